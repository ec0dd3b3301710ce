/*
 * A continuation for the static ManageViewModel.syncDraftCampaign. It keeps the model and a
 * FundsResponse slot so the call can resume after suspending.
 */
package app.manage;

import com.fennotro.manage.ui.viewModels.ManageViewModel;
import com.fennotro.network.model.FundsResponse;

import Yd.c_2;
import Wd.f_2;

public final class ManageFundsLoadContinuation extends c_2 {
  public ManageViewModel viewModel;
  public FundsResponse fundsResponse;
  public Object result;
  public final ManageViewModel model;
  public int label;

  public ManageFundsLoadContinuation(ManageViewModel vm, f_2 continuation) {
    super(continuation);
    this.model = vm;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // With bit 31 set, the low bits still hold the step number: label 2 becomes Integer.MIN_VALUE
    // + 2 before syncDraftCampaign runs again.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return ManageViewModel.syncDraftCampaign(model, null, this);
  }
}
