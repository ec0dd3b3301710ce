/*
 * Compose helpers for the UI screens. HtmlLinkText splits a string into plain and link segments
 * around anchor tags. It then builds an annotated string whose link runs are underlined and tagged
 * with their URL, and hands a tapped URL to onClickUrl. readStreamBytes reads the receiver to its
 * end into a chain of growing buffers and passes them, with the byte count, to takeBytes. The
 * other composables draw a preview bar, a coloured toggle indicator and a bordered call-to-action
 * pill.
 */
package app.countrycode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.TypographyTheme
import app.popup.ColorIndicator
import app.ui2.SealedPart
import app.ui2.TextWithUrl
import app.ui2.TextWithoutUrl
import com.fennotro.data.model.NotificationCTAAction
import com.fennotro.data.model.NotificationModel
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite


@JvmField
var graphicsObject: p0.E_2? = null

@JvmField
var graphicsHolder: p0.t_2? = null

@JvmField
var vectorObject: r0.c_2? = null

@Composable
fun HtmlLinkText(
    htmlText: String,
    onClickUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Only anchors written as <a href="..."> with double quotes, one href attribute and link text
    // without '<' match; any other markup stays in the plain text unchanged.
    val linkPattern = Regex("<a\\s+href=\"([^\"]+)\">([^<]+)</a>")
    val sealedPartList = mutableListOf<SealedPart>()
    // Index of the first character not yet copied into a segment.
    var lastIndex = 0

    linkPattern.findAll(htmlText).forEach { match ->
        val url = match.groupValues[1]
        val text = match.groupValues[2]

        // The gap since the previous match becomes a plain segment, and it is skipped when two
        // links touch, so no empty segments are added.
        if (match.range.first > lastIndex) {
            val plainText = htmlText.substring(lastIndex, match.range.first)
            sealedPartList.add(TextWithoutUrl(plainText))
        }

        sealedPartList.add(TextWithUrl(text, url))
        // range.last is inclusive, so adding 1 points just past "</a>"; for "Go <a
        // href=\"x\">here</a>!" the segments are "Go ", the link "here" to x, then "!".
        lastIndex = match.range.last + 1
    }

    // Add any remaining text after the last link
    if (lastIndex < htmlText.length) {
        val remainingText = htmlText.substring(lastIndex)
        sealedPartList.add(TextWithoutUrl(remainingText))
    }

    val annotatedString = buildAnnotatedString {
        sealedPartList.forEach { part ->
            when (part) {
                is TextWithoutUrl -> {
                    append(part.text)
                }

                is TextWithUrl -> {
                    // The "URL" annotation spans exactly the link text so the click handler can
                    // find it by offset, and pop() closes it so the text after it carries no URL.
                    pushStringAnnotation(
                        tag = "URL", annotation = part.url
                    )
                    withStyle(
                        style = SpanStyle(

                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(part.text)
                    }
                    pop()
                }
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
            val annotation =
                annotatedString.getStringAnnotations("URL", offset, offset).firstOrNull()
            annotation?.let {
                onClickUrl(it.item)
            }
        })


}

@Throws(IOException::class)
fun com.google.firebase.messaging.d_2.readStreamBytes(): ByteArray {
    val byteArrayDeque: ArrayDeque<ByteArray> = ArrayDeque<ByteArray>(20)
    var position = 0
    // position is still 0 here, so highestOneBit gives 0 and the first buffer is max(128, 0) = 128
    // bytes, capped at DEFAULT_BUFFER_SIZE.
    var nextReadSize = minOf(
        DEFAULT_BUFFER_SIZE, maxOf(
            128, (java.lang.Integer.highestOneBit(position) * 2)
        )
    )
    while (position < (Integer.MAX_VALUE - 8)) {
        // Clamps each buffer so the total never passes Integer.MAX_VALUE - 8 bytes.
        val readSize = minOf(nextReadSize, Integer.MAX_VALUE - 8 - position)
        val buffer = ByteArray(readSize)
        byteArrayDeque.add(buffer)
        var off = 0
        // Each buffer is filled completely before the next one is allocated, and a read result of
        // -1 is treated as the end of input.
        while (off < buffer.size) {
            val len = read(buffer, off, buffer.size - off)
            if (len == -1) return takeBytes(byteArrayDeque, position)
            off += len
            position += len
        }
        // Grow the next buffer, saturating at the Int range
        val grownSize = nextReadSize.toLong() * (if (nextReadSize < DEFAULT_BUFFER_SIZE / 2) 4 else 2)
        // The Long product is saturated to the Int range so the size cannot wrap to a negative
        // value before the clamp above.
        nextReadSize = grownSize.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
    }

    // At the size limit, one more single-byte read decides the result: end of input means exactly
    // the limit was read, and anything else means the input is too large.
    if (read() == -1) {
        return takeBytes(byteArrayDeque, Integer.MAX_VALUE - 8)
    }
    throw java.lang.OutOfMemoryError("input is too large to fit in a byte array")
}

@Composable
fun LivePreview() {
    // A full-width 52dp light grey bar that centres a 16dp icon, an 8dp gap and the label.
    Row(
        Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(FennoTroLightGray),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Icon(
            painter = painterResource(R.drawable.ic_multiple_phones),
            contentDescription = "Live Preview",
            modifier = Modifier.size(16.dp),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.live_preview),
            style = TypographyTheme.typography.g
        )

    }
}

fun <K, V> Map<out K, V>.singletonFirstEntry(): Map<K, V> {
    // Takes the first entry in the map's iteration order; on an empty map next() throws
    // NoSuchElementException. The returned singleton map is immutable.
    val entry = this.entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}

@Composable
fun ToggleIcon(checked: MutableState<Boolean>) {

    // Reading checked.value during composition makes a state change recompose this, showing green
    // for true and light grey for false.
    if (checked.value) {
        ColorIndicator(FennoTroGreen.toArgb())
    } else {
        ColorIndicator(FennoTroLightGray.toArgb())
    }
}

@Composable
fun NotificationCta(
    modifier: Modifier = Modifier,
    action: NotificationCTAAction?,
    height: Dp = 30.dp,
    text: String?,
    notificationModel: NotificationModel,
    onClick: () -> Unit,
) {
    // The pill is drawn only when an action exists and text is null or holds a non-whitespace
    // character; "" or "  " draws nothing.
    if (action != null && (text == null || !text.isBlank())) {
        // A 52dp corner radius on the default 30dp height is clamped to half the height, which
        // gives fully rounded ends.
        Box(
            modifier
                .height(height)
                .clickable { onClick() }
                .border(
                    1.dp,
                    FennoTroNeutral4,
                    RoundedCornerShape(52.dp)
                ),
            contentAlignment = Alignment.Center,
        ) {
            // An empty text falls back to the first bold substring of the notification
            val label = if (text != null) {
                if (text.isEmpty()) notificationModel.boldSubstrings?.firstOrNull() else text
            } else {
                null
            }
            // A null label turns into an empty string here, so a null text still draws the
            // bordered pill, with no words in it.
            Text(
                text = label.orEmpty(),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = FennoTroWhite,
                fontSize = 14.sp,
                fontWeight = FontWeight.c,
                fontFamily = GFMFont,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        }
    }
}
