/*
 * Base activity for the shared view contract: it shows short toasts from a string resource or a
 * literal string, and keeps at most one loading dialog in a single field. showProgress and
 * hideProgress work through that field, so repeated shows never stack dialogs. hideProgress
 * dismisses only a dialog that is still showing, logs and swallows any failure, and clears the
 * field either way.
 */
package com.FennoTro.FennoTro.ia_ui.mvp;

import android.app.Dialog;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.FennoTro.FennoTro.services.GFMAlertService;
import com.FennoTro.mvp.IView;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import timber.log.Timber;

public abstract class MVPBaseAbstractView extends SwipeBackActivity implements IView {

    private Dialog loadingDialog;

    @Override
    public void showToast(@StringRes int message) {
        Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // Each call first dismisses any stored dialog, so only the most recent one stays showing.
        hideProgress();
        loadingDialog = GFMAlertService.create(this).showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        try {
            // Both checks are needed: there may be no dialog yet, and one already dismissed by the
            // user must not be dismissed again.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            Timber.d(e, "hide progress failed");
        } finally {
            loadingDialog = null;
        }
    }
}
