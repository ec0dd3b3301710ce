/*
 * Asks the view model's analytics object to run its gate check and returns nothing.
 */
package app.intro

import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel

suspend fun GateCheckCoroutine(viewModel: IntroScreenViewModel) {
    viewModel.analytics.checkGate()
}
