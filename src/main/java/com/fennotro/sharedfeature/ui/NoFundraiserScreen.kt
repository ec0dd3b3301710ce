/*
 * Draws a centred column of header text, the caller's subtitle and a button that calls
 * onButtonClick; the caller decides what the button does.
 */
package com.fennotro.sharedfeature.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.widgets.RoundedBlackButton
import com.fennotro.feature.sharedfeature.R

/**
 * Empty state of the manage, updates and donations tabs: the no-fundraiser header, the tab's
 * [subtitle] and the button that starts a fundraiser.
 */
@Composable
fun NoFundraiserScreen(
    subtitle: String,
    onButtonClick: () -> Unit,
) {
    // fillMaxSize together with Arrangement.Center places the block in the middle of the available
    // space, inside a 24 dp margin.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 16 sp semibold GFM font sets the header apart from the subtitle, which uses the
        // theme defaults.
        Text(
            text = stringResource(R.string.feed_no_fundraiser_header),
            color = FennoTroBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = GFMFont,
            textAlign = TextAlign.Center,
        )
        Text(text = subtitle, color = FennoTroBlack, textAlign = TextAlign.Center)
        // Keeps 24 dp between the texts and the button; the two texts have no gap between them.
        Spacer(modifier = Modifier.height(24.dp))
        // The button label comes from resources, so only the click action changes from tab to tab.
        RoundedBlackButton(text = stringResource(R.string.no_fundraiser_cta), onClick = onButtonClick)
    }
}
