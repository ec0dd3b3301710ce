/*
 * A continuation bound to an EditFundCollector. When resumed, it calls handleResource on that
 * collector again.
 */
package app.manage;

import Yd.c_2;
import Wd.f_2;

public final class ManageEditStepContinuation extends c_2 {
  public EditFundCollector collector;
  public Object result;
  public final EditFundCollector outer;
  public int label;

  public ManageEditStepContinuation(EditFundCollector flowCollector, f_2 continuation) {
    super(continuation);
    this.outer = flowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // handleResource is called with null and this, so its state on re-entry has to come from this
    // object's fields.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return outer.handleResource(null, this);
  }
}
