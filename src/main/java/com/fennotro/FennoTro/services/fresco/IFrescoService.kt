/*
 * Declares the two viewer entry points, one for photo lists and one for gallery items, each taking
 * a nullable list and a nullable start index.
 */
package com.FennoTro.FennoTro.services.fresco

import com.FennoTro.FennoTro.ia_ui.native_campaign.GalleryItem
import com.FennoTro.data.database.realms.PhotosModel

interface IFrescoService {
    fun buildImageViewer(data: List<@JvmSuppressWildcards PhotosModel>?, startPosition: Int?)
    fun buildImageViewerForGallery(data: List<@JvmSuppressWildcards GalleryItem>?, startPosition: Int?)
}
