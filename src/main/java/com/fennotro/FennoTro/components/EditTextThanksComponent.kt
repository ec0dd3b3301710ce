/*
 * Constraint layout that wraps a thanks-message editor and a send label. sendMessage wires it up
 * after inflation: the send label starts disabled, and the text watcher enables it and turns it
 * green once the text has non-blank content. A focus listener chosen by the SendType swaps the
 * component's border and, for SEND, also resizes the editor through growth. Tapping anywhere on
 * the component moves focus to the editor, and tapping the enabled send label runs the callback.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.donations.page.viewmodel.DonationsPageViewModel.SendType
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

open class EditTextThanksComponent : ConstraintLayout {

    var type: SendType? = null;

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    fun sendMessage(callback: () -> Unit, send: SendType) {
        val sendView = findViewById<MaterialTextView>(R.id.thanks_message_send)
        val editText = findViewById<TextInputEditText>(R.id.thanks_message_edit_text)
        // Starts disabled before any text event; in this class only the watcher enables it again.
        sendView.isEnabled = false
        setOnClickListener { editText.requestFocus() }

        // Types other than SEND_ALL and SEND leave the editor's focus listener unchanged.
        if (send.type() == SendType.SEND_ALL) editText.onFocusChangeListener = focusChangeSendAll
        else if (send.type() == SendType.SEND) editText.onFocusChangeListener = focusChangeSend

        // Each call to sendMessage adds another copy of this watcher.
        editText.addTextChangedListener(textWatcher)

        sendView.setOnClickListener {
            callback()
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val send: MaterialTextView? = findViewById(R.id.thanks_message_send)
            if (send != null) {
                // Trimming means whitespace-only text, such as three spaces, keeps send disabled.
                if (s.trim().isEmpty()) {
                    send.isEnabled = false
                    send.setTextColor(
                        ContextCompat.getColor(
                            send.context,
                            R.color.light_grey
                        )
                    )
                } else {
                    send.isEnabled = true
                    send.setTextColor(
                        ContextCompat.getColor(
                            send.context,
                            R.color.new_gfm_green
                        )
                    )
                }
            }
        }
    }

    /**
     * Inside these lambdas this is the component, so the border goes on the whole box and the v
     * argument is ignored.
     */
    private val focusChangeSendAll = OnFocusChangeListener { v, hasFocus -> setBackground(this, hasFocus) }

    private val focusChangeSend = OnFocusChangeListener { v, hasFocus ->
        setBackground(this, hasFocus)
        this.growth(hasFocus)
    }

    /**
     * Open so subclasses can target their own layout id; in this class only focusChangeSend calls
     * it.
     */
    open fun growth(hasFocus: Boolean) {
        val layout: ConstraintLayout = findViewById(R.id.component_thanks_edit_text)
        val editText: TextInputEditText = findViewById(R.id.thanks_message_edit_text)
        val set = ConstraintSet()

        set.clone(layout)
        if (hasFocus) {
            set.constrainHeight(R.id.thanks_message_edit_text, editText.height * 3);
        } else {
            set.constrainHeight(R.id.thanks_message_edit_text, editText.height / 3);
        }
        set.applyTo(layout)
    }

    private fun setBackground(v: View?, hasFocus: Boolean) {
        if (v != null) {
            if (hasFocus) v.background = v.context.getDrawable(R.drawable.border_thanks_message_selected)
            else v.background = v.context.getDrawable(R.drawable.border_thanks_message)
        }
    }

}
