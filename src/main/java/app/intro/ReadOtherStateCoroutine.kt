package app.intro

import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel

suspend fun ReadOtherStateCoroutine(viewModel: IntroScreenViewModel) {
    // Each run overwrites mutableLoginEnabled with the current isZallenixEnabled result.
    viewModel.mutableLoginEnabled.value = viewModel.isZallenixEnabled()
}
