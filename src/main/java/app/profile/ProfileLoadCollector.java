/*
 * Applies profile-loading Resources to the mutableState of ProfileScreenViewModel. Loading and a
 * successful ProfileModel each write a ProfileUiState copy, and a success with an id then hands a
 * PasswordScopeUpdate for that id to W_2.S0 with the view-model scope and ioDispatcher. An Error,
 * or a success without data, goes to setError.
 */
package app.profile;

import Sd.C_2;

import androidx.lifecycle.ViewModelKt;

import app.profile.state.ProfileUiState;

import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.network.model.profiles.ProfileModel;

import app.countrycode.ui.W_2;

import te.D0_2;

public final class ProfileLoadCollector implements te.i_2 {
    public final ProfileScreenViewModel viewModel;

    public ProfileLoadCollector(ProfileScreenViewModel profileScreenViewModel) {
        this.viewModel = profileScreenViewModel;
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        Resource res = (Resource) obj;
        if (res instanceof Resource.Loading) {
            D0_2 mutableStateFlow = this.viewModel.mutableState;
            Object state;
            // Reads the current value and retries until k accepts it together with the copy made
            // from it, so each attempt builds on the latest state.
            do {
                state = mutableStateFlow.getValue();
            } while (!mutableStateFlow.k(state, ProfileUiState.copy$default((ProfileUiState) state, null, null, 0, true, false, null, false, 0, false, null, null, false, null, null, 15863)));
        } else if (res instanceof Resource.Success) {
            ProfileModel profileModel = (ProfileModel) res.getData();
            if (profileModel != null) {
                ProfileScreenViewModel profileScreenViewModel = this.viewModel;
                D0_2 mutableStateFlow2 = profileScreenViewModel.mutableState;
                Object state2;
                do {
                    state2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.k(state2, ProfileUiState.copy$default((ProfileUiState) state2, null, profileModel, 0, false, false, null, false, 0, false, null, null, false, null, null, 15861)));
                String id = profileModel.getId();
                // The update is skipped for a null id or for an id where oe.n_2.F1 returns true.
                if (id != null && !oe.n_2.F1(id)) {
                    i2.a_2 scope = ViewModelKt.getViewModelScope(profileScreenViewModel);
                    W_2.S0(scope, profileScreenViewModel.ioDispatcher, null, new PasswordScopeUpdate(profileScreenViewModel, id, null), 2);
                }
            } else {
                // A success without data is reported as Errors.ServerError.
                ProfileScreenViewModel.setError(this.viewModel, Errors.ServerError);
            }
        } else if (res instanceof Resource.Error) {
            // The error message is turned into an Errors value by Errors.Companion.fromString
            // before being set.
            ProfileScreenViewModel.setError(this.viewModel, Errors.Companion.fromString(((Resource.Error) res).getMessage()));
        }
        return C_2.a;
    }
}
