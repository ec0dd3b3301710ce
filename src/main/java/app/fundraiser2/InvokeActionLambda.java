/*
 * Coroutine body that runs a stored Function0 once when started. Any value the action returns is
 * dropped, and an exception it throws propagates out of invokeSuspend to the caller of invoke.
 */
package app.fundraiser2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeActionLambda extends SuspendLambda implements Function2 {
    public final Function0 action;

    public InvokeActionLambda(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start copies the same action reference into a new instance, so one action may serve
        // several runs.
        return new InvokeActionLambda(action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        InvokeActionLambda lambda = (InvokeActionLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The action is called on whatever thread runs this body; nothing here switches threads
        // for it.
        action.invoke();
        return Unit.INSTANCE;
    }
}
