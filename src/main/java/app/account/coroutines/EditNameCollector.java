/*
 * Maps each Resource from an account-name flow onto EditNameViewModel. Loading sets nameState to
 * SlowPreset, and a Success without data or an Error sets it to ErrorResult. A Success with data
 * sets CompletedResult, then copies the first and last name into both the original-name holders
 * and the editable fields. Every path returns C_2.a.
 */
package app.account.coroutines;

import Sd.C_2;

import app.config.presets.CompletedResult;
import app.config.presets.ErrorResult;
import app.config.presets.SlowPreset;

import com.fennotro.account.ui.viewmodels.legacy.EditNameViewModel;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.network.model.AccountNameModel;

public final class EditNameCollector implements te.i_2 {
    public final EditNameViewModel viewModel;

    public EditNameCollector(EditNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Wd.f_2 continuation) {
        Resource<AccountNameModel> resource = (Resource<AccountNameModel>) value;
        EditNameViewModel vm = this.viewModel;

        if (resource instanceof Resource.Loading) {
            vm.nameState.l(SlowPreset.INSTANCE);
            return C_2.a;
        }

        if (resource instanceof Resource.Success) {
            AccountNameModel data = (AccountNameModel) resource.getData();
            if (data == null) {
                vm.nameState.l(new ErrorResult(Errors.UnexpectedError));
                return C_2.a;
            }

            // nameState receives the CompletedResult before any name field is written, so at that
            // moment the original and editable names still hold their earlier values.
            vm.nameState.l(new CompletedResult(data));

            // Update original first and last names
            vm.originalFirstName.setValue(String.valueOf(
                    data.getName() != null ? data.getName().getFirstName() : null
            ));

            vm.originalLastName.setValue(String.valueOf(
                    data.getName() != null ? data.getName().getLastName() : null
            ));

            // Set current field values in ViewModel
            AccountNameModel result = (AccountNameModel) resource.getData();
            // The editable fields receive the same strings as the originals, so right after a load
            // both pairs match. When the name or one of its parts is absent, String.valueOf turns
            // the null into the text "null" rather than an empty string.
            vm.setFirstName(String.valueOf(
                    result != null && result.getName() != null
                            ? result.getName().getFirstName()
                            : null
            ));

            AccountNameModel result2 = (AccountNameModel) resource.getData();
            vm.setLastName(String.valueOf(
                    result2 != null && result2.getName() != null
                            ? result2.getName().getLastName()
                            : null
            ));

            return C_2.a;
        }

        if (resource instanceof Resource.Error) {
            Resource.Error<AccountNameModel> errorResource = (Resource.Error<AccountNameModel>) resource;
            // Errors.valueOf needs the message to equal an Errors constant name; any other text
            // throws IllegalArgumentException out of emit.
            Errors error = Errors.valueOf(errorResource.getMessage());
            vm.nameState.l(new ErrorResult(error));
            return C_2.a;
        }

        return C_2.a;
    }
}
