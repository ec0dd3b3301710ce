// Stand-in for the Optimizely Android client: without a datafile nobody is bucketed.
package com.optimizely.ab.android.sdk;

import com.optimizely.ab.config.Variation;
import com.optimizely.ab.optimizelyjson.OptimizelyJSON;

import java.util.Map;

public class OptimizelyClient {
    OptimizelyClient() {
    }

    public Variation activate(String experimentKey, String userId) {
        return null;
    }

    public Variation activate(String experimentKey, String userId, Map<String, ?> attributes) {
        return null;
    }

    public Boolean isFeatureEnabled(String featureKey, String userId, Map<String, ?> attributes) {
        return false;
    }

    public OptimizelyJSON getAllFeatureVariables(String featureKey, String userId, Map<String, ?> attributes) {
        return null;
    }

    public void track(String eventName, String userId, Map<String, ?> attributes) {
    }
}
