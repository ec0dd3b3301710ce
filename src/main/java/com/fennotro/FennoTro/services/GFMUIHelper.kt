package com.FennoTro.FennoTro.services

import android.content.Context
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object GFMUIHelper {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // This scales by the screen's logical density rather than its physical horizontal dpi.
        // Example: a density of 2.0 turns 10 dp into 20 px.
        return (dp * displayMetrics.density).roundToInt()
    }
}
