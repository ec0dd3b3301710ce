/*
 * Copies a video upload result's media type and media id onto a fund, leaving its image URL and
 * CDN name as they were.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.VideoUploadResponseModel

class VideoResponseSaver(private val videoResponse: VideoUploadResponseModel) : (FundModel) -> Unit {

    override fun invoke(fund: FundModel) {
        fund.apply {
            media_type = videoResponse.media_type
            media_id = videoResponse.media_id
        }
    }
}
