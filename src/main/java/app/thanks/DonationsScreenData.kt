/*
 * Bundles one page of donations with the fund totals and a more-pages flag.
 */
package app.thanks

import com.fennotro.network.model.DonationModel

data class DonationsScreenData(
    val donationsList: List<DonationModel>,
    val amountRaised: Int?,
    val goalAmount: Int?,
    val hasNext: Boolean?
)
