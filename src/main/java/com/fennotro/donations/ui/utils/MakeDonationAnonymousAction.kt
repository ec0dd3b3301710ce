package com.fennotro.donations.ui.utils

import com.fennotro.donations.ui.model.DonationScreenActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda implementation that makes a donation anonymous in a coroutine scope.
 * Encapsulates the donation privacy update logic with references to selected donation's index, the scope, etc.
 */
internal class MakeDonationAnonymousAction(
    private val scope: CoroutineScope,
    private val donationScreenActions: DonationScreenActions,
    private val selectedDonationIndex: Int
): () -> Unit {
    override fun invoke() {
        // invoke returns once the coroutine is launched, so the donation may not be anonymous yet
        // when the caller continues.
        scope.launch {
            donationScreenActions.makeDonationAnonymous(selectedDonationIndex)
        }
    }
}
