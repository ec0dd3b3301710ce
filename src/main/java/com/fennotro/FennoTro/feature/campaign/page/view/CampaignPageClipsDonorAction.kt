/*
 * Function object that, when invoked, opens the clips donor view for the fund's id from the given
 * campaign page activity, passing false.
 */
package com.FennoTro.FennoTro.feature.campaign.page.view

import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.FundModel

internal class CampaignPageClipsDonorAction(
    private val activity: CampaignPageActivity,
    private val model: FundModel
) : () -> Unit {
    override fun invoke() {
        NavigationService.launchClipsDonorView(
            activity,
            model.id,
            false
        )
    }
}
