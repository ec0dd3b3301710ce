/*
 * Extends the composer media-picker selection handler with a whichCallService callback that takes
 * an Int service code; the companion defines two such codes.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import com.FennoTro.FennoTro.services.media_picker.IUpdateComposerMediaPickerSelectionHandler

interface IEditCampaignMediaPickerSelectionHandler : IUpdateComposerMediaPickerSelectionHandler {
    fun whichCallService(service: Int)

    companion object {
        const val SEND_LINK_VIDEO = 1
        const val TAKE_CHOOSE_PHOTO = 2
    }
}
