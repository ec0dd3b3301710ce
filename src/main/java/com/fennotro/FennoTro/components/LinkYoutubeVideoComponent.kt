/*
 * Takes a video link and shows a tip label below the field. setupInternal builds the empty-field
 * message from the hint and stores the initial text as the value to restore. It also positions the
 * tip and adds this view as a text watcher. Showing the video error hides the tip, and the next
 * edit after an error brings it back.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintSet
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.getPx
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import java.util.Locale

/**
 * [ConstraintLayout] component used to link a video from Youtube
 */
class LinkYoutubeVideoComponent : InputTextComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun setupInternal(hint: String, textValue: String, emptyFieldE: String) {
        // Lowercases the hint with the default locale before inserting it. For example, a format
        // of "Enter a %s" with hint "Link" gives "Enter a link".
        emptyFieldText = String.format(emptyFieldE, hint.lowercase(Locale.getDefault()))
        previousTextValue = textValue
        showInfo()
        getInputHintComponent().hint = hint
        getInputHintComponent().setPadding(0, getPx(18), 0, 0)
        addTextChangedListener(this)
    }

    /**
     * The label is shown again only when an error was actually present, so that the tip and the
     * error never appear together.
     */
    override fun afterTextChanged(s: Editable?) {
        if (isWithError()) {
            hideError()
            getInputLabelButton().show()
        }
    }

    /**
     * Clones the root's constraints, drops the label's END link and pins its top to the hint
     * layout's bottom and its start to the parent start. This leaves the tip left-aligned under
     * the field.
     */
    private fun showInfo() {
        getInputLabelButton().show()
        getInputLabelButton().text = context.getString(R.string.photo_dialog_video_tip)
        val set = ConstraintSet()
        set.clone(getRoot())
        set.clear(R.id.input_label_button, ConstraintSet.END)
        set.connect(R.id.input_label_button, ConstraintSet.TOP, R.id.input_hint_component, ConstraintSet.BOTTOM)
        set.connect(R.id.input_label_button, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.applyTo(getRoot())
    }

    /**
     * This overload with no arguments uses the fixed video error text and hides the tip while the
     * error is shown.
     */
    fun showError() {
        showError(context.getString(R.string.photo_dialog_video_error))
        getInputLabelButton().hide()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
