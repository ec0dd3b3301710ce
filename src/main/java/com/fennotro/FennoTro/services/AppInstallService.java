/*
 * Reads a key from the given SharedPreferences as a string and reports whether a non-empty
 * utm_link is stored. A read that throws is logged and yields null, which counts as absent.
 */
package com.FennoTro.FennoTro.services;

import android.content.SharedPreferences;

import timber.log.Timber;

public class AppInstallService implements IAppInstallService {
    @Override
    public boolean checkAppInstallSource(SharedPreferences data) {
        return getUtmValues(data, "utm_link") != null && !getUtmValues(data, "utm_link").isEmpty();
    }

    @Override
    public String getUtmValues(SharedPreferences data, String key) {
        String value = null;

        try {
            value = data.getString(key, "");
        } catch (Exception e) {
            Timber.e(e);
        }

        return value;
    }
}
