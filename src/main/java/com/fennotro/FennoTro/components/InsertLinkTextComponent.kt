/*
 * Builds a link input whose hint appears only while the field is empty and unfocused.
 * setupInternal sets a gray hint color, the hint, the initial text and itself as focus and text
 * listener. Focus changes run the base empty-field handling first, then an optional callback, then
 * the hint toggling. Because previousTextValue and emptyFieldText are not set here, the base step
 * restores "" and shows no error unless callers assign them.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R

class InsertLinkTextComponent : InputTextComponent {

    /**
     * Kept so the hint can be put back whenever the field becomes empty again.
     */
    private var HINT: String = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String) {

        // Maps only the enabled state to the gray color.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))

        val colors = intArrayOf(
            ContextCompat.getColor(
                context,
                R.color.gray_out_color
            )
        )

        val myList = ColorStateList(states, colors)

        HINT = hint
        getInputHintComponent().setDefaultHintTextColor(myList)
        getInputHintComponent().hint = HINT
        getInputEditTextComponent().setText(textValue)

        getInputEditTextComponent().onFocusChangeListener = this
        // Removing before adding keeps repeated setup calls from registering this watcher twice.
        getInputEditTextComponent().removeTextChangedListener(this)
        getInputEditTextComponent().addTextChangedListener(this)
    }

    private var afterFocusChangedListener: ((hasFocus: Boolean) -> Unit)? = null

    /**
     * The super call runs first, so any restored text is already in place when the emptiness check
     * below runs.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)

        afterFocusChangedListener?.invoke(hasFocus)

        v?.let {
            if (hasFocus) {
                getInputHintComponent().hint = ""
            } else {
                val editTextComponent = getInputEditTextComponent()
                val text = editTextComponent.text
                if (text == null || text.isEmpty()) {
                    getInputHintComponent().hint = HINT
                    // An empty field gets its hint back and the component clears focus.
                    clearFocus()
                }
            }
        }

    }

    private var afterTextChangedListener: (() -> Unit)? = null

    /**
     * Holds a single callback; a new call replaces the previous one.
     */
    fun afterTextChanged(listener: () -> Unit) {
        afterTextChangedListener = listener
    }

    /**
     * Clears any error, then toggles the hint by emptiness. Typing the first character removes the
     * hint, and deleting the last one restores it. The external callback runs last.
     */
    override fun afterTextChanged(s: Editable?) {
        if (isWithError()) {
            hideError()
        }

        val text = getInputEditTextComponent().text

        if (text == null || text.isEmpty())
            getInputHintComponent().hint = HINT
        else
            getInputHintComponent().hint = ""

        afterTextChangedListener?.invoke()

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
