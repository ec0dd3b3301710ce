/*
 * Builds analytics payloads from the JSON that the event loggers produce. prepareEventObject
 * merges default device, app and connectivity properties with the caller's properties and identity
 * fields into an object of the form {event, properties}. getAmplitudeEventName takes the event
 * name from the gfm bag and replaces page_view and page_click with the view or element id from
 * meta. Device details come from Build and from a SystemInformationManager built once in the
 * constructor.
 */
package com.FennoTro.logging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 *  This class formats the event data in the Magritte schema.
 *
 */

public class MagritteFormatter {

    private Context context;

    private SystemInformationManager systemInformationManager;

    public MagritteFormatter(Context context) {
        this.context = context;
        this.systemInformationManager = new SystemInformationManager(context);
    }

    public void getDeviceInfo() {

        Map<String, Object> deviceInfo = new HashMap<>();

        deviceInfo.put("$android_lib_version", "1.0");
        deviceInfo.put("$android_os","Android");
        // Each Build field falls back to UNKNOWN when it is null.
        deviceInfo.put("$android_os_version", Build.VERSION.RELEASE == null ? "UNKNOWN" : Build.VERSION.RELEASE);
        deviceInfo.put("$android_manufacturer", Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER);
        deviceInfo.put("$android_brand", Build.BRAND == null ? "UNKNOWN" : Build.BRAND);
        deviceInfo.put("$android_model", Build.MODEL == null ? "UNKNOWN" : Build.MODEL);

        try {
            final PackageManager packageManager = context.getPackageManager();
            // Flag 0 asks for no optional package details. If the package is not found, the error
            // is logged and both app version keys are left out.
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            deviceInfo.put("$android_app_version", packageInfo.versionName);
            deviceInfo.put("$android_app_version_code", Integer.toString(packageInfo.versionCode));
        } catch (final PackageManager.NameNotFoundException e) {
            Timber.e(e, "Exception getting app version name");
        }
    }

    public JSONObject prepareEventObject(String eventName, JSONObject eventProperties, String sessionId,
                                         String distinctId, String gfmUserId) throws JSONException {


        final JSONObject eventObject = new JSONObject();
        // The defaults go in first, so any key in eventProperties, such as time, overrides them.
        final JSONObject propertiesObject = getDefaultEventProperties();

        if (eventProperties != null) {
            final Iterator<?> keys = eventProperties.keys();
            while (keys.hasNext()) {
                final String key = (String) keys.next();
                propertiesObject.put(key, eventProperties.get(key));
            }
        }

        // The identity fields are written last and override same-named caller keys. Android's
        // JSONObject.put drops a key whose value is null, so a null sessionId leaves session_id
        // out.
        propertiesObject.put("distinct_id", distinctId);
        propertiesObject.put("session_id", sessionId);
        propertiesObject.put("gfm_user_id", gfmUserId);

        eventObject.put("event", eventName);
        eventObject.put("properties", propertiesObject);

        return eventObject;
    }

    public String getAmplitudeEventName(String eventName, JSONObject eventProperties, String sessionId,
                                        String userId) throws JSONException {

        // A null eventProperties falls back to eventName; otherwise the name comes from gfm.event
        // and eventName is not used. A missing gfm, event or meta key makes getJSONObject or get
        // throw JSONException.
        if (eventProperties != null) {

            JSONObject gfm = eventProperties.getJSONObject("gfm");
            String event = (String) gfm.get(BaseLogger.EVENT);

            // Example: gfm.event page_view with meta.viewid home returns home, and page_click
            // returns meta.elementid. Any other event is returned as it is.
            if (event.equals("page_view")) {

                JSONObject meta = eventProperties.getJSONObject("gfm").getJSONObject("meta");
                event = (String) meta.get("viewid");

            } else if (event.equals("page_click")) {

                JSONObject meta = eventProperties.getJSONObject("gfm").getJSONObject("meta");
                event = (String) meta.get("elementid");
            }

            return event;
        }

        return eventName;
    }

