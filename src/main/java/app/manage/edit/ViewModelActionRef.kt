/*
 * Dispatches one untyped argument to a view-model action chosen by kind, casting it to the type
 * that action expects. Kind 0 and any kind outside 0 to 4 set the photo state, kind 1 sets the
 * story photo state, and kind 2 forwards an edit click. Kind 3 decides whether typed text can be
 * saved, and kind 4 handles the turn-off-donations checkbox. Both write their result back with a
 * compare-and-set retry loop, and a wrong argument type throws ClassCastException.
 */
package app.manage.edit

import androidx.lifecycle.viewModelScope
import app.manage.FetchSmartGoalTask
import app.manage.ValidateZipCodeTask
import app.edit.state.PhotoEditState
import com.fennotro.manage.ui.utils.StoryPhotoState
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import kotlinx.coroutines.launch

class ViewModelActionRef(private val viewModel: ManageEditViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.setPhotoState(p1 as PhotoEditState)
            1 -> viewModel.setStoryPhotoState(p1 as StoryPhotoState)
            2 -> viewModel.onEditClick(p1 as Int)
            3 -> {
                val text = p1 as String
                val editState = viewModel.mutableEditState
                // Whether the entered text can be saved depends on the type of the field being edited.
                val saveEnabled = when (editState.value.editingItem?.fieldType) {
                    // Name field: "Hello World" (11 characters, 10 non-whitespace) is savable only
                    // if it differs from fundName. "a b c d" has 4 non-whitespace characters and
                    // is rejected.
                    0 -> if (text.length > 50) {
                        false
                    } else if (text.count { !it.isWhitespace() } < 5) {
                        false
                    } else {
                        text != editState.value.manageEditScreenData?.fundName
                    }
                    // URL field: any non-blank text that differs from fundUrl enables save.
                    2 -> if (text.isBlank()) {
                        false
                    } else {
                        text != editState.value.manageEditScreenData?.fundUrl
                    }
                    1 -> {
                        // Empty or non-numeric text yields no goal; with smart goals enabled,
                        // save is then disabled.
                        val goal = text.toLongOrNull()
                        // A smart goal is fetched only for parsable numbers. The fetch is launched
                        // asynchronously, so its result does not enter this decision.
                        if (editState.value.smartGoals.isEnabled && goal != null) {
                            viewModel.viewModelScope.launch(block = FetchSmartGoalTask(viewModel, goal, null))
                        }
                        (goal != null || !editState.value.smartGoals.isEnabled) &&
                            (viewModel.hasGoalChanged(text) ||
                                editState.value.turnOffDonations != editState.value.initialTurnOffDonations)
                    }
                    3 -> {
                        // Missing screen data passes empty country and zip codes.
                        val countryCode = editState.value.manageEditScreenData?.countryCode ?: ""
                        val zipCode = editState.value.manageEditScreenData?.zipCode ?: ""
                        viewModel.viewModelScope.launch(
                            block = ValidateZipCodeTask(viewModel, text, countryCode, zipCode, null)
                        )
                        // The validation launch is not awaited, so the value read here may not yet
                        // reflect this text.
                        viewModel.isZipCodeValid
                    }
                    else -> true
                }
                // The text is stored even when save is disabled, so later checks such as kind 4
                // can read it.
                while (true) { val o = editState.value; if (editState.compareAndSet(o, o.copy(saveEnabled = saveEnabled, inputText = text))) break }
            }
            4 -> {
                val checked = p1 as Boolean
                val editState = viewModel.mutableEditState
                // For example, unchanged goal text with checked equal to initialTurnOffDonations
                // leaves save disabled, while moving the box away from its initial value enables
                // save.
                val goalChanged = viewModel.hasGoalChanged(editState.value.inputText)
                val checkChanged = checked != editState.value.initialTurnOffDonations
                while (true) { val o = editState.value; if (editState.compareAndSet(o, o.copy(saveEnabled = checkChanged || goalChanged, turnOffDonations = checked))) break }
            }
            else -> viewModel.setPhotoState(p1 as PhotoEditState)
        }
    }
}
