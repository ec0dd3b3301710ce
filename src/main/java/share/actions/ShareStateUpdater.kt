/*
 * Maps kind to one of four view-model operations, casting the single argument to the type that
 * operation needs.
 */
package share.actions

import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.ShareViewModel

class ShareStateUpdater(
    private val kind: Int,
    private val viewModel: ShareViewModel
) : (Any?) -> Any? {
    /**
     * An argument of the wrong type throws ClassCastException: kinds 0 and 1 need a
     * ShareNetworkName, all others a Boolean.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { viewModel.isOtherNetwork(value as ShareNetworkName) }
        1 -> listOf(ShareNetworkName.FacebookReel, ShareNetworkName.InstagramReel, ShareNetworkName.Youtube).contains(value as ShareNetworkName)
        2 -> {
            viewModel.updateState(isCopiedLink = value as Boolean)
            Unit
        }
        else -> {
            viewModel.setSharing(value as Boolean)
            Unit
        }
    }
}
