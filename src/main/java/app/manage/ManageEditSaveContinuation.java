/*
 * A continuation for ManageEditViewModel.refreshSmartGoalsFlag. It holds slots for a success flag,
 * a channel, the edit-goal UI settings and the edit state across a suspension.
 */
package app.manage;

import com.fennotro.manage.ui.viewModels.ManageEditViewModel;

import app.edit.state.EditGoalUiState;
import app.edit.state.EditGoalState;
import te.D0_2;
import Yd.c_2;
import Wd.f_2;

public final class ManageEditSaveContinuation extends c_2 {
  public ManageEditViewModel viewModel;
  public Boolean success;
  public D0_2 channel;
  public Object result;
  public EditGoalUiState settings;
  public EditGoalState editState;
  public Object outer;
  public final ManageEditViewModel model;
  public int label;

  public ManageEditSaveContinuation(ManageEditViewModel vm, f_2 cont) {
    super(cont);
    this.model = vm;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The resumed value goes into outer, not into result. Setting bit 31 keeps the low step bits,
    // so label 3 becomes Integer.MIN_VALUE + 3.
    this.outer = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return model.refreshSmartGoalsFlag(null, this);
  }
}
