package com.fennotro.donations.ui.utils

import com.fennotro.donations.ui.model.DonationScreenActions

/**
 * Lambda implementation that thanks a donor.
 * Encapsulates the thank donor logic with reference to the DonationScreenActions and selected donation's index.
 */
internal class ThankDonorAction(
    private val donationScreenActions: DonationScreenActions,
    private val index: Int
): suspend () -> Unit {
    /**
     * Unlike the other actions, this launches nothing: it suspends the caller's coroutine until
     * thankDonor returns.
     */
    override suspend fun invoke() {
        donationScreenActions.thankDonor(index)
    }
}
