/*
 * A no-argument function whose calls all go to the upload manager's take-photo handler, bound at
 * construction.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import com.FennoTro.FennoTro.managers.UploadMediaManager

internal class CoverTakePhotoReference(
    uploadMediaManager: UploadMediaManager,
) : () -> Unit by uploadMediaManager::onTakePhotoClick
