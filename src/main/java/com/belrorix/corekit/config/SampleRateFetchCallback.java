package com.belrorix.corekit.config;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

/**
 * Every path through this callback ends in exactly one SampleRateProvider.a call, which settles all queued
 * callbacks.
 */
final class SampleRateFetchCallback implements ApiCallback {
    final SampleRateProvider a;

    public SampleRateFetchCallback(SampleRateProvider provider) {
        this.a = provider;
    }

    @Override
    public final void onFailure(ApiCall call, Throwable error) {
        SampleRateProvider.a(this.a);
    }

    @Override
    public final void onResponse(ApiCall call, ApiResponse apiResponse) {
        // A missing response or an unsuccessful HTTP status counts as failure.
        if (apiResponse != null && apiResponse.raw.isSuccessful()) {
            GraphQLResponseCore graphQLResponseCore = (GraphQLResponseCore) apiResponse.body;
            if (graphQLResponseCore != null) {
                SampleRateProvider provider = this.a;
                Double d = null;
                // Any level of the chain may be null. A null at any level leaves d null, which
                // takes the failure path.
                if (graphQLResponseCore.a() != null && ((DynamicConfigData) graphQLResponseCore.a()).mDynamicConfigs != null && ((DynamicConfigData) graphQLResponseCore.a()).mDynamicConfigs.mSkateConfigData != null && ((DynamicConfigData) graphQLResponseCore.a()).mDynamicConfigs.mSkateConfigData.mSampleRate != null) {
                    d = ((DynamicConfigData) graphQLResponseCore.a()).mDynamicConfigs.mSkateConfigData.mSampleRate;
                    // Rejects rates outside [0, 1] as well as NaN.
                    if (!(d.doubleValue() >= 0.0d) || !(d.doubleValue() <= 1.0d)) {
                        d = null;
                    }
                }
                // Only an in-range rate is stored. For example, 1.5 or an absent value reports
                // failure.
                if (d != null) {
                    SampleRateProvider.a(provider, d.doubleValue());
                    return;
                } else {
                    SampleRateProvider.a(provider);
                    return;
                }
            }
            // A successful status with a null body is also failure.
            SampleRateProvider.a(this.a);
            return;
        }
        SampleRateProvider.a(this.a);
    }
}
