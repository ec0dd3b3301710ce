package com.fennotro.donations.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.model.DonationScreenActions
import com.fennotro.dsm.theme.FennoTroGray
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.dsm.widgets.VerticalSeparator

/**
 * Both values are used as dp sizes for Spacer gaps.
 */
private const val DONATION_INFORMATION_SPACING = 9
private const val LINE_SPACING = 4

/**
 * Shows one donor's photo and donation time, then a connector line toward the next donor when
 * there is one.
 */
@Composable
internal fun DonorPhotoAndDonationTimeComponent(
    index: Int,
    information: DonationsDonorInformation,
    donorInformation: List<DonationsDonorInformation>
) {
    Column(
        modifier = Modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(DONATION_INFORMATION_SPACING.dp))
        DonorPhotoContainer(information.donorAvatar, information.sayThanks)
        SubtitleComponent(
            text = information.donationTime,
            color = FennoTroGray,
            padding = 2.dp
        )
        Spacer(modifier = Modifier.size(LINE_SPACING.dp))
        // Only entries before the last draw a connector, so index + 1 stays in bounds. For three
        // donors, indexes 0 and 1 get one and index 2 gets none. index must be information's own
        // position in donorInformation, or the wrong neighbours are compared.
        if (index < donorInformation.lastIndex) {
            // A longer connector when the next donation shares this donation's time
            VerticalSeparator(
                lineHeight = if (information.donationTime ==
                    donorInformation[index + 1].donationTime
                ) {
                    47.dp
                } else {
                    28.dp
                }
            )
        }
    }
}

@Composable
private fun DonorPhotoComponent(information: DonationsDonorInformation) {
    Column(
        modifier = Modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(5.dp))
        DonorPhotoContainer(information.donorAvatar, information.sayThanks)
        Spacer(modifier = Modifier.size(LINE_SPACING.dp))
    }
}

@Composable
fun DonationsListComponent(
    arrayOfDonor: List<DonationsDonorInformation>,
    lazyListState: LazyListState,
    donationScreenActions: DonationScreenActions
) {
    Column(
        modifier =
        Modifier.fillMaxWidth()
            .fillMaxSize()
            .background(
                Color.White,
                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
            )
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
    ) {
        Column(
            modifier = Modifier.wrapContentSize().padding(start = 16.dp)
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            DonationDetailsCard(
                arrayOfDonor,
                lazyListState,
                donationScreenActions
            )
        }
    }
}
