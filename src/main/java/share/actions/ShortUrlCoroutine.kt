/*
 * Logs a short-URL analytics event, then runs ShareLinkLoader for the given network in the view
 * model's coroutine scope.
 */
package share.actions

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.fundraiser4.ShareLinkLoader
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import kotlinx.coroutines.launch

fun ShortUrlCoroutine(
    viewModel: ShareViewModel,
    shareNetworkName: ShareNetworkName,
    context: Context
) {
    // Logged before launch, so it is recorded whatever the load's outcome.
    AnalyticsLogger.logEvent("ShareScreenGetShortUrl")
    viewModel.viewModelScope.launch {
        ShareLinkLoader(viewModel, shareNetworkName, context, true)
    }
}
