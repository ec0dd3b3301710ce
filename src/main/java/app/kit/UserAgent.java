/*
 * Builds the user agent string once, at class load, from the device manufacturer, model and
 * Android SDK level, and keeps it in userAgent.
 */
package app.kit;

import android.os.Build;

import com.google.android.gms.internal.measurement.P_2;

import app.main.SerialHelper;

public abstract class UserAgent {
    public static final String userAgent;

    static {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        int sdkInt = Build.VERSION.SDK_INT;
        userAgent = SerialHelper.join(P_2.q("SCSDK/(", manufacturer, ";", model, ";Android;"), sdkInt, ")");
    }
}
