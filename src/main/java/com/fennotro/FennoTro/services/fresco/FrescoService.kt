/*
 * Opens full-screen Fresco image viewers over photo lists at a start index, showing nothing when
 * that index is null. The gallery variant adds an overlay whose play button is rebound on each
 * image change to the current item's media type, either launching a media player or dismissing the
 * viewer.
 */
package com.FennoTro.FennoTro.services.fresco

import android.content.Context
import android.util.Log
import android.view.View
import com.FennoTro.FennoTro.ia_ui.native_campaign.GalleryItem
import com.FennoTro.FennoTro.ia_ui.native_campaign.custom_view.OverPlayView
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.data.database.realms.PostUpdatePhotoModel
import com.stfalcon.frescoimageviewer.ImageViewer

class FrescoService(
        val context: Context
) : IFrescoService {
    override fun buildImageViewer(data: List<@JvmSuppressWildcards PhotosModel>?, startPosition: Int?) {
        startPosition?.let { position ->
            ImageViewer.Builder(context, data)
                    .setStartPosition(position)
                    .setFormatter({ url -> url.unescapedUrl })
                    .show()
        }
    }

    override fun buildImageViewerForGallery(data: List<@JvmSuppressWildcards GalleryItem>?, startPosition: Int?) {
        startPosition?.let { position ->
            try {
                val overPlayView = OverPlayView(context)

                // Declared before the chain so onClosed can reach the viewer; it stays null until
                // show() returns and the assignment runs.
                var imageViewer: ImageViewer? = null
                imageViewer = ImageViewer.Builder(context, data)
                    .setStartPosition(position)
                    .setFormatter { url -> url.getUnescapedUrl() }
                    .setOverlayView(overPlayView)
                    .setImageChangeListener { updatePosition ->
                        val mediaType = data?.get(updatePosition)?.media_type
                        // Only media types 0 and 2 show the play button; for example, media_type 1
                        // or a null list hides it.
                        overPlayView.overlayPlay?.visibility = if (mediaType == 0 || mediaType == 2) View.VISIBLE else View.GONE

                        // Replaced on every image change, so play clicks act on the item now
                        // shown.
                        overPlayView.playClickListener = object : OverPlayView.IPlayClickListener {
                            override fun onPlayClicked() {
                                // Type 0 is launched as 0; any other type is launched as 2.
                                if (data?.get(updatePosition)?.media_type == 0) {
                                    NavigationService.launchMediaPlayerForGallery(context,
                                        data[updatePosition], 0)
                                } else {
                                    NavigationService.launchMediaPlayerForGallery(context,
                                            data?.get(updatePosition)!!, 2)
                                }
                            }

                            override fun onClosed() {
                                imageViewer?.onDismiss()
                            }

                        }
                    }
                    .show()
            }catch (e: Exception){
                // Build or show failures are logged under this class's simple name and are
                // otherwise swallowed.
                Log.e(FrescoService::class.java.simpleName, "unable to build gallery", e)
            }
        }
    }

    /**
     * Same flow for PostUpdatePhotoModel lists; it is absent from IFrescoService, so callers need
     * the concrete class.
     */
    fun buildImageView(data: List<PostUpdatePhotoModel>?, startPosition: Int?) {
        startPosition?.let { position ->
            ImageViewer.Builder(context, data)
                    .setStartPosition(position)
                    .setFormatter { url -> url.unescapedUrl }
                    .show()
        }
    }
}
