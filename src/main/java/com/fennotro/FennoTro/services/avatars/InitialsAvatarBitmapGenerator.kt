package com.FennoTro.FennoTro.services.avatars

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R

/**
 * Draws the avatar of a person without a photo: a filled circle with the initials of the name.
 * As an IIinitialsAvatarBitmapGenerator it draws avatars of one pixel size in the charcoal colour.
 */
class InitialsAvatarBitmapGenerator(private val context: Context) : IIinitialsAvatarBitmapGenerator {

    private var pixelSize = DEFAULT_PIXEL_SIZE

    override fun setPixelSize(pixelSize: Int) {
        this.pixelSize = pixelSize
    }

    override fun createImage(name: String?): Bitmap =
        createImage(context, pixelSize, R.color.charcoal, name, pixelSize)

    companion object {
        private const val DEFAULT_PIXEL_SIZE = 96

        /** "Alex River" gives "AR", "alex" gives "A", a blank name gives "". */
        @JvmStatic
        fun getInitialsFromFullName(fullName: String?): String =
            fullName.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
                .let { words -> listOfNotNull(words.firstOrNull(), words.drop(1).lastOrNull()) }
                .joinToString("") { it.first().uppercase() }

        @JvmStatic
        fun createImage(context: Context, width: Int, colorRes: Int, name: String?, height: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, colorRes) }
            canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, circle)
            val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = minOf(width, height) * 0.4f
                textAlign = Paint.Align.CENTER
            }
            val baseline = height / 2f - (text.descent() + text.ascent()) / 2f
            canvas.drawText(getInitialsFromFullName(name), width / 2f, baseline, text)
            return bitmap
        }
    }
}
