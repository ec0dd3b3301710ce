/*
 * A continuation bound to a SmartGoalsCollector2. When resumed, it calls handleSmartGoals on that
 * collector again.
 */
package app.manage;

import Yd.c_2;
import Wd.f_2;

public final class ManageEditStepTwoContinuation extends c_2 {
  public SmartGoalsCollector2 outer;
  public Object result;
  public final SmartGoalsCollector2 outer2;
  public int label;

  public ManageEditStepTwoContinuation(SmartGoalsCollector2 flowCollector, f_2 continuation) {
    super(continuation);
    this.outer2 = flowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The step number stays in the low bits after bit 31 is set; label 1, for example, becomes
    // Integer.MIN_VALUE + 1.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return outer2.handleSmartGoals(null, this);
  }
}
