/*
 * Points a fund at a remote charity image URL and stores media type 3.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel

class CharityImageUrlSaver(private val url: String) : (FundModel) -> Unit {
    override fun invoke(fund: FundModel) {
        fund.apply {
            // The CDN name is the last path segment, so "x/y/c.jpg" gives "c.jpg".
            cdn_pic = url.split("/").last()
            media_type = 3
            campaign_image_url = url
        }
    }
}
