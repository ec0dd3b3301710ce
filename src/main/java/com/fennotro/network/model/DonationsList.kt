/*
 * Gson model pairing the "donations" array with the campaign details found under the "campaigns"
 * key.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class DonationsList(
    @SerializedName("donations") val donationsList :List<DonationModel>,
    @SerializedName("campaigns") val campaignInfo : CampaignInfo
) {
}
