/*
 * Copies an offline fund's image onto another fund. The CDN name is taken from the last
 * slash-separated part of the offline fund's image URL.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel

class SignupImageSaver(private val offlineFund: FundModel) : (FundModel) -> Unit {
    override fun invoke(fund: FundModel) {
        fund.apply {
            cdn_pic = offlineFund.campaign_image_url.split("/").last()
            media_type = offlineFund.media_type
            campaign_image_url = offlineFund.campaign_image_url
        }
    }
}
