/*
 * Builds the Compose pieces of a donations screen: the empty states, the goal and raised amount
 * line, and the progress bar. EmptyStateComponent stacks EmptyDonationsBanner, TextBlock and a
 * share button inside one scrolling card and passes the share click straight through.
 * EmptyStateComponentNoFundraiser hands a subtitle string and its action to NoFundraiserScreen.
 * GoalAmountValue and DonationsProgressBar stand apart from the others, and no state is shared
 * between these composables.
 */
package com.fennotro.donations.ui.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fennotro.common.R
import com.fennotro.core.dsm.R as CoreR
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroDarkGreen
import com.fennotro.dsm.theme.FennoTroDonationProgressBarColor
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroGrayF1
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.widgets.BuildSplitClickableText
import com.fennotro.dsm.widgets.RoundedLinearProgressBar
import com.fennotro.dsm.widgets.ShareFundraiserButton
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.dsm.widgets.TitleComponent
import com.fennotro.sharedfeature.ui.NoFundraiserScreen

@Composable
fun EmptyStateComponent(
    onShareButtonClick: () -> Unit
) {
    // The scroll state is remembered across recompositions, so the scroll position is kept while
    // the card redraws, and the card can scroll when the screen is shorter than its contents.
    val internetOfflineScrollState = rememberScrollState()
    // Modifier order matters: verticalScroll comes first so the margins scroll with the content,
    // and padding comes before background so the gray rounded card is drawn inside the 24dp side
    // margins rather than under them.
    Column(
        modifier = Modifier
            .verticalScroll(state = internetOfflineScrollState)
            .padding(start = 24.dp, top = 34.dp, end = 24.dp, bottom = 0.dp)
            .background(
                color = FennoTroGray5,
                shape = RoundedCornerShape(12.dp)
            )
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        EmptyDonationsBanner()
        TextBlock()
        ShareFundraiserButton(
            null,
            onShareButtonClick
        )
    }
}

@Composable
fun EmptyStateComponentNoFundraiser(startFundRaiserAction: () -> Unit) {

    val subtitle: String = stringResource(R.string.no_active_fundraiser_donations_subtitle)

    // The lambda calls startFundRaiserAction each time it is invoked, so the caller's action runs
    // unchanged.
    NoFundraiserScreen(subtitle, { startFundRaiserAction() })

}

@Composable
fun TextBlock() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 10.dp, top = 37.dp, end = 57.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click lambda is empty, so any click this text reports has no effect here.
        BuildSplitClickableText(
            null,
            stringResource(CoreR.string.no_donations_text),
            { },
        )

    }
}

@Composable
fun EmptyDonationsBanner() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // With a fixed 255dp height and full width, ContentScale.Crop scales the image to fill
        // that box and cuts off what overflows. The clip then rounds its corners to the same 12dp
        // radius as the card.
        Image(
            painter = painterResource(id = CoreR.drawable.offline_screen_empty_state_background_resource),
            contentDescription = "empty_donations_banner",
            modifier = Modifier
                .height(255.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun GoalAmountValue(
    emptyState: Boolean,
    raisedAmount: String,
    goalAmount: String,
    currencySymbol: String
) {
    // subtitle is assigned exactly once in each branch. For example, with emptyState false,
    // currencySymbol "$" and goalAmount "500", the value "$500" is formatted into the raised_of
    // string.
    val subtitle: String
    if (emptyState) {
        subtitle = stringResource(CoreR.string.goal)
    } else {
        val donors = currencySymbol + goalAmount
        subtitle = java.lang.String.format(stringResource(CoreR.string.raised_of), donors)
    }

    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The title gets the currencySymbol prefix, as the goal in the subtitle does.
        // With emptyState the title is the goal amount; otherwise it is the raised
        // amount.
        TitleComponent(text = currencySymbol + if (emptyState) goalAmount else raisedAmount, color = FennoTroBlack)
        Spacer(Modifier.size(4.dp))
        // With the example values and raisedAmount "120", this row shows "$120", a 4dp gap, and
        // then the formatted subtitle that holds "$500".
        SubtitleComponent(text = subtitle, color = FennoTroLightGray, textAlign = TextAlign.Center)
    }
}

@Composable
fun DonationsProgressBar(progress: Float) {
    // progress is passed on without any clamping here. The 8dp spacer that follows adds space
    // after the bar in whatever layout calls this composable.
    RoundedLinearProgressBar(progress, FennoTroGrayF1, FennoTroDonationProgressBarColor)
    Spacer(Modifier.size(8.dp))
}
