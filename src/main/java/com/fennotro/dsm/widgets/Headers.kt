/*
 * Shared screen headers built with Compose: back and close icon rows, rows that pair a back arrow
 * or nothing with clickable text, a title row with a divider, a title overlaid with a corner icon,
 * and a plain styled title. State is hoisted, so every click lambda comes from the caller and is
 * passed straight on to an IconButton or to BuildSplitClickableText. Header is built from
 * HeaderBackButton and HeaderCloseButton and shows each one only when its handler is given.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack

/**
 * The row wraps to the icon's width. The padding is 15dp on the start, top and end and 5dp on the
 * bottom, so whatever sits below the arrow stays close to it.
 */
@Composable
fun HeaderBackButton(
    // Hoisted State
    onClick: () -> Unit

) {
    Row(

        modifier = Modifier
            .wrapContentWidth()
            .padding(
                start = 15.dp, top = 15.dp, end = 15.dp, bottom = 5.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClick ) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = Constants.RESOURCES.ACTION_BACK,
                tint = colorResource(R.color.black)
            )
        }
    }
}

/**
 * Same layout as HeaderBackButton, but with the close-circle drawable and a fixed "Close" content
 * description. Header uses it whenever onCloseClick is non-null.
 */
@Composable
fun HeaderCloseButton(
    // Hoisted State
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(
                start = 15.dp, top = 15.dp, end = 15.dp, bottom = 5.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClick ) {
            Icon(
                painter = painterResource(R.drawable.ic_close_circle),
                contentDescription = "Close",
                tint = colorResource(R.color.black)
            )
        }
    }
}

/**
 * The row is full width with SpaceBetween, so the teal back arrow goes to the start and the
 * clickable text to the end. Its margins come from dimension resources, not fixed dp values.
 */
@Composable
fun HeaderBackButtonWithClickableText(
    // Hoisted Text
    text: String,
    // Hoisted State
    onBackClick: () -> Unit,
    onTextClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.layout_margin_medium),
                top = dimensionResource(R.dimen.layout_margin_medium),
                end = dimensionResource(R.dimen.layout_margin_medium),
                bottom = dimensionResource(R.dimen.layout_margin_very_small)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackClick) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = Constants.RESOURCES.ACTION_BACK,
                tint = colorResource(R.color.primary_teal)
            )
        }

        // The null and 1 arguments are passed as they stand, and a tap on the text is forwarded to
        // onTextClick.
        BuildSplitClickableText(
            null,
            text,
            onClick = { onTextClick() },
            1
        )
    }
}

/**
 * The caller's modifier comes first in the chain, and fillMaxWidth and padding are added after it.
 * Arrangement.End pushes the single text child to the end of the row.
 */
@Composable
fun HeaderWithClickableText(
    modifier: Modifier = Modifier,
    // Hoisted State
    text: String,
    onClick: () -> Unit

) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.layout_margin_medium),
                top = dimensionResource(R.dimen.layout_margin_medium),
                end = dimensionResource(R.dimen.layout_margin_medium),
                bottom = dimensionResource(R.dimen.layout_margin_very_small)
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same call as in HeaderBackButtonWithClickableText, except that showIcon is true.
        BuildSplitClickableText(
            null,
            text,
            onClick = { onClick() },
            1,
            showIcon = true
        )
    }
}

/**
 * Each slot is composed only when its argument is non-null, and SpaceBetween spreads out whatever
 * is present. With all three given, the title sits midway between the buttons. With back and title
 * only, the arrow goes to the start and the title to the end. With a title alone, SpaceBetween
 * places the single child at the start.
 */
@Composable
fun Header(
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    title: String? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onBackClick != null) {
            HeaderBackButton { onBackClick() }
        }

        if (title != null) {
            // TextAlign.Center only aligns lines inside the Text's own width. Where the title sits
            // in the row depends on the row's arrangement.
            Text(
                text = title,
                style = TextStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont,
                    textAlign = TextAlign.Center,
                )
            )
        }

        if (onCloseClick != null) {
            HeaderCloseButton { onCloseClick() }
        }
    }
}

/**
 * The row has 16dp padding on every side, and the label uses the headlineMedium style with its
 * weight and line height overridden.
 */
@Composable
fun HeaderTitle(
    label: String,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Put header title here
            Text(
                text = label,
                fontWeight = FontWeight.Normal,
                lineHeight = 29.sp,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
        // The divider is placed after the row in the column, so it draws under the title.
        Divider()
    }
}

/**
 * Both inner boxes share one full-width parent Box, so the title and the icon overlap instead of
 * sharing space: the title follows titleAlignment and the icon is pinned to TopEnd. The parent's
 * height wraps its taller child, so BottomStart lines the title up with the bottom of the icon
 * button.
 */
@Composable
fun HeaderWithOneIconAndTitle(
    title: String = "",
    titleAlignment: Alignment,
    titleStyle: TextStyle,
    icon: Int = R.drawable.ic_close_circle,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .align(titleAlignment)
        ) {
            Text(
                text = title,
                style = titleStyle,
            )
        }

        Box(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.TopEnd)
        ) {
            IconButton(onClick = { onClick() }) {
                // Color.Unspecified leaves the drawable's own colours untinted. The icon is drawn
                // at 32dp.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = stringResource(R.string.action_back),
                    modifier = Modifier.size(32.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * fillMaxWidth gives the text the full width, so textAlign can move it. The weight (500) and
 * GFMFont are fixed, while size and alignment default to 24sp and Start.
 */
@Composable
fun HeaderWithMutableTitleStyle(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 24.sp,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        fontSize = fontSize,
        fontWeight = FontWeight(500),
        fontFamily = GFMFont,
        textAlign = textAlign,
    )
}

/**
 * Stacks a back button, a title row and an icon-title header on white for the IDE preview. All
 * click handlers are no-ops.
 */
@Preview
@Composable
fun PreviewHeaders() {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderBackButton(onClick = {})
        // header title
        HeaderTitle(label = "Preview")
        // header with title and icon button
        HeaderWithOneIconAndTitle(
            title = "preview",
            titleAlignment = Alignment.BottomStart,
            titleStyle = TextStyle(
                color = FennoTroBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = GFMFont,
                textAlign = TextAlign.Center,
            ),
            onClick = {}
        )
    }
}
