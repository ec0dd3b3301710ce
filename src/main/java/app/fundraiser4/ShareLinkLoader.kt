/*
 * Builds a share-URL flow for one network, using the platform query as the campaign name and the
 * current fundUrl as the campaign id, and suspends while ShareResultCollector handles each emitted
 * result.
 */
package app.fundraiser4

import android.content.Context
import app.share.video.ShareUrlFlow
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.ShareViewModel

suspend fun loadShareLink(
    viewModel: ShareViewModel,
    networkName: ShareNetworkName,
    context: Context,
    closeOnDone: Boolean
) {
    ShareUrlFlow(
        shareLinkService = viewModel.urlBuilder,
        networkName = networkName,
        campaignName = viewModel.deepLinkBuilder.getPlatformQuery(networkName),
        campaignId = viewModel.stateFlow.value.fundUrl
    ).collect(ShareResultCollector(viewModel, networkName, context, closeOnDone))
}
