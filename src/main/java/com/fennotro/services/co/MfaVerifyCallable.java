/*
 * Callable that holds a token and verification payload and performs the MFA verify request only
 * when called. Any IOException is left for the caller or the Observable's error path.
 */
package com.FennoTro.services.co;

import com.FennoTro.data.model.MFAErrorHandling;
import com.FennoTro.data.model.MFAFactorVerifyV2;

import java.io.IOException;
import java.util.concurrent.Callable;

class MfaVerifyCallable implements Callable<MFAErrorHandling> {
    final FennoTroApiService service; final String token; final MFAFactorVerifyV2 mfaFactorVerifyV2;
    MfaVerifyCallable(FennoTroApiService s, String t, MFAFactorVerifyV2 m) { service = s; token = t; mfaFactorVerifyV2 = m; }
    @Override public MFAErrorHandling call() throws IOException { return service.verifyMFAAsync(token, mfaFactorVerifyV2); }
}
