// Stand-in for the Optimizely Android SDK manager: initialising fetches the project's datafile (datafiles/<sdk key>.json) from
// the server that the fennotro.server property names, as the SDK fetches it from its CDN; with none fetched the client is not valid.
package com.optimizely.ab.android.sdk;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class OptimizelyManager {
    public interface OptimizelyStartListener {
        void onStart(OptimizelyClient optimizely);
    }

    private final String sdkKey;

    private OptimizelyManager(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The SDK uses the bundled datafile resource when it cannot fetch one. Here datafileRes is
     * ignored, so with no server the client has no datafile. Both overloads also finish, listener
     * included, on the calling thread.
     */
    public OptimizelyClient initialize(Context context, Integer datafileRes) {
        return new OptimizelyClient(fetchDatafile());
    }

    public void initialize(Context context, Integer datafileRes, OptimizelyStartListener listener) {
        listener.onStart(initialize(context, datafileRes));
    }

    private JSONObject fetchDatafile() {
        String server = System.getProperty("fennotro.server");
        if (server == null || sdkKey == null) return null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "datafiles/" + URLEncoder.encode(sdkKey, "UTF-8") + ".json").openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static class Builder {
        private String sdkKey;

        public Builder withEventDispatchInterval(long interval, TimeUnit unit) {
            return this;
        }

        public Builder withDatafileDownloadInterval(long interval, TimeUnit unit) {
            return this;
        }

        public Builder withSDKKey(String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        public OptimizelyManager build(Context context) {
            return new OptimizelyManager(sdkKey);
        }
    }
}
