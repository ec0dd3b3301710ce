/*
 * Function object that opens the activity's team bottom dialog when invoked.
 */
package com.FennoTro.FennoTro.feature.campaign.page.view

internal class CampaignPageTeamDialogAction(private val activity: CampaignPageActivity) :
    () -> Unit {
    override fun invoke() {
        activity.openTeamBottomDialog()
    }
}
