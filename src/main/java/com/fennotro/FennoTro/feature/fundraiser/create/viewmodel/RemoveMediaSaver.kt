/*
 * Write callback that clears a FundModel's media fields and resets its image URL to a fixed value.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel

internal object RemoveMediaSaver : (FundModel) -> Unit {

    override fun invoke(model: FundModel) {
        model.cdn_pic = null
        model.media_type = 0
        model.media_id = "0"
        model.campaign_image_url = "gfm_138"
    }
}
