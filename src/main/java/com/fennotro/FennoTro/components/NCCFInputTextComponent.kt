/*
 * Provides a single-line text input with sentence capitalization, capped at 50 characters, with a
 * live character counter. It also swaps its hint and underline tint as focus and content change.
 * setupInternal sets the error text, the initial value, the hint and the counter, then registers
 * this component as both its focus listener and its text listener. Each focus change or edit
 * updates this class's own visuals first and then calls the optional callback set through
 * afterFocusChanged or afterTextChanged.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import java.util.Locale

class NCCFInputTextComponent : InputTextComponent {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    var HINT: String = ""
    /**
     * Each slot holds at most one callback, and a later registration replaces the earlier one.
     */
    private var afterFocusChangedListener: ((hasFocus: Boolean) -> Unit)? = null
    private var afterTextChangedListener: (() -> Unit)? = null

    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String) {
        // The hint is lowercased and passed as the template's argument, so with hint "Title" a %s
        // in the template becomes "title".
        emptyFieldText = (
            String.format(
                emptyFieldE,
                hint.lowercase(Locale.getDefault())
            )
        )
        previousTextValue = (textValue)
        // If the field already has focus, the shown hint starts empty, and losing focus later on
        // an empty field restores HINT.
        HINT = hint
        // This 50 must match the 50 passed to the counter string in onTextChanged.
        setEditTextMaxLength(50)
        showCounter()
        getInputHintComponent().hint = if (hasFocus()) "" else HINT
        // The initial value is set before the listeners are added below, so loading it runs
        // neither afterTextChanged nor the counter update.
        getInputEditTextComponent().setText(previousTextValue)
        getInputEditTextComponent().inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        getInputEditTextComponent().onFocusChangeListener = this
        getInputEditTextComponent().addTextChangedListener(this)
    }

    fun setText(text: String) {
        getInputEditTextComponent().setText(text)
    }

    /**
     * After the base error display, the hint is cleared and the underline is tinted red;
     * afterTextChanged turns it green once an edit clears the error.
     */
    override fun showError(message: String) {
        super.showError(message)
        getInputHintComponent().hint = ""
        getInputEditTextComponent().setBackgroundTintList(
            ContextCompat.getColorStateList(
                context,
                R.color.gfm_red
            )
        )
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        afterFocusChangedListener?.invoke(hasFocus)
        v?.let {
            if (hasFocus) {
                getInputHintComponent().hint = ""
            } else {
                // An empty field that loses focus gets HINT back and drops focus, while a filled
                // field is tinted dark gray.
                if (getInputEditTextComponent().text.isNullOrEmpty()) {
                    getInputHintComponent().hint = HINT
                    this.clearFocus()
                } else {
                    getInputEditTextComponent().setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.gfm_neutral_gray_dark
                        )
                    )
                }
            }
        }
    }

    private fun showCounter() {
        getInputLabelButton().visibility = View.VISIBLE
        val constraintSet = ConstraintSet()
        // Copies the current root constraints and only pins the counter label's top to the hint's
        // bottom, so every other constraint stays as it was.
        constraintSet.clone(getRoot())
        constraintSet.connect(
            R.id.input_label_button,
            ConstraintSet.TOP,
            R.id.input_hint_component,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(getRoot())
    }

    fun afterFocusChanged(listener: (hasFocus: Boolean) -> Unit) {
        afterFocusChangedListener = listener
    }

    fun afterTextChanged(listener: () -> Unit) {
        afterTextChangedListener = listener
    }

    /**
     * The error is cleared and the underline tinted green before the caller's callback runs, so
     * the callback sees the field without an error.
     */
    override fun afterTextChanged(s: Editable?) {
        if (isWithError()) {
            hideError()
            getInputEditTextComponent().setBackgroundTintList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.gfm_green
                )
            )
        }
        if (!getInputEditTextComponent().text.isNullOrEmpty()) {
            getInputHintComponent().hint = ""
        }
        afterTextChangedListener?.invoke()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text hides the counter; typing "Hello" formats the counter string with 5 and 50.
        if (s != null && s.length == ZERO) {
            getInputLabelButton().text = ""
        } else {
            getInputLabelButton().text = context.getString(
                R.string.story_page_fundraiser_title_count, s?.length,
                50
            )
        }
    }

    val ZERO = 0
}
