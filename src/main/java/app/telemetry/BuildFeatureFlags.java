/*
 * Yields PendingIntent.FLAG_MUTABLE on SDK level S or newer, and 0 otherwise.
 */
package app.telemetry;

import android.app.PendingIntent;
import android.os.Build;

public abstract class BuildFeatureFlags {

    public static final int pendingIntentFlags =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
