/*
 * Builds a title-less dialog from layout_custom_dialog with a title, a message, two buttons and a
 * width, all set through setters before the dialog is shown. The setters only store values in
 * private fields. setupCustomDialog runs from onCreate once the content view is set, reads those
 * fields and applies them to the views. Because the fields are read when the dialog is created,
 * configure everything before it is first shown; this class does not copy later changes to the
 * views.
 */
package com.FennoTro.FennoTro.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.applyColorToText
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.google.android.material.textview.MaterialTextView

class CustomAlertDialog(context: Context) : Dialog(context) {

    /**
     * Title and message views are hidden when their field is null or empty. A null button text or
     * listener is still assigned, which leaves that button blank or with no click handler.
     */
    private var dialogTitle: String? = null
    private var dialogMessage: String? = null
    /**
     * Used only when dialogMessage is null or empty, because the plain string message takes
     * priority.
     */
    private var dialogMessageSpannableString: SpannableString? = null
    private var positiveButtonText: String? = null
    private var positiveButtonClickListener: View.OnClickListener? = null
    /**
     * Color resource ids are passed to applyColorToText. Null keeps the text color defined in the
     * layout.
     */
    private var customizedPositiveButtonColorId: Int? = null
    private var negativeButtonText: String? = null
    private var negativeButtonClickListener: View.OnClickListener? = null
    private var customizedNegativeButtonColorId: Int? = null
    /**
     * Pixel value from setMinWidth. When null, the layout keeps its own width parameter.
     */
    private var dialogMinWidth: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be requested before setContentView. It removes the platform title bar because the
        // layout supplies its own title view.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_custom_dialog)
        // Runs after setContentView so that findViewById can resolve the inflated layout's views.
        setupCustomDialog()
    }

    private fun setupCustomDialog() {
        val dialogLayout = findViewById<ConstraintLayout>(R.id.custom_dialog_layout)
        // The buttons are nullable and every use of them is null-safe, so a layout without one
        // simply skips it. The title and message views are typed non-null and are expected in the
        // layout.
        val positiveButton: MaterialTextView? =
            findViewById(R.id.layout_custom_dialog_button_positive)
        val negativeButton: MaterialTextView? =
            findViewById(R.id.layout_custom_dialog_button_negative)
        val positiveDialogTitle: MaterialTextView =
            findViewById(R.id.custom_dialog_title)
        val positiveDialogMessage: MaterialTextView =
            findViewById(R.id.custom_dialog_message)

        // The ...WithCustomizedColor setters store a color that stays in effect after later plain
        // setter calls, because those calls never reset it.
        customizedNegativeButtonColorId?.let { color ->
            negativeButton?.applyColorToText(
                context = context,
                colorId = color
            )
        }

        customizedPositiveButtonColorId?.let { color ->
            positiveButton?.applyColorToText(
                context = context,
                colorId = color
            )
        }

        positiveButton?.text = this.positiveButtonText
        negativeButton?.text = this.negativeButtonText
        positiveButton?.setOnClickListener(this.positiveButtonClickListener)
        negativeButton?.setOnClickListener(this.negativeButtonClickListener)

        // Example: setTitle("") leaves dialogTitle empty, so the title view is hidden rather than
        // shown blank.
        if (!this.dialogTitle.isNullOrEmpty()) {
            positiveDialogTitle.show()
            positiveDialogTitle.text = this.dialogTitle
        } else {
            positiveDialogTitle.hide()
        }

        if (!this.dialogMessage.isNullOrEmpty()) {
            positiveDialogMessage.show()
            positiveDialogMessage.text = this.dialogMessage
        } else if (!this.dialogMessageSpannableString.isNullOrEmpty()) {
            positiveDialogMessage.show()
            positiveDialogMessage.text = this.dialogMessageSpannableString
            positiveDialogMessage.movementMethod = LinkMovementMethod.getInstance()
        } else {
            positiveDialogMessage.hide()
        }

        // Overwrites the width of the layout's existing params with the stored pixel value; it is
        // not a lower bound.
        this.dialogMinWidth?.let { dialogLayout.layoutParams.width = it }
    }

    //title
    fun setTitle(title: String) {
        this.dialogTitle = title
    }

    //message
    fun setMessage(message: String) {
        this.dialogMessage = message
    }

    //message - spannable
    fun setMessage(message: SpannableString) {
        this.dialogMessageSpannableString = message
    }

    //positive button
    fun setPositiveButton(yes: String, onClickListener: View.OnClickListener) {
        this.dismiss()
        positiveButtonText = yes
        positiveButtonClickListener = onClickListener
    }

    fun setPositiveButtonWithCustomizedColor(
        yes: String,
        colorResourceId: Int,
        onClickListener: View.OnClickListener
    ) {
        this.dismiss()
        this.customizedPositiveButtonColorId = colorResourceId
        positiveButtonText = yes
        positiveButtonClickListener = onClickListener
    }

    //negative button
    fun setNegativeButton(no: String, onClickListener: View.OnClickListener) {
        this.dismiss()
        negativeButtonText = no
        negativeButtonClickListener = onClickListener
    }

    fun setNegativeButtonWithCustomizedColor(
        no: String,
        colorResourceId: Int,
        onClickListener: View.OnClickListener
    ) {
        this.dismiss()
        this.customizedNegativeButtonColorId = colorResourceId
        negativeButtonText = no
        negativeButtonClickListener = onClickListener
    }

    /**
     * Resolves the dimension to whole pixels for the current display density. The value is applied
     * only in setupCustomDialog, so call this before the dialog is created.
     */
    fun setMinWidth() {
        val dialogMinWidth =
            context.resources.getDimensionPixelSize(R.dimen.component_dialog_min_width)
        this.dialogMinWidth = dialogMinWidth
    }

}
