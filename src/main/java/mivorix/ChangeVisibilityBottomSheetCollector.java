/*
 * Turns emitted Resources into updates of the visibility view model's VisibilityState, copying the
 * current state for Loading, Success and Error and ignoring any other emission. Each update loops
 * until it can be applied to the value it was built from. The fourth state field is never touched
 * here.
 */
package mivorix;

import Sd.C_2;

import com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;

import profile.modal.VisibilityState;

import te.D0_2;

public final class ChangeVisibilityBottomSheetCollector implements te.i_2 {

    public final ChangeVisibilityBottomSheetViewModel viewModel;

    public ChangeVisibilityBottomSheetCollector(ChangeVisibilityBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object resource, Wd.f_2 continuation) {
        // copy$default takes four fields. Masks 13 (1101), 10 (1010) and 9 (1001) all have bit 3
        // set, so every branch keeps the fourth field from the current state.
        if (((Resource) resource) instanceof Resource.Loading) {
            D0_2 state = this.viewModel.mutableState;
            Object value;
            // Retry until the state is swapped without a concurrent change.
            while (!state.k(value = state.getValue(),
                    VisibilityState.copy$default((VisibilityState) value, false, true, null, null, 13))) {
            }
        } else if (resource instanceof Resource.Success) {
            D0_2 state = this.viewModel.mutableState;
            Object value;
            while (!state.k(value = state.getValue(),
                    VisibilityState.copy$default((VisibilityState) value, true, false, null, null, 10))) {
            }
        } else if (resource instanceof Resource.Error) {
            // Mask 9 keeps the first and fourth fields, sets the second to false and stores these
            // errors in the third.
            Errors errors = Errors.Companion.fromString(((Resource.Error) resource).getMessage());
            D0_2 state = this.viewModel.mutableState;
            Object value;
            while (!state.k(value = state.getValue(),
                    VisibilityState.copy$default((VisibilityState) value, false, false, errors, null, 9))) {
            }
        }
        return C_2.a;
    }
}
