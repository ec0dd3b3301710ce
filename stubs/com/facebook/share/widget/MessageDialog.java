// Stand-in for the Facebook SDK's Messenger share dialog (facebook-share is not served): hands the link to the Messenger app when it is installed.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class MessageDialog {
    private static final String MESSENGER = "com.facebook.orca";

    private final Activity activity;
    private FacebookCallback<Sharer.Result> callback;

    public MessageDialog(Activity activity) {
        this.activity = activity;
    }

    /** As the SDK's: a link can be shown only when the Messenger app is installed. */
    public static boolean canShow(Class<? extends ShareContent<?, ?>> contentType) {
        try {
            FacebookSdk.getApplicationContext().getPackageManager().getPackageInfo(MESSENGER, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareContent<?, ?> content) {
        try {
            activity.getPackageManager().getPackageInfo(MESSENGER, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (callback != null) {
                callback.onError(new FacebookException("Messenger is not installed"));
            }
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setPackage(MESSENGER).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, String.valueOf(content.getContentUrl()));
        activity.startActivity(send);
    }
}
