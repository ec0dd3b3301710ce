/*
 * Maps each Resource from a name-edit flow onto EditNameViewModel.editState. Loading sets
 * LoadingStatus, and a Success with non-null data sets DefaultPreset. A Success without data, or
 * an Error, sets ErrorStatus.
 */
package app.account.coroutines;

import Sd.C_2;

import app.config.presets.DefaultPreset;
import app.config.presets.ErrorStatus;
import app.config.presets.LoadingStatus;

import com.fennotro.account.ui.viewmodels.legacy.EditNameViewModel;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;

public final class EditNameFlowCollector implements te.i_2 {

    public final EditNameViewModel viewModel;

    public EditNameFlowCollector(EditNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Wd.f_2 continuation) {
        Resource resource = (Resource) value;
        EditNameViewModel vm = this.viewModel;

        if (resource instanceof Resource.Loading) {
            vm.editState.l(LoadingStatus.INSTANCE);
        } else if (resource instanceof Resource.Success) {
            // The payload is checked only for null and is otherwise never read.
            Object data = resource.getData();
            if (data == null) {
                vm.editState.l(new ErrorStatus(Errors.UnexpectedError));
            } else {
                vm.editState.l(DefaultPreset.INSTANCE);
            }
        } else if (resource instanceof Resource.Error) {
            // The message is looked up as an Errors constant name, so unmatched text makes emit
            // throw.
            Errors error = Errors.valueOf(((Resource.Error) resource).getMessage());
            vm.editState.l(new ErrorStatus(error));
        }

        return C_2.a;
    }
}
