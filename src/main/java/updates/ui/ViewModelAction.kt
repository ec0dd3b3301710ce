/*
 * Runs one action on an edit or post view model: kind 0 starts the edit coroutine, 1 and 3 show
 * the add-photo option, and 2 or any kind above 3 clears the error.
 */
package updates.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.updates2.EditUpdateAction
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ViewModelAction(
    private val receiver: ViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // As in StringViewModelAction, a receiver of the wrong type for the kind fails its cast
        // with ClassCastException.
        when (kind) {
            0 -> {
                val model = receiver as EditUpdateViewModel
                model.viewModelScope.launch(block = EditUpdateAction(model, null))
            }
            1 -> {
                val model = receiver as EditUpdateViewModel
                // A new MutableState holding true is stored on each call rather than setting the
                // old one's value.
                model.uiState.update { it.copy(showAddPhotoOption = mutableStateOf(true)) }
            }
            2 -> {
                val model = receiver as EditUpdateViewModel
                model.uiState.update { it.copy(showError = false) }
            }
            3 -> {
                val model = receiver as PostUpdateViewModel
                model.uiState.update { it.copy(showAddPhotoOption = mutableStateOf(true)) }
            }
            else -> {
                val model = receiver as PostUpdateViewModel
                model.uiState.update { it.copy(showError = false) }
            }
        }
    }
}
