package com.fennotro.donations.ui.utils

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.core.dsm.R
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.model.DonationScreenActions
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.widgets.SubtitleComponent
import kotlinx.coroutines.launch

@Composable
fun SayThanksButton(
    @StringRes label: Int,
    onClick: suspend () -> Unit
) {
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .wrapContentSize()
            .border(1.dp, FennoTroNeutral4, RoundedCornerShape(52.dp))
            .clip(RoundedCornerShape(52.dp))
            .clickable {
                // onClick is suspending, so it runs in a scope that is cancelled when the button
                // leaves composition. Every tap launches its own coroutine, and rapid taps are not
                // collapsed.
                scope.launch {
                    onClick()
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SubtitleComponent(
                text = stringResource(id = label),
                fontWeight = FontWeight(500),
                padding = 0.dp,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Example: "Ann", "donated", 25 gives "Ann donated $25" (length 15): the bold name covers 0 to 3
 * and the plain verb covers 4 to 12.
 */
@Composable
fun getDonationsDetailsCardAnnotatedString(
    donorName: String,
    amount: Int
): AnnotatedString {
    val donated = stringResource(R.string.donated)
    // "$$amount" yields a literal dollar sign followed by the raw Int, with no grouping or
    // decimals, so 1500 becomes "$1500".
    val amountString = "$$amount"
    // The span offsets below depend on exactly one space between each part; changing this format
    // means recomputing them.
    val donationText = "$donorName $donated $amountString"
    // Styles are applied as ranges over "<donor> <donated> $<amount>"
    return AnnotatedString(
        text = donationText,
        spanStyles = listOf(
            AnnotatedString.Range(
                SpanStyle(
                    color = FennoTroBlack,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    fontFamily = GFMFont
                ),
                0,
                donorName.length
            ),
            AnnotatedString.Range(
                SpanStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontFamily = GFMFont
                ),
                donorName.length + 1,
                donationText.length - amountString.length
            ),
            AnnotatedString.Range(
                SpanStyle(
                    color = FennoTroGreen,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GFMFont
                ),
                donorName.length + donated.length + 1,
                donationText.length
            )
        )
    )
}

@Composable
fun DonationDetailsCard(
    donorInformation: List<DonationsDonorInformation>,
    lazyListState: LazyListState,
    donationScreenActions: DonationScreenActions
) {
    LazyColumn(
        state = lazyListState
    ) {
        // isLast is true only for the final entry. An empty list emits no items.
        itemsIndexed(donorInformation) { index, donor ->
            DonationDetailsItem(
                donor = donor,
                isLast = index == donorInformation.lastIndex,
                donationScreenActions = donationScreenActions
            )
        }
    }
}
