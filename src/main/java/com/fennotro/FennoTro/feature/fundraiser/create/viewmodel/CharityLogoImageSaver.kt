/*
 * Write callback that records the fund id and logo choice on a CharityLogoImageModel.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.CharityLogoImageModel
import com.FennoTro.data.database.realms.FundModel

internal class CharityLogoImageSaver(
    private val existing: CharityLogoImageModel,
    private val fund: FundModel,
    private val isLogoCharitySelected: Boolean
) : (CharityLogoImageModel) -> Unit {

    override fun invoke(target: CharityLogoImageModel) {
        // Falls back to fund.id only when the existing record's fundId is 0; for example, an
        // existing 0 with fund.id 42 gives 42.
        target.fundId = if (existing.fundId == 0L) fund.id else existing.fundId
        target.isLogoCharitySelected = isLogoCharitySelected
        // When no logo is selected, the target keeps its current URL.
        target.logoImageUrl = if (isLogoCharitySelected) {
            fund.campaign_image_url
        } else {
            target.logoImageUrl
        }
    }
}
