package com.belrorix.corekit.config;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

/**
 * Every path through this callback ends in exactly one c_2.a call, which settles all queued
 * callbacks.
 */
final class b_2 implements ApiCallback {
    final c_2 a;

    public b_2(c_2 provider) {
        this.a = provider;
    }

    @Override
    public final void onFailure(ApiCall call, Throwable error) {
        c_2.a(this.a);
    }

    @Override
    public final void onResponse(ApiCall call, ApiResponse apiResponse) {
        // A missing response or an unsuccessful HTTP status counts as failure.
        if (apiResponse != null && apiResponse.raw.isSuccessful()) {
            GraphQLResponseCore graphQLResponseCore = (GraphQLResponseCore) apiResponse.body;
            if (graphQLResponseCore != null) {
                c_2 provider = this.a;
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
                    c_2.a(provider, d.doubleValue());
                    return;
                } else {
                    c_2.a(provider);
                    return;
                }
            }
            // A successful status with a null body is also failure.
            c_2.a(this.a);
            return;
        }
        c_2.a(this.a);
    }
}
