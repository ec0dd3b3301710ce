// Stand-in for the New Relic agent: nothing is recorded or sent.
package com.newrelic.agent.android;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public final class NewRelic {
    private final String token;

    private NewRelic(String token) {
        this.token = token;
    }

    public static NewRelic withApplicationToken(String token) {
        return new NewRelic(token);
    }

    public void start(Context context) {
    }

    /**
     * Returns false, as the agent does for an event it did not record; nothing is recorded here.
     */
    public static boolean recordCustomEvent(String eventType, Map<String, Object> attributes) {
        return false;
    }

    public static boolean recordBreadcrumb(String name) {
        return false;
    }

    public static boolean recordHandledException(Throwable throwable) {
        return false;
    }

    public static boolean setUserId(String userId) {
        return false;
    }

    public static boolean setAttribute(String name, String value) {
        return false;
    }

    public static String startInteraction(String name) {
        return UUID.randomUUID().toString();
    }

    public static void endInteraction(String id) {
    }

    public static void setInteractionName(String name) {
    }
}
