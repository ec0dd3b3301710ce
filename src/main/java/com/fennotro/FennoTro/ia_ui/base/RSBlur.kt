package com.FennoTro.FennoTro.ia_ui.base

import android.content.Context
import android.graphics.Bitmap

/** Blurs a bitmap: a box blur of the given radius, run twice across and down (close to a Gaussian). */
object RSBlur {
    @JvmStatic
    fun blur(context: Context, image: Bitmap, radius: Float): Bitmap {
        val w = image.width
        val h = image.height
        val r = radius.toInt().coerceAtLeast(1)
        val px = IntArray(w * h)
        image.getPixels(px, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        repeat(2) {
            pass(px, tmp, w, h, r, 1, w)
            pass(tmp, px, h, w, r, w, 1)
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888)
    }

    // Averages each line of src (length n, step along the line, lineStep between lines) over a window of 2r+1.
    private fun pass(src: IntArray, dst: IntArray, n: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until n) {
                var a = 0; var red = 0; var g = 0; var b = 0; var count = 0
                for (k in maxOf(0, i - r)..minOf(n - 1, i + r)) {
                    val c = src[base + k * step]
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; count++
                }
                dst[base + i * step] = ((a / count) shl 24) or ((red / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
    }
}
