/*
 * Variant of the thanks message box that resizes the message field inside the
 * component_thanks_all_edit_text layout instead of the base layout.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.FennoTro.FennoTro.R
import com.google.android.material.textfield.TextInputEditText

class EditTextThanksAllComponent : EditTextThanksComponent {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * Scales from the field's current height: 40 px becomes 120 on focus and 40 again on blur.
     * Integer division drops remainders, so 50 shrinks to 16.
     */
    override fun growth(hasFocus: Boolean) {
        val layout: ConstraintLayout = findViewById(R.id.component_thanks_all_edit_text)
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
}
