/*
 * Takes a local video path and starts an upload of it on the activity's view model, doing nothing
 * when the path is null.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

internal class CoverVideoUploadListener(
    private val activity: EditCampaignActivity,
) : (String?) -> Unit {
    override fun invoke(localPath: String?) {
        localPath?.let {
            activity.viewModel.uploadVideo(localPath)
        }
    }
}
