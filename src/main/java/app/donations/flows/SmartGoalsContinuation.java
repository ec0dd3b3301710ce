/*
 * Carries resume state for SmartGoalsCollector.handleResource; invokeSuspend saves the incoming
 * value in result and calls that method again with null as its first argument and this object.
 */
package app.donations.flows;

import com.fennotro.data.model.SmartGoalsUseCaseModel;

public final class SmartGoalsContinuation extends Yd.c_2 {
    public SmartGoalsCollector model;
    public SmartGoalsUseCaseModel useCase;
    public Object result;
    public int label;
    public final SmartGoalsCollector this$0;

    public SmartGoalsContinuation(SmartGoalsCollector smartGoalsCollector, Wd.f_2 continuation) {
        super(continuation);
        this.this$0 = smartGoalsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResource(null, this);
    }
}
