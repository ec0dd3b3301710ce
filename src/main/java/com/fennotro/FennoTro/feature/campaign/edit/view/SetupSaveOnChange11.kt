/*
 * A text-change callback that discards the edited text and only calls enableSave on the activity.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import android.text.Editable

internal class SetupSaveOnChange11(
    private val activity: EditCampaignActivity,
) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        activity.enableSave()
    }
}
