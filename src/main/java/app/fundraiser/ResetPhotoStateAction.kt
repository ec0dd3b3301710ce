/*
 * Writes false to the shared selectedPhoto state and true to errorState, clearing the selection
 * and raising the error flag together.
 */
package app.fundraiser

import androidx.compose.runtime.MutableState

class ResetPhotoStateAction(
    private val selectedPhoto: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedPhoto.value = false
        errorState.value = true
    }
}
