package com.fennotro.donations.ui.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fennotro.core.dsm.R
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.model.DonationScreenActions
import com.fennotro.dsm.theme.FennoTroGray5

@Composable
fun DonorInfoCard(
    donorInformation: DonationsDonorInformation,
) {
    // Background is applied before padding, so it fills the whole 90dp card. The 19dp top and
    // bottom padding leave 52dp for the photo and text.
    Row(
        modifier = Modifier
            .background(FennoTroGray5, RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(90.dp)
            .padding(start = 24.dp, top = 19.dp, end = 32.dp, bottom = 19.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DonorPhotoComponent(donorInformation)
        // The no-op onClick leaves the name and comment inert inside this card.
        DonorNameAndCommentComponent(
            modifier = Modifier,
            information = donorInformation,
            isCompact = false,
            onClick = {}
        )
    }
}

@Composable
internal fun ThreeDotsButtonComponent(
    modifier: Modifier = Modifier,
    information: DonationsDonorInformation,
    actions: DonationScreenActions,
    selectedDonationIndex: Int,
) {
    // Remembered so the open state survives recomposition. It resets to closed when this button
    // leaves the composition.
    val showDonationContextMenu = remember { mutableStateOf(false) }
    // The click target is the whole column, spacers included: 9 + 24 + 4 = 37dp tall.
    Column(
        modifier = modifier
            .wrapContentSize()
            .clickable { showDonationContextMenu.value = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(9.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_three_dots),
            contentDescription = stringResource(id = R.string.more_options),
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.size(4.dp))

        // The menu is composed only while the flag is true. Its dismissMenu callback clears the
        // flag and removes it again.
        if (showDonationContextMenu.value) {
            DonationContextMenu(
                showDonationContextMenu = showDonationContextMenu,
                donation = information,
                donationScreenActions = actions,
                selectedDonationIndex = selectedDonationIndex,
                dismissMenu = { showDonationContextMenu.value = false },
            )
        }
    }
}
