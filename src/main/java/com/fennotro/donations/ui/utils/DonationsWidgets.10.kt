package com.fennotro.donations.ui.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.core.dsm.R
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack2
import com.fennotro.dsm.theme.FennoTroGray

@Composable
private fun DonationContextMenuRow(
    modifier: Modifier,
    text: String,
    icon: Int,
    contentDescription: String
) {
    // SpaceBetween keeps the text at the start and the icon at the end.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text,
            style = TextStyle(
                color = FennoTroBlack2,
                fontSize = 16.sp,
                fontWeight = FontWeight(450),
                fontFamily = GFMFont,
                lineHeight = 24.sp,
            ),
        )
        Icon(painter = painterResource(icon), contentDescription = contentDescription, modifier = Modifier.padding(end = 32.dp))
    }
}

@Composable
internal fun DonorNameAndCommentComponent(
    modifier: Modifier = Modifier,
    item: DonationsDonorInformation,
    canThank: Boolean? = true,
    isMoreAction: Boolean? = false,
    onClick: suspend () -> Unit
) {
    // This spacer sits outside the Column, so it is laid out by the caller's container.
    Spacer(modifier = Modifier.size(16.dp))
    Column(
        modifier = modifier.fillMaxWidth(
            when (isMoreAction) {
                // Null counts as false here, so only an explicit true narrows the column to 80% of
                // the width and leaves the rest of the row free.
                true -> 0.8f
                else -> 1f
            }
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(9.dp))
        Text(
            text = getDonationsDetailsCardAnnotatedString(
                if (item.isAnonymous) {
                    stringResource(id = R.string.anonymous)
                } else {
                    item.donorName
                }, item.donationAmount
            ),
        )

        // An empty comment drops the whole line, including its 4dp top padding.
        if (!item.donationComment.isEmpty()) {
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = item.donationComment,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = FennoTroGray,
                fontSize = 16.sp,
                fontFamily = GFMFont,
            )
        }
        // A null canThank hides the thanks area, the same as false.
        if (canThank == true) {
            Spacer(modifier = Modifier.size(12.dp))
            // Offline donations still get the 12dp gap but never a thanks button.
            if (!item.isOfflineDonation) {
                // The label reads "say thanks" while sayThanks is true and "thank again"
                // otherwise.
                SayThanksButton(
                    if (item.sayThanks) R.string.say_thanks else R.string.thank_again,
                    onClick
                )
            }
        }
    }
}
