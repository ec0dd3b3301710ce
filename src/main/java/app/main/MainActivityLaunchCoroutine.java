/*
 * Runs when MainActivity starts a coroutine. It fetches the activity's view model and passes a new
 * ViewModelLaunchCoroutine for that model to rb.W_2.S0, then finishes without suspending.
 */
package app.main;

import androidx.lifecycle.V_2;

import com.fennotro.mobile.MainActivity;
import com.fennotro.mobile.MainActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainActivityLaunchCoroutine extends SuspendLambda implements Function2 {

    public final MainActivity activity;

    public MainActivityLaunchCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance gets the same activity and the supplied continuation.
        return new MainActivityLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivityLaunchCoroutine mainActivityLaunchCoroutine = (MainActivityLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded and Unit is returned. This only works
        // because the body has no suspension point.
        mainActivityLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.compose.support.K_2.s0(obj);
        int i = MainActivity.initialFlag;
        // The view model is read once, and that same instance goes into both arguments of the
        // launch call below.
        MainActivityViewModel viewModel = this.activity.getViewModel();
        // The arguments are the value from V_2.f(viewModel), two nulls, a new
        // ViewModelLaunchCoroutine built with null as its second argument, and the number 3.
        rb.W_2.S0(V_2.f(viewModel), null, null, new ViewModelLaunchCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
