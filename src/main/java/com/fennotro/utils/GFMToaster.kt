package com.FennoTro.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.example.utils.R
import com.google.android.material.textview.MaterialTextView

/**
 * FennoTro Toast Utility class
 * @property context
 * @property showToast: Show Default Android Toast
 * @property showWithCustomLayout: Show GFM Custom Toast
 * @property showWithCustomLayoutAndYPosition: Show GFM Custom Toast with custom Y position.
 */
class GFMToaster(private val context: Context) {
    
    companion object {
        /**
         * Create an instance of the GFM Toaster with the given context
         */
        @JvmStatic
        fun create(context: Context): GFMToaster {
            return GFMToaster(context)
        }
    }
    
    /**
     * Show default Android Toast message given a message/text and duration
     */
    fun showToast(text: String, length: Int) {
        Toast.makeText(context, text, length).show()
    }
    
    /**
     * Show default Android Toast message given a resource id and duration
     */
    fun showToast(textResourceId: Int, length: Int) {
        Toast.makeText(context, textResourceId, length).show()
    }
    
    /**
     * Show GFM custom Toast message given a message/text and duration
     * @return the shown Toast instance
     */
    fun showWithCustomLayout(text: String, length: Int): Toast {
        // The Toast is returned so the caller can cancel it before its duration ends.
        val toast = createWithCustomLayout(text = text, textResourceId = null, length = length)
        toast.show()
        return toast
    }
    
    /**
     * Show  GFM custom Toast message given a message resource id and duration
     * @return the shown Toast instance
     */
    fun showWithCustomLayout(textResourceId: Int, length: Int): Toast {
        val toast = createWithCustomLayout(text = null, textResourceId = textResourceId, length = length)
        toast.show()
        return toast
    }
    
    /**
     * Show GFM custom Toast message given a message resource id, duration and Y axis position
     * @return the shown Toast instance
     */
    fun showWithCustomLayoutAndYPosition(textResourceId: Int, length: Int, positionY: Int): Toast {
        val toast = createWithCustomLayout(text = null, textResourceId = textResourceId, length = length)
        // This replaces the default gravity from createWithCustomLayout. It is set before show(),
        // and positionY is the offset from the bottom edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, positionY)
        toast.show()
        return toast
    }
    
    /**
     * Builds the custom Toast without showing it. A non-null textResourceId wins and text is then
     * ignored. Only when the id is null is text used. By default the Toast sits at the bottom,
     * spans the full width, and has no offset.
     */
    private fun createWithCustomLayout(text: String?, textResourceId: Int?, length: Int): Toast {
        val inflater = LayoutInflater.from(context)
        // There is no parent view, so layout params on the inflated root are not applied.
        val layout = inflater.inflate(R.layout.gfm_toast_custom_view, null)
        textResourceId?.run {
            layout.findViewById<MaterialTextView>(R.id.customToastText)!!.setText(this)
        } ?: kotlin.run {
            layout.findViewById<MaterialTextView>(R.id.customToastText)!!.setText(text)
        }
        return Toast(context).also {
            it.view = layout
            // length is passed through as given, so callers pass Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG.
            it.duration = length
            it.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        }
    }
}
