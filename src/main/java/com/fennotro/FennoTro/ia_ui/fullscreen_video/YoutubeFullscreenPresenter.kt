/*
 * Holds a fund id and a photo id set from outside, looks up the photo's media id in the local
 * repository, and forwards video deletion to the injected service.
 */
package com.FennoTro.FennoTro.ia_ui.fullscreen_video

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.services.video.IPleaToShareService
import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

class YoutubeFullscreenPresenter(logger: BaseLogger,
                        realmRepository: RealmRepository,
                        private val pleaToShareService: IPleaToShareService)
    : MVPBasePresenter<IYoutubeFullScreenView>(realmRepository, logger), IYoutubeFullscreenPresenter {
    /**
     * Null when the repository, the PhotosModel with this photoId, or its media_id is missing.
     */
    override fun getMediaId(): String? {
        return realmRepository?.getFirstById(PhotosModel::class.java, photoId)?.media_id
    }

    override fun setFundId(fundId: Long) {
        this.fundId = fundId
    }

    override fun setPhotoId(photoId: Long) {
        this.photoId = photoId
    }

    override fun handleUserDeletingVideo() {
        // Both ids stay 0 until their setters run, so setFundId and setPhotoId must be called
        // first.
        pleaToShareService.handleUserDeletingVideo(token, photoId, fundId)
    }

    private var fundId: Long = 0
    private var photoId: Long = 0
}
