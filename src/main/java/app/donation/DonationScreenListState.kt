/*
 * Holds the donation list's loading flag, its items, its load-more action and whether more
 * donations exist.
 */
package app.donation

import app.donations.ui.DonationsViewModelAction
import state.StoryItems

data class DonationScreenListState(
    val showLoadingProgressBar: Boolean,
    val donations: StoryItems,
    val loadMoreDonations: DonationsViewModelAction,
    val hasMoreDonations: Boolean,
)
