package com.fennotro.network.model

import Tb.b_2

/**
 * Both properties are non-nullable with no defaults, so each must be supplied.
 */
data class DonationsList(
    @b_2("donations") val donationsList :List<DonationModel>,
    @b_2("campaigns") val campaignInfo : CampaignInfo
) {
}
