/*
 * A no-argument function whose calls all go to the upload manager's choose-from-phone handler,
 * bound at construction.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import com.FennoTro.FennoTro.managers.UploadMediaManager

internal class CoverChooseFromPhoneReference(
    uploadMediaManager: UploadMediaManager,
) : () -> Unit by uploadMediaManager::onChooseFromPhoneClick
