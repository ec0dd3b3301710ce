/*
 * Builds and shows AlertDialogs from string resources or plain strings, and routes button presses
 * to a caller-supplied IAcceptHandler, or to IAcceptHandlerWithInput for text entry. Every method
 * builds a new dialog on the Context passed to create, so one instance can show any number of
 * dialogs. Most use R.style.AlertDialogTheme. Positive buttons call onAccept and negative buttons
 * usually call onReject. The yes/no style wrappers only choose button labels and then delegate to
 * shared builders. The force-upgrade and unsupported-device prompts post their work to the main
 * looper and log rendering failures through the given BaseLogger instead of throwing.
 */
package com.FennoTro.FennoTro.services;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMProgressDialog;
import com.FennoTro.logging.BaseLogger;
import com.google.android.material.textfield.TextInputEditText;

public class GFMAlertService {
    /**
     * Every builder is created on this Context, so it must be able to host a dialog window for
     * show() to work.
     */
    private Context context;

    private GFMAlertService(Context context) {
        this.context = context;
    }

    /**
     * Static factory and the only way to get an instance, because the constructor is private.
     */
    public static GFMAlertService create(Context context) {
        return new GFMAlertService(context);
    }

    /**
     * Inflates the given layout resource as the whole dialog body, with no buttons. The shown
     * dialog is returned so the caller can find views in it or dismiss it.
     */
    public Dialog showAlertWithLayout(@LayoutRes int res) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setView(res);
        AlertDialog dialog = builder.create();
        dialog.show();

