package com.FennoTro.FennoTro.base.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Size

/** Draws the drawable into a new bitmap of the given size (its own size when null); null without a drawable. */
fun createBitmapFromDrawable(size: Size?, drawable: Drawable?): Bitmap? {
    drawable ?: return null
    val width = size?.width ?: drawable.intrinsicWidth.coerceAtLeast(1)
    val height = size?.height ?: drawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}
