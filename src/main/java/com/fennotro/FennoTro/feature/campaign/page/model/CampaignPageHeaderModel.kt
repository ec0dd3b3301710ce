/*
 * Holds campaign page header data; media type and both image URLs stay private, so callers see
 * only the URL that getImageUrl picks.
 */
package com.FennoTro.FennoTro.feature.campaign.page.model

import com.FennoTro.data.database.realms.constants.MediaConstants
import com.FennoTro.services.api.response.FundAssetStatus

data class CampaignPageHeaderModel(
    private val mediaType: Int,
    private val scaledImageUrl: String?,
    private val imageUrl: String,
    val assetStatus: FundAssetStatus?
) {

    // Clips use the scaled image when there is one
    fun getImageUrl(): String = if (mediaType == MediaConstants.CLIPS.mediaType) {
        scaledImageUrl ?: imageUrl
    } else {
        // Other media types always use imageUrl, even when a scaled URL exists.
        imageUrl
    }
}
