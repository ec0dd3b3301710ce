package com.fennotro.donations.ui.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fennotro.donations.ui.model.DonationScreenActions
import com.fennotro.donations.ui.model.DonationScreenListState
import com.fennotro.dsm.theme.FennoTroGreen

@Composable
fun DonationsComponent(
    donationScreenActions: DonationScreenActions,
    listUiState: DonationScreenListState
) {
    // Remembered so the scroll position and the effect's key stay the same across recompositions.
    val lazyColumnListState: LazyListState = rememberLazyListState()

    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        if (listUiState.showLoadingProgressBar) {
            Box(modifier = Modifier.wrapContentSize().fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // Aligns the spinner to the bottom center of the full-width box, which centers it
                // horizontally.
                Box(modifier = Modifier.align(alignment = Alignment.BottomCenter), contentAlignment = Alignment.TopStart,) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = FennoTroGreen
                    )
                }
            }
        }
        DonationsListComponent(
            arrayOfDonor = listUiState.donations,
            lazyListState = lazyColumnListState,
            donationScreenActions = donationScreenActions
        )

        // Watches the list layout and asks for more donations once the end is visible
        LaunchedEffect(lazyColumnListState) {
            // Emits a new value whenever the list's layout changes, such as after a scroll or once
            // new items arrive.
            snapshotFlow { lazyColumnListState.layoutInfo }
                .collect { layoutInfo ->
                    val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    // Runs on every layout change while the last item is visible, so
                    // loadMoreDonations can be called several times for one end of the list. An
                    // empty list has no visible items, so it never triggers.
                    if (lastVisibleIndex != null && lastVisibleIndex >= layoutInfo.totalItemsCount - 1) {
                        listUiState.loadMoreDonations()
                    }
                }
        }
    }
}
/**
 * Keeps at most the first 30 characters, quoted, and always adds "...": "Great cause" becomes
 * "Great cause...", and "" becomes "...".
 */
fun getEllipsizedText(donationComment: String): String {
    return "\"" + donationComment.substring(
        startIndex = 0, endIndex = if (donationComment.length < 30) {
            donationComment.length
        } else {
            30
        }
    ) + "...\""
}

private fun updateCurrencyFieldValue(
    state: MutableState<TextFieldValue>,
    value: TextFieldValue
) {
    state.value = value
}
