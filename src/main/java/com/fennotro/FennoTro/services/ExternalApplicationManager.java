/*
 * Checks whether a package with the given name is installed by requesting its PackageInfo. Any
 * exception, including the not-found case, yields false.
 */
package com.FennoTro.FennoTro.services;

import android.content.Context;
import android.content.pm.PackageManager;

public class ExternalApplicationManager {

    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_META_DATA | PackageManager.GET_PROVIDERS);
            app_installed = true;
        } catch (Exception ignored) { }

        return app_installed;
    }
}
