/*
 * Immutable photo-step UI state in which every field has a default, so PhotoState() means not
 * loading, continue disabled, upload not completed and no error shown, with the fund URL, photo
 * URL, media id, media type and cdn all null until set.
 */
package fund.creation.state

import com.fennotro.model.media.MediaType

data class PhotoState(
    val isLoading: Boolean = false,
    val isContinueEnable: Boolean = false,
    val isPhotoUploadCompleted: Boolean = false,
    val fundUrl: String? = null,
    val photoUrl: String? = null,
    val mediaId: String? = null,
    val mediaType: MediaType? = null,
    val cdn: String? = null,
    val showError: Boolean = false,
    val isUserCantCreateFund: Boolean = false,
)
