/*
 * Answers whether given Android packages are installed, using the PackageManager of the Context
 * passed at construction. Each named check passes one fixed package name to isAppInstalled. That
 * method counts a package as installed when its package info can be fetched, and as absent when
 * the lookup throws NameNotFoundException.
 */
package com.FennoTro.FennoTro.services;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApplicationSettingsManager {

    private static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    private static final String FB_MESSENGER_PACKAGE_NAME = "com.facebook.orca";
    private static final String TWITTER_PACKAGE_NAME = "com.twitter.android";
    private static final String INSTAGRAM_PACKAGE_NAME = "com.instagram.android";
    private static final String WHATS_APP_PACKAGE_NAME = "com.whatsapp";
    private static final String SNAPCHAT_APP_PACKAGE_NAME = "com.snapchat.android";
    private static final String TIKTOK_APP_PACKAGE_NAME = "com.zhiliaoapp.musically";

    /**
     * Stored as given, so a null context fails with NullPointerException at the first check.
     */
    private Context context;

    public ApplicationSettingsManager(Context context) {
        this.context = context;
    }

    /**
     * The fetched package info is discarded. Only whether NameNotFoundException is thrown decides
     * the result, and any other exception reaches the caller.
     */
    public boolean isAppInstalled(String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public boolean isInstagramInstalled() {
        return isAppInstalled(INSTAGRAM_PACKAGE_NAME);
    }

    public boolean isTwitterInstalled() {
        return isAppInstalled(TWITTER_PACKAGE_NAME);
    }

    public boolean isFBmessengerInstalled() {
        return isAppInstalled(FB_MESSENGER_PACKAGE_NAME);
    }

    public boolean isFacebookInstalled() {
        return isAppInstalled(FACEBOOK_PACKAGE_NAME);
    }

    public boolean isWhatsAppInstalled() {
        return isAppInstalled(WHATS_APP_PACKAGE_NAME);
    }

    public boolean isSnapChatInstalled() {
        return isAppInstalled(SNAPCHAT_APP_PACKAGE_NAME);
    }

    public boolean isTikTokInstalled() {
        return isAppInstalled(TIKTOK_APP_PACKAGE_NAME);
    }
}
