/*
 * Text field that shows one compound icon chosen by its mode and content. In STANDARD mode a text
 * watcher shows a clear icon on the right while text is present, and a location icon when the text
 * is empty or focus leaves. SEARCH makes the field read-only with a search icon on the left, and
 * EDIT draws no icon. refreshIcon stores the new drawable in iconDrawable, then the overridden
 * setCompoundDrawablesWithIntrinsicBounds puts it on the side that mode selects. One of the setup
 * methods must be called after inflation to choose the mode.
 */
package com.FennoTro.FennoTro.components

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.R
import com.google.android.material.textfield.TextInputEditText

class EditTextLocationComponent(context: Context, attributeSet: AttributeSet) :
    TextInputEditText(context, attributeSet) {

    private var iconDrawable: Drawable?
    private var textWatcher: TextWatcher
    /**
     * Icon state; setStatusToLocation and setStatusToClear change only this value, not the drawn
     * icon.
     */
    private var state = State.LOCATION
    private var mode = LocationMode.STANDARD
    private val editText = this
    /**
     * Set once a click listener is attached in setupForLocationSearch, so later calls with another
     * listener keep the first one.
     */
    var isClicked = false

    init {
        iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_location)
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reads the field's current text rather than s; any non-empty text, even a single
            // space, shows the clear icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                this@EditTextLocationComponent.text?.let {
                    if (it.isNotEmpty()) {
                        refreshIcon(State.CLEAR)
                    } else {
                        refreshIcon(State.LOCATION)
                    }
                }
            }
        }
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // TextView's constructor calls this before this class's fields are set.
        @Suppress("SENSELESS_COMPARISON")
        if (mode == null) return super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        // The caller's drawable is replaced on one side only: STANDARD puts iconDrawable on the
        // right, SEARCH puts it on the left, and EDIT passes all four through unchanged, so
        // refreshIcon's all-null call clears every icon in EDIT.
        when (mode) {
            LocationMode.STANDARD -> {
                // Reached after setupForEdit nulled the icon, so state and icon both fall back to
                // LOCATION.
                if (iconDrawable == null) {
                    state = State.LOCATION
                    iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_location)
                }
                super.setCompoundDrawablesWithIntrinsicBounds(left, top, iconDrawable, bottom)

            }
            LocationMode.SEARCH -> {
                if (iconDrawable == null) {
                    iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_search_light_grey)
                }
                super.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, top, right, bottom)

            }

            else -> super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        }
    }

    fun setupForLocationSearch(
        fragment: Fragment? = null,
        activity: Activity? = null,
        onClickEvent: View.OnClickListener? = null
    ) {
        iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_search_light_grey)
        mode = LocationMode.SEARCH
        // With no key listener and no focus, the text can't be typed into; setOnClickListener
        // below makes the view clickable again when a listener is given.
        isFocusable = false
        isClickable = false
        isCursorVisible = false
        isFocusableInTouchMode = false
        ellipsize = TextUtils.TruncateAt.END
        keyListener = null
        this.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)

        if (onClickEvent != null && !isClicked) {
            this.isClicked = true
            setOnClickListener(onClickEvent)
        }
    }

    /**
     * Must be called for the clear/location switching to start, and each call registers the text
     * watcher again.
     */
    fun setupStandard() {
        state = State.LOCATION
        mode = LocationMode.STANDARD
        initiateListeners()
    }

    /**
     * Changes only mode and drops the icon; the icons already shown stay until a later
     * refreshIcon, whose all-null call then clears them.
     */
    fun setupForEdit() {
        iconDrawable = null
        mode = LocationMode.EDIT
    }

    private fun initiateListeners() {
        when (mode) {
            LocationMode.STANDARD -> {
                addTextChangedListener(textWatcher)
                // Losing focus restores the location icon even when text remains; gaining focus
                // leaves the icon as it is.
                onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Do nothing
                    } else {
                        refreshIcon(State.LOCATION)
                    }
                }
            }
            LocationMode.SEARCH -> {
            }
            else -> {
            }
        }
    }

    private fun refreshIcon(state: State) {
        this.state = state
        iconDrawable = when (this.state) {
            State.CLEAR -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_baseline_close_24px
            )
            State.LOCATION -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_location
            )
        }
        // Null sides are passed because the override inserts iconDrawable on the side that matches
        // mode.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    fun clearField() {
        setText("")
    }

    fun setStatusToLocation() {
        state = State.LOCATION
    }

    fun setStatusToClear() {
        state = State.CLEAR
    }

    /**
     * On ACTION_UP, touches within the right icon's width of the right edge run the callback and
     * consume the event. For example, width 1000 and icon width 48 give x >= 952. All other
     * touches return false so normal editing continues.
     */
    fun onLocationIconClick(callback: () -> Unit) {
        setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.x >= editText.width - editText.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                        callback()
                        return true
                    }
                }
                return false
            }
        })
    }

    fun getActualState(): State {
        return state
    }

    enum class State {
        LOCATION, CLEAR
    }

    enum class LocationMode {
        STANDARD, SEARCH, EDIT
    }

    companion object {
        /**
         * Index of the right drawable in TextView.getCompoundDrawables, whose order is left, top,
         * right, bottom.
         */
        const val DRAWABLE_RIGHT = 2
    }
}
