/*
 * Runs one of two callbacks on the calling thread: above() when the device SDK level is at least
 * the given level, including equal, and below() otherwise.
 */
package com.FennoTro.FennoTro.services.utils;

import android.os.Build;

public class BuildHandler {

    public interface OnVersionChecked {

        void above();

        void below();
    }

    public static void handleVersionCheckByInput(int viability, OnVersionChecked onVersionChecked) {
        if (Build.VERSION.SDK_INT >= viability) {
            onVersionChecked.above();
        } else {
            onVersionChecked.below();
        }
    }
}
