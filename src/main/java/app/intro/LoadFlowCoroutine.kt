/*
 * Wraps CheckLoggedInFlow over the view model's loginStateProvider in a ResultWrapper. It collects
 * that flow with a kind-8 StateCollector and suspends until collection ends.
 */
package app.intro

import accessmanagement.util.StateCollector
import app.auth.CheckLoggedInFlow
import app.flow.ResultWrapper
import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel

suspend fun LoadFlowCoroutine(viewModel: IntroScreenViewModel) {
    val result = ResultWrapper(CheckLoggedInFlow(viewModel.loginStateProvider, null))
    result.collect(
        StateCollector(
            viewModel,
            8
        )
    )
}
