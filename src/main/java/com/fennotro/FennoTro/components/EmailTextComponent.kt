/*
 * Email variant of InputTextComponent. setupInternal configures a single email input capped at 255
 * characters and registers the component as its own text and focus listener. Editing clears any
 * shown error. Leaving the field runs the empty-field check and then, for non-empty text, an email
 * format check that shows an error.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.isValidEmail
import com.FennoTro.FennoTro.base.extensions.show

class EmailTextComponent : InputTextComponent {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
    
    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String){
        emptyFieldText = (emptyFieldE)
        previousTextValue = (textValue)

        setEditTextMaxLength(255)
        getInputHintComponent().hint = hint
        getInputEditTextComponent().setText(previousTextValue)
        getInputEditTextComponent().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        getInputEditTextComponent().onFocusChangeListener = this
        getInputEditTextComponent().addTextChangedListener(this)
    }

    /**
     * Matches the platform Patterns.EMAIL_ADDRESS against the whole text, while onFocusChange uses
     * the isValidEmail extension instead; this check runs only when a caller asks for it.
     */
    fun verifyEmail(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(getInputEditTextComponent().text).matches()
    }

    /**
     * Runs the three-argument setup first, then shows the label button in green style and wires it
     * to actionButton.
     */
    fun setup(hint: String, textValue: String, emptyFieldE: String, textButton: String, actionButton: () -> Unit) {
        setup(hint, textValue, emptyFieldE)

        getInputLabelButton().apply {
            text = textButton
            show()
            setTextAppearance(R.style.GreenLabelComponent)
            setOnClickListener {
                actionButton()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Any edit hides a shown error, so it stays hidden until the next focus loss checks the
        // text again.
        if (isWithError()) {
            hideError()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            emptyField(emptyFieldText)

            if (getInputEditTextComponent().text.toString().isNotEmpty()) {
                // Puts the cursor at the start, so a long address is shown from its beginning
                // after the field loses focus.
                Selection.setSelection(getInputEditTextComponent().text, 0)
                if (!getInputEditTextComponent().text.toString().isValidEmail()) {
                    val emailError: String = context.getString(R.string.valid_email_validation)
                    showError(emailError)
                }
            }
        }
    }

}
