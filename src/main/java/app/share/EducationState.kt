package app.share

import com.fennotro.model.ShareNetworkName
import java.io.File

/**
 * Represents the state of the education screen.
 *
 * @property isLoading indicates if data is currently being loaded.
 * @property isLoadingCopyLink specifies whether the copy link process is currently loading.
 * @property showLoadingIndicator indicates if a loading indicator should be displayed.
 * @property error indicates if an error occurred.
 * @property fundUrl holds the URL for the fund.
 * @property shareUrl is the URL for sharing.
 * @property copyLinkUrl is the URL to be copied to the clipboard.
 * @property selectedShareOption is the [ShareNetworkName] selected for sharing.
 * @property shouldOpenShareNetwork indicates if the selected network should be opened.
 * @property posterUrl is the URL of the poster image.
 * @property assetFile holds the [File] of the asset.
 * @property isAssetVideo indicates if the asset is a video.
 * @property showErrorDialog specifies if an error dialog should be displayed.
 * @constructor creates a new `EducationState` instance with the specified data.
 */

internal data class EducationState(
    val isLoading: Boolean,
    val isLoadingCopyLink: Boolean,
    val showLoadingIndicator: Boolean,
    val error: Boolean,
    val fundUrl: String,
    val shareUrl: String,
    val copyLinkUrl: String,
    val selectedShareOption: ShareNetworkName?,
    val shouldOpenShareNetwork: Boolean,
    val posterUrl: String,
    val assetFile: File?,
    val isAssetVideo: Boolean,
    val showErrorDialog: Boolean
)
