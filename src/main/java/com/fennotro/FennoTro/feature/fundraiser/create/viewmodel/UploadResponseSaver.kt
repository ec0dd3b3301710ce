/*
 * Copies an upload response's CDN picture name, media type and URL onto a fund, using the same
 * field mapping as the campaign photo saver.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.services.api.UploadApiResponse

class UploadResponseSaver(private val response: UploadApiResponse) : (FundModel) -> Unit {
    override fun invoke(fund: FundModel) {
        fund.apply {
            cdn_pic = response.cdnPic
            media_type = response.mediaType
            campaign_image_url = response.url
        }
    }
}
