/*
 * Declares an install-source check and a UTM value lookup, each reading from the shared
 * preferences it is given.
 */
package com.FennoTro.FennoTro.services;

import android.content.SharedPreferences;

public interface IAppInstallService {
  boolean checkAppInstallSource(SharedPreferences activitySharedPreferences);
  String getUtmValues(SharedPreferences activitySharedPreferences, String utm_content);
}
