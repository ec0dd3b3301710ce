package com.belrorix.corekit.config;

import app.kit.ConfigQuery;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * state tracks progress: 1 means idle or failed, 2 means a fetch is in flight, 3 means a rate is
 * stored. waitingCallbacks queues the callbacks waiting on the fetch.
 */
public final class SampleRateProvider {
    private ArrayList waitingCallbacks = new ArrayList();
    private ConfigClient configClient;
    private SharedPreferences preferences;
    private int state;

    public SampleRateProvider(ConfigClient configClient, SharedPreferences sharedPreferences) {
        this.state = 1;
        this.configClient = configClient;
        this.preferences = sharedPreferences;
    }

    /**
     * Resets to 1 so the next request starts a new fetch. Waiters are notified once and then
     * dropped.
     */
    public static void a(SampleRateProvider provider) {
        synchronized (provider) {
            provider.state = 1;
            Iterator it = provider.waitingCallbacks.iterator();
            while (it.hasNext()) {
                ((ServerSampleRateCallback) it.next()).onServerSampleRateFailure();
            }
            provider.waitingCallbacks.clear();
        }
    }

    public static void a(SampleRateProvider provider, double sampleRate) {
        synchronized (provider) {
            // The rate is persisted before state becomes 3, because later requests read it back from
            // preferences. As a float, 0.1 returns as 0.10000000149011612.
            provider.preferences.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float) sampleRate).apply();
            provider.state = 3;
            Iterator it = provider.waitingCallbacks.iterator();
            while (it.hasNext()) {
                ((ServerSampleRateCallback) it.next()).onServerSampleRateAvailable(sampleRate);
            }
            provider.waitingCallbacks.clear();
        }
    }

    public final synchronized void a(ServerSampleRateCallback serverSampleRateCallback) {
        if (this.state == 3) {
            try {
                // A preference stored under this key with a different type throws
                // ClassCastException. That is swallowed, and the callback then gets no call at
                // all.
                serverSampleRateCallback.onServerSampleRateAvailable(this.preferences.getFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", 0.0f));
            } catch (ClassCastException e) {
            }
            return;
        }
        this.waitingCallbacks.add(serverSampleRateCallback);
        // Only the first request after state 1 starts a fetch. Later ones just queue until it
        // settles.
        if (this.state == 2) {
            return;
        }
        this.state = 2;
        this.configClient.fetchConfig(new ConfigQuery(new a_2())).enqueue(new SampleRateFetchCallback(this));
    }

    public final void a(double sampleRate) {
        // Out-of-range values are ignored silently. This neither changes state nor notifies queued
        // callbacks.
        if (sampleRate >= 0.0d && sampleRate <= 1.0d) {
            this.preferences.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float) sampleRate).apply();
        }
    }
}
