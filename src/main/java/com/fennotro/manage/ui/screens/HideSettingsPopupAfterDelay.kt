/*
 * Waits two seconds, then hides the settings success popup and refreshes the settings state.
 */
package com.fennotro.manage.ui.screens

import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun hideSettingsPopupAfterDelay(settingsViewModel: ManageEditSettingsViewModel) {
    // The delay is cancellable, so cancelling the calling coroutine here skips both updates below.
    delay(2.seconds)
    settingsViewModel.showSuccessCentralPopup.value = false
    settingsViewModel.refreshState()
}
