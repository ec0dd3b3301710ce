/*
 * A suspend lambda holding only a navigation controller; each run reads the "authFlow" string from
 * the saved state reached through the controller's n() and calls navigateToCheckPin with it and
 * true. With no entry, no saved state or no stored value the flow name falls back to "SignIn".
 * Unlike MfaAuthFlowCollector there is no username check, so every run navigates.
 */
package app.navigation.lambdas;

import accessmanagement.navigation.AuthNavigationKt;

import androidx.lifecycle.S_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.compose.support.K_2;

import r3.F_2;
import r3.l_2;

public final class MfaAuthFlowRedirect extends SuspendLambda implements Function2 {

    public final F_2 navController;

    public MfaAuthFlowRedirect(F_2 navController, Continuation cont) {
        super(2, cont);
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        // The value passed to create is ignored; only the captured controller carries over.
        return new MfaAuthFlowRedirect(navController, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        MfaAuthFlowRedirect r = (MfaAuthFlowRedirect) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        r.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        K_2.s0(result);
        F_2 nav = this.navController;
        l_2 entry = nav.n();
        S_2 state = entry != null ? entry.b() : null;
        String authFlow = state != null ? (String) state.b("authFlow") : null;
        if (authFlow == null) {
            authFlow = "SignIn";
        }
        // true is passed where MfaAuthFlowCollector passes false.
        AuthNavigationKt.navigateToCheckPin(nav, authFlow, true);
        return Unit.INSTANCE;
    }
}
