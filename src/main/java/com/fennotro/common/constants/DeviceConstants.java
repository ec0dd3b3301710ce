/*
 * Reads the device model and manufacturer from android.os.Build once, when the class is
 * initialized, and returns them through getters alongside the fixed platform name.
 */
package com.fennotro.common.constants;

import android.os.Build;

public final class DeviceConstants {
    public static final DeviceConstants INSTANCE = new DeviceConstants();
    public static final String PLATFORM = "android";
    private static final String MANUFACTURER;
    private static final String MODEL;

    static {
        String model = Build.MODEL;
        // A null value falls back to an empty string, so neither getter returns null.
        MODEL = model != null ? model : "";
        String manufacturer = Build.MANUFACTURER;
        MANUFACTURER = manufacturer != null ? manufacturer : "";
    }

    private DeviceConstants() {
    }

    public final String getMANUFACTURER() {
        return MANUFACTURER;
    }

    public final String getMODEL() {
        return MODEL;
    }
}
