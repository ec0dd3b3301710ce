/*
 * Draws centred green text, and in one variant a progress bar, onto a copy of a drawable resource,
 * and saves bitmaps as PNG files. Each drawTextToBitmap overload decodes the resource and makes a
 * mutable copy for a Canvas. It reads the canvas size from its clip bounds, then reuses that same
 * Rect to measure each string before drawing it. Caller sizes are multiplied by the display
 * density, while most offsets are raw pixels. A returned bitmap can be passed to
 * covertBitmapToFile, which encodes it to PNG in memory and writes it to path/file_name.
 */
package com.FennoTro.FennoTro

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt
import timber.log.Timber

class StickerUtils {
    companion object {
        /**
         * Returns 125 only when text1 has at most 20 characters and text2 at most 19. For example,
         * "Run" and "Goal" give 125, and a 21-character text1 gives 90.
         */
        private fun getTextSize(text1: String, text2: String): Int {
            return if (text1.length < 21 && text2.length < 20) 125 else 90
        }

        /**
         * Create sticker with title, goal text and progress bar
         *
         * @param context   - context
         * @param gResId    - drawable res of sticker bg
         * @param text1Size - title text size
         * @param text2Size - goal text size
         * @param text1     - title text
         * @param factor    - divisor applied to the filled progress bar width
         * @return bitmap
         */
        @JvmStatic
        fun drawTextToBitmap(context: Context, gResId: Int, text1Size: Int, text2Size: Int, text1: String, factor: Float): Bitmap {
            val resources = context.resources
            val scale = resources.displayMetrics.density
            var bitmap = BitmapFactory.decodeResource(resources, gResId)
            val gText = context.getString(R.string.snapchat_to_reach_goal)
            // The canvas needs a mutable bitmap, so the decoded image is copied with mutable set
            // to true. ARGB_8888 is used when the decoded config is null.
            bitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(bitmap)
            // new antialised Paint
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // text color
            paint.color = Color.rgb(0, 185, 100)
            // text size in pixels
            paint.textSize = (text1Size * scale).roundToInt().toFloat()
            // bold text with shadow
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            // A white shadow with a 1px blur, offset 1px downward, keeps the green text readable
            // on light or busy backgrounds.
            paint.setShadowLayer(1f, 0f, 1f, Color.WHITE)
            val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mPaint.color = Color.rgb(0, 185, 100)
            mPaint.textSize = (text2Size * scale).roundToInt().toFloat()
            mPaint.setShadowLayer(1f, 0f, 1f, Color.WHITE)

            // draw text to the Canvas center
            val bounds = Rect()
            // The width and height are taken from the clip bounds, which is the whole bitmap on a
            // fresh canvas. They must be saved now, because bounds is overwritten with text
            // measurements next.
            canvas.getClipBounds(bounds)
            val cHeight = bounds.height()
            val cWidth = bounds.width()
            paint.textAlign = Paint.Align.LEFT
            paint.getTextBounds(text1, 0, text1.length, bounds)
            // This centres the text horizontally, and subtracting bounds.left corrects for the
            // glyphs' side bearing. With cWidth 600, text width 200 and left 2, x is 198.
            var x = cWidth / 2f - bounds.width() / 2f - bounds.left
            // The baseline sits near one third of the height. With cHeight 900, text height 60 and
            // bottom 12, y is 300 + 20 - 12 = 308.
            val y = cHeight / 3f + bounds.height() / 3f - bounds.bottom
            // If the title would start less than 10px from the left edge, it is shrunk to 32
            // scaled and re-centred. y is not recomputed, so it keeps the baseline from the larger
            // size.
            if (x < 10) {
                paint.textSize = (32 * scale).roundToInt().toFloat()
                paint.getTextBounds(text1, 0, text1.length, bounds)
                x = cWidth / 2f - bounds.width() / 2f - bounds.left
            }
            canvas.drawText(text1, x, y, paint)

            // draw goal
            paint.textSize = (text2Size * scale).roundToInt().toFloat()
            paint.getTextBounds(gText, 0, gText.length, bounds)
            val xx = cWidth / 2f - bounds.width() / 2f - bounds.left

            // text2Size is subtracted unscaled here. With cHeight 900 and text2Size 20, the
            // baseline is at 430.
            canvas.drawText(gText, xx, cHeight / 2f - text2Size, paint)

            // progress bar outline
            val myRectPaint = Paint()
            myRectPaint.style = Paint.Style.STROKE
            myRectPaint.color = Color.rgb(0, 185, 100)
            myRectPaint.strokeWidth = 5f
            // bounds still holds the goal text's measurement. The bar spans from cWidth/5 to
            // 0.8*cWidth, which is 120 to 480 for a width of 600. It starts half a goal-text
            // height below the middle and is 40px tall.
            val tempRectF = RectF(cWidth / 5f,
                    cHeight / 2f + bounds.height() / 2f,
                    cWidth / 5f + (cWidth / 2f + cWidth / 5f / 2),
                    cHeight / 2f + bounds.height() / 2f + 40)
            canvas.drawRoundRect(tempRectF, 80f, 80f, myRectPaint)
            // progress bar fill
            val fRect = Paint()
            fRect.style = Paint.Style.FILL_AND_STROKE
            fRect.color = Color.rgb(0, 185, 100)
            // The fill is inset by cWidth/50 from the outline, so fLeft is 132 for a width of 600.
            val fLeft = cWidth / 5f + (cWidth / 5f / 10)
            val fTop = cHeight / 2f + bounds.height() / 2f + 15
            // The fill width is (cWidth/2 + fLeft/4) divided by factor. For width 600, factor 1
            // gives a right edge of 465, and factor 2 gives 298.5. The height is the outline's
            // bottom offset divided by 50. With cHeight 900 and a text height of 40, that is
            // 10.2px below fTop at 485.
            val fRectF = RectF(fLeft,
                    fTop,
                    fLeft + (cWidth / 2f + fLeft / 4) / factor,
                    (cHeight / 2f + bounds.height() / 2f + 40) / 50 + fTop)
            canvas.drawRoundRect(fRectF, 80f, 80f, fRect)
            return bitmap
        }

        /**
         * Create sticker with title and goal text
         *
         * @param context   - context
         * @param gResId    - drawable res of sticker bg
         * @param text1Size - title text size
         * @param text2Size - goal text size
         * @param text1     - title text
         * @return bitmap
         */
        @JvmStatic
        fun drawTextToBitmap(context: Context, gResId: Int, text1Size: Int, text2Size: Int, text1: String): Bitmap {
            val resources = context.resources
            val scale = resources.displayMetrics.density
            var bitmap = BitmapFactory.decodeResource(resources, gResId)
            // This variant uses a different goal string and has no shrink fallback for a wide
            // title.
            val gText = context.getString(R.string.snapchat_reach_goal)
            bitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(bitmap)
            // new antialised Paint
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // text color
            paint.color = Color.rgb(0, 185, 100)
            // text size in pixels
            paint.textSize = (text1Size * scale).roundToInt().toFloat()
            // bold text with shadow
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            paint.setShadowLayer(1f, 0f, 1f, Color.WHITE)

            // draw text to the Canvas center
            val bounds = Rect()
            canvas.getClipBounds(bounds)
            val cHeight = bounds.height()
            val cWidth = bounds.width()
            paint.textAlign = Paint.Align.LEFT
            paint.getTextBounds(text1, 0, text1.length, bounds)
            val x = cWidth / 2f - bounds.width() / 2f - bounds.left
            val y = cHeight / 3f + bounds.height() / 3f - bounds.bottom
            canvas.drawText(text1, x, y, paint)

            // draw goal
            paint.textSize = (text2Size * scale).roundToInt().toFloat()
            paint.getTextBounds(gText, 0, gText.length, bounds)
            val xx = cWidth / 2f - bounds.width() / 2f - bounds.left
            // Unlike the progress variant, the goal baseline here is half a text height below the
            // vertical middle.
            canvas.drawText(gText, xx, cHeight / 2f + bounds.height() / 2f, paint)
            return bitmap
        }

        /**
         * This variant draws two caller-independent lines plus a goal line, all from string
         * resources, so it takes no title text.
         */
        @JvmStatic
        fun drawTextToBitmap(context: Context, gResId: Int, text1Size: Int, text2Size: Int): Bitmap {
            val resources = context.resources
            val scale = resources.displayMetrics.density
            var bitmap = BitmapFactory.decodeResource(resources, gResId)
            val gText = context.getString(R.string.snapchat_support_swipe)
            bitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(bitmap)
            // new antialised Paint
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // text color
            paint.color = Color.rgb(0, 185, 100)
            // text size in pixels
            paint.textSize = (text1Size * scale).roundToInt().toFloat()
            // bold text with shadow
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            paint.setShadowLayer(1f, 0f, 1f, Color.WHITE)
            val gText2 = context.getString(R.string.snapchat_support_goal_please)
            // draw text to the Canvas center
            val bounds = Rect()
            canvas.getClipBounds(bounds)
            val cHeight = bounds.height()
            val cWidth = bounds.width()
            paint.textAlign = Paint.Align.LEFT
            // The first line is measured at the scaled text1Size to decide whether it fits the
            // width.
            paint.getTextBounds(gText2, 0, gText2.length, bounds)
            val x = cWidth / 2f - bounds.width() / 2f - bounds.left
            // The baseline is placed near a quarter of the height, above the second line near one
            // third of the height.
            val y = cHeight / 4f + bounds.height() / 4f - bounds.bottom
            // A negative x means the line is wider than the canvas. In that case both support
            // lines are drawn at 28 scaled, and y keeps the value measured at the original size.
            if (x < 0) {
                // text too wide: shrink it
                paint.textSize = (28 * scale).roundToInt().toFloat()
                paint.getTextBounds(gText2, 0, gText2.length, bounds)
                canvas.drawText(gText2, cWidth / 2f - bounds.width() / 2f - bounds.left, y, paint)
                val gText3 = context.getString(R.string.snapchat_support_goal_support)
                paint.getTextBounds(gText3, 0, gText3.length, bounds)
                // The second line's baseline is 50px below the one-third mark plus a third of its
                // own height.
                canvas.drawText(gText3, cWidth / 2f - bounds.width() / 2f - bounds.left, cHeight / 3f + bounds.height() / 3f + 50, paint)
            } else {
                canvas.drawText(gText2, x, y, paint)
                val gText3 = context.getString(R.string.snapchat_support_goal_support)
                // The size is set again to the scaled text1Size, which is already the paint's size
                // on this branch.
                paint.textSize = (text1Size * scale).roundToInt().toFloat()
                paint.getTextBounds(gText3, 0, gText3.length, bounds)
                canvas.drawText(gText3, cWidth / 2f - bounds.width() / 2f - bounds.left, cHeight / 3f + bounds.height() / 3f + 50, paint)
            }
            // draw goal
            paint.textSize = (text2Size * scale).roundToInt().toFloat()
            paint.getTextBounds(gText, 0, gText.length, bounds)
            val xx = cWidth / 2f - bounds.width() / 2f - bounds.left
            // The goal line sits 50px lower than the centred position used in the two-line
            // variant.
            canvas.drawText(gText, xx, cHeight / 2f + bounds.height() / 2f + 50, paint)
            return bitmap
        }

        /**
         * Save bitmap as PNG to a file
         *
         * @param bitmap    - bitmap
         * @param path      - directory
         * @param file_name - file name
         * @return - file
         */
        @JvmStatic
        fun covertBitmapToFile(bitmap: Bitmap, path: String, file_name: String): File {
            // The result is path/file_name, and the directory is not created here.
            val file = File(path, file_name)
            try {
                // createNewFile returns false when the file already exists, and an IOException is
                // only logged. Writing still proceeds, because FileOutputStream creates or
                // truncates the file itself.
                file.createNewFile()
            } catch (e: IOException) {
                Timber.e(e)
            }
            //Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument 0 does not reduce fidelity. The whole
            // encoded image is buffered in memory before writing.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0,
                    bos)
            val bitmapData = bos.toByteArray()
            try {
                // use closes the stream even when write or flush throws.
                FileOutputStream(file).use { fos ->
                    fos.write(bitmapData)
                    fos.flush()
                }
            } catch (e: IOException) {
                Timber.e(e)
            }
            // The File is returned even after a logged failure, so callers may receive a missing,
            // empty or partly written file.
            return file
        }
    }
}
