// Stand-in for Snap Creative Kit's send API: hands the attachment URL to the Snapchat app when it is installed.
package com.snapchat.kit.sdk.creative.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.snapchat.kit.sdk.creative.models.SnapLiveCameraContent;

public class SnapCreativeKitApi {
    private static final String SNAPCHAT = "com.snapchat.android";

    private final Context context;

    public SnapCreativeKitApi(Context context) {
        this.context = context;
    }

    public void sendWithCompletionHandler(SnapLiveCameraContent content, SnapCreativeKitCompletionCallback callback) {
        try {
            context.getPackageManager().getPackageInfo(SNAPCHAT, 0);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onSendFailed(SnapCreativeKitSendError.SNAPCHAT_NOT_INSTALLED);
            return;
        }
        // Unlike the kit, the sticker is not sent. Only the attachment URL goes to Snapchat, as
        // plain text.
        Intent send = new Intent(Intent.ACTION_SEND).setPackage(SNAPCHAT).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content.getAttachmentUrl());
        if (!(context instanceof android.app.Activity)) {
            send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(send);
        callback.onSendSuccess();
    }
}
