/*
 * Callable that holds a token and verification payload and runs the fallback MFA verify request
 * when called. An IOException is not caught, so it surfaces to the caller or subscriber.
 */
package com.FennoTro.services.co;

import com.FennoTro.data.model.MFAErrorHandling;
import com.FennoTro.data.model.MFAFactorVerifyV2;

import java.io.IOException;
import java.util.concurrent.Callable;

class MfaVerifyFallbackCallable implements Callable<MFAErrorHandling> {
    final FennoTroApiService service; final String token; final MFAFactorVerifyV2 mfaFactorVerifyV2;
    MfaVerifyFallbackCallable(FennoTroApiService s, String t, MFAFactorVerifyV2 m) { service = s; token = t; mfaFactorVerifyV2 = m; }
    @Override public MFAErrorHandling call() throws IOException { return service.verifyMFAFallbackAsync(token, mfaFactorVerifyV2); }
}
