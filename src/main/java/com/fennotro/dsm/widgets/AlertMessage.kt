/*
 * Draws a full-width row with an alert icon followed by a message, both vertically centred.
 * Callers can override text colour, size, line height and weight, but the font family is always
 * GFMFont. A private preview renders it with the default styling.
 */
package com.fennotro.dsm.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack

@Composable
fun AlertMessage(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = FennoTroBlack,
    textSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 24.sp,
    fontWeight: FontWeight = FontWeight.Bold,
) {
    // fillMaxWidth is chained onto the caller's modifier, so the row spans the available width
    // whatever modifier is passed in.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative, with no content description. The end padding separates it from
        // the text, and its size comes from a shared dimension resource.
        Icon(
            painterResource(id = R.drawable.ic_alert),
            contentDescription = null,
            Modifier
                .padding(end = dimensionResource(id = R.dimen.layout_margin_intermediate))
                .size(dimensionResource(id = R.dimen.default_icon_size))
        )
        Text(
            text,
            color = textColor,
            fontSize = textSize,
            fontWeight = fontWeight,
            fontFamily = GFMFont,
            lineHeight = lineHeight
        )
    }
}

@Preview
@Composable
private fun AlertMessagePreview() {
    AlertMessage("This means you will not personally withdraw money from your fundraiser.")
}
