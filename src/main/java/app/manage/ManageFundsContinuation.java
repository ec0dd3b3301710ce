/*
 * A continuation for the static ManageViewModel.loadFund. It keeps the model, a FundsResponse slot
 * and the resumed value while the call is suspended.
 */
package app.manage;

import com.fennotro.manage.ui.viewModels.ManageViewModel;
import com.fennotro.network.model.FundsResponse;

import Yd.c_2;
import Wd.f_2;

public final class ManageFundsContinuation extends c_2 {
  public ManageViewModel viewModel;
  public Object unused;
  public FundsResponse fundsResponse;
  public Object result;
  public final ManageViewModel model;
  public int label;

  public ManageFundsContinuation(ManageViewModel vm, f_2 cont) {
    super(cont);
    this.model = vm;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // loadFund is re-entered with all three data arguments null, so the inputs it needs after
    // resuming must be held in this object's fields.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return ManageViewModel.loadFund(model, null, null, null, this);
  }
}
