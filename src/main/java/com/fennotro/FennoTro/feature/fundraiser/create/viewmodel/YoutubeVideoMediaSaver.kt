/*
 * Write callback that copies the media type and id from a video upload response onto a FundModel,
 * leaving its other fields unchanged.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.VideoUploadResponseModel

internal class YoutubeVideoMediaSaver(
    private val videoResponse: VideoUploadResponseModel
) : (FundModel) -> Unit {

    override fun invoke(model: FundModel) {
        model.media_type = videoResponse.media_type
        model.media_id = videoResponse.media_id
    }
}
