// Stand-in for the old Appboy notification utilities: hands on to Braze's.
package com.appboy.push;

import android.content.Context;
import android.content.Intent;

import com.braze.push.BrazeNotificationUtils;

public final class AppboyNotificationUtils {
    private AppboyNotificationUtils() {
    }

    public static void handleNotificationOpened(Context context, Intent intent) {
        BrazeNotificationUtils.handleNotificationOpened(context, intent);
    }

    public static void handleNotificationDeleted(Context context, Intent intent) {
        BrazeNotificationUtils.handleNotificationDeleted(context, intent);
    }
}
