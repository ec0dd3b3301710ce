/*
 * Reflects emitted Resources into the TopCausesModalState of the top-causes view model. Loading
 * marks the state as loading. Success takes the type of each ProfileCause in the data as the
 * selected causes, or keeps the current selection when the data is null. Error stores the
 * converted Errors. Every write copies the state read on the same loop pass and repeats until it
 * applies.
 */
package mivorix;

import Sd.C_2;

import Td.o_2;

import com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.network.model.profiles.causes.ProfileCause;

import java.util.ArrayList;
import java.util.List;

import profile.modal.TopCausesModalState;

import te.D0_2;

public final class TopCausesBottomSheetCollector implements te.i_2 {

    public final TopCausesBottomSheetViewModel viewModel;

    public TopCausesBottomSheetCollector(TopCausesBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object resource, Wd.f_2 continuation) {
        List causeTypes;
        // Mask 125 (1111101) leaves only bit 1 clear, so Loading sets the second field to true and
        // keeps the rest, including any earlier error.
        if (((Resource) resource) instanceof Resource.Loading) {
            D0_2 state = this.viewModel.mutableState;
            Object value;
            // Retry until the state is swapped without a concurrent change.
            while (!state.k(value = state.getValue(),
                    TopCausesModalState.copy$default((TopCausesModalState) value, false, true, null, null, null, false,
                            null, 125))) {
            }
        } else if (resource instanceof Resource.Success) {
            List selectedCauses = (List) ((Resource) resource).getData();
            if (selectedCauses != null) {
                List causes = (List) selectedCauses;
                Iterable iterable = causes;
                // For example, two ProfileCause items in the data give a list of their two types,
                // in the same order.
                ArrayList destination = new ArrayList(o_2.E0(causes, 10));
                for (Object item : iterable) {
                    ProfileCause it = (ProfileCause) item;
                    destination.add(it.getType());
                }
                causeTypes = (List) destination;
            } else {
                // Keep the current selection when no data arrived.
                causeTypes = ((TopCausesModalState) this.viewModel.mutableState.getValue()).selectedCauses;
            }
            D0_2 state = this.viewModel.mutableState;
            Object value;
            // Mask 102 (1100110) clears bits 0, 3 and 4. The first field becomes true, the fourth
            // becomes causeTypes and the fifth, which holds the error, is reset to null.
            while (!state.k(value = state.getValue(),
                    TopCausesModalState.copy$default((TopCausesModalState) value, true, false, null, causeTypes, null,
                            false, null, 102))) {
            }
        } else if (resource instanceof Resource.Error) {
            Errors errors = Errors.Companion.fromString(((Resource.Error) resource).getMessage());
            D0_2 state = this.viewModel.mutableState;
            Object value;
            // Mask 109 (1101101) clears only bits 1 and 4, so Error sets the second field to false
            // and the fifth to the errors.
            while (!state.k(value = state.getValue(),
                    TopCausesModalState.copy$default((TopCausesModalState) value, false, false, null, null, errors,
                            false, null, 109))) {
            }
        }
        return C_2.a;
    }
}
