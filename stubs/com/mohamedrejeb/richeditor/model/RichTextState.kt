// Stand-in for richeditor-compose's RichTextState (the library is not served): the edited text with bold, italic and link spans and bullet lines, read from and written to plain HTML.
package com.mohamedrejeb.richeditor.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration

class RichTextState {
    var textFieldValue by mutableStateOf(TextFieldValue(AnnotatedString("")))
        private set

    val annotatedString: AnnotatedString get() = textFieldValue.annotatedString

    private var linkColor: Color = Color.Unspecified
    private var linkTextDecoration: TextDecoration? = null

    fun setConfig(linkColor: Color = Color.Unspecified, linkTextDecoration: TextDecoration? = null) {
        this.linkColor = linkColor
        this.linkTextDecoration = linkTextDecoration
    }

    /** Reads b/strong, i/em, a href, br, p and li; other tags are dropped, entities are kept as written. */
    fun setHtml(html: String): RichTextState {
        val builder = AnnotatedString.Builder()
        val open = ArrayDeque<Pair<String, Int>>()
        var href: String? = null
        TAG.findAll(html).fold(0) { at, m ->
            builder.append(html.substring(at, m.range.first))
            val closing = m.groupValues[1] == "/"
            val name = m.groupValues[2].lowercase()
            when {
                name == "br" -> builder.append('\n')
                (name == "p" || name == "li") && closing -> builder.append('\n')
                name == "li" -> builder.append(BULLET)
                name == "a" && !closing -> { href = HREF.find(m.value)?.groupValues?.get(1); open.addLast(name to builder.length) }
                name in STYLED && !closing -> open.addLast(name to builder.length)
                name in STYLED || name == "a" -> {
                    val start = open.lastOrNull { it.first == name }?.also { open.remove(it) }?.second ?: builder.length
                    if (name == "a") {
                        builder.addStringAnnotation(LINK, href.orEmpty(), start, builder.length)
                        builder.addStyle(SpanStyle(color = linkColor, textDecoration = linkTextDecoration), start, builder.length)
                    } else builder.addStyle(STYLED.getValue(name), start, builder.length)
                }
            }
            m.range.last + 1
        }.let { builder.append(html.substring(it)) }
        textFieldValue = TextFieldValue(builder.toAnnotatedString().trimEnd())
        return this
    }

    /** Paragraphs become p, bullet lines li in ul, bold b, italic i and links a href. */
    fun toHtml(): String {
        val text = annotatedString
        if (text.isEmpty()) return ""
        val out = StringBuilder()
        var inList = false
        var lineStart = 0
        text.text.split('\n').forEach { line ->
            val bullet = line.startsWith(BULLET)
            if (bullet && !inList) out.append("<ul>")
            if (!bullet && inList) out.append("</ul>")
            inList = bullet
            val from = lineStart + if (bullet) BULLET.length else 0
            val body = inline(text, from, lineStart + line.length)
            out.append(if (bullet) "<li>$body</li>" else "<p>$body</p>")
            lineStart += line.length + 1
        }
        if (inList) out.append("</ul>")
        return out.toString()
    }

    fun onTextFieldValueChange(value: TextFieldValue) {
        // Typed text keeps the spans that still lie inside it.
        val spans = annotatedString.spanStyles.filter { it.end <= value.text.length }
        val links = annotatedString.getStringAnnotations(LINK, 0, annotatedString.length).filter { it.end <= value.text.length }
        val builder = AnnotatedString.Builder(value.text)
        spans.forEach { builder.addStyle(it.item, it.start, it.end) }
        links.forEach { builder.addStringAnnotation(LINK, it.item, it.start, it.end) }
        textFieldValue = value.copy(annotatedString = builder.toAnnotatedString())
    }

