/*
 * Composable that forwards every share-screen argument unchanged to ShareChannelSection, adding no
 * state or logic of its own. Callbacks for links, copying, option selection and suggested text
 * pass straight through, so their behaviour is set entirely by the caller and by
 * ShareChannelSection.
 */
package share.actions

import androidx.compose.runtime.Composable
import app.share.ShareAssetData
import app.share.ShareData
import app.share.ShareDataActions
import app.share.ShareDialogs
import com.fennotro.model.ShareNetworkName
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery

@Composable
fun ShareScreenContent(
    campaignName: String,
    isCopied: Boolean,
    isSharing: Boolean,
    getCampaignName: (ShareNetworkName) -> String,
    selectedOption: ShareNetworkName?,
    options: List<ShareNetworkName>,
    getCampaignURL: () -> String?,
    getCampaignURLWithCampaignName: (ShareNetworkName) -> String,
    getABTestShareMessage: (ShareNetworkName) -> String,
    isLoading: Boolean,
    loadSuggestedShareText: (ShareNetworkName, GetFundraiserSuggestedShareTextQuery.SuggestedShareText) -> Unit,
    onShareOptionClick: (ShareNetworkName) -> Unit,
    shareDataActions: ShareDataActions,
    shareData: ShareData,
    shareShortURL: (ShareNetworkName) -> Unit,
    copyToClipboard: (String) -> Unit,
    onClearSelection: () -> Unit,
    shareAssetData: ShareAssetData,
    onOptionSelected: (ShareNetworkName?) -> Unit,
    shareDialogs: ShareDialogs
) {
    // Arguments are passed by position, so they must stay in the same order as
    // ShareChannelSection's parameters; reordering either list can silently swap same-typed values
    // such as isCopied and isSharing.
    ShareChannelSection(
        campaignName, isCopied, isSharing, getCampaignName, selectedOption, options,
        getCampaignURL, getCampaignURLWithCampaignName, getABTestShareMessage, isLoading,
        loadSuggestedShareText, onShareOptionClick, shareDataActions, shareData, shareShortURL, copyToClipboard,
        onClearSelection, shareAssetData, onOptionSelected, shareDialogs
    )
}
