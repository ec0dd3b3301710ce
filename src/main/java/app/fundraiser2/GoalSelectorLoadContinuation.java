/*
 * Resume frame for GoalSelectorViewModel.submitNewFund. On resume it keeps the incoming value in
 * result, sets the sign bit of suspendState, and calls submitNewFund again with this object as
 * continuation, passing 0 and null for the other arguments.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoalSelectorLoadContinuation extends ContinuationImpl {
    public GoalSelectorViewModel viewModelRef;
    public Object result;
    public int suspendState;
    public final GoalSelectorViewModel model;

    public GoalSelectorLoadContinuation(GoalSelectorViewModel model, Continuation cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return GoalSelectorViewModel.submitNewFund(model, 0, null, this);
    }
}
