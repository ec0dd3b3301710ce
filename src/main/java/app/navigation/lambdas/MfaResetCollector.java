/*
 * A suspend lambda that resets the delivery choice on an MFAViewModel and starts follow-up work.
 * Each run clears deliveryMethod to an empty string, sets codeSent to true, then hands a new
 * ClearChallengeContinuation for the same view model to CoroutineLauncher.launch, with V_2.f(vm)
 * as the first argument.
 */
package app.navigation.lambdas;

import accessmanagement.mfa.ClearChallengeContinuation;

import app.countrycode.ui.CoroutineLauncher;

import androidx.lifecycle.V_2;

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.compose.support.K_2;

public final class MfaResetCollector extends SuspendLambda implements Function2 {

    public final MFAViewModel mfaViewModel;

    public MfaResetCollector(MFAViewModel mfaViewModel, Continuation cont) {
        super(2, cont);
        this.mfaViewModel = mfaViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new MfaResetCollector(mfaViewModel, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        MfaResetCollector collector = (MfaResetCollector) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        K_2.s0(result);
        MFAViewModel vm = this.mfaViewModel;
        // Both fields are written before launch is called, so the launched work starts with an
        // empty method and codeSent already true.
        vm.deliveryMethod.setValue("");
        vm.codeSent = true;
        CoroutineLauncher.launch(V_2.f(vm), null, null,
                new ClearChallengeContinuation(vm, null), 3);
        // Unit is returned right after the launch call, so this body itself never returns
        // COROUTINE_SUSPENDED.
        return Unit.INSTANCE;
    }
}
