package app.donations.ui

import app.donation.DonationScreenUiModel

/**
 * Runs the suspending launch action of the screen's actions.
 */
suspend fun serviceCallCoroutine(uiModel: DonationScreenUiModel) {
    // Suspends until onLaunch returns; its exceptions propagate to the caller.
    uiModel.donationScreenActions.onLaunch()
}
