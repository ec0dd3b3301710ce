/*
 * A continuation for ManageViewModel.setSmartGoalsEnabled. It holds slots for a success flag, a
 * channel, the manage UI settings and the edit state across a suspension.
 */
package app.manage;

import com.fennotro.manage.ui.viewModels.ManageViewModel;

import app.edit.state.ManageUiState;
import app.edit.state.ManageEditState;
import te.D0_2;
import Yd.c_2;
import Wd.f_2;

public final class ManageSaveContinuation extends c_2 {
  public ManageViewModel viewModel;
  public Boolean success;
  public D0_2 channel;
  public Object result;
  public ManageUiState settings;
  public ManageEditState editState;
  public Object outer;
  public final ManageViewModel model;
  public int label;

  public ManageSaveContinuation(ManageViewModel vm, f_2 cont) {
    super(cont);
    this.model = vm;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The resumed value is stored in outer, not in result. setSmartGoalsEnabled then runs again
    // with a null argument, so it must read its state from these fields.
    this.outer = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return model.setSmartGoalsEnabled(null, this);
  }
}
