/*
 * A continuation for FundDashboardCollector.handleResource. Across a suspension it holds screen
 * data, a view model and a long timestamp, then re-enters handleResource when resumed.
 */
package app.manage;

import com.fennotro.data.model.ManageScreenData;
import com.fennotro.manage.ui.viewModels.ManageViewModel;

import Yd.c_2;
import Wd.f_2;

public final class ManageScreenDataContinuation extends c_2 {
  public FundDashboardCollector useCase;
  public ManageScreenData screenData;
  public ManageViewModel viewModel;
  public long timestamp;
  public Object result;
  public final FundDashboardCollector outer;
  public int label;

  public ManageScreenDataContinuation(FundDashboardCollector flowCollector, f_2 continuation) {
    super(continuation);
    this.outer = flowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Setting bit 31 keeps the low step bits: label 2 becomes Integer.MIN_VALUE + 2.
    // handleResource gets null and this as its arguments.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return outer.handleResource(null, this);
  }
}
