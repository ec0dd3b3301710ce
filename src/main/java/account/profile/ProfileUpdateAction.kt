/*
 * A no-argument callback on the profile view model. Variant 0 rewrites the UI state through
 * copyWith, variant 1 calls updateVisibility with true, and any other variant calls it with false.
 */
package account.profile

import app.profile.ProfileUiState
import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel
import kotlin.jvm.internal.Lambda

class ProfileUpdateAction(val model: ProfileScreenViewModel, val variant: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                val state = model.uiState
                // Retries until the state is replaced atomically.
                while (true) {
                    val value = state.value
                    val updated = ProfileUiState.copyWith(
                        value, null, null, 0, false, false, null, false, 20, true, null, null,
                        false, null, null, 15999,
                    )
                    // compareAndSet fails when another writer replaced the state after it was
                    // read. The loop then reads the newer value and builds the copy again from it.
                    if (state.compareAndSet(value, updated)) return
                }
            }
            1 -> ProfileScreenViewModel.updateVisibility(model, true)
            else -> ProfileScreenViewModel.updateVisibility(model, false)
        }
    }
}
