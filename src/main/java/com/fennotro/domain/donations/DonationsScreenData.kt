/*
 * Holds one screen's donation list together with its raised and goal amounts and paging flag.
 */
package com.fennotro.domain.donations

import com.fennotro.network.model.DonationModel

data class DonationsScreenData(
    val donationsList: List<DonationModel>,
    val amountRaised: Int?,
    val goalAmount: Int?,
    val hasNext: Boolean?
)
