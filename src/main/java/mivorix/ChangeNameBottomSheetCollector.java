/*
 * Maps each emitted Resource onto the ChangeNameState of the name view model, copying the current
 * state with new flags for Loading, Success and Error. Any other emission leaves the state
 * untouched. Every write is built from the value read in that same loop pass, so a concurrent
 * change is not overwritten.
 */
package mivorix;

import Sd.C_2;

import com.fennotro.account.ui.viewmodels.modals.ChangeNameBottomSheetViewModel;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;

import profile.modal.ChangeNameState;

import te.D0_2;

public final class ChangeNameBottomSheetCollector implements te.i_2 {

    public final ChangeNameBottomSheetViewModel viewModel;

    public ChangeNameBottomSheetCollector(ChangeNameBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object resource, Wd.f_2 continuation) {
        if (((Resource) resource) instanceof Resource.Loading) {
            D0_2 state = this.viewModel.mutableState;
            Object value;
            // Retry until the state is swapped without a concurrent change.
            while (!state.k(value = state.getValue(),
                    ChangeNameState.copy$default((ChangeNameState) value, false, true, null, 5))) {
            }
        } else if (resource instanceof Resource.Success) {
            D0_2 state = this.viewModel.mutableState;
            Object value;
            // Mask 2 (binary 010) keeps the second field from the current state, sets the first to
            // true and sets the third to null.
            while (!state.k(value = state.getValue(),
                    ChangeNameState.copy$default((ChangeNameState) value, true, false, null, 2))) {
            }
        } else if (resource instanceof Resource.Error) {
            // The error's message is turned into an Errors value before the loop, so the
            // conversion runs once and not on every retry.
            Errors errors = Errors.Companion.fromString(((Resource.Error) resource).getMessage());
            D0_2 state = this.viewModel.mutableState;
            Object value;
            // Mask 1 keeps the first field, sets the second to false and puts the converted errors
            // in the third.
            while (!state.k(value = state.getValue(),
                    ChangeNameState.copy$default((ChangeNameState) value, false, false, errors, 1))) {
            }
        }
        return C_2.a;
    }
}
