/*
 * Extends InputTextComponent into a password field whose text label button switches the entered
 * text between masked and plain. setupInternal makes the edit text a password input and registers
 * this object as its focus and text listener, and the setup overloads add the enabled state, the
 * IME action or a custom button action. showButton turns the label into a SHOW/HIDE toggle and
 * adds a second text watcher. onFocusChange and afterTextChanged then show or hide that label as
 * focus and text change, and the label's current text is the only record of whether the password
 * is revealed.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintSet
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import java.util.Locale

class PasswordTextComponent : InputTextComponent {
    /**
     * Both labels are read from resources when the view is built. The click handler in showButton
     * compares the label text with HIDE to find the current state, so the label must hold exactly
     * one of these two strings.
     */
    val SHOW = context.getString(R.string.password_component_show_label)
    val HIDE = context.getString(R.string.password_component_hide_label)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String) {
        // emptyFieldE is a format pattern filled with the lowercased hint, e.g. the pattern "Enter
        // your %s" with the hint "Password" gives "Enter your password".
        val messageFormat = String.format(emptyFieldE, hint.lowercase(Locale.getDefault()))
        emptyFieldText = (messageFormat)
        previousTextValue = textValue
        getInputHintComponent().hint = hint

        // Input is capped at 255 characters and typed as password text, so it starts masked.
        setEditTextMaxLength(255)
        val editText = getInputEditTextComponent()
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.onFocusChangeListener = this
        // The initial value is set before this watcher is added, so setting it does not run
        // afterTextChanged.
        editText.setText(previousTextValue)
        editText.addTextChangedListener(this)

    }

    fun setup(hint: String, textValue: String, emptyFieldE: String, enable: Boolean, hasNextFocus: Boolean = false) {
        setup(hint, textValue, emptyFieldE)
        getInputEditTextComponent().isEnabled = enable
        // IME_ACTION_NEXT lets the keyboard move focus onward; otherwise the action key finishes
        // with done.
        if (hasNextFocus) {
            getInputEditTextComponent().imeOptions = EditorInfo.IME_ACTION_NEXT
        } else {
            getInputEditTextComponent().imeOptions = EditorInfo.IME_ACTION_DONE
        }

    }

    fun setup(hint: String, textValue: String, emptyFieldE: String, textButton: String, actionButton: () -> Unit) {
        setup(hint, textValue, emptyFieldE)
        // The field can't be clicked or take focus in touch mode, so the label button that runs
        // actionButton is the control the user acts on.
        getInputEditTextComponent().isClickable = false
        getInputEditTextComponent().isFocusableInTouchMode = false

        with(getInputLabelButton()) {
            text = textButton
            show()
            setTextAppearance(R.style.GreenLabelComponent)
            setOnClickListener { actionButton.invoke() }
        }
    }

    fun setup(hint: String, textValue: String, enable: Boolean, hasNextFocus: Boolean = false) {
        // Same as the first enable/focus overload, but without a message pattern for an empty
        // field.
        setup(hint, textValue, emptyFieldE = "")
        getInputEditTextComponent().isEnabled = enable
        if (hasNextFocus) {
            getInputEditTextComponent().imeOptions = EditorInfo.IME_ACTION_NEXT
        } else {
            getInputEditTextComponent().imeOptions = EditorInfo.IME_ACTION_DONE
        }

    }

    fun showButton() {
        val set = ConstraintSet()
        val marginTop = resources.getDimensionPixelOffset(R.dimen.layout_margin_medium)
        val buttonPadding = resources.getDimensionPixelOffset(R.dimen.layout_margin_small)
        // The root's current constraints are cloned and applied back with one change: the label
        // button's top is anchored a medium margin below the hint component's top.
        set.clone(getRoot())
        set.connect(R.id.input_label_button, ConstraintSet.TOP, R.id.input_hint_component, ConstraintSet.TOP, marginTop)
        set.applyTo(getRoot())
        getInputLabelButton().setPadding(0, buttonPadding, 0, buttonPadding)

        getInputLabelButton().setTextAppearance(R.style.GreenLabelComponent)
        enableTogglePassword(true)
        getInputLabelButton().text = SHOW
        getInputLabelButton().setOnClickListener {
            // A HIDE label means the text is currently plain, so a click masks it again and sets
            // the label back to SHOW; any other label reveals the text and sets HIDE.
            if (getInputLabelButton().text.toString() == HIDE) {
                getInputLabelButton().text = SHOW
                // The cursor position is saved and restored around the transformation swap so the
                // caret keeps its place.
                val pos: Int = getInputEditTextComponent().selectionStart
                getInputEditTextComponent().transformationMethod = PasswordTransformationMethod.getInstance()
                getInputEditTextComponent().setSelection(pos)
            } else {
                getInputLabelButton().text = HIDE
                val pos: Int = getInputEditTextComponent().selectionStart
                getInputEditTextComponent().transformationMethod = HideReturnsTransformationMethod.getInstance()
                getInputEditTextComponent().setSelection(pos)
            }
        }

        // This watcher runs in addition to the one added in setupInternal. It keeps the label and
        // toggle hidden while the field is empty and shows them once the field has text.
        getInputEditTextComponent().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (isWithError()) {
                    hideError()
                }
                val isTextEmpty = s.toString().isEmpty()

                if (isTextEmpty) {
                    getInputLabelButton().hide()
                    enableTogglePassword(false)
                } else {
                    enableTogglePassword(true)
                    getInputLabelButton().show()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Turns the hint component's own toggle on or off and always clears its drawable, so no toggle
     * icon image is set there.
     */
    private fun enableTogglePassword(isEnable: Boolean) {
        with(getInputHintComponent()) {
            isPasswordVisibilityToggleEnabled = isEnable
            passwordVisibilityToggleDrawable = null
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // When v is null, nothing beyond the parent's handling happens.
        super.onFocusChange(v, hasFocus)
        if (v != null) {
            if (hasFocus) {
                // Gaining focus with non-empty text in an enabled field shows the label and
                // toggle, then returns early; every other case falls through to the reset below.
                val isEnable = getInputEditTextComponent().text.isNullOrEmpty().not() && getInputEditTextComponent().isEnabled
                if (isEnable) {
                    getInputLabelButton().show()
                    enableTogglePassword(true)
                    return
                }
            }

            // Losing focus, or focusing an empty or disabled field, resets the label to SHOW and
            // the input type to the password variation, then disables the toggle and hides the
            // label.
            getInputLabelButton().text = SHOW
            getInputEditTextComponent().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            enableTogglePassword(false)
            getInputLabelButton().hide()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (isWithError()) {
            hideError()
        }
        val textEnterNewPassword = context.getString(R.string.password_component_hint_confirm)
        val textConfirmPassword = context.getString(R.string.password_component_hint_new)
        // The label is shown or hidden here only when the hint equals one of the two password hint
        // strings; with any other hint it is left as it is.
        val hintOfComponent: CharSequence? = getInputHintComponent().hint
        hintOfComponent?.let {
            if (hintOfComponent.toString() == textEnterNewPassword || hintOfComponent.toString() == textConfirmPassword) {
                val isTextEmpty = s.toString().isEmpty()
                if (isTextEmpty) {
                    getInputLabelButton().hide()
                } else {
                    getInputLabelButton().show()
                }
            }
        }
    }

    /**
     * The other two TextWatcher callbacks are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
