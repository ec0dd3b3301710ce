/*
 * Serializable bundle of a fundraiser's header data (link, media, title, raw and localized
 * amounts, status flags), with a helper that turns a media type code into the video flag.
 */
package com.FennoTro.FennoTro.model

import com.FennoTro.services.api.response.FundAssetStatus

import java.io.Serializable

class FundraiserHeaderInfoTransition(
        val fundUrl: String,
        var fundImageUrl: String,
        val isVideo: Boolean,
        val title: String,
        val goalAmount: Long,
        val currentAmount: Long,
        val localizeGoalAmount: String,
        val localizeCurrentAmount: String,
        val youtubeUrl: String,
        val launchDate: String,
        val isDonationOff: Boolean,
        val isFromManage: Boolean,
        val isClipsCampaign: Boolean,
        var fundAssetStatus: FundAssetStatus? = null,
        var campaignStatus:Int
):Serializable{
        companion object {
                /**
                 * Elvis binds tighter than ==, so this is (mediaType ?: -1) == 0: only 0 gives
                 * true, and null or any other value gives false.
                 */
                fun isVideo(mediaType: Int?) = mediaType ?: -1 == 0
        }
}
