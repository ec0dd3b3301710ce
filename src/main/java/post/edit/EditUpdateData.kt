package post.edit

/**
 * Photos are typed as Any, so the list accepts elements of any type.
 */
data class EditUpdateData(
    // photo list + description
    val description: String,
    val photos: List<Any>
)
