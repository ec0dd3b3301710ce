/*
 * Groups the donation screen's actions, component state and list state into one value.
 */
package com.fennotro.donations.ui.model

data class DonationScreenUiModel(
        val donationScreenActions: DonationScreenActions,
        val donationScreenComponentState: DonationScreenComponentState,
        val donationScreenListState: DonationScreenListState
)
