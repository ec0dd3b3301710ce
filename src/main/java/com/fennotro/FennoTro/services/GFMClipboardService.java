/*
 * Copies a string to the system clipboard, optionally followed by a confirmation toast. The
 * ClipboardManager is fetched once in the constructor and reused for every copy.
 */
package com.FennoTro.FennoTro.services;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.FennoTro.FennoTro.R;
import com.FennoTro.utils.GFMToaster;

public class GFMClipboardService {
    private Context context;
    private final ClipboardManager clipBoardManager;
    public GFMClipboardService(Context context){
        this.context = context;
        clipBoardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);

    }
    public void copyLinkToClipboard(String text, boolean showToast) {
        // The same string serves as both the clip label and its plain-text content.
        ClipData clipData = ClipData.newPlainText(text, text);
        clipBoardManager.setPrimaryClip(clipData);
        if (showToast) {
            new GFMToaster(context).showToast(context.getString(R.string.campaign_link_copied), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Always shows its own toast message after copying. No flag is offered to skip it.
     */
    public void copyLinkForFacebook(String text) {
        ClipData clipData = ClipData.newPlainText(text, text);
        clipBoardManager.setPrimaryClip(clipData);
        new GFMToaster(context).showToast(R.string.showed_fb_copy_toast, Toast.LENGTH_SHORT);
    }
}
