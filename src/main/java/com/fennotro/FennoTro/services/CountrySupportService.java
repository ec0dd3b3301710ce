/*
 * Shows a country-not-supported alert through GFMAlertService, with the share-with-donors
 * description as its body, and hands the caller's accept handler to it. It always returns true.
 */
package com.FennoTro.FennoTro.services;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.FennoTro.FennoTro.R;

public class CountrySupportService {

    private Context context;

    public CountrySupportService(Context context) {

        this.context = context;
    }

    public boolean promptCountryCheck(IAcceptHandler callback) {

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ipAddress = String.valueOf(wifiManager.getConnectionInfo().getIpAddress());

        GFMAlertService.create(context)
                .showAlert(R.string.country_not_supported_alert_title, R.string.share_with_donors_subscribers_contacts_description,
                callback);
        return true;
    }
}
