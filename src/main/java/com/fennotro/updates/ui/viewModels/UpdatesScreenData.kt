/*
 * Holds one update's display fields, defaulting to zero or empty strings rather than null, though
 * every field except updatePhotos still accepts null.
 */
package com.fennotro.updates.ui.viewModels

data class UpdatesScreenData(
    val id: Long? = 0,
    val profilePicture: String? = "",
    val userName: String? = "",
    val postDate: String? = "",
    val updateDescription: String? = "",
    val updatePhotos: List<String> = emptyList(),
    val userRoleId: Int? = 0,
    val mediaType: Int? = 0,
    val mediaId: String? = ""
)
