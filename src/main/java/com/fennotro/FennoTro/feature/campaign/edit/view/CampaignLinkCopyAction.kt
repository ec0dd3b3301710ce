/*
 * Copies the current text of the campaign link field to the clipboard through the activity's
 * clipboard service, passing false as the second argument.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import com.FennoTro.FennoTro.databinding.ActivityEditCampaignNewBinding

internal class CampaignLinkCopyAction(
    private val activity: EditCampaignActivity,
    private val binding: ActivityEditCampaignNewBinding,
) : () -> Unit {
    override fun invoke() {
        activity.gfmClipboardService.copyLinkToClipboard(binding.fundraiserLinkLayout.etCampaignLink.text.toString(), false)
    }
}
