/*
 * Applies a text value to an edit or post view model's uiState, with kind choosing the model type
 * and whether the value is a description or a photo to remove.
 */
package updates.ui

import androidx.lifecycle.ViewModel
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import kotlinx.coroutines.flow.update

class StringViewModelAction(
    private val receiver: ViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Each branch's cast throws ClassCastException when the receiver's type does not match the
        // kind.
        when (kind) {
            0 -> {
                val model = receiver as EditUpdateViewModel
                model.uiState.update { it.copy(description = value) }
                model.validateUpdate()
            }
            1 -> {
                val model = receiver as EditUpdateViewModel
                model.uiState.update { state ->
                    state.copy(photos = state.photos.filterNot({ it == value }))
                }
                model.validateUpdate()
            }
            2 -> {
                val model = receiver as PostUpdateViewModel
                // A description is valid once it has at least five characters and is not blank.
                model.uiState.update { it.copy(description = value, isValid = value.length >= 5 && !value.isBlank()) }
            }
            else -> {
                val model = receiver as PostUpdateViewModel
                model.uiState.update { state ->
                    state.copy(photos = state.photos.filterNot({ it == value }))
                }
            }
        }
    }
}
