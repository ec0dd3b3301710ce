/*
 * Reacts to focus results for a form input. When the input gains focus, it sets the view model's
 * current step to a value chosen by kind and launches a coroutine in scope that scrolls source to
 * pageIndex. A result without focus changes nothing. invoke forwards to onResult, so an instance
 * can be passed directly as a focus callback.
 */
package app.kyc

import app.focus.InputFocusState
import app.ui.composable.PanelTypography
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KycResultHandler(
    private val viewModel: FundraiserKYCViewModel,
    private val scope: CoroutineScope,
    private val source: PanelTypography,
    private val pageIndex: Int,
    private val kind: Int,
) : (InputFocusState) -> Unit {

    fun onResult(result: InputFocusState) {
        // Kind maps to step as 0→8, 1→10, 2→4, 3→5, 4→6 and any other kind→11. For example, kind 3
        // with focus sets step 5.
        when (kind) {
            0 -> if (result.isFocused()) {
                viewModel.currentStep.value = 8
                // The step is set at once, while the scroll runs later in the launched coroutine.
                scope.launch { source.scrollToItem(pageIndex) }
            }
            1 -> if (result.isFocused()) {
                viewModel.currentStep.value = 10
                scope.launch { source.scrollToItem(pageIndex) }
            }
            2 -> if (result.isFocused()) {
                viewModel.currentStep.value = 4
                scope.launch { source.scrollToItem(pageIndex) }
            }
            3 -> if (result.isFocused()) {
                viewModel.currentStep.value = 5
                scope.launch { source.scrollToItem(pageIndex) }
            }
            4 -> if (result.isFocused()) {
                viewModel.currentStep.value = 6
                scope.launch { source.scrollToItem(pageIndex) }
            }
            else -> if (result.isFocused()) {
                viewModel.currentStep.value = 11
                scope.launch { source.scrollToItem(pageIndex) }
            }
        }
    }

    override fun invoke(result: InputFocusState) { onResult(result) }
}
