// Stand-in for compose-rich-editor's RichTextState (no registry serves the library): the text as an AnnotatedString, read from and written back to HTML.
package com.mohamedrejeb.richeditor.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser

class RichTextState {
    /** The text with its styles and the editor's selection. */
    var textFieldValue by mutableStateOf(TextFieldValue(AnnotatedString("")))
        private set
    val annotatedString: AnnotatedString get() = textFieldValue.annotatedString
    private var linkColor = Color.Unspecified
    private var linkTextDecoration: TextDecoration? = null

    fun setConfig(linkColor: Color = Color.Unspecified, linkTextDecoration: TextDecoration? = null) {
        this.linkColor = linkColor
        this.linkTextDecoration = linkTextDecoration
    }

    /** Reads b/strong, i/em, u and a as styles and br/p as line breaks; other tags keep only their text. */
    fun setHtml(html: String): RichTextState {
        val builder = AnnotatedString.Builder()
        val open = ArrayDeque<String>()
        val handler = KsoupHtmlHandler.Builder()
            .onText { builder.append(it) }
            .onOpenTag { name, attributes, _ ->
                when (val tag = name.lowercase()) {
                    "br" -> builder.append("\n")
                    "p" -> if (builder.length > 0) builder.append("\n")
                    "a" -> { builder.pushStringAnnotation(URL_TAG, attributes["href"].orEmpty()); builder.pushStyle(SpanStyle(color = linkColor, textDecoration = linkTextDecoration)); open.addLast(tag) }
                    else -> styleOf(tag)?.let { builder.pushStyle(it); open.addLast(tag) }
                }
            }
            .onCloseTag { name, _ ->
                val tag = name.lowercase()
                if (open.lastOrNull() == tag) {
                    open.removeLast()
                    builder.pop()
                    if (tag == "a") builder.pop()
                }
            }
            .build()
        KsoupHtmlParser(handler).apply { write(html); end() }
        textFieldValue = TextFieldValue(builder.toAnnotatedString())
        return this
    }

    /** Writes the text back as HTML, each styled run in its tags and each line break as <br>. */
    fun toHtml(): String {
        val text = annotatedString.text
        val cuts = sortedSetOf(0, text.length)
        annotatedString.spanStyles.forEach { cuts += it.start; cuts += it.end }
        annotatedString.getStringAnnotations(URL_TAG, 0, text.length).forEach { cuts += it.start; cuts += it.end }
        val out = StringBuilder()
        cuts.toList().zipWithNext().forEach { (start, end) ->
            val styles = annotatedString.spanStyles.filter { it.start <= start && it.end >= end }.map { it.item }
            val link = annotatedString.getStringAnnotations(URL_TAG, start, end).firstOrNull { it.start <= start && it.end >= end }
            val tags = buildList {
                if (link != null) add("a href=\"${link.item}\"")
                if (styles.any { it.fontWeight == FontWeight.Bold }) add("b")
                if (styles.any { it.fontStyle == FontStyle.Italic }) add("i")
                if (link == null && styles.any { it.textDecoration == TextDecoration.Underline }) add("u")
            }
            tags.forEach { out.append('<').append(it).append('>') }
            out.append(escape(text.substring(start, end)))
            tags.asReversed().forEach { out.append("</").append(it.substringBefore(' ')).append('>') }
        }
        return out.toString()
    }

    /** An edit from the editor: the styles stay on the text that was there before. */
    fun onTextFieldValueChange(value: TextFieldValue) {
        if (value.text == textFieldValue.text) {
            textFieldValue = textFieldValue.copy(selection = value.selection, composition = value.composition)
            return
        }
        val old = annotatedString
        val kept = AnnotatedString.Builder(value.text).apply {
            old.spanStyles.forEach { if (it.start < value.text.length) addStyle(it.item, it.start, minOf(it.end, value.text.length)) }
            old.getStringAnnotations(URL_TAG, 0, old.length).forEach {
                if (it.start < value.text.length) addStringAnnotation(URL_TAG, it.item, it.start, minOf(it.end, value.text.length))
            }
        }.toAnnotatedString()
        textFieldValue = value.copy(annotatedString = kept)
    }

    /** Adds [style] to the selected text, or takes it off when the selection starts with it. */
    fun toggleSpanStyle(style: SpanStyle) {
        val sel = textFieldValue.selection
        if (sel.collapsed) return
        val has = annotatedString.spanStyles.any { it.item == style && it.start <= sel.min && it.end >= sel.max }
        val text = AnnotatedString.Builder(annotatedString.text).apply {
            annotatedString.spanStyles.forEach { span ->
                if (has && span.item == style) {
                    if (span.start < sel.min) addStyle(span.item, span.start, sel.min)
                    if (span.end > sel.max) addStyle(span.item, sel.max, span.end)
                } else addStyle(span.item, span.start, span.end)
            }
            annotatedString.getStringAnnotations(URL_TAG, 0, annotatedString.length).forEach { addStringAnnotation(URL_TAG, it.item, it.start, it.end) }
            if (!has) addStyle(style, sel.min, sel.max)
        }.toAnnotatedString()
        textFieldValue = textFieldValue.copy(annotatedString = text)
    }

    /** Starts the selected lines with a bullet, or takes the bullet off lines that have one. */
    fun toggleUnorderedList() {
        val text = annotatedString.text
        val start = text.lastIndexOf('\n', textFieldValue.selection.min - 1) + 1
        val value = if (text.startsWith(BULLET, start)) text.removeRange(start, start + BULLET.length)
            else text.substring(0, start) + BULLET + text.substring(start)
        onTextFieldValueChange(TextFieldValue(value, TextRange(value.length)))
    }

    /** Puts [text] at the cursor as a link to [url]. */
    fun addLink(text: String, url: String) {
        val at = textFieldValue.selection.min
        val old = annotatedString
        val linked = AnnotatedString.Builder().apply {
            append(old.subSequence(0, at))
            pushStringAnnotation(URL_TAG, url)
            pushStyle(SpanStyle(color = linkColor, textDecoration = linkTextDecoration))
            append(text)
            pop(); pop()
            append(old.subSequence(at, old.length))
        }.toAnnotatedString()
        textFieldValue = TextFieldValue(linked, TextRange(at + text.length))
    }

    private fun styleOf(tag: String) = when (tag) {
        "b", "strong" -> SpanStyle(fontWeight = FontWeight.Bold)
        "i", "em" -> SpanStyle(fontStyle = FontStyle.Italic)
        "u" -> SpanStyle(textDecoration = TextDecoration.Underline)
        else -> null
    }

    private fun escape(s: String) =
        s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>")

    private companion object {
        const val URL_TAG = "url"
        const val BULLET = "• "
    }
}
