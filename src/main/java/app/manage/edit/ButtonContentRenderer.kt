/*
 * Wraps one of two image-selection composables as a function taking a Composer and change flags.
 * Kind 0 renders HandleCoverImageSelection and any other kind renders HandleFundImageSelection,
 * both with the same UI state, context, launcher and callbacks. The suppression allows calling
 * updateChangedFlags, which is not public runtime API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.manage.edit

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.edit.state.EditGoalUiState

class ButtonContentRenderer(
    private val uiState: EditGoalUiState,
    private val context: Context,
    private val launcher: ActivityResultLauncher<*>,
    private val onChange: (Any?) -> Unit,
    private val onDone: () -> Unit,
    private val changedBits: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The flags passed on are built from changedBits captured at construction with bit
                // 0 set, not from the incoming changed argument.
                val p = updateChangedFlags(changedBits or 1)
                HandleCoverImageSelection(uiState, context, launcher, onChange, onDone, composer, p)
            }
            else -> {
                val p = updateChangedFlags(changedBits or 1)
                HandleFundImageSelection(uiState, context, launcher, onChange, onDone, composer, p)
            }
        }
    }
}
