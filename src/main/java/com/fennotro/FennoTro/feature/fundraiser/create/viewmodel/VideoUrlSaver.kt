/*
 * Stores a YouTube link on a fund as media type 0, keeps the extracted video id, and points the
 * image URL at that video's thumbnail.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.FennoTro.base.extensions.getYouTubeVideoId
import com.FennoTro.data.database.realms.FundModel

class VideoUrlSaver(private val videoUrl: String) : (FundModel) -> Unit {
    override fun invoke(fund: FundModel) {
        fund.apply {
            media_type = 0
            media_id = videoUrl.getYouTubeVideoId()
            media_type = 0
            // This line runs after media_id is assigned, so the thumbnail URL uses the extracted
            // id rather than the full link.
            val youTubeThumbnail = String.format("https://i.ytimg.com/vi/%s/0.jpg", media_id)
            campaign_image_url = youTubeThumbnail
        }
    }
}
