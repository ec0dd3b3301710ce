/*
 * A no-argument action that forwards each call to the activity's manageRerecordVideo method.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

internal class ManageRerecordVideoAction(
    private val activity: EditCampaignActivity,
) : () -> Unit {
    override fun invoke() {
        activity.manageRerecordVideo()
    }
}
