/*
 * Wraps the input method service to show and hide the soft keyboard. hideSoftKeyboard and the
 * one-argument hideKeyboard both end in the two-argument hideKeyboard.
 */
package com.FennoTro.FennoTro.controls

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for the screens. */
object KeyboardController {

    @JvmStatic
    fun showKeyboard(context: Context) {
        val imm = inputMethodManager(context)
        val view = (context as? Activity)?.currentFocus
        // It falls back to toggling when the context is not an activity, nothing has focus, or
        // showSoftInput reports that it did not show.
        if (view == null || !imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // A new view stands in when nothing has focus, so the call still has a view to pass.
        val view = activity.currentFocus ?: View(activity)
        hideKeyboard(activity, view)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        inputMethodManager(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftKeyboard(view: View, context: Context) = hideKeyboard(context, view)

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
