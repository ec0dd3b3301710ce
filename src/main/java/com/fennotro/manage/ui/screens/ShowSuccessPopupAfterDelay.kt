package com.fennotro.manage.ui.screens

import com.fennotro.manage.ui.viewModels.ManageEditViewModel

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Hides the success popup once it has been shown for two seconds.
internal suspend fun showSuccessPopupAfterDelay(viewModel: ManageEditViewModel) {
    // Suspends without blocking, so cancelling the calling coroutine skips the hide.
    delay(2.seconds)
    viewModel.showSuccessCentralPopup.value = false
}
