/*
 * Converts between dp and pixels using the system display density, formats amounts with no
 * decimals, and checks email and password rules. All the dp-to-pixel helpers go through getDp, so
 * any change to its rounding reaches every alias.
 */
package com.FennoTro.FennoTro.base.extensions

import android.content.res.Resources
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.FennoTro.FennoTro.ia_ui.fullscreen_video.YoutubeHelper
import java.text.NumberFormat
import kotlin.math.roundToInt

// Dimension, text and password helpers that the older program's components call (dp values use the system density).

fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Java callers see this as dpToPx. At density 2.75, 10.dp is 27.5, which rounds to 28.
 */
val Int.dp: Int @JvmName("dpToPx") get() = getDp()

fun Int.convertDpToInt(): Int = getDp()

@JvmName("convertDpToIntOf")
fun convertDpToInt(dp: Int): Int = dp.getDp()

fun getPx(dp: Int): Int = dp.getDp()

/**
 * This divides where getDp multiplies, so at density 2.75, 28 pixels gives 10.18, which rounds to
 * 10.
 */
fun Int.convertPixelToDp(): Int = (this / Resources.getSystem().displayMetrics.density).roundToInt()

fun Int.getLength(): Int = toString().length

fun NumberFormat.getCurrencyWithoutDecimal(amount: Number?): String {
    // This changes the formatter itself, so later users of the same NumberFormat also get no
    // fraction digits. A null amount formats as 0.
    maximumFractionDigits = 0
    return format(amount ?: 0)
}

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.getYouTubeVideoId(): String = YoutubeHelper.extractVideoIdFromUrl(this) ?: ""

fun String.isValidEmail(): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isPasswordHasUppercaseLetter(): Boolean = any { it.isUpperCase() }

fun String.isPasswordHasLowercaseLetter(): Boolean = any { it.isLowerCase() }

fun String.isPasswordHasNumber(): Boolean = any { it.isDigit() }

/**
 * Any character that is not a letter, digit or whitespace counts, so "_" or "!" pass but a space
 * does not.
 */
fun String.isPasswordHasSymbol(): Boolean = any { !it.isLetterOrDigit() && !it.isWhitespace() }

fun String.isPasswordHasRightSize(): Boolean = length >= 8
