/*
 * Two composables for the fundraiser preview screen. DonationHeaderTitle shows a single heading.
 * FundraiserPreviewDonationSection shows three donation benefit items with spacers between them.
 * It then shows a report link between two separators. In the preview that link shows a toast and
 * does not start a report.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.widgets.Separator
import com.fennotro.fundexperience.R
import com.fennotro.core.dsm.R as DsmR

/**
 * The explicit fontSize and fontWeight arguments take precedence over the same values in
 * headlineMedium, so only the style's other attributes carry through.
 */
@Composable
fun DonationHeaderTitle(label: String) {

    // The Column has no modifier of its own, so it wraps its single Row and adds no layout beyond
    // that.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                fontSize = 29.sp,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }
}


/**
 * No container wraps these children, so they stack vertically only when the caller places this
 * inside a Column.
 */
@Composable
fun FundraiserPreviewDonationSection() {
    // The context and the info string are read here during composition because the click lambda
    // runs outside composition, where LocalContext and stringResource cannot be called.
    val context = LocalContext.current
    val infoText = stringResource(R.string.fundraiser_preview_info)

    // The gaps are 12dp before each item and 24dp after the last one.
    Spacer(modifier = Modifier.height(12.dp))

    DonationItemComposable(
        iconId = R.drawable.ic_trophy,
        title = stringResource(DsmR.string.easy), subtitle = stringResource(DsmR.string.donate_quickly_and_easily)
    )
    Spacer(modifier = Modifier.height(12.dp))
    DonationItemComposable(
        iconId = R.drawable.ic_handshake,
        title = stringResource(DsmR.string.powerful), subtitle = stringResource(DsmR.string.send_help_right_to_the_people)
    )
    Spacer(modifier = Modifier.height(12.dp))
    DonationItemComposable(
        iconId = R.drawable.ic_clock_t,
        title = stringResource(DsmR.string.trusted), subtitle = stringResource(DsmR.string.your_donation_is_protected)
    )
    Spacer(modifier = Modifier.height(24.dp))

    Separator(color = FennoTroNeutralGray40)

    // Reporting is not available in the preview; tapping shows an info message instead
    val reportModifier = Modifier
        .height(48.dp)
        .fillMaxWidth()
        .wrapContentSize(align = Alignment.Center)
        .clickable(onClick = {
            Toast.makeText(context, infoText, Toast.LENGTH_SHORT).show()
        })

    val reportTitle = stringResource(R.string.report_fundraiser)
    val reportTextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = GFMFont,
        lineHeight = 24.sp
    )

    // Because clickable comes after wrapContentSize in reportModifier, the tap target is only the
    // text's own bounds centred in the 48dp full-width strip, not the whole strip.
    Text(
        text = reportTitle, modifier = reportModifier,
        color = FennoTroGreen, textAlign = TextAlign.Center,
        style = reportTextStyle
    )

// This second separator closes off the report link so it sits framed between two lines.
Separator(color = FennoTroNeutralGray40)
}
