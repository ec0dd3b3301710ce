/*
 * Serves as an abstract base for inputs made of a hint layout and an edit text, found by id on
 * each call. Subclasses wire the hint, the initial text and the listeners in setupInternal,
 * reached through setup (with hint animation) or setupWithoutAnimation. When the field loses focus
 * empty, previousTextValue is written back and emptyFieldText is shown as an error. After that the
 * cursor moves to the start of the text.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/**
 * [ConstraintLayout] used to compose the input text component (hint + edit text)
 */
abstract class InputTextComponent : ConstraintLayout, View.OnFocusChangeListener, TextWatcher {

    /**
     * Text written back into the field when it is left empty. With the default "", the restore
     * leaves the field empty.
     */
    var previousTextValue = ""
    /**
     * Error shown when the field is left empty. An empty string shows no error.
     */
    var emptyFieldText: String = ""

    /**
     * Shared length limits. This class itself reads none of them.
     */
    companion object {
        const val MAX_LENGTH_PHONE = 10
        const val MAX_LENGTH_PHONE_NUMBER = 12
        const val MAX_LENGTH_TITLE = 50
        const val MAX_LENGTH_EMAIL = 255
        const val MAX_LENGTH_NAME = 100
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Method used to setup new params after the view has been added
     */
    fun setup(hint: String, textValue: String, emptyFieldE: String) {
        setupInternal(hint, textValue, emptyFieldE)
        setupHintAnimation()
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        getInputEditTextComponent().addTextChangedListener(watcher)
    }

    fun setupWithoutAnimation(hint: String, textValue: String, emptyFieldE: String) {
        setupInternal(hint, textValue, emptyFieldE)
    }

    protected abstract fun setupInternal(hint: String, textValue: String, emptyFieldE: String)

    /**
     * Method used for access the input's error receiver
     *
     * @param message
     */
    open fun showError(message: String) {
        getInputHintComponent().showError(message)
    }

    /**
     * Method used to remove the error message
     */
    fun hideError() {
        getInputHintComponent().hideError()
    }

    /**
     * Method used to identify if the input currently has an error
     */
    fun isWithError(): Boolean {
        return getInputHintComponent().isErrorEnabled
    }

    /**
     * If the field is empty, previousTextValue is written back first and the error is shown
     * second. setText notifies text watchers synchronously, and a watcher that clears errors would
     * otherwise hide the new one. For example, with previousTextValue "abc", clearing the field
     * and leaving it gives "abc" plus the message.
     */
    fun emptyField(message: String) {
        val editTextComponent = getInputEditTextComponent()
        val text = editTextComponent.text
        if (text == null || text.isEmpty()) {
            editTextComponent.setText(previousTextValue)
            if (message.isNotEmpty()) {
                showError(message)
            }
        }
    }

    /**
     * Acts only on focus loss. Putting the cursor at 0 shows the beginning of a long value; the
     * cast holds because an edit text's Editable is Spannable.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            emptyField(emptyFieldText)
            if (getInputEditTextComponent().text.toString().isNotEmpty()) {
                Selection.setSelection(getInputEditTextComponent().text as Spannable, 0)
            }
        }
    }


    /**
     * Replaces every existing input filter with the single length filter.
     */
    fun setEditTextMaxLength(length: Int) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(length)
        getInputEditTextComponent().filters = filters
    }

    /**
     * Method used to activate the text input hint animation
     */
    private fun setupHintAnimation() {
        getInputHintComponent().isHintAnimationEnabled = true
    }

    fun getText(): String {
        // Returns "" instead of "null" when the edit text has no editable.
        return getInputEditTextComponent().text?.toString() ?: ""
    }

    /**
     * Assumes the hint layout's direct parent is a ConstraintLayout; the cast fails otherwise.
     * Subclasses apply a ConstraintSet to it.
     */
    fun getRoot() = getInputHintComponent().parent as ConstraintLayout

    protected fun getInputEditTextComponent() =
        findViewById<TextInputEditText>(R.id.input_edit_text_component)

    protected fun getInputHintComponent() =
        findViewById<CustomTextInputLayoutComponent>(R.id.input_hint_component)

    protected fun getInputLabelButton() =
        findViewById<MaterialTextView>(R.id.input_label_button)
}
