/*
 * Carries one video asset's optional status and URL plus a subtitles flag.
 */
package com.FennoTro.FennoTro.feature.clips.donor.view

import com.FennoTro.services.api.response.FundAssetStatus

data class ClipsFundraiserDonorViewVideoAsset(
    val videoState: FundAssetStatus? = null,
    val assetUrl: String?,
    val hasSubtitles: Boolean
)
