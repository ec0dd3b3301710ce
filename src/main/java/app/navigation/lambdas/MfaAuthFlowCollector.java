/*
 * A two-argument suspend lambda that, once the username state holds a non-empty string, calls
 * navigateToCheckPin with false and then sets the view model's step to ExpiredState. create copies
 * the three captured values into a fresh instance bound to the new continuation, and invoke runs
 * that instance's body once and returns Unit. The flow name comes from the "authFlow" key of the
 * saved state reached through the controller's n() and that entry's b(), and falls back to
 * "SignIn".
 */
package app.navigation.lambdas;

import accessmanagement.mfa.ExpiredState;
import accessmanagement.navigation.AuthNavigationKt;

import app.compose.MutableState2;

import androidx.lifecycle.S_2;

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.compose.support.K_2;

import r3.F_2;
import r3.l_2;

public final class MfaAuthFlowCollector extends SuspendLambda implements Function2 {

    public final MutableState2 username;
    public final F_2 navController;
    public final MFAViewModel mfaViewModel;

    public MfaAuthFlowCollector(MutableState2 username, F_2 navController,
                                MFAViewModel mfaViewModel, Continuation cont) {
        super(2, cont);
        this.username = username;
        this.navController = navController;
        this.mfaViewModel = mfaViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new MfaAuthFlowCollector(username, navController, mfaViewModel, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        MfaAuthFlowCollector collector = (MfaAuthFlowCollector) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped; invoke returns Unit either way.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        K_2.s0(result);
        // An empty username skips both the navigation and the step change, yet the body still
        // completes with Unit.
        if (((CharSequence) this.username.getValue()).length() > 0) {
            F_2 nav = this.navController;
            l_2 entry = nav.n();
            // Each link may be null: no entry, no saved state or no stored value all leave
            // authFlow null, which becomes "SignIn".
            S_2 state = entry != null ? entry.b() : null;
            String authFlow = state != null ? (String) state.b("authFlow") : null;
            if (authFlow == null) {
                authFlow = "SignIn";
            }
            // Passing false here is the only difference in this call from MfaAuthFlowRedirect,
            // which passes true.
            AuthNavigationKt.navigateToCheckPin(nav, authFlow, false);
            // The step is changed only after navigateToCheckPin has been called.
            this.mfaViewModel.mutableStep.l(ExpiredState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