        return dialog;
    }

    /**
     * Uses a capitalised yes label for onAccept and a not-now label for onReject. No cancel
     * listener is set, so closing the dialog with back or an outside tap reports nothing to the
     * handler.
     */
    public void showAlertFacebook(@StringRes int title, @StringRes int message, final IAcceptHandler iAcceptHandler) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message).setTitle(title);
        alertDialog.setPositiveButton(R.string.capital_yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.setNegativeButton(R.string.not_now_cta,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onReject();
                    }
                });

        alertDialog.create().show();
    }

    public void showAlert(@StringRes int title, @StringRes int message, final IAcceptHandler iAcceptHandler) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message).setTitle(title);
        alertDialog.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        // Cancel closes the dialog without telling the handler. Only OK produces a callback in
        // this overload.
        alertDialog.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });

        alertDialog.create().show();
    }

    /**
     * Shows the message only, with a single OK button that calls onAccept. Dismissing the dialog
     * any other way gives no callback.
     */
    public void showAlertWithAcceptOnlyWithoutTitle(@StringRes int message, final IAcceptHandler iAcceptHandler) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.create().show();
    }

    /**
     * Same as the message-only variant, but with a title.
     */
    public void showAlertWithAcceptOnly(@StringRes int title, @StringRes int message, final IAcceptHandler iAcceptHandler) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message).setTitle(title);
        alertDialog.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.create().show();
    }

    /**
     * Delegates with cancelable false, so the back key and outside taps cannot close the dialog
     * and the user has to pick one of the two buttons.
     */
    public void showAlert(@StringRes int title, @StringRes int message, @StringRes int buttonConfirm, @StringRes int buttonReject, final IAcceptHandler iAcceptHandler) {
        showAlert(title, message, buttonConfirm, buttonReject, iAcceptHandler, false);
    }

    public void showAlert(@StringRes int title, @StringRes int message, @StringRes int buttonConfirm, @StringRes int buttonReject, final IAcceptHandler iAcceptHandler, boolean cancelable) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message).setTitle(title);
        alertDialog.setPositiveButton(buttonConfirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.setNegativeButton(buttonReject,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onReject();
                    }
                });
        // Treats a cancel (back key or outside tap) as a rejection, so the handler cannot tell it
        // apart from the negative button. This only fires when cancelable is true.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                iAcceptHandler.onReject();
            }
        });
        alertDialog.setCancelable(cancelable);
        alertDialog.create().show();
    }

    /**
     * Adds a neutral third button. The handler then gets three outcomes: onAccept for confirm,
     * onReject for reject or a cancel, and onCancel for the neutral button.
     */
    public void showAlert(@StringRes int title, @StringRes int message, @StringRes int buttonConfirm, @StringRes int buttonReject,  @StringRes int buttonNeutral, final IAcceptHandler iAcceptHandler, boolean cancelable) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message).setTitle(title);
        alertDialog.setPositiveButton(buttonConfirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.setNegativeButton(buttonReject,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onReject();
                    }
                });
        alertDialog.setNeutralButton(buttonNeutral,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                        int which) {
                        iAcceptHandler.onCancel();
                        // dismiss() does not fire the OnCancelListener below, so the neutral
                        // button reports only onCancel and never onReject.
                        dialog.dismiss();
                    }
                });

        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                iAcceptHandler.onReject();
            }
        });
        alertDialog.setCancelable(cancelable);
        alertDialog.create().show();
    }

    /**
     * Same as the cancelable two-button overload, except that the message is a ready-made String
     * instead of a resource id.
     */
    public void showAlert(@StringRes int title, String message, @StringRes int buttonConfirm, @StringRes int buttonReject, final IAcceptHandler iAcceptHandler, boolean cancelable) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message).setTitle(title);
        alertDialog.setPositiveButton(buttonConfirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.setNegativeButton(buttonReject,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onReject();
                    }
                });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                iAcceptHandler.onReject();
            }
        });
        alertDialog.setCancelable(cancelable);
        alertDialog.create().show();
    }

    /**
     * Title-less two-button dialog with caller-chosen labels. There is no cancel listener, so a
     * back press or outside tap reports nothing.
     */
    public void showAlertWithNoTitle(@StringRes int message, @StringRes int buttonConfirm, @StringRes int buttonReject, final IAcceptHandler iAcceptHandler) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(buttonConfirm,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.setNegativeButton(buttonReject,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onReject();
                    }
                });
        alertDialog.create().show();
    }

    /**
     * Unlike the resource-message overload with OK/Cancel, here Cancel does call onReject.
     */
    public void showAlert(@StringRes int title, String message, final IAcceptHandler iAcceptHandler) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message).setTitle(title);
        alertDialog.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onReject();
                    }
                });

        alertDialog.create().show();
    }

    /**
     * Wrappers from here on only fix the two button labels. Positive always maps to onAccept and
     * negative to onReject.
     */
    public void showYesNoAlert(@StringRes int title, String message, final IAcceptHandler iAcceptHandler) {
        showYesNoAlert(title, message, iAcceptHandler, R.string.yes, R.string.no);
    }

    public void showPasswordExpiredAlert(@StringRes int title, String message, final IAcceptHandler iAcceptHandler) {
        showYesNoAlert(title, message, iAcceptHandler, R.string.reset_password, R.string.cancel);
    }

    public void showYesNoAlert(String message, final IAcceptHandler iAcceptHandler) {
        showYesNoAlert(message, iAcceptHandler, R.string.yes, R.string.no);
    }

    /**
     * The positive slot holds the not-now label and the negative slot holds share. Picking not-now
     * therefore calls onAccept, and picking share calls onReject.
     */
    public void showSkipAlert(@StringRes int title, String message, final IAcceptHandler iAcceptHandler) {
        showYesNoAlert(title, message, iAcceptHandler, R.string.not_now_cta, R.string.share);
    }

    public void showAcknowledgementAlert(@StringRes int title, String message, final IAcceptHandler iAcceptHandler) {
        showYesNoAlert(title, message, iAcceptHandler, R.string.yes_i_understand, R.string.no);
    }

    public void showAcknowledgementAlertWithoutTitle(String message, final IAcceptHandler iAcceptHandler) {
        showYesNoAlert(message, iAcceptHandler, R.string.yes_i_understand, R.string.no);
    }

    /**
     * Shared builder behind the titled wrappers. It sets no cancel listener and keeps the
     * builder's default cancelable state, so the dialog can close with no callback.
     */
    private void showYesNoAlert(@StringRes int title, String message, final IAcceptHandler iAcceptHandler, @StringRes int positiveStrId, @StringRes int negativeStrId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message).setTitle(title);
        alertDialog.setPositiveButton(positiveStrId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.setNegativeButton(negativeStrId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onReject();
                    }
                });

        alertDialog.create().show();
    }

    /**
     * Passes theme 0, which makes the androidx builder resolve the Context's own alertDialogTheme
     * attribute instead of R.style.AlertDialogTheme.
     */
    public void showYesNoAlert(String message, final IAcceptHandler iAcceptHandler, @StringRes int positiveStrId, @StringRes int negativeStrId) {
        showYesNoAlert(message, iAcceptHandler, positiveStrId, negativeStrId, 0);
    }

    /**
     * Title-less yes/no dialog whose theme the caller chooses; 0 falls back to the Context's
     * default dialog theme.
     */
    public void showYesNoAlert(String message, final IAcceptHandler iAcceptHandler, @StringRes int positiveStrId, @StringRes int negativeStrId, int resTheme) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, resTheme);

        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(positiveStrId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.setNegativeButton(negativeStrId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onReject();
                    }
                });

        alertDialog.create().show();
    }

    /**
     * The positive button is labelled to post anyway. The negative button, which calls onReject,
     * is labelled to edit sharing options.
     */
    public void showPostAnyWaysAlert(@StringRes int title, @StringRes int message, final IAcceptHandler iAcceptHandler) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message).setTitle(title);
        alertDialog.setPositiveButton(R.string.post_anyway,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onAccept();
                    }
                });

        alertDialog.setNegativeButton(R.string.edit_sharing_options,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        iAcceptHandler.onReject();
                    }
                });

        alertDialog.create().show();
    }

    /**
     * Shows a title and message with no buttons and no handler. The dialog is not returned, so the
     * user has to close it with the back key or an outside tap.
     */
    public void showInfoAlert(@StringRes int title, @StringRes int message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        alertDialog.setMessage(message).setTitle(title);
        alertDialog.create().show();
    }

    /**
     * Shows a text field inside the dialog. OK hands the field's current text to onAccept, and
     * Cancel calls onDecline.
     */
    public void showInputAlert(@StringRes int title, @StringRes int message, int inputType, final IAcceptHandlerWithInput<String> acceptHandler, @Nullable Integer hint, String prefilledString) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        alertDialog.setMessage(message).setTitle(title);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.dialog_layout, null);

        final TextInputEditText input = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.text_input);
        // OR-ing with TYPE_CLASS_TEXT forces the text class onto the caller's flags. For example,
        // TYPE_TEXT_VARIATION_PASSWORD alone becomes a text password field.
        input.setInputType(inputType | InputType.TYPE_CLASS_TEXT);
        // The prefilled text is applied only when a hint is given. With a null hint,
        // prefilledString is ignored and the field starts empty.
        if(hint != null){
            input.setHint(hint.intValue());
            input.setText(prefilledString);
            // Puts the cursor after the prefilled text so typing appends to it.
            input.setSelection(input.getText().toString().length());
        }

        alertDialog.setView(view);

        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The text is read when OK is pressed, so it reflects the user's edits, not the
                // prefilled value.
                acceptHandler.onAccept(input.getText().toString());
            }
        });
        alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                acceptHandler.onDecline();
            }
        });

        // Builder.show() creates and shows the dialog in one step.
        alertDialog.show();
    }

    /**
     * Delegates with an empty prefill, so the field starts empty even when a hint is given.
     */
    public void showInputAlert(@StringRes int title, @StringRes int message, int inputType, final IAcceptHandlerWithInput<String> acceptHandler, @Nullable Integer hint) {
        showInputAlert(title, message, inputType, acceptHandler, hint, "");
    }

    /**
     * Returns the Dialog produced by GFMProgressDialog.show with the given message and no title.
     */
    public Dialog showLoadingDialogWithMessage(String errorMessage){
        return GFMProgressDialog.show(context, null,
                    errorMessage, true);
    }

    /**
     * Same as the message variant, but passes null for the message as well.
     */
    public Dialog showLoadingDialog(){
        return GFMProgressDialog.show(context, null,
                null, true);
    }
    /**
     * Posting to a main-looper Handler lets callers on any thread request the prompt, since the
     * dialog is built and shown on the main thread. Because the work runs later, errors are logged
     * rather than thrown to the caller.
     */
    public void showForceUpgradeAlert(final BaseLogger logger) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    alertDialog.setMessage(R.string.new_version_available_in_app_store)
                            .setTitle(R.string.new_version_required);

                    // Update now is the only button. There is no negative or neutral choice.
                    alertDialog.setPositiveButton(R.string.update_now,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    NavigationService.launchAppStoreListing(context);
                                    // Re-show so the upgrade prompt cannot be dismissed
                                    showForceUpgradeAlert(logger);
                                }
                            });

                    // With cancelable false, the back key and outside taps cannot close the
                    // prompt.
                    alertDialog.setCancelable(false);
                    alertDialog.create().show();
                } catch (Exception error) {
                    // Catches any failure while building or showing the dialog, so a rendering
                    // problem is logged and does not escape from the posted Runnable.
                    logger.error("error when trying to render", error);
                }
            }
        });
    }

    /**
     * Posts a non-cancelable notice to the main thread, with one action button. The failure
     * logging works the same way as in the force-upgrade prompt.
     */
    public void showUnsupportedDeviceAlert(final BaseLogger logger) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            try {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                alertDialog.setMessage(R.string.unsupported_device)
                        .setTitle(R.string.unsupported_device_title);

                // Clicking opens a fixed web address in the browser. The prompt is not re-shown
                // afterwards.
                alertDialog.setPositiveButton(R.string.unsupported_device_action,
                        (dialog, which) -> NavigationService.launchBrowserWithUrl(context, "https://crowdfunding.example"));

                alertDialog.setCancelable(false);
                alertDialog.create().show();
            } catch (Exception error) {
                logger.error("error when trying to render", error);
            }
        });
    }
}
