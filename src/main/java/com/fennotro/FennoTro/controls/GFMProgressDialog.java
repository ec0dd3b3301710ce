package com.FennoTro.FennoTro.controls;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.FennoTro.FennoTro.R;

/**
 * Spinner-only dialog, created and shown only through the static show overloads.
 */
public class GFMProgressDialog extends Dialog {

    private boolean backToCancel = false;

    /**
     * Private so instances come only from show, which also displays them.
     */
    private GFMProgressDialog(Context context) {
        super(context, R.style.loading_spinner_dialog_style);
    }

    /**
     * Defaults: not cancelable, back does not cancel, and there is no cancel listener.
     */
    public static GFMProgressDialog show(Context context, CharSequence title, CharSequence message) {
        return show(context, title, message, false);
    }

    /**
     * Show progress dialog
     *
     * @param context  Context
     * @param title    Title
     * @param message  message description
     * @param indeterminate not used
     * @return GFMProgressDialog
     */
    public static GFMProgressDialog show(Context context, CharSequence title,
                                         CharSequence message, boolean indeterminate) {
        return show(context, title, message, indeterminate, false, false, null);
    }

    /**
     * Show progress dialog
     *
     * @param context    Context
     * @param title      Title
     * @param message    Message description
     * @param indeterminate   not used
     * @param cancelable can the dialog be cancelable?
     *
     * @return GFMProgressDialog
     */
    public static GFMProgressDialog show(Context context, CharSequence title, CharSequence message,
                                         boolean indeterminate, boolean cancelable) {
        return show(context, title, message, indeterminate, cancelable, false, null);
    }

    /**
     * Show progress dialog
     *
     * @param context Context
     * @param title Title
     * @param message Message description
     * @param indeterminate not used
     * @param cancelable can the dialog be cancelable?
     * @param backToCancel back button press should dismiss the dialog?
     * @param cancelListener on cancel listener. Set to null if not handle it.
     *
     * @return GFMProgressDialog
     */
    public static GFMProgressDialog show(Context context, CharSequence title, CharSequence message,
                                      boolean indeterminate, boolean cancelable, boolean backToCancel,
                                         DialogInterface.OnCancelListener cancelListener) {
        GFMProgressDialog dialog = new GFMProgressDialog(context);
        dialog.setTitle(title);
        // A non-cancelable Dialog ignores back and outside touches. backToCancel, set next, can
        // still re-enable back alone.
        dialog.setCancelable(cancelable);
        dialog.setBackToCancel(backToCancel);
        dialog.setOnCancelListener(cancelListener);

        ProgressBar progressBar = new ProgressBar(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT keeps the spinner at its natural size inside the dialog style.
        dialog.addContentView(progressBar, layoutParams);
        dialog.show();
        return dialog;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // With cancelable false the base call does nothing, so this lets back cancel while outside
        // touches still cannot. When both are true, cancel runs twice, but the listener fires
        // once.
        if (backToCancel) {
            this.cancel();
        }
    }

    private void setBackToCancel(boolean backToCancel) {
        this.backToCancel = backToCancel;
    }
}
