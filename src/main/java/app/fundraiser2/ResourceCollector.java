/*
 * Collector over Resources for the selected non-profit screen, with kind choosing its effect. Kind
 * 0 passes TRUE to mutableLoading on a success, and any other kind updates the UI state on a
 * success. Loading and Error Resources are ignored in both modes.
 */
package app.fundraiser2;

import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel;

import fund.creation.state.SelectedCharityUiState;

public final class ResourceCollector implements te.i_2 {

    public final int kind;
    public final SelectedNonProfitViewModel viewModel;

    public ResourceCollector(SelectedNonProfitViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        // Both cases make the same call because handleResource checks kind again itself.
        switch (this.kind) {
            case 0:
                return handleResource((Resource) obj, continuation);
            default:
                return handleResource((Resource) obj, continuation);
        }
    }

    public final Object handleResource(Resource resource, Wd.f_2 continuation) {
        Sd.C_2 unit = Sd.C_2.a;
        switch (this.kind) {
            case 0:
                if (resource instanceof Resource.Success) {
                    this.viewModel.mutableLoading.l(Boolean.TRUE);
                    break;
                }
                break;
            default:
                if (resource instanceof Resource.Success) {
                    te.D0_2 mutableStateFlow = this.viewModel.mutableUiState;
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.k(value, SelectedCharityUiState.copy$default((SelectedCharityUiState) value, false, true, null, 11)));
                    break;
                }
                break;
        }
        return unit;
    }
}
