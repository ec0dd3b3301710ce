package app.share

import com.fennotro.model.ShareNetworkName
import java.io.File

/**
 * Data class representing the state of the Share feature.
 *
 * @property isLoading Indicates if the data for the Share feature is loading.
 * @property isLoadingCopyLink Indicates if a copy link action is currently in progress.
 * @property isLoadingNetworks Indicates whether network information related to sharing are currently loading.
 * @property showLoadingIndicator Determines if a loading indicator should be shown.
 * @property shareNetworksToDisplay A list of [ShareData] items representing different networks to share.
 * @property error Indicates if an error has occurred during the data fetching process.
 * @property fundUrl The URL for the fund.
 * @property shareUrl The URL to use when sharing.
 * @property copyLinkUrl The URL to be copied to the clipboard.
 * @property shareAssetData Contains data regarding the assets to be shared.
 * @property featureFlagsState Represents the state of various feature flags related to sharing.
 * @property fundraiser Details about the fundraiser.
 * @property selectedShareOption The type of share option currently selected by the user.
 * @property shouldOpenShareNetwork Determines if a user should be directed to a social network to share the fund.
 * @property suggestedShareTextMap Represents a map of suggested text for sharing for each [ShareNetworkName].
 * @property posterUrl The URL of the poster to be shared.
 * @property posterAssetFile The file object for the poster asset.
 * @property videoAssetFile The file object for the video asset.
 */
internal data class ShareState(
    val isLoading: Boolean,
    val isLoadingCopyLink: Boolean,
    val isLoadingNetworks: Boolean,
    val showLoadingIndicator: Boolean,
    val shareNetworksToDisplay: List<ShareData>,
    val error: Boolean,
    val fundUrl: String,
    val shareUrl: String,
    val copyLinkUrl: String,
    val shareAssetData: ShareAssetData,
    val featureFlagsState: ShareFeatureFlags,
    val fundraiser: Fundraiser,
    val selectedShareOption: ShareNetworkName?,
    val shouldOpenShareNetwork: Boolean,
    val suggestedShareTextMap: Map<ShareNetworkName, List<SuggestedShareText>>,
    val posterUrl: String,
    val posterAssetFile: File?,
    val videoAssetFile: File?
)
