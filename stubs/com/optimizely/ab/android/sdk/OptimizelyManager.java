// Stand-in for the Optimizely Android SDK manager: no datafile can be fetched here, so the client it builds is not valid.
package com.optimizely.ab.android.sdk;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class OptimizelyManager {
    public interface OptimizelyStartListener {
        void onStart(OptimizelyClient optimizely);
    }

    private final OptimizelyClient client = new OptimizelyClient();

    private OptimizelyManager() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public OptimizelyClient initialize(Context context, Integer datafileRes) {
        return client;
    }

    public void initialize(Context context, Integer datafileRes, OptimizelyStartListener listener) {
        listener.onStart(client);
    }

    public static class Builder {
        public Builder withEventDispatchInterval(long interval, TimeUnit unit) {
            return this;
        }

        public Builder withDatafileDownloadInterval(long interval, TimeUnit unit) {
            return this;
        }

        public Builder withSDKKey(String sdkKey) {
            return this;
        }

        public OptimizelyManager build(Context context) {
            return new OptimizelyManager();
        }
    }
}
