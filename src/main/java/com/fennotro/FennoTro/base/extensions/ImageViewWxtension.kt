/*
 * Tints an ImageView with a color resource, branching on the platform version to pick the right
 * color lookup.
 */
package com.FennoTro.FennoTro.base.extensions

import android.content.Context
import android.os.Build
import android.widget.ImageView
import androidx.annotation.ColorRes

/**
 * Functions of extension for ImageView
 *
 */
fun ImageView.applyColorFilter(context: Context, @ColorRes color: Int) {
    when {
        // The themed getColor overload exists only from API 23 (M) on, so older devices fall back
        // to the theme-less call.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> setColorFilter(
            context.resources.getColor(
                color,
                context.theme
            )
        )
        else -> setColorFilter(context.resources.getColor(color))
    }
}
