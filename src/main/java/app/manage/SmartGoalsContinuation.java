package app.manage;

import com.fennotro.data.model.SmartGoalsUseCaseModel;

import Yd.c_2;
import Wd.f_2;

/**
 * A continuation bound to a SmartGoalsCollector, with a slot for a SmartGoalsUseCaseModel. When
 * resumed, it calls handleResource on that collector again.
 */
public final class SmartGoalsContinuation extends c_2 {
  public SmartGoalsCollector useCase;
  public SmartGoalsUseCaseModel goalsModel;
  public Object result;
  public final SmartGoalsCollector outer;
  public int label;

  public SmartGoalsContinuation(SmartGoalsCollector flowCollector, f_2 continuation) {
    super(continuation);
    this.outer = flowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // handleResource is re-entered with null as its data argument, so the goals model has to be
    // kept in goalsModel.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return outer.handleResource(null, this);
  }
}
