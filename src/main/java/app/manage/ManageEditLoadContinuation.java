/*
 * A continuation that keeps a ManageEditViewModel and, when resumed, calls the static
 * ManageEditViewModel.submitFundName again with that model.
 */
package app.manage;

import com.fennotro.manage.ui.viewModels.ManageEditViewModel;

import Yd.c_2;
import Wd.f_2;

public final class ManageEditLoadContinuation extends c_2 {
  public ManageEditViewModel viewModel;
  public Object result;
  public final ManageEditViewModel model;
  public int label;

  public ManageEditLoadContinuation(ManageEditViewModel vm, f_2 cont) {
    super(cont);
    this.model = vm;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // OR-ing in Integer.MIN_VALUE leaves the step number in the low bits; for example, 1 becomes
    // Integer.MIN_VALUE + 1.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return ManageEditViewModel.submitFundName(model, null, this);
  }
}
