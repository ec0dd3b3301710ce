/*
 * Decides the next step once the flow-done screen starts. If the hosting activity's launch intent
 * carries a data URI, the work moves to ZallenixFlowDoneUriCoroutine on the view model's IO
 * dispatcher. Otherwise it reports an invalid URI and sends the state straight to the intro
 * profile screen.
 */
package app.zallenix

import android.content.Context

import androidx.lifecycle.viewModelScope

import app.countrycode.ui.findActivity

import com.fennotro.accessmanagement.ui.zallenix.ZallenixFlowDoneViewModel

import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

import reporting.EventReporter

class ZallenixFlowDoneInitCoroutine(
    private val viewModel: ZallenixFlowDoneViewModel,
    private val context: Context,
) {
    fun run()  {
        // findActivity can return null. A missing activity, intent or data URI all lead to the
        // else branch.
        val intent = context.findActivity()?.intent
        val uri = intent?.data
        if (uri != null) {
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                ZallenixFlowDoneUriCoroutine(viewModel, uri).run()
            }
        } else {
            // Without a URI there is no "flow" parameter, so this never counts as sign-up
            "sign-up".let {
                // The literal is never null, so only the warning branch runs.
                if (null == it) {
                    EventReporter.reportError("Invalid Uri", false)
                } else {
                    EventReporter.reportWarning("Invalid Uri", false)
                }
            }
            val expectScreen = ProfileScreens(OtpDigitScopeUpdate.IntroScreen)
            // getAndUpdate retries the copy until its compare-and-set succeeds, so a concurrent
            // state change is not lost. The returned old state is discarded.
            viewModel.mutableFlowState.getAndUpdate { currentState ->
                currentState.copy(isLoading = false, authResult = expectScreen)
            }
        }
    }
}
