package com.fennotro.common.util.build;

import android.os.Build;

public final class BuildVersionProvider {
    /**
     * Check if the device is running Android Tiramisu or above
     */
    public final boolean isTiramisuAndAbove() {
        // TIRAMISU is API level 33; older devices return false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
