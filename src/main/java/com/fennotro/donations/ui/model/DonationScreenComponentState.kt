/*
 * Holds what a donations screen component needs to draw: visibility flags, donor entries,
 * fundraising figures that may be null, a currency symbol and a callback that navigates to the
 * offline screen.
 */
package com.fennotro.donations.ui.model

import com.fennotro.data.model.DonationsDonorInformation

data class DonationScreenComponentState(
    val showEmptyState: Boolean,
    val selectedDonation: DonationsDonorInformation?,
    val firstThankDonation: DonationsDonorInformation?,
    val amountOfThanks: Int?,
    val showAddDonationButton: Boolean,
    val amountRaised: Int?,
    val goalAmount: Int?,
    val amountRaisedProgress: Float?,
    val currencySymbol: String,
    val navigateToOfflineScreen: () -> Unit
)
