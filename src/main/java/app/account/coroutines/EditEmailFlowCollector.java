/*
 * Maps each Resource from an email flow onto EditEmailViewModel.idleSource through l. Loading
 * pushes EmailLoadingState, and a Success with data pushes an EmailSuccessState wrapping the
 * response. A Success without data, or an Error, pushes EmailErrorState. Other Resource kinds push
 * nothing, and every path returns C_2.a.
 */
package app.account.coroutines;

import Sd.C_2;

import com.fennotro.account.ui.viewmodels.legacy.EditEmailViewModel;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.network.model.EmailAddressResponse;

import app.account.email.EmailErrorState;
import app.account.email.EmailLoadingState;
import app.account.email.EmailSuccessState;

public final class EditEmailFlowCollector implements te.i_2 {
    public final EditEmailViewModel viewModel;

    public EditEmailFlowCollector(EditEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Wd.f_2 continuation) {
        Resource<EmailAddressResponse> resource = (Resource<EmailAddressResponse>) value;
        EditEmailViewModel vm = this.viewModel;

        if (resource instanceof Resource.Loading) {
            vm.idleSource.l(EmailLoadingState.INSTANCE);
            return C_2.a;
        }

        if (resource instanceof Resource.Success) {
            EmailAddressResponse data = resource.getData();
            if (data == null) {
                vm.idleSource.l(new EmailErrorState(Errors.UnexpectedError));
            } else {
                vm.idleSource.l(new EmailSuccessState(data));
            }
        }
        else if (resource instanceof Resource.Error) {
            String errorMsg = ((Resource.Error<?>) resource).getMessage();
            // The message must equal the name of an Errors constant: Errors.valueOf throws
            // IllegalArgumentException for other text and NullPointerException for a null message,
            // and the exception leaves emit.
            Errors error = Errors.valueOf(errorMsg);
            vm.idleSource.l(new EmailErrorState(error));
        }

        return C_2.a;
    }
}
