/*
 * Callable that starts ShareTextLoader for a network and its fallback suggested text in the view
 * model's coroutine scope.
 */
package share.actions

import androidx.lifecycle.viewModelScope
import app.fundraiser4.ShareTextLoader
import com.fennotro.model.ShareNetworkName
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import kotlinx.coroutines.launch

class SuggestedTextLauncher(
    private val viewModel: ShareViewModel
) : (ShareNetworkName, GetFundraiserSuggestedShareTextQuery.SuggestedShareText) -> Unit {
    override fun invoke(
        shareNetworkName: ShareNetworkName,
        fallbackText: GetFundraiserSuggestedShareTextQuery.SuggestedShareText
    ) {
        // Returns at once without waiting; the coroutine is cancelled when the view model is
        // cleared, so loading may never finish.
        viewModel.viewModelScope.launch {
            ShareTextLoader(viewModel, shareNetworkName, fallbackText)
        }
    }
}
