/*
 * Holds a dialog whose title, message, two button labels and click listeners are stored by setter
 * calls and copied into the layout_custom_dialog views only when onCreate runs. Nothing is applied
 * after that, so the setters must be called before the dialog is first shown; later calls change
 * only the stored fields. A null or empty title or message hides its TextView rather than showing
 * blank text.
 */
package com.FennoTro.FennoTro.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show

/**
 * Acts only as an enclosing scope; the nested dialog carries all the behavior.
 */
class CustomRemoveDialog {


    class CustomAlertDialog(context: Context) : Dialog(context) {
        private var btYesText: String? = null
        private var btNoText: String? = null
        private var btYesListener: View.OnClickListener? = null
        private var btNoListener: View.OnClickListener? = null
        private var title: String? = null
        private var message: String? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The no-title feature has to be requested before setContentView, so this order is
            // required; the layout supplies its own title view.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.layout_custom_dialog)
            setupCustomDialog()
        }

        private fun setupCustomDialog() {
            // A label stays null if its button setter never ran, leaving that button without text,
            // and a null listener leaves it without a click handler.
            findViewById<TextView>(R.id.layout_custom_dialog_button_positive)?.text = btYesText
            findViewById<TextView>(R.id.layout_custom_dialog_button_negative)?.text = btNoText

            findViewById<TextView>(R.id.layout_custom_dialog_button_positive)?.setOnClickListener(btYesListener)
            findViewById<TextView>(R.id.layout_custom_dialog_button_negative)?.setOnClickListener(btNoListener)

            // isNullOrEmpty treats an unset title and an empty string the same way, so both hide
            // the title view.
            if (!title.isNullOrEmpty()) {
                findViewById<TextView>(R.id.custom_dialog_title).show()
                findViewById<TextView>(R.id.custom_dialog_title).text = title
            } else {
                findViewById<TextView>(R.id.custom_dialog_title).hide()
            }

            if (!message.isNullOrEmpty()) {
                findViewById<TextView>(R.id.custom_dialog_message).show()
                findViewById<TextView>(R.id.custom_dialog_message).text = message
            } else {
                findViewById<TextView>(R.id.custom_dialog_message).hide()
            }
        }

        fun setTitle(title: String) {
            this.title = title
        }

        fun setMessage(message: String) {
            this.message = message
        }

        /**
         * dismiss() runs before the label and listener are stored; they reach the button only the
         * next time setupCustomDialog builds the views.
         */
        fun setPositiveButton(yes: String, onClickListener: View.OnClickListener) {
            dismiss()
            btYesText = yes
            btYesListener = onClickListener
        }

        fun setNegativeButton(no: String, onClickListener: View.OnClickListener) {
            dismiss()
            btNoText = no
            btNoListener = onClickListener
        }
    }
}
