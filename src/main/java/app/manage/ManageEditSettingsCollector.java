/*
 * Maps each Resource emitted by a flow onto the message state of ManageEditSettingsViewModel.
 * Loading and success use shared state objects; an error carries an Errors value parsed from its
 * message.
 */
package app.manage;

import Sd.C_2;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel;

import app.edit.state.ErrorState;
import app.edit.state.LoadingState;
import app.edit.state.SuccessState;
import te.i_2;
import Wd.f_2;

public final class ManageEditSettingsCollector implements i_2 {
  public final ManageEditSettingsViewModel viewModel;

  public ManageEditSettingsCollector(ManageEditSettingsViewModel vm) {
    this.viewModel = vm;
  }

  @Override
  public final Object emit(Object obj, f_2 continuation) {
    // A value that is not a Resource makes this cast throw. A Resource matching none of the three
    // branches leaves messageState untouched. emit never suspends and always returns C_2.a.
    Resource resource = (Resource) obj;
    if (resource instanceof Resource.Loading) {
        this.viewModel.messageState.l(LoadingState.instance);
    } else if (resource instanceof Resource.Success) {
        this.viewModel.messageState.l(SuccessState.instance);
    } else if (resource instanceof Resource.Error) {
        // The message is read from obj cast to Resource.Error and passed to
        // Errors.Companion.fromString.
        this.viewModel.messageState.l(new ErrorState(Errors.Companion.fromString(((Resource.Error) obj).getMessage())));
    }
    return C_2.a;
  }
}
