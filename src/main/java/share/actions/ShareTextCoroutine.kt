/*
 * Stores an optional share message as the campaign name, then starts ShareNetworkLoader in the
 * view model's coroutine scope.
 */
package share.actions

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.fundraiser4.ShareNetworkLoader
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import kotlinx.coroutines.launch

fun ShareTextCoroutine(
    shareMessage: String?,
    viewModel: ShareViewModel,
    context: Context
) {
    // A null message leaves campaignName unchanged.
    shareMessage?.let {
        viewModel.updateState(campaignName = it)
    }

    viewModel.viewModelScope.launch {
        ShareNetworkLoader(viewModel, context)
    }
}
