/*
 * A continuation bound to a FundInfoCollector, with a slot for a Resource. When resumed, it calls
 * handleFundInfo on that collector again.
 */
package app.manage;

import com.fennotro.common.Resource;

import Yd.c_2;
import Wd.f_2;

public final class ManageEditResourceContinuation extends c_2 {
  public FundInfoCollector outer;
  public Resource resource;
  public Object result;
  public final FundInfoCollector outer2;
  public int label;

  public ManageEditResourceContinuation(FundInfoCollector flowCollector, f_2 continuation) {
    super(continuation);
    this.outer2 = flowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The null argument carries nothing, so anything handleFundInfo needs after resuming has to be
    // kept in this object's fields.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return outer2.handleFundInfo(null, this);
  }
}
