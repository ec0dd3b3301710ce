package com.FennoTro.FennoTro.services

import android.content.Context
import android.util.DisplayMetrics
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object GFMUIHelper {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // This scales by the screen's physical horizontal dpi rather than its density bucket.
        // Example: an xdpi of 320 turns 10 dp into 20 px.
        return (dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }
}
