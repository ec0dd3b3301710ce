/*
 * A continuation bound to a ManageViewModel. When resumed, it calls loadUserName on that same
 * model again.
 */
package app.manage;

import com.fennotro.manage.ui.viewModels.ManageViewModel;

import Yd.c_2;
import Wd.f_2;

public final class ManageRefreshContinuation extends c_2 {
  public ManageViewModel viewModel;
  public Object result;
  public final ManageViewModel model;
  public int label;

  public ManageRefreshContinuation(ManageViewModel vm, f_2 cont) {
    super(cont);
    this.model = vm;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The step number survives in the low bits when bit 31 is set; label 1 becomes
    // Integer.MIN_VALUE + 1.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return model.loadUserName(this);
  }
}
