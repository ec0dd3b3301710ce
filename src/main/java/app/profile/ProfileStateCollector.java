/*
 * Collects Resource values into ProfileScreenViewModel: emit forwards every value to handleState
 * and returns C_2.a, and the kind fixed at construction selects the handling. Kind 0 reads a
 * ProfilePhotoModel, passing its URL to setTitle on success and toggling the refreshing flag on
 * loading or error. Kind 1 reads a String, toggling the loading flag on loading or error and
 * copying the string into mutableState on success. Any other kind reads an Integer and acts only
 * on success, writing it into mutableState.
 */
package app.profile;

import Sd.C_2;

import app.profile.state.ProfileUiState;

import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel;
import com.fennotro.common.Resource;
import com.fennotro.network.model.ProfilePhotoModel;

import te.D0_2;

public final class ProfileStateCollector implements te.i_2 {
    public final int kind;
    public final ProfileScreenViewModel viewModel;

    public ProfileStateCollector(ProfileScreenViewModel profileScreenViewModel, int i) {
        this.kind = i;
        this.viewModel = profileScreenViewModel;
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        // All branches are identical; kind takes effect only in handleState.
        switch (this.kind) {
            case 0:
                handleState((Resource) obj, continuation);
                return C_2.a;
            case 1:
                handleState((Resource) obj, continuation);
                return C_2.a;
            default:
                handleState((Resource) obj, continuation);
                return C_2.a;
        }
    }

    public final Object handleState(Resource resource, Wd.f_2 completion) {
        switch (this.kind) {
            case 0:
                if (resource instanceof Resource.Success) {
                    ProfilePhotoModel data = (ProfilePhotoModel) resource.getData();
                    // A missing photo passes null to setTitle. Error clears refreshing, Loading
                    // sets it, and other subclasses change nothing.
                    ProfileScreenViewModel.setTitle(this.viewModel, data != null ? data.getUrl() : null);
                } else if (resource instanceof Resource.Error) {
                    ProfileScreenViewModel.setRefreshing(this.viewModel, false);
                } else if (resource instanceof Resource.Loading) {
                    ProfileScreenViewModel.setRefreshing(this.viewModel, true);
                }
                return C_2.a;
            case 1:
                if (resource instanceof Resource.Loading) {
                    ProfileScreenViewModel.setLoading(this.viewModel, true);
                    return C_2.a;
                }
                if (resource instanceof Resource.Success) {
                    ProfileScreenViewModel profileScreenViewModel = this.viewModel;
                    // The String from a success, null included, is copied into the state through
                    // copy$default. The loop rereads the value and retries until k accepts the
                    // copy made from it.
                    String str = (String) resource.getData();
                    D0_2 mutableStateFlow = profileScreenViewModel.mutableState;
                    Object state;
                    do {
                        state = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.k(state, ProfileUiState.copy$default((ProfileUiState) state, null, null, 0, false, false, str, false, 0, false, null, null, false, null, null, 16335)));
                    return C_2.a;
                }
                // Resource subclasses other than Loading, Success and Error leave the state
                // untouched.
                if (!(resource instanceof Resource.Error)) {
                    return C_2.a;
                }
                ProfileScreenViewModel.setLoading(this.viewModel, false);
                return C_2.a;
            default:
                // Only Success updates this kind; Loading and Error are ignored.
                if (resource instanceof Resource.Success) {
                    ProfileScreenViewModel profileScreenViewModel2 = this.viewModel;
                    Integer num = (Integer) resource.getData();
                    // A null Integer is written as 0, so a success without data still writes 0
                    // into the state.
                    int intValue = 0;
                    if (num != null) {
                        intValue = num.intValue();
                    }
                    D0_2 mutableStateFlow2 = profileScreenViewModel2.mutableState;
                    Object state2;
                    do {
                        state2 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.k(state2, ProfileUiState.copy$default((ProfileUiState) state2, null, null, intValue, false, false, null, false, 0, false, null, null, false, null, null, 16379)));
                }
                return C_2.a;
        }
    }
}
