/*
 * Tracks two busy indicators for one activity: a loading dialog held in a field, and a progress
 * bar found in the activity's layout. The methods are open, so subclasses can replace either
 * behaviour.
 */
package com.FennoTro.FennoTro.base

import android.app.Dialog
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.services.GFMAlertService
import timber.log.Timber

open class Loading(val activity: AppCompatActivity) {
    private var loadingDialog: Dialog? = null

    open fun showLoading() {
        // A new dialog is created only when none is held or the held one is not showing. Repeated
        // calls while it is visible therefore do not stack dialogs.
        if (loadingDialog == null || loadingDialog?.isShowing == false) {
            loadingDialog = GFMAlertService.create(activity)
                .showLoadingDialog()
        }
    }

    open fun hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            Timber.d(e, "hide progress failed")
        } finally {
            // The reference is cleared even if dismiss threw, so the next showLoading builds a
            // fresh dialog.
            loadingDialog = null
        }
    }

    open fun showProgress() {
        // The safe call turns this into a no-op when the layout has no R.id.progress_bar.
        activity.findViewById<ProgressBar?>(R.id.progress_bar)?.show()
    }

    open fun hideProgress() {
        activity.findViewById<ProgressBar?>(R.id.progress_bar)?.hide()
    }
}
