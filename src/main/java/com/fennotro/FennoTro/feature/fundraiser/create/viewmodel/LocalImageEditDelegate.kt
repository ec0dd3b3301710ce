/*
 * As an edit delegate, points a fund at a local file: an empty CDN name, media type 2, and the
 * file's absolute path as the image URL.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import java.io.File

class LocalImageEditDelegate(private val file: File) : RealmRepository.IEditDelegate<FundModel> {
    override fun call(model: FundModel) {
        model.apply {
            cdn_pic = ""
            media_type = 2
            campaign_image_url = file.absolutePath
        }
    }
}
