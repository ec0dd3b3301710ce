/*
 * Decides whether a share network may be offered: null never is. When the GenAI flag is on, only
 * networks with a suggested text keyed by their value are. Otherwise any non-null network is.
 */
package share.actions

import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.ShareViewModel

class ShareNetworkAvailabilityCheck(
    private val receiver: ShareViewModel
) : (ShareNetworkName?) -> Boolean {
    override fun invoke(it: ShareNetworkName?): Boolean {
        return it?.let { networkName ->
            if (receiver.stateFlow.value.featureFlagsState.isGenAIEnabled) {
                return receiver.stateFlow.value.suggestedShareTextMap.containsKey(networkName.value)
            }
            return true
        } ?: false
    }
}
