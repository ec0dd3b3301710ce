/*
 * On each title edit, passes the edited text to the activity to recolor the title character
 * counter, then calls enableSave.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import android.text.Editable

internal class SetupTitleChangeListener(
    private val activity: EditCampaignActivity,
) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        activity.handleTitleCharacterCounterColor(editable)
        activity.enableSave()
    }
}
