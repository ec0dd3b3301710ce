/*
 * Builds a compound input from a hint layout child and an edit text child, both looked up by id on
 * every call. Settings are read from XML attributes when the view is constructed and applied to
 * the children each time a child view is added. The view registers itself as the edit text's focus
 * and text listener. Losing focus with an empty field shows the configured empty error, and any
 * later edit clears a shown error.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.base.extensions.getPx
import com.google.android.material.textfield.TextInputEditText

class GFMInputTextComponent : ConstraintLayout, View.OnFocusChangeListener, TextWatcher {

    /**
     * Read from the android:hint attribute and replaced by updateHint, so a later setupInternal
     * applies the newest value.
     */
    private var hint: String? = null

    private var emptyError: String? = null

    private var inputType: Int = InputType.TYPE_CLASS_TEXT

    private var maxLength: Int = MAX_LENGTH_DEFAULT

    /**
     * When true, the hint lives on the hint layout as a floating hint. When false, updateHint puts
     * it on the edit text and setupInternal turns the layout hint off.
     */
    private var showHintOnFocus: Boolean = true

    companion object {
        const val MAX_LENGTH_DEFAULT = 255
    }

    constructor(context: Context) : super(context) {
        loadAtributes(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAtributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        loadAtributes(context, attrs, defStyleAttr)
    }

    /**
     * Runs once for each child added, so setupInternal reapplies every setting after each child
     * arrives rather than once.
     */
    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        setupInternal()
    }

    /**
     * Adds top padding of getPx(18) above the hint layout. Only the top edge is set; the other
     * edges become zero.
     */
    fun configureHintSpace() {
        getInputHintComponent().setPadding(0, getPx(18), 0, 0)
    }


    private fun setupInternal() {
        val hintComponent = getInputHintComponent()
        val editTextComponent = getInputEditTextComponent()

        // Reapplies maxLength as the only input filter. Any filter set on the edit text before
        // this is dropped.
        setEditTextMaxLength(maxLength)
        hintComponent.hint = hint
        editTextComponent.inputType = inputType
        editTextComponent.onFocusChangeListener = this
        editTextComponent.addTextChangedListener(this)
        hintComponent.isHintEnabled = showHintOnFocus
        setupHintAnimation()
    }

    /**
     * Stores the hint first so that setupInternal, which runs again on the next added child, keeps
     * it.
     */
    fun updateHint(hint: String) {
        val hintComponent = getInputHintComponent()
        val editTextComponent = getInputEditTextComponent()
        this.hint = hint
        if(showHintOnFocus) {
            hintComponent.hint = hint
        } else {
            editTextComponent.hint = hint
        }
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        getInputEditTextComponent().addTextChangedListener(watcher)
    }

    @Suppress("SameParameterValue")
    private fun loadAtributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.GFMInputTextComponent,
                defStyleAttr,
                0
        )
        hint = typedArray.getString(R.styleable.GFMInputTextComponent_android_hint)
        emptyError = typedArray.getString(R.styleable.GFMInputTextComponent_emptyError)
        inputType = typedArray.getInt(R.styleable.GFMInputTextComponent_android_inputType, InputType.TYPE_CLASS_TEXT)
        maxLength = typedArray.getInt(R.styleable.GFMInputTextComponent_android_maxLength, MAX_LENGTH_DEFAULT)
        showHintOnFocus = typedArray.getBoolean(R.styleable.GFMInputTextComponent_showHintOnFocus, true)
        typedArray.recycle()
    }

    /**
     * Method used for access the input's error receiver
     *
     * @param message
     */
    fun showError(message: String) {
        val hintComponent = getInputHintComponent()
        hintComponent.showError(message)
    }

    /**
     * Method used to remove the error message
     */
    fun hideError() {
        val hintComponent = getInputHintComponent()
        hintComponent.hideError()
    }

    /**
     * Method used to identify if the input currently has an error
     */
    fun isWithError(): Boolean {
        val hintComponent = getInputHintComponent()
        return hintComponent.isErrorEnabled
    }

    /**
     * Treats both a null editable and a zero-length one as empty.
     */
    private fun checkIsEmpty(): Boolean {
        val editTextComponent = getInputEditTextComponent()
        val text = editTextComponent.text
        return (text == null || text.isEmpty())
    }

    private fun processEmptyError(hasFocus: Boolean, isEmpty: Boolean) {
        // Shows the error only when the field has just lost focus, is empty, and emptyError is
        // non-null and non-empty. An attribute set to "" therefore never shows an error.
        if (emptyError != null && !hasFocus && isEmpty && emptyError!!.isNotEmpty()) {
            showError(emptyError!!)
        }
    }

    /**
     * Gaining focus passes hasFocus true, so it neither shows nor clears an error. Only an edit
     * clears it.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        processEmptyError(hasFocus, checkIsEmpty())
    }

    /**
     * Any edit, even one that leaves the field empty, removes a shown error. The empty check runs
     * again only on the next focus loss.
     */
    override fun afterTextChanged(s: Editable?) {
        if (isWithError()) {
            hideError()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    /**
     * Builds a one-element filter array so the LengthFilter replaces all existing filters. With
     * length 255, input past the 255th character is rejected as it is typed.
     */
    private fun setEditTextMaxLength(length: Int) {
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
        return getInputEditTextComponent().text.toString()
    }

    fun setText(text: String) {
        getInputEditTextComponent().setText(text)
    }

    /**
     * Enables or disables both the edit text and the hint layout together, using the enable and
     * disable extensions.
     */
    fun setStatus(enable: Boolean) {
        if(enable) {
            getInputEditTextComponent().enable()
            getInputHintComponent().enable()
        } else {
            getInputEditTextComponent().disable()
            getInputHintComponent().disable()
        }

    }

    /**
     * Looked up on each call instead of cached, so the result depends on the child currently
     * carrying that id.
     */
    private fun getInputHintComponent() =
            findViewById<CustomTextInputLayoutComponent>(R.id.input_hint_component)

    private fun getInputEditTextComponent() =
            findViewById<TextInputEditText>(R.id.input_edit_text_component)
}
