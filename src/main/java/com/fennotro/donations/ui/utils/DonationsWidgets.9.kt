package com.fennotro.donations.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.common.util.stringutil.StringUtil
import com.fennotro.core.dsm.R
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.model.DonationScreenActions
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack2
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.CloseButton
import kotlinx.coroutines.launch

// Bottom sheet with the actions available for a single donation.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DonationContextMenu(
    showDonationContextMenu: MutableState<Boolean>,
    donation: DonationsDonorInformation,
    donationScreenActions: DonationScreenActions,
    selectedDonationIndex: Int,
    dismissMenu: () -> Unit
) {
    // Shared start inset keeps the name, subtitle and rows aligned. Each `.padding` call below
    // adds to it and leaves this value unchanged.
    val textModifier = Modifier
        .padding(start = 24.dp)
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val shape = RoundedCornerShape(
        topStart = dimensionResource(id = R.dimen.layout_margin_very_large),
        topEnd = dimensionResource(id = R.dimen.layout_margin_very_large)
    )

    // Keyed on both inputs so the sheet gets a fresh callback only when they change. A swipe or
    // scrim tap clears the visibility flag first, then notifies the caller.
    val dismissBottomSheetCallback = remember(showDonationContextMenu, dismissMenu) {
        {
            showDonationContextMenu.value = false
            dismissMenu()
        }
    }

    // The empty `dragHandle` removes the default handle; the sheet can still be dragged.
    ModalBottomSheet(onDismissRequest = dismissBottomSheetCallback,
        modifier = Modifier.fillMaxWidth(),
        sheetState = state,
        shape = shape,
        containerColor = FennoTroNeutralWhiteF1,
        dragHandle = {}
    ) {

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, end = 16.dp),
            horizontalArrangement =  Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically

        ) {
            Text(
                modifier = textModifier,
                text = donation.donorName,
                style = TextStyle(
                    color = FennoTroBlack2,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = GFMFont,
                    lineHeight = 24.sp
                )
            )

            CloseButton { dismissMenu() }
        }

        val str: String = stringResource(R.string.dot)

        val textSubtitle = buildAnnotatedString {
            // A literal "$" is prefixed. For example, an amount of 25 yields "$25 " followed by
            // the gray dot string, a space and the time-ago text.
            append("$" + donation.donationAmount + " ")
            // Nothing pops this style, so the gray applies to everything appended after it, but
            // not to the amount.
            pushStyle(SpanStyle(color = FennoTroLightGray))
            append(str + " " + StringUtil.timeAgo(donation.donationDate, context.resources))
        }

        Text(
            modifier = textModifier.padding(top = 5.dp, bottom = 24.dp),
            text = textSubtitle,
            style = TextStyle(
                color = FennoTroBlack2,
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                fontFamily = GFMFont,
                lineHeight = 24.sp
            ),
        )

         Column(
            modifier = Modifier
                .background(FennoTroWhite)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Anonymous donations get no hide row. The thank-you or remove row below is always
            // shown.
            if (!donation.isAnonymous) DonationContextMenuRow(
                modifier = textModifier
                    .padding(top = 29.dp)
                    .clickable(onClick = {
                        scope.launch {
                            // Actions receive the selected list index, not the donation, so the
                            // index must match the list the caller holds. The coroutine belongs to
                            // this composition and is cancelled when it leaves.
                            donationScreenActions.hideDonation(selectedDonationIndex)
                        }
                    })
                ,
                stringResource(R.string.make_donation_anonymous),
                R.drawable.ic_hide,
                "hide icon"
            )
            DonationContextMenuRow(modifier = textModifier
                .padding(top = 50.dp, bottom = 48.dp)
                .clickable(
                    onClick = {
                        scope.launch {
                            // Offline donations are removed rather than thanked. The label and
                            // icon below follow the same check, so all three must stay in sync.
                            if (donation.isOfflineDonation) {
                                donationScreenActions.removeOfflineDonation(selectedDonationIndex)
                            } else {
                                donationScreenActions.sayThankYou(selectedDonationIndex)
                            }
                        }
                    }
                )
                ,
                if (donation.isOfflineDonation) stringResource(R.string.remove_offline_donation) else stringResource(R.string.say_thank_you),
                if (donation.isOfflineDonation) R.drawable.ic_trash else R.drawable.ic_thank,
                "thank you icon"
            )
        }
    }
}
