/*
 * Replaces mutableSignupEnabled with the current result of isCreateWebFlowEnabled on each call.
 */
package app.intro

import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel

suspend fun ReadStateCoroutine(viewModel: IntroScreenViewModel) {
    viewModel.mutableSignupEnabled.value = viewModel.isCreateWebFlowEnabled()
}
