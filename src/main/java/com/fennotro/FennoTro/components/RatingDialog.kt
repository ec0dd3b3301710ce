/*
 * A titleless dialog that cannot be dismissed by back press or an outside touch, offering three
 * buttons that each run a callback the caller registers beforehand.
 */
package com.FennoTro.FennoTro.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.FennoTro.FennoTro.R
import com.google.android.material.textview.MaterialTextView

class RatingDialog(context: Context) : Dialog(context) {
    /**
     * Each callback stays null until registered, so its button does nothing until then;
     * registering again replaces the previous callback.
     */
    private var confirmFuntion: (() -> Unit)? = null
    private var remindFuntion: (() -> Unit)? = null
    private var cancelFuntion: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_rating_dialog)
        setupView()
    }

    private fun setupView() {
        // The click lambdas read the fields when clicked, so callbacks registered after show still
        // take effect.
        findViewById<MaterialTextView>(R.id.rating_dialog_ok_button).setOnClickListener { confirmFuntion?.invoke() }
        findViewById<MaterialTextView>(R.id.rating_dialog_remind_button).setOnClickListener { remindFuntion?.invoke() }
        findViewById<MaterialTextView>(R.id.rating_dialog_no_button).setOnClickListener {
            cancelFuntion?.invoke()
        }
        // No button dismisses the dialog here, so the registered callbacks have to close it
        // themselves.
        setCancelable(false)
    }

    fun onConfirm(confirmFuntion: () -> Unit) {
        this.confirmFuntion = confirmFuntion
    }

    fun onRemind(remindFuntion: () -> Unit) {
        this.remindFuntion = remindFuntion
    }

    fun onCancel(cancelFuntion: () -> Unit) {
        this.cancelFuntion = cancelFuntion
    }
}
