/*
 * Coroutine body that calls userStates.setDeferredSusi(false) on a GoalSelectorViewModel. It never
 * suspends, so it finishes within the call that starts it.
 */
package app.fundraiser2;

import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GoalSelectorResetLambda extends SuspendLambda implements Function2 {
    public final GoalSelectorViewModel viewModel;

    public GoalSelectorResetLambda(GoalSelectorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the same view model; the value argument is not
        // kept.
        return new GoalSelectorResetLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        GoalSelectorResetLambda lambda = (GoalSelectorResetLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs directly with Unit and its return value is dropped; this only works
        // because the body never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the flag is changed.
        ResultKt.throwOnFailure(result);
        viewModel.userStates.setDeferredSusi(false);
        return Unit.INSTANCE;
    }
}
