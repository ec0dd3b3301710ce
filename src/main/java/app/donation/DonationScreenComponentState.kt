/*
 * Holds the values that the donation screen's components render. These are the empty-state flag,
 * the selected donation and two thank-you donations, the thanks count, fundraising totals and
 * progress, the currency symbol, the offline-screen navigation action and optional smart-goals
 * data.
 */
package app.donation

import app.donations.ui.OpenOfflineDonationsRouteAction
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.data.model.SmartGoalsUseCaseModel

data class DonationScreenComponentState(
    val showEmptyState: Boolean,
    val selectedDonation: DonationsDonorInformation?,
    val firstThankDonation: DonationsDonorInformation?,
    val secondThankDonation: DonationsDonorInformation?,
    val amountOfThanks: Int?,
    val showAddDonationButton: Boolean,
    val amountRaised: Int?,
    val goalAmount: Int?,
    val amountRaisedProgress: Float?,
    val currencySymbol: String,
    val navigateToOfflineScreen: OpenOfflineDonationsRouteAction,
    val smartGoalsData: SmartGoalsUseCaseModel?,
)
