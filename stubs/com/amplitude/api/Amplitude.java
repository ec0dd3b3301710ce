// Stand-in for the old Amplitude SDK (com.amplitude.api): keeps the ids in memory and sends nothing.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

public final class Amplitude {
    private static final Amplitude INSTANCE = new Amplitude();

    /**
     * A new random id for each process, whereas the Amplitude SDK keeps one device id across
     * launches.
     */
    private final String deviceId = UUID.randomUUID().toString();
    private String userId;

    public static Amplitude getInstance() {
        return INSTANCE;
    }

    public Amplitude initialize(Context context, String apiKey) {
        return this;
    }

    public Amplitude enableForegroundTracking(Application application) {
        return this;
    }

    public void identify(Identify identify) {
    }

    /**
     * Drops the event, whereas the Amplitude SDK queues it for upload.
     */
    public void logEvent(String eventType, JSONObject eventProperties) {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
