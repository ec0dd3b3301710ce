package com.fennotro.donations.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fennotro.core.dsm.R
import com.fennotro.data.model.DonationsDonorInformation
import kotlinx.coroutines.launch

// Tappable card with a thanks icon, a text built from the donor's first name and the
// number of donations, and an arrow; tapping it launches thankAllAction.
@Composable
fun SayThanksCard(
    donor: DonationsDonorInformation,
    numberOfDonations: Int,
    thankAllAction: suspend () -> Unit = {},
) {
    // Takes the text before the first space, e.g. "Ana Lopez" gives "Ana". An empty name or one
    // starting with a space yields an empty first name rather than throwing.
    val firstName: String = donor.donorName.split(" ")[0]
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier =
            Modifier
                .clickable {
                    // thankAllAction is suspending, so it runs in the composition's scope. Leaving
                    // the composition cancels it, and each tap starts its own coroutine.
                    coroutineScope.launch {
                        thankAllAction()
                    }
                }
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Takes 80% of the row width for the icon and text.
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_say_thanks),
                    contentDescription = "say_thanks_icon",
                    modifier = Modifier.padding(16.dp),
                )
                Text(
                    getAnnotatedText(
                        firstName,
                        numberOfDonations,
                    ),
                )
            }
        }
        // Row measures children in order, so this fills only the remaining 20%. For example, a
        // 400dp row gives 320dp here and 80dp to the end-aligned arrow.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "arrow_right_icon",
                modifier = Modifier.padding(start = 24.dp, end = 16.dp),
            )
        }
    }
}
