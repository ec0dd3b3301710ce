/*
 * A text-change callback that ignores the edited text and only calls enableSave on the owning
 * activity.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import android.text.Editable

internal class CaptionDoneEnableSaveListener(
    private val activity: EditCampaignActivity,
) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        activity.enableSave()
    }
}
