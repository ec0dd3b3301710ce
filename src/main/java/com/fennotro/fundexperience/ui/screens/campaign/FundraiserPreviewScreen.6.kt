package com.fennotro.fundexperience.ui.screens.campaign

import android.text.SpannableStringBuilder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroTransparent
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.theme.typography
import com.fennotro.dsm.widgets.toAnnotatedString

// Fundraiser description, which fades out at the bottom once it reaches five lines.
@Composable
fun FundraiserDescription(fundDescriptionAsPlainText: String) {
    // Starts at 0 so no fade shows before the first layout.
    var lineCount by remember { mutableIntStateOf(0) }

    // The HTML parse and conversion are not remembered, so they run again on every recomposition,
    // including the one after lineCount changes.
    val plainTextDescription = SpannableStringBuilder(fundDescriptionAsPlainText).toString()
    // Compact mode separates block elements with one newline instead of two.
    val parseDescription = HtmlCompat.fromHtml(plainTextDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val formattedStoryText = parseDescription.toAnnotatedString()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.layout_margin_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(id = R.dimen.layout_margin_very_small)),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = formattedStoryText,
                color = FennoTroBlack,
                fontSize = 16.sp,
                fontFamily = GFMFont,
                fontWeight = FontWeight(400),
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                onTextLayout = {
                    lineCount = it.lineCount
                }

            )
            // onTextLayout sets lineCount, and maxLines caps it at 5, so this is true both for
            // text cut off at five lines and for text of exactly five lines. On the first
            // composition lineCount is still 0, so the fade appears only after layout reports and
            // triggers a recomposition.
            if (lineCount >= 5) {
                // Declared after the Text so it draws on top. It runs a 24dp transparent-to-white
                // gradient over the bottom of the last visible line.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(Brush.verticalGradient(listOf(FennoTroTransparent, FennoTroWhite)))
                )
            }
        }
    }
}

// Time stamp and category, separated by a bullet.
@Composable
fun TimeAndCategorySection(timeStamp: String, category: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
        ) {
        Text(
            text = timeStamp,
            style = typography.titleLarge
        )
        Text(
            text = "  •  ",
            style = typography.titleLarge
        )
        Text(
            text = category,
            style = typography.titleLarge
        )
    }
}
