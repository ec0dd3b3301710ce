// Stand-in for the old Appboy entry point (com.appboy): hands on to the served Braze SDK.
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;
import com.braze.Braze;
import com.braze.IBrazeNotificationFactory;

public final class Appboy {
    private Appboy() {
    }

    public static Braze getInstance(Context context) {
        return Braze.getInstance(context);
    }

    public static boolean configure(Context context, AppboyConfig config) {
        return Braze.configure(context, config.brazeConfig);
    }

    public static void setCustomBrazeNotificationFactory(IBrazeNotificationFactory factory) {
        Braze.setCustomBrazeNotificationFactory(factory);
    }

    public static void setCustomAppboyNotificationFactory(IBrazeNotificationFactory factory) {
        Braze.setCustomBrazeNotificationFactory(factory);
    }
}
