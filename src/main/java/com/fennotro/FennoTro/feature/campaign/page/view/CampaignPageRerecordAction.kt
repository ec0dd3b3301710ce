/*
 * Function object that calls the activity's manageRerecordVideo when invoked.
 */
package com.FennoTro.FennoTro.feature.campaign.page.view

internal class CampaignPageRerecordAction(private val activity: CampaignPageActivity) :
    () -> Unit {
    override fun invoke() {
        activity.manageRerecordVideo()
    }
}
