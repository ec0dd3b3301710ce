/*
 * Every field except updatePhotos may be null, and updatePhotos itself may contain null entries.
 */
package app.updates2

data class UpdatesScreenData(
    val id: Long?,
    val profilePicture: String?,
    val userName: String?,
    val postDate: String?,
    val updateDescription: String?,
    val updatePhotos: List<String?>,
    val userRoleId: Int?,
    val mediaType: Int?,
    val mediaId: String?
)