    private JSONObject getDefaultEventProperties() throws JSONException {

        final JSONObject ret = new JSONObject();

        ret.put("mp_lib", "android");

        ret.put("$lib_version", "v1");

        ret.put("$os", "Android");
        ret.put("$os_version", Build.VERSION.RELEASE == null ? "UNKNOWN" : Build.VERSION.RELEASE);

        ret.put("$manufacturer", Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER);
        ret.put("$brand", Build.BRAND == null ? "UNKNOWN" : Build.BRAND);
        ret.put("$model", Build.MODEL == null ? "UNKNOWN" : Build.MODEL);

        try {
            // Maps the availability code to a label, and codes not listed leave the key absent. A
            // RuntimeException is recorded as not configured, and a missing Play services class as
            // not included.
            final int googlePlayServicesCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context);
            switch (googlePlayServicesCode) {
                case ConnectionResult.SUCCESS:
                    ret.put("$google_play_services", "available");
                    break;
                case ConnectionResult.SERVICE_MISSING:
                    ret.put("$google_play_services", "missing");
                    break;
                case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                    ret.put("$google_play_services", "out of date");
                    break;
                case ConnectionResult.SERVICE_DISABLED:
                    ret.put("$google_play_services", "disabled");
                    break;
                case ConnectionResult.SERVICE_INVALID:
                    ret.put("$google_play_services", "invalid");
                    break;
            }
        } catch (final RuntimeException e) {
            ret.put("$google_play_services", "not configured");
        } catch (NoClassDefFoundError e) {
            ret.put("$google_play_services", "not included");
        }

        // Records the raw pixel height and width and the density in dpi.
        final DisplayMetrics displayMetrics = this.systemInformationManager.getDisplayMetrics();
        ret.put("$screen_dpi", displayMetrics.densityDpi);
        ret.put("$screen_height", displayMetrics.heightPixels);
        ret.put("$screen_width", displayMetrics.widthPixels);

        // Each SystemInformationManager value from here on may be null and is added only when
        // present, so these keys can be missing from an event.
        final String applicationName = this.systemInformationManager.getAppVersionName();
        if (null != applicationName) {
            // The version name is stored under both keys, and the version code below likewise goes
            // under two keys.
            ret.put("$app_version", applicationName);
            ret.put("$app_version_string", applicationName);
        }

        final Integer applicationVersion = this.systemInformationManager.getAppVersionCode();
        if (null != applicationVersion) {
            ret.put("$app_release", applicationVersion);
            ret.put("$app_build_number", applicationVersion);
        }

        final Boolean hasNFC = this.systemInformationManager.hasNFC();
        if (null != hasNFC) {
            ret.put("$has_nfc", hasNFC.booleanValue());
        }

        final Boolean hasTelephone = this.systemInformationManager.hasTelephony();
        if (null != hasTelephone) {
            ret.put("$has_telephone", hasTelephone.booleanValue());
        }

        final String carrier = this.systemInformationManager.getCurrentNetworkOperator();
        if (null != carrier) {
            ret.put("$carrier", carrier);
        }

        final Boolean isWifi = this.systemInformationManager.isWifiConnected();
        if (null != isWifi) {
            ret.put("$wifi", isWifi.booleanValue());
        }

        final Boolean isBluetoothEnabled = this.systemInformationManager.isBluetoothEnabled();
        if (null != isBluetoothEnabled) {
            ret.put("$bluetooth_enabled", isBluetoothEnabled);
        }

        final String bluetoothVersion = this.systemInformationManager.getBluetoothVersion();
        if (null != bluetoothVersion) {
            ret.put("$bluetooth_version", bluetoothVersion);
        }

        // Unix time in whole seconds, computed on each call and truncated by the cast: 12,345 ms
        // gives 12.
        ret.put("time", (long) (System.currentTimeMillis() / 1000.0));

        return ret;
    }
}
