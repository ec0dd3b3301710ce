/*
 * Bundles the donation screen's actions, component state and list state into one model.
 */
package app.donation

data class DonationScreenUiModel(
    val donationScreenActions: DonationScreenActions,
    val donationScreenComponentState: DonationScreenComponentState,
    val donationScreenListState: DonationScreenListState,
)
