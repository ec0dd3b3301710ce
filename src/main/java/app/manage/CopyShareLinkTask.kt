/*
 * Requests the share link for the Copy network, using the poster fetcher's platform query for that
 * same network, and hands every result to DashboardResourceCollector.
 */
package app.manage

import app.share.video.ShareUrlFlow
import app.wrappers.ResultWrapper
import com.fennotro.manage.ui.viewModels.ManageViewModel
import com.fennotro.model.ShareNetworkName

/**
 * Task to fetch the fundraiser share link for [ShareNetworkName.Copy]
 */
class CopyShareLinkTask(
    private val viewModel: ManageViewModel,
    private val shareText: String
) {
    suspend operator fun invoke() {
        val flow = ResultWrapper(
            ShareUrlFlow(
                viewModel.shareLinkService,
                ShareNetworkName.Copy,
                viewModel.posterAssetFetcher.getPlatformQuery(ShareNetworkName.Copy),
                shareText
            )
        )
        // collect suspends until the share-link flow finishes, so invoke returns only after every
        // result has been handled.
        flow.collect(DashboardResourceCollector(viewModel, 3))
    }
}
