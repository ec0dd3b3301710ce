/*
 * Text view helpers: rendering HTML into spans, toggling the enabled and activated flags,
 * stripping separator characters from the shown text, and routing link taps to a callback. HTML is
 * parsed in compact mode, optionally trimmed, or in legacy mode with an image getter that receives
 * the img elements Jsoup finds. handleUrlClicks rewrites only the URL spans the text already
 * holds, so it must run after one of the formatting calls has produced them.
 */
package com.FennoTro.FennoTro.base.extensions

import android.content.Context
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.FennoTro.FennoTro.services.TextImageGetter
import com.google.android.material.textview.MaterialTextView
import org.jsoup.Jsoup

/**
 * Each overload converts its input to a plain string before parsing. Spans already on a
 * CharSequence are dropped, and only its HTML markup counts.
 */
fun TextView.formatHtmlText(text: CharSequence) {
    this.text = Html.fromHtml(text.toString(), FROM_HTML_MODE_COMPACT)
}

fun TextView.formatHtmlText(text: SpannableString) {
    this.text = Html.fromHtml(text.toString(), FROM_HTML_MODE_COMPACT)
}

fun TextView.formatHtmlText(text: String) {
    this.text = Html.fromHtml(text, FROM_HTML_MODE_COMPACT)
}

fun TextView.formatHtmlText(@StringRes id: Int) {
    text = Html.fromHtml(context.getString(id), FROM_HTML_MODE_COMPACT)
}

/**
 * Trimming drops leading and trailing whitespace from the parsed result, including newlines left
 * after a closing block element.
 */
fun TextView.formatHtmlTextWithoutEndBreakLine(text: String) {
    val spanned = Html.fromHtml(text, FROM_HTML_MODE_COMPACT)
    this.text = spanned.trim()
}

fun TextView.applyColorToText(context: Context, colorId: Int) {
    setTextColor(resources.getColor(colorId, context.theme))
}

fun TextView.disable() {
    this.isEnabled = false
}

fun TextView.enable() {
    this.isEnabled = true
}

fun TextView.deactivate() {
    this.isActivated = false
}

fun TextView.activate() {
    this.isActivated = true
}

fun TextView.enabled(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}

/**
 * For "$1,234.56" this returns "123456". Only commas, periods and dollar signs are removed; every
 * other character is kept.
 */
fun TextView.removeSpecialCharacters(): String {
    return this.text.toString().replace(",", "").replace(".", "").replace("\$", "")
}

fun TextView.returnHtmlTextWithImages(html: String): Spanned {
    val document = Jsoup.parse(html)
    // The img elements go to the image getter together with the HTML. The cast below requires this
    // view to be a MaterialTextView, otherwise it throws.
    val images = document.select("img")
    return HtmlCompat.fromHtml(
        html, HtmlCompat.FROM_HTML_MODE_LEGACY, TextImageGetter(
            context,
            this as MaterialTextView, images
        ), null
    )
}

fun TextView.formatHtmlTextWithImages(html: String) {
    val text = returnHtmlTextWithImages(html)
    this.text = text
}

fun TextView.handleUrlClicks(onClicked: ((url: String) -> Unit)? = null) {
    val spannableString = SpannableStringBuilder.valueOf(text)
    val urls = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
    for (span in urls) {
        // Replace each URL span with a clickable span that reports the URL instead of opening it
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClicked?.invoke(span.url)
            }
        }
        spannableString.setSpan(
            clickable,
            spannableString.getSpanStart(span),
            spannableString.getSpanEnd(span),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Removing the original URL span means a tap no longer opens the link. With a null
        // callback, taps do nothing.
        spannableString.removeSpan(span)
    }
    text = spannableString
    // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
    movementMethod = LinkMovementMethod.getInstance()
}
