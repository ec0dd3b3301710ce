/*
 * The field tracks whether it is empty through a text watcher and swaps its end drawable between
 * none and a close icon to match. An up-touch over that icon counts as a clear request.
 * actualState is set only by setStatusToEmpty and setStatusToClear, and onTouchEvent reads it. A
 * separate minimum prefix length keeps the cursor past a fixed leading part.
 */
package com.FennoTro.FennoTro.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.FennoTro.FennoTro.R
import com.google.android.material.textfield.TextInputEditText

/** A text field that shows a clear icon at its end while it holds text; a tap on the icon runs onCleanIconClick's block. */
class EditTextClearComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    enum class State { EMPTY, CLEAR }

    var actualState = State.EMPTY
        private set

    private var onCleanIcon: (() -> Unit)? = null

    init {
        // This runs after every edit, including the one clearField makes, so the state always
        // follows the text.
        doAfterTextChanged { if (it.isNullOrEmpty()) setStatusToEmpty() else setStatusToClear() }
    }

    fun setStatusToEmpty() {
        actualState = State.EMPTY
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    fun setStatusToClear() {
        actualState = State.CLEAR
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_close), null)
    }

    fun clearField() {
        text = null
        setStatusToEmpty()
    }

    private var minSize = 0

    /** Keeps the cursor out of the first [size] characters, so they cannot be deleted or typed before. */
    fun setMinSize(size: Int) {
        minSize = size
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // This applies only once the text is at least minSize long. With minSize 3, a tap at 1
        // becomes 3..3 and a selection 1..5 becomes 3..5. setSelection calls this method again
        // with an allowed start, and that call reaches super.
        if (minSize in 1..length() && selStart < minSize) setSelection(minSize, maxOf(selEnd, minSize))
        else super.onSelectionChanged(selStart, selEnd)
    }

    fun onCleanIconClick(block: () -> Unit) {
        onCleanIcon = block
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 of the relative drawables is the end drawable, which is the one setStatusToClear
        // sets.
        val icon = compoundDrawablesRelative[2]
        // The hit area starts at the icon's left edge, found as width minus end padding minus the
        // icon width, and runs to the right edge.
        if (event.action == MotionEvent.ACTION_UP && actualState == State.CLEAR && icon != null &&
            event.x >= width - paddingEnd - icon.bounds.width()
        ) {
            // A registered block replaces the default action; without one the field clears itself.
            onCleanIcon?.invoke() ?: clearField()
            return true
        }
        return super.onTouchEvent(event)
    }
}
