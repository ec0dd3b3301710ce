package com.belrorix.corekit.config;

import app.kit.ConfigQuery;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * a tracks progress: 1 means idle or failed, 2 means a fetch is in flight, 3 means a rate is
 * stored. c queues the callbacks waiting on the fetch.
 */
public final class SampleRateProvider {
    private ArrayList c = new ArrayList();
    private ConfigClient b;
    private SharedPreferences d;
    private int a;

    public SampleRateProvider(ConfigClient configClient, SharedPreferences sharedPreferences) {
        this.a = 1;
        this.b = configClient;
        this.d = sharedPreferences;
    }

    /**
     * Resets to 1 so the next request starts a new fetch. Waiters are notified once and then
     * dropped.
     */
    public static void a(SampleRateProvider provider) {
        synchronized (provider) {
            provider.a = 1;
            Iterator it = provider.c.iterator();
            while (it.hasNext()) {
                ((ServerSampleRateCallback) it.next()).onServerSampleRateFailure();
            }
            provider.c.clear();
        }
    }

    public static void a(SampleRateProvider provider, double d) {
        synchronized (provider) {
            // The rate is persisted before a becomes 3, because later requests read it back from
            // preferences. As a float, 0.1 returns as 0.10000000149011612.
            provider.d.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float) d).apply();
            provider.a = 3;
            Iterator it = provider.c.iterator();
            while (it.hasNext()) {
                ((ServerSampleRateCallback) it.next()).onServerSampleRateAvailable(d);
            }
            provider.c.clear();
        }
    }

    public final synchronized void a(ServerSampleRateCallback serverSampleRateCallback) {
        if (this.a == 3) {
            try {
                // A preference stored under this key with a different type throws
                // ClassCastException. That is swallowed, and the callback then gets no call at
                // all.
                serverSampleRateCallback.onServerSampleRateAvailable(this.d.getFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", 0.0f));
            } catch (ClassCastException e) {
            }
            return;
        }
        this.c.add(serverSampleRateCallback);
        // Only the first request after state 1 starts a fetch. Later ones just queue until it
        // settles.
        if (this.a == 2) {
            return;
        }
        this.a = 2;
        this.b.fetchConfig(new ConfigQuery(new a_2())).enqueue(new SampleRateFetchCallback(this));
    }

    public final void a(double d) {
        // Out-of-range values are ignored silently. This neither changes a nor notifies queued
        // callbacks.
        if (d >= 0.0d && d <= 1.0d) {
            this.d.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float) d).apply();
        }
    }
}
