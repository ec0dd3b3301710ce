/*
 * Coroutine body that launches setup work for an ApiClient on the client's dispatcher holder once
 * it is started with a scope value. create builds a fresh instance with the same client and stores
 * its argument in value. invoke runs that instance's invokeSuspend at once, and invokeSuspend
 * reads value back as a u_2.
 */
package app.flow;

import Sd.C_2;

import Wd.f_2;

import Yd.i_2;

import fe.e_2;

import app.compose.support.D_2;

import app.countrycode.ui.W_2;

import sc.ApiClient;

import se.u_2;

public final class DefaultSetupCollector extends i_2 implements e_2 {
    public Object value;
    public final ApiClient model;

    public DefaultSetupCollector(ApiClient model, f_2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        DefaultSetupCollector invokeCollector = new DefaultSetupCollector(model, continuation);
        invokeCollector.value = obj;
        return invokeCollector;
    }

    @Override
    public final Object invoke(Object composable, Object continuation) {
        DefaultSetupCollector invokeCollector = (DefaultSetupCollector) create((u_2) composable, (f_2) continuation);
        C_2 unit = C_2.a;
        // The body's own return value is discarded, so invoke always returns C_2.a.
        invokeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u_2 manage = (u_2) value;
        ApiClient model = this.model;
        // Launches the setup work on the client's dispatcher within this scope
        W_2.S0(manage, (D_2) model.dispatcherHolder, null, new SetupSuspendLambda(manage, model, null), 2);
        return C_2.a;
    }
}
