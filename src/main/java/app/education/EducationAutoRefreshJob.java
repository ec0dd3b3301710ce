/*
 * A coroutine body that starts a refresh only when enabledState is true and busyState is false. In
 * that case it sets loadingState to true, hands a new EducationRefreshLambda wrapping
 * refreshAction to W_2.S0 together with scope, then sets loadingState back to false. create and
 * invoke rebuild the job around a new continuation with the same captured states, so each run
 * starts from those shared values.
 */
package app.education;

import H.N_2;

import W.n0_2;

import app.compose.support.H_2;
import app.compose.support.K_2;

import app.countrycode.ui.W_2;

import Wd.f_2;
import Yd.i_2;
import Sd.C_2;
import Xd.a_2;
import fe.e_2;

public final class EducationAutoRefreshJob extends i_2 implements e_2 {
    public final N_2 refreshAction;
    public final n0_2 busyState;
    public final H_2 scope;
    public final n0_2 enabledState;
    public final n0_2 loadingState;

    public EducationAutoRefreshJob(n0_2 enabledState, n0_2 busyState,
                            n0_2 loadingState, H_2 scope, N_2 refreshAction,
                            f_2 continuation) {
        super(2, continuation);
        this.enabledState = enabledState;
        this.busyState = busyState;
        this.loadingState = loadingState;
        this.scope = scope;
        this.refreshAction = refreshAction;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        return new EducationAutoRefreshJob(enabledState, busyState, loadingState, scope, refreshAction, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EducationAutoRefreshJob) create(coroutineScope, (f_2) continuation)).invokeSuspend(C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        K_2.s0(result);

        // Both states must hold non-null Booleans, because unboxing a null here throws
        // NullPointerException.
        if ((Boolean) enabledState.getValue() && !(Boolean) busyState.getValue()) {
            loadingState.setValue(Boolean.TRUE);

            EducationRefreshLambda refreshLambda = new EducationRefreshLambda(refreshAction, null);
            W_2.S0(scope, null, null, refreshLambda, 3);

            // Cleared as soon as W_2.S0 returns; nothing in this method waits on refreshLambda
            // before this line.
            loadingState.setValue(Boolean.FALSE);
        }

        return C_2.a;
    }
}
