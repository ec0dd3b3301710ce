/*
 * Shows remote images inside HTML text in a MaterialTextView by answering each getDrawable call at
 * once with a placeholder and fetching the real bitmap later on a LoadImage AsyncTask. Each call
 * takes the next value of nextIndex, so the nth image requested is paired with images[n]. images
 * needs an entry for every call. When a bitmap decodes, onPostExecute builds a BitmapDrawable and
 * adds it as level 1 of the same LevelListDrawable. It then sizes that drawable to the view width,
 * switches to level 1 and sets the text again so the view redraws. Failed downloads leave the
 * placeholder showing.
 */
package com.FennoTro.FennoTro.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.AsyncTask
import android.text.Html

import androidx.core.content.ContextCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.createBitmapFromDrawable
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.FileNotFoundException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

import org.jsoup.select.Elements

import timber.log.Timber

/**
 * Html.ImageGetter that returns a placeholder at once and swaps in the downloaded bitmap later;
 * entries in images are paired with downloads by the order of getDrawable calls.
 */
class TextImageGetter(
    val context: Context,
    val textView: MaterialTextView,
    val images: Elements
) : Html.ImageGetter {

    /**
     * Advanced only after a bitmap decodes.
     */
    var iterator = 0

    /**
     * Counts getDrawable calls, not finished downloads, so it links each request to its images
     * entry even when downloads finish out of order.
     */
    private var nextIndex = 0

    override fun getDrawable(source: String): Drawable {
        val drawable = LevelListDrawable()
        // getDrawable can return null, and then the placeholder bounds fall back to 0 by 0.
        val empty: Drawable? = context.getDrawable(R.drawable.empty_photo)
        drawable.addLevel(0, 0, empty)
        drawable.setBounds(
            0,
            0,
            empty?.intrinsicWidth ?: 0,
            empty?.intrinsicHeight ?: 0
        )
        // Post-increment hands this call the current index and moves nextIndex on for the next
        // image.
        LoadImage().execute(source, drawable, nextIndex++)
        return drawable
    }

    /**
     * Declared inner so it can read context, textView and images and update iterator on the outer
     * getter.
     */
    inner class LoadImage : AsyncTask<Any, Void, Bitmap>() {
        private var mDrawable: LevelListDrawable? = null
        private var mIndex = 0
        /**
         * params[0] is the URL string, params[1] the drawable to update and params[2] the index
         * into images.
         */
        override fun doInBackground(vararg params: Any): Bitmap? {
            val source = params[0] as String
            mDrawable = params[1] as LevelListDrawable
            mIndex = params[2] as Int
            try {
                // use closes the stream, and because use is inline the return leaves
                // doInBackground directly; decodeStream gives null for data it cannot decode.
                FirebasePerfUrlConnection.openStream(URL(source)).use { `is` ->
                    return BitmapFactory.decodeStream(`is`)
                }
            } catch (e: FileNotFoundException) {
                // FileNotFoundException and MalformedURLException are subclasses of IOException,
                // so they must be caught before it; every failure is logged and yields null.
                Timber.e(e)
            } catch (e: MalformedURLException) {
                Timber.e(e)
            } catch (e: IOException) {
                Timber.e(e)
            }
            return null
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            // A null bitmap skips everything here, so the placeholder stays at level 0 and
            // iterator does not advance.
            bitmap?.let {
                val youtubeLogo: Drawable? =
                    ContextCompat.getDrawable(context, R.drawable.ic_youtube_logo)
                val postDrawable =
                    createBitmapFromDrawable(
                        null,
                        youtubeLogo
                    )
                val image = images[mIndex]
                // The logo is drawn over the bitmap only when the media_type attribute is exactly
                // "0". If postDrawable is null, the BitmapDrawable is built with a null bitmap.
                val bitmapDrawable: BitmapDrawable =
                    if (!image.attr("media_type").isNullOrEmpty() &&
                        image.attr("media_type") == "0"
                    ) {
                        BitmapDrawable(
                            context.resources,
                            if (postDrawable != null) overlay(bitmap, postDrawable) else null
                        )
                    } else {
                        BitmapDrawable(context.resources, bitmap)
                    }

                if (mDrawable != null) {
                    mDrawable?.addLevel(1, 1, bitmapDrawable)
                    val width = bitmap.width
                    val height = bitmap.height
                    // For a 1280x720 bitmap the ratio is about 1.78. With a 1080px view and
                    // density 3, the offset is 144 and the bounds become (0, -144, 1080, 463).
                    val widthRatio = width.toDouble() / height.toDouble()
                    // Shift the image up by 48dp
                    val offset = (context.resources.displayMetrics.density * 48).toInt()

                    mDrawable?.setBounds(0, -offset, textView.width, (textView.width.div(widthRatio).toInt()).minus(offset))
                    // Level 1 selects the downloaded image over the level 0 placeholder.
                    mDrawable?.level = 1
                    val tvText = textView.text
                    // Setting the same text again makes the view lay out its spans again, so the
                    // new bounds are applied.
                    textView.text = tvText
                }
                iterator += 1
            }
        }

        // Draws bmp2 centered on top of bmp1
        private fun overlay(bmp1: Bitmap, bmp2: Bitmap): Bitmap {
            // The result has bmp1's size and config. For a 1280x720 bmp1 and a 200x140 bmp2, bmp2
            // is drawn at (540, 290); a larger bmp2 gets negative offsets and is clipped.
            val bmOverlay = Bitmap.createBitmap(bmp1.width, bmp1.height, bmp1.config)
            val canvas = Canvas(bmOverlay)
            canvas.drawBitmap(bmp1, Matrix(), null)
            canvas.drawBitmap(
                bmp2,
                (bmp1.width / 2 - bmp2.width / 2).toFloat(),
                (bmp1.height / 2 - bmp2.height / 2).toFloat(),
                null
            )
            return bmOverlay
        }
    }
}
