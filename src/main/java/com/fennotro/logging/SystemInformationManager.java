/*
 * Each getter queries the Context afresh on every call and caches nothing. Values come back as
 * boxed types so that null can stand for a fact that could not be read. The two app-version
 * getters share packageInfo, so a failed package lookup makes both return null.
 */
package com.FennoTro.logging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Device and app facts for the Magritte event properties. A fact that cannot be read gives null,
 * and the formatter then leaves its property out.
 */
public class SystemInformationManager {
    private final Context context;

    public SystemInformationManager(Context context) {
        this.context = context;
    }

    public DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    public String getAppVersionName() {
        PackageInfo info = packageInfo();
        // Null when the package lookup fails, not an empty string.
        return info == null ? null : info.versionName;
    }

    public Integer getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionCode;
    }

    public Boolean hasNFC() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    public Boolean hasTelephony() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public String getCurrentNetworkOperator() {
        // getSystemService can return null, and that case gives null instead of throwing.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager == null ? null : telephonyManager.getNetworkOperatorName();
    }

    public Boolean isWifiConnected() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // No active network, or no capabilities for it, gives false rather than null.
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (SecurityException e) {
            // Checking the network needs the network-state permission. Without it the platform
            // throws SecurityException, which is reported as unknown.
            return null;
        }
    }

    public Boolean isBluetoothEnabled() {
        // Reading the adapter state needs a Bluetooth permission that the app does not ask for.
        return null;
    }

    public String getBluetoothVersion() {
        PackageManager packageManager = context.getPackageManager();
        // BLE is checked first, so a device reporting both features gives "ble". The method never
        // returns null.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) return "ble";
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) return "classic";
        return "none";
    }

    private PackageInfo packageInfo() {
        try {
            // Flag 0 asks only for the basic package info, which is all the version getters read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
