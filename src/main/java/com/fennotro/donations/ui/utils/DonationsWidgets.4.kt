package com.fennotro.donations.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fennotro.analytics.LoggerKit
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGrayF1
import com.fennotro.dsm.widgets.TitleComponent

@Composable
fun DonationsTitleRow(
    showAddDonationButton: Boolean,
    onClick: () -> Unit
) {
    // The row has no bottom padding; the 32.dp Spacer after it supplies the gap below instead.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.layout_margin_large),
                top = dimensionResource(R.dimen.layout_margin_very_large),
                end = dimensionResource(R.dimen.layout_margin_large),
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TitleComponent(stringResource(R.string.donations), color = FennoTroBlack)

        // SpaceBetween pushes the button to the end edge; when it is hidden, the title alone stays
        // at the start.
        if (showAddDonationButton) {
            // The background comes before the padding, so the pill also covers the padded area.
            // Clickable comes after it, so only the area inside that padding takes taps.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(FennoTroGrayF1, CircleShape)
                    .padding(
                        start = dimensionResource(R.dimen.layout_margin_medium),
                        top = dimensionResource(R.dimen.layout_margin_very_small),
                        end = dimensionResource(R.dimen.layout_margin_medium),
                        bottom = dimensionResource(R.dimen.layout_margin_very_small)
                    )
                    .clickable {
                        // The event is logged before onClick runs, so it is recorded even if the
                        // callback navigates away or throws.
                        LoggerKit.log("DonationScreenAddDonationClicked")
                        onClick()
                    }
            ) {
                Text(
                    text = stringResource(R.string.add_donation),
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontFamily = GFMFont
                )
            }
        }
    }
    // The Spacer is emitted beside the Row, not inside it, so it is 32.dp in both directions and
    // gives vertical space only when the caller stacks children vertically.
    Spacer(modifier = Modifier.size(32.dp))
}