    /** Styles the selection, or takes the style off where the selection already has it. */
    fun toggleSpanStyle(spanStyle: SpanStyle) {
        val sel = textFieldValue.selection
        if (sel.collapsed) return
        val has = annotatedString.spanStyles.any { it.item == spanStyle && it.start <= sel.min && it.end >= sel.max }
        val builder = AnnotatedString.Builder(annotatedString.text)
        annotatedString.spanStyles.filterNot { has && it.item == spanStyle && it.start <= sel.min && it.end >= sel.max }
            .forEach { builder.addStyle(it.item, it.start, it.end) }
        annotatedString.getStringAnnotations(LINK, 0, annotatedString.length).forEach { builder.addStringAnnotation(LINK, it.item, it.start, it.end) }
        if (!has) builder.addStyle(spanStyle, sel.min, sel.max)
        textFieldValue = textFieldValue.copy(annotatedString = builder.toAnnotatedString())
    }

    /** Starts the cursor's line with a bullet, or takes the bullet off. */
    fun toggleUnorderedList() {
        val text = annotatedString.text
        val lineStart = text.lastIndexOf('\n', (textFieldValue.selection.min - 1).coerceAtLeast(0)).let { if (it < 0 || textFieldValue.selection.min == 0) 0 else it + 1 }
        val bulleted = text.startsWith(BULLET, lineStart)
        val newText = if (bulleted) text.removeRange(lineStart, lineStart + BULLET.length) else text.substring(0, lineStart) + BULLET + text.substring(lineStart)
        val shift = if (bulleted) -BULLET.length else BULLET.length
        onTextFieldValueChange(TextFieldValue(newText, TextRange((textFieldValue.selection.min + shift).coerceIn(0, newText.length))))
    }

    /** Puts the linked text at the cursor. */
    fun addLink(text: String, url: String) {
        val at = textFieldValue.selection.min.coerceIn(0, annotatedString.length)
        val builder = AnnotatedString.Builder()
        builder.append(annotatedString.subSequence(0, at))
        builder.pushStringAnnotation(LINK, url)
        builder.pushStyle(SpanStyle(color = linkColor, textDecoration = linkTextDecoration))
        builder.append(text)
        builder.pop()
        builder.pop()
        builder.append(annotatedString.subSequence(at, annotatedString.length))
        textFieldValue = TextFieldValue(builder.toAnnotatedString(), TextRange(at + text.length))
    }

    private fun inline(text: AnnotatedString, from: Int, to: Int): String {
        val sb = StringBuilder()
        for (i in from until to) {
            val starts = text.getStringAnnotations(LINK, i, i + 1).filter { it.start == i }
            val bold = text.spanStyles.any { it.item.fontWeight == FontWeight.Bold && it.start <= i && i < it.end }
            val italic = text.spanStyles.any { it.item.fontStyle == FontStyle.Italic && it.start <= i && i < it.end }
            starts.forEach { sb.append("<a href=\"${it.item}\">") }
            sb.append(if (bold) "<b>" else "").append(if (italic) "<i>" else "")
            sb.append(text.text[i])
            sb.append(if (italic) "</i>" else "").append(if (bold) "</b>" else "")
            text.getStringAnnotations(LINK, i, i + 1).filter { it.end == i + 1 }.forEach { _ -> sb.append("</a>") }
        }
        return sb.toString().replace("</b><b>", "").replace("</i><i>", "")
    }

    private fun AnnotatedString.trimEnd(): AnnotatedString = subSequence(0, text.trimEnd().length)

    private companion object {
        val TAG = Regex("<(/?)([a-zA-Z0-9]+)[^>]*>")
        val HREF = Regex("href\\s*=\\s*\"([^\"]*)\"")
        val STYLED = mapOf(
            "b" to SpanStyle(fontWeight = FontWeight.Bold), "strong" to SpanStyle(fontWeight = FontWeight.Bold),
            "i" to SpanStyle(fontStyle = FontStyle.Italic), "em" to SpanStyle(fontStyle = FontStyle.Italic),
        )
        const val LINK = "link"
        const val BULLET = "• "
    }
}
