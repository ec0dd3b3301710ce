// Stand-in for the old Appboy logger: sets Braze's log level.
package com.appboy.support;

import com.braze.support.BrazeLogger;

public final class AppboyLogger {
    private AppboyLogger() {
    }

    public static void setLogLevel(int level) {
        BrazeLogger.setLogLevel(level);
    }
}
