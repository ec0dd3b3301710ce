/*
 * Updates only the nested EditListState inside the view model's AddProfileCardModalState when a
 * Resource is emitted. Loading, Success and Error each copy that nested state with new flags, and
 * any other emission changes nothing. Each pass reads the outer state once, derives the nested
 * copy from that read and writes the rebuilt outer state back, repeating until the write goes
 * through.
 */
package mivorix;

import Sd.C_2;

import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;

import profile.modal.AddProfileCardModalState;
import profile.modal.EditListState;

import te.D0_2;

public final class EditProfileCardsBottomSheetCollector implements te.i_2 {

    public final EditProfileCardsBottomSheetViewModel viewModel;

    public EditProfileCardsBottomSheetCollector(EditProfileCardsBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object resource, Wd.f_2 continuation) {
        // Outer mask 2015 is binary 11111011111. Only bit 5 is clear, so only the sixth argument,
        // the rebuilt EditListState, is taken, and the other ten fields are kept from current.
        if (((Resource) resource) instanceof Resource.Loading) {
            D0_2 state = this.viewModel.mutableState;
            Object value;
            AddProfileCardModalState current;
            // Retry until the nested list state is swapped without a concurrent change.
            do {
                // The same read feeds both the expected value and the nested copy. If a fresh read
                // were used for either one, a concurrent edit could be written over.
                value = state.getValue();
                current = (AddProfileCardModalState) value;
            } while (!state.k(value,
                    AddProfileCardModalState.copy$default(current, null, null, false, false, null,
                            EditListState.copy$default(current.editListState, false, true, null, 5), false, null,
                            null, null, null, 2015)));
        } else if (resource instanceof Resource.Success) {
            // Inner mask 2 (binary 10) keeps the second field, sets the first to true and clears
            // the third.
            D0_2 state = this.viewModel.mutableState;
            Object value;
            AddProfileCardModalState current;
            do {
                value = state.getValue();
                current = (AddProfileCardModalState) value;
            } while (!state.k(value,
                    AddProfileCardModalState.copy$default(current, null, null, false, false, null,
                            EditListState.copy$default(current.editListState, true, false, null, 2), false, null,
                            null, null, null, 2015)));
        } else if (resource instanceof Resource.Error) {
            // The Errors value is built once, outside the retry loop. Inner mask 1 then keeps the
            // first field, sets the second to false and stores these errors.
            Errors errors = Errors.Companion.fromString(((Resource.Error) resource).getMessage());
            D0_2 state = this.viewModel.mutableState;
            Object value;
            AddProfileCardModalState current;
            do {
                value = state.getValue();
                current = (AddProfileCardModalState) value;
            } while (!state.k(value,
                    AddProfileCardModalState.copy$default(current, null, null, false, false, null,
                            EditListState.copy$default(current.editListState, false, false, errors, 1), false, null,
                            null, null, null, 2015)));
        }
        return C_2.a;
    }
}
