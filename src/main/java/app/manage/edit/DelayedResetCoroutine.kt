/*
 * Waits, then hides the edit-settings status and puts its status and event back to their reset
 * values.
 */
package app.manage.edit

import app.edit.state.SettingsEventReset
import app.edit.state.SettingsStatusReset
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class DelayedResetCoroutine(private val viewModel: ManageEditSettingsViewModel) {
    // Resets the settings status two seconds after it was shown
    suspend operator fun invoke(scope: CoroutineScope) {
        // Cancelling the calling coroutine during this wait throws from delay, so no reset runs.
        delay(2.seconds)
        viewModel.isStatusVisible.value = false
        viewModel.saveStatus.value = SettingsStatusReset
        viewModel.settingsEvent.value = SettingsEventReset
    }
}
