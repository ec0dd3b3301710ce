package com.fennotro.donations.ui.utils

import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.donations.ui.model.DonationScreenActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda implementation that deletes or thanks a donor based on offline status in a coroutine scope.
 * Encapsulates the donation management logic with references to selected donation's index, the scope, etc.
 */
internal class DeleteOrThankDonorAction(
    private val scope: CoroutineScope,
    private val donation: DonationsDonorInformation,
    private val donationScreenActions: DonationScreenActions,
    private val selectedDonationIndex: Int
): () -> Unit {
    override fun invoke() {
        scope.launch {
            // The offline check runs when the coroutine starts, not when invoke is called. Offline
            // donations are deleted and all others are thanked, both by the same index.
            if (donation.isOfflineDonation) {
                donationScreenActions.deleteOfflineDonation(selectedDonationIndex)
            }
            else {
                donationScreenActions.thankDonor(selectedDonationIndex)
            }
        }
    }
}
