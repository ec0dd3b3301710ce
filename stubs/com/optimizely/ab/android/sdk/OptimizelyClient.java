// Stand-in for the Optimizely Android client: without a datafile nobody is bucketed.
package com.optimizely.ab.android.sdk;

import com.optimizely.ab.config.Variation;

public class OptimizelyClient {
    OptimizelyClient() {
    }

    public Variation activate(String experimentKey, String userId) {
        return null;
    }
}
