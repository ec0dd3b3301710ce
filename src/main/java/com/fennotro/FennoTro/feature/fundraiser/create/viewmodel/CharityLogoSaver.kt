/*
 * Points a fund at a local image file: media type 2, an empty CDN name, and the file's absolute
 * path as the image URL.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.FundModel
import java.io.File

class CharityLogoSaver(private val file: File) : (FundModel) -> Unit {
    override fun invoke(fund: FundModel) {
        fund.apply {
            cdn_pic = ""
            media_type = 2
            campaign_image_url = file.absolutePath
        }
    }
}
