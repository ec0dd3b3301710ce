package com.belrorix.corekit.config;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

/**
 * Every path through this callback ends in exactly one SampleRateProvider.a call, which settles all queued
 * callbacks.
 */
final class SampleRateFetchCallback implements ApiCallback {
    final SampleRateProvider provider;

    public SampleRateFetchCallback(SampleRateProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onFailure(ApiCall call, Throwable error) {
        SampleRateProvider.a(this.provider);
    }

    @Override
    public final void onResponse(ApiCall call, ApiResponse apiResponse) {
        // A missing response or an unsuccessful HTTP status counts as failure.
        if (apiResponse != null && apiResponse.raw.isSuccessful()) {
            GraphQLResponseCore graphQLResponseCore = (GraphQLResponseCore) apiResponse.body;
            if (graphQLResponseCore != null) {
                SampleRateProvider provider = this.provider;
                Double sampleRate = null;
                // Any level of the chain may be null. A null at any level leaves sampleRate null, which
                // takes the failure path.
                if (graphQLResponseCore.a() != null && ((DynamicConfigData) graphQLResponseCore.a()).mDynamicConfigs != null && ((DynamicConfigData) graphQLResponseCore.a()).mDynamicConfigs.mSkateConfigData != null && ((DynamicConfigData) graphQLResponseCore.a()).mDynamicConfigs.mSkateConfigData.mSampleRate != null) {
                    sampleRate = ((DynamicConfigData) graphQLResponseCore.a()).mDynamicConfigs.mSkateConfigData.mSampleRate;
                    // Rejects rates outside [0, 1] as well as NaN.
                    if (!(sampleRate.doubleValue() >= 0.0d) || !(sampleRate.doubleValue() <= 1.0d)) {
                        sampleRate = null;
                    }
                }
                // Only an in-range rate is stored. For example, 1.5 or an absent value reports
                // failure.
                if (sampleRate != null) {
                    SampleRateProvider.a(provider, sampleRate.doubleValue());
                    return;
                } else {
                    SampleRateProvider.a(provider);
                    return;
                }
            }
            // A successful status with a null body is also failure.
            SampleRateProvider.a(this.provider);
            return;
        }
        SampleRateProvider.a(this.provider);
    }
}
