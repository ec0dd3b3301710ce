/*
 * Renders text containing anchor tags as Compose text whose link spans are underlined and can be
 * tapped. parseHtmlString splits the input, in order, into plain and link fragments. HyperLinkText
 * then appends them to one AnnotatedString, tagging each link span with its URL under TAG_URL. On
 * a tap it looks up that tag at the tapped offset and hands the URL to onClickUrl, so taps outside
 * links do nothing.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

private const val TAG_URL = "URL"

@Composable
fun HyperLinkText(
    htmlText: String,
    onClickUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    val htmlFragments = parseHtmlString(htmlText)
    val annotatedString: AnnotatedString = buildAnnotatedString {
        htmlFragments.forEach { htmlFragment ->
            if (htmlFragment is HtmlFragment.WithoutUrl) {
                append(htmlFragment.text)
            } else if (htmlFragment is HtmlFragment.WithUrl) {
                // The URL annotation stays open until pop(), so the pop() after the styled text is
                // what keeps the following fragments from carrying this URL.
                pushStringAnnotation(tag = TAG_URL, annotation = htmlFragment.url)
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(htmlFragment.text)
                }
                pop()
            }
        }
    }
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            annotatedString.getStringAnnotations(TAG_URL, start = offset, end = offset)
                .firstOrNull()?.let {
                    // With start and end both set to the tapped offset, only annotations covering
                    // that character match.
                    onClickUrl(it.item)
                }
        }
    )
}

// Splits the text into plain fragments and <a href="...">...</a> link fragments.
private fun parseHtmlString(htmlString: String): List<HtmlFragment> {
    // Only a double-quoted, non-empty href with no other attributes matches, and the link text may
    // not contain '<'; anything else stays as literal plain text.
    val htmlPattern = "<a\\s+href=\"([^\"]+)\">([^<]+)</a>"
    val regex = Regex(htmlPattern)

    val parts = mutableListOf<HtmlFragment>()
    var lastIndex = 0

    val matches = regex.findAll(htmlString)

    for (match in matches) {
        val url = match.groupValues[1]
        val text = match.groupValues[2]

        if (match.range.first > lastIndex) {
            val nonMatchedText = htmlString.substring(lastIndex, match.range.first)
            parts.add(HtmlFragment.WithoutUrl(nonMatchedText))
        }

        parts.add(HtmlFragment.WithUrl(text, url))
        // For "Go <a href=\"x\">here</a>!" the match spans 3..22, so lastIndex becomes 23 and "!"
        // is left as the trailing plain fragment.
        lastIndex = match.range.last + 1
    }

    // Empty input gives an empty list, and text without links gives a single plain fragment.
    if (lastIndex < htmlString.length) {
        val remainingText = htmlString.substring(lastIndex)
        parts.add(HtmlFragment.WithoutUrl(remainingText))
    }
    return parts
}
