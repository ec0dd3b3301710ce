/*
 * Callable that defers the MFA challenge request on FennoTroApiService until call time, so it can
 * be handed to an async factory. An IOException from the request propagates to whoever calls it.
 */
package com.FennoTro.services.co;

import com.FennoTro.data.model.MFAErrorHandling;
import com.FennoTro.data.model.MFAFactorV2;

import java.io.IOException;
import java.util.concurrent.Callable;

class MfaChallengeCallable implements Callable<MFAErrorHandling> {
    final FennoTroApiService service; final String token; final MFAFactorV2 mfaFactorV2;
    MfaChallengeCallable(FennoTroApiService s, String t, MFAFactorV2 m) { service = s; token = t; mfaFactorV2 = m; }
    @Override public MFAErrorHandling call() throws IOException { return service.setMFAChallengeAsync(token, mfaFactorV2); }
}
