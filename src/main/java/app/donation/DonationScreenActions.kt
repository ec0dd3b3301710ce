/*
 * Groups the actions the donation screen can invoke: thanking all donors, thanking one donor,
 * deleting an offline donation and making a donation anonymous.
 */
package app.donation

import app.donations.ui.LoadDonationAmountCoroutine
import app.donations.ui.LoadDonationSelectionCoroutine
import app.donations.ui.ThankAllDonorsAction
import app.donations.ui.ThankDonorAction

data class DonationScreenActions(
    val thankAllDonors: ThankAllDonorsAction,
    val thankDonor: ThankDonorAction,
    val deleteOfflineDonation: LoadDonationSelectionCoroutine,
    val makeDonationAnonymous: LoadDonationAmountCoroutine,
)
