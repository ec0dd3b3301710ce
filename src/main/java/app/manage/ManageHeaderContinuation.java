/*
 * A continuation that keeps a ManageViewModel. When resumed, it calls the static
 * ManageViewModel.saveActiveFund again with that model.
 */
package app.manage;

import com.fennotro.manage.ui.viewModels.ManageViewModel;

import Yd.c_2;
import Wd.f_2;

public final class ManageHeaderContinuation extends c_2 {
  public Object result;
  public final ManageViewModel model;
  public int label;

  public ManageHeaderContinuation(ManageViewModel vm, f_2 cont) {
    super(cont);
    this.model = vm;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // saveActiveFund receives null for its data argument, so its state on re-entry has to come
    // from this object.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return ManageViewModel.saveActiveFund(model, null, this);
  }
}
