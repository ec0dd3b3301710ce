/*
 * A continuation that keeps a ManageViewModel. When resumed, it calls the static
 * ManageViewModel.observeDrafts with that model.
 */
package app.manage;

import com.fennotro.manage.ui.viewModels.ManageViewModel;

import Yd.c_2;
import Wd.f_2;

public final class ManageLoadAllContinuation extends c_2 {
  public ManageViewModel viewModel;
  public Object result;
  public final ManageViewModel model;
  public int label;

  public ManageLoadAllContinuation(ManageViewModel vm, f_2 cont) {
    super(cont);
    this.model = vm;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Only the model and this are passed on re-entry. The resumed value is read from result, and
    // the step from label's low bits.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return ManageViewModel.observeDrafts(model, this);
  }
}
