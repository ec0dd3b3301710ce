/*
 * Suspension frame for GoalSelectorViewModel.saveGoal that holds a view model, a string and an int
 * in L$0, L$1 and I$0 between suspensions. Resuming records the result and re-enters saveGoal with
 * 0, null and this frame.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel;

public final class GoalSelectorContinuation extends Yd.c_2 {
    public GoalSelectorViewModel L$0;
    public String L$1;
    public int I$0;
    public Object result;
    public int label;
    public final GoalSelectorViewModel model;

    public GoalSelectorContinuation(GoalSelectorViewModel goalSelectorViewModel, Wd.f_2 continuation) {
        super(continuation);
        this.model = goalSelectorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return GoalSelectorViewModel.saveGoal(model, 0, null, this);
    }
}
