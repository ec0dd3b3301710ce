// Stand-in for richeditor-compose's RichTextState (the library is not served): plain text with styled ranges, links and bullet paragraphs; HTML in and out for b/strong, i/em, u, a, ul/li, br and p.
package com.mohamedrejeb.richeditor.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser

class RichTextState {
    private class Span(var start: Int, var end: Int, val style: SpanStyle, val url: String? = null)

    private val spans = mutableListOf<Span>()
    private var linkColor = Color.Blue
    private var linkDecoration: TextDecoration? = TextDecoration.Underline

    var textFieldValue by mutableStateOf(TextFieldValue())
        private set

    val annotatedString: AnnotatedString get() = textFieldValue.annotatedString

    fun setConfig(linkColor: Color = Color.Unspecified, linkTextDecoration: TextDecoration? = null) {
        if (linkColor != Color.Unspecified) this.linkColor = linkColor
        if (linkTextDecoration != null) linkDecoration = linkTextDecoration
        show(textFieldValue.text, textFieldValue.selection)
    }

    /** Keeps the ranges on the characters they covered: text typed or deleted between them shifts them. */
    fun onTextFieldValueChange(value: TextFieldValue) {
        val old = textFieldValue.text
        val new = value.text
        if (old != new) {
            var p = 0
            while (p < old.length && p < new.length && old[p] == new[p]) p++
            var s = 0
            while (s < old.length - p && s < new.length - p && old[old.length - 1 - s] == new[new.length - 1 - s]) s++
            val removedEnd = old.length - s
            val delta = new.length - old.length
            fun shift(i: Int) = when {
                i <= p -> i
                i >= removedEnd -> i + delta
                else -> p
            }
            spans.forEach { it.start = shift(it.start); it.end = shift(it.end) }
            spans.removeAll { it.start >= it.end }
        }
        show(new, value.selection)
    }

    /** Applies [spanStyle] to the selection, or takes it off where the selection already has it all. */
    fun toggleSpanStyle(spanStyle: SpanStyle) {
        val a = textFieldValue.selection.min
        val b = textFieldValue.selection.max
        if (a == b) return
        val covering = spans.filter { it.url == null && it.style == spanStyle && it.start <= a && it.end >= b }
        if (covering.isEmpty()) {
            spans.add(Span(a, b, spanStyle))
        } else {
            covering.forEach {
                spans.remove(it)
                if (it.start < a) spans.add(Span(it.start, a, spanStyle))
                if (it.end > b) spans.add(Span(b, it.end, spanStyle))
            }
        }
        show(textFieldValue.text, textFieldValue.selection)
    }

    /** Puts the paragraph at the cursor into the bullet list, or takes it out. */
    fun toggleUnorderedList() {
        val text = textFieldValue.text
        val cursor = textFieldValue.selection.min
        val start = text.lastIndexOf('\n', cursor - 1) + 1
        val newText = if (text.startsWith(BULLET, start)) text.removeRange(start, start + BULLET.length)
        else text.substring(0, start) + BULLET + text.substring(start)
        val moved = (cursor + newText.length - text.length).coerceIn(0, newText.length)
        onTextFieldValueChange(TextFieldValue(newText, TextRange(moved)))
    }

    /** Puts [text] linking to [url] in place of the selection. */
    fun addLink(text: String, url: String) {
        val value = textFieldValue
        val a = value.selection.min
        val newText = value.text.substring(0, a) + text + value.text.substring(value.selection.max)
        onTextFieldValueChange(TextFieldValue(newText, TextRange(a + text.length)))
        spans.add(Span(a, a + text.length, SpanStyle(), url))
        show(textFieldValue.text, textFieldValue.selection)
    }

    fun setHtml(html: String): RichTextState {
        val text = StringBuilder()
        val open = ArrayDeque<Pair<String, Int>>()
        val links = ArrayDeque<String>()
        spans.clear()
        val handler = KsoupHtmlHandler.Builder()
            .onOpenTag { name, attributes, _ ->
                when (name) {
                    "br" -> text.append('\n')
                    "p", "li" -> {
                        if (text.isNotEmpty() && !text.endsWith('\n')) text.append('\n')
                        if (name == "li") text.append(BULLET)
                    }
                    "a" -> links.addLast(attributes["href"].orEmpty())
                }
                open.addLast(name to text.length)
            }
            .onText { text.append(it) }
            .onCloseTag { name, _ ->
                val start = open.lastOrNull { it.first == name }?.also { open.remove(it) }?.second ?: return@onCloseTag
                val style = when (name) {
                    "b", "strong" -> BOLD
                    "i", "em" -> ITALIC
                    "u" -> UNDERLINE
                    else -> null
                }
                if (style != null && start < text.length) spans.add(Span(start, text.length, style))
                if (name == "a") links.removeLastOrNull()?.let { if (start < text.length) spans.add(Span(start, text.length, SpanStyle(), it)) }
            }
            .build()
        KsoupHtmlParser(handler = handler).apply { write(html); end() }
        show(text.toString(), TextRange(text.length))
        return this
    }

    fun toHtml(): String {
        val text = textFieldValue.text
        val out = StringBuilder()
        var inList = false
        var offset = 0
        for (paragraph in text.split('\n')) {
            val bullet = paragraph.startsWith(BULLET)
            if (bullet && !inList) out.append("<ul>")
            if (!bullet && inList) out.append("</ul>")
            inList = bullet
            val from = offset + if (bullet) BULLET.length else 0
            out.append(if (bullet) "<li>" else "<p>")
            var active = emptyList<Span>()
            for (i in from..offset + paragraph.length) {
                val now = if (i == offset + paragraph.length) emptyList() else spans.filter { it.start <= i && i < it.end }
                if (now != active) {
                    active.asReversed().forEach { out.append("</").append(tag(it)).append('>') }
                    now.forEach { out.append('<').append(tag(it)).append(it.url?.let { u -> " href=\"$u\"" } ?: "").append('>') }
                    active = now
                }
                if (i < offset + paragraph.length) out.append(escape(text[i]))
            }
            out.append(if (bullet) "</li>" else "</p>")
            offset += paragraph.length + 1
        }
        if (inList) out.append("</ul>")
        return out.toString()
    }

    private fun tag(span: Span) = when {
        span.url != null -> "a"
        span.style == BOLD -> "b"
        span.style == ITALIC -> "i"
        else -> "u"
    }

    private fun escape(c: Char) = when (c) {
        '<' -> "&lt;"
        '>' -> "&gt;"
        '&' -> "&amp;"
        else -> c.toString()
    }

    private fun show(text: String, selection: TextRange) {
        val linkStyle = SpanStyle(color = linkColor, textDecoration = linkDecoration)
        textFieldValue = TextFieldValue(
            buildAnnotatedString {
                append(text)
                spans.forEach { addStyle(if (it.url != null) linkStyle else it.style, it.start, it.end) }
            },
            selection,
        )
    }

    private companion object {
        const val BULLET = "• "
        val BOLD = SpanStyle(fontWeight = FontWeight.Bold)
        val ITALIC = SpanStyle(fontStyle = FontStyle.Italic)
        val UNDERLINE = SpanStyle(textDecoration = TextDecoration.Underline)
    }
}
