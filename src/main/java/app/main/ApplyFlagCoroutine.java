/*
 * Runs as a coroutine body that switches the view model's analytics tracker on or off according to
 * the captured flag. Its single step has no suspension point, so one call to invokeSuspend
 * finishes the work.
 */
package app.main;

import com.fennotro.mobile.MainActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyFlagCoroutine extends SuspendLambda implements Function2 {

    public final boolean flag;

    public final MainActivityViewModel model;

    public ApplyFlagCoroutine(MainActivityViewModel mainActivityViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.model = mainActivityViewModel;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries the same model and flag, so instances are
        // never reused across runs.
        return new ApplyFlagCoroutine(this.model, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The return value of invokeSuspend is ignored and Unit is returned, which is consistent
        // with the body never suspending.
        ApplyFlagCoroutine applyFlagCoroutine = (ApplyFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.compose.support.K_2.s0(obj);
        // The tracker's state follows the flag exactly: true enables it and false disables it.
        this.model.analyticsTracker.setEnabled(this.flag);
        return Unit.INSTANCE;
    }
}
