/*
 * A continuation that keeps a ManageViewModel. When resumed, it calls the static
 * ManageViewModel.search again with that model.
 */
package app.manage;

import com.fennotro.manage.ui.viewModels.ManageViewModel;

import Yd.c_2;
import Wd.f_2;

public final class ManageLoadContinuation extends c_2 {
  public ManageViewModel viewModel;
  public Object result;
  public final ManageViewModel model;
  public int label;

  public ManageLoadContinuation(ManageViewModel vm, f_2 cont) {
    super(cont);
    this.model = vm;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // search gets null for its query argument on re-entry, so anything it needs later has to be
    // kept in this object's fields.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return ManageViewModel.search(model, null, this);
  }
}
