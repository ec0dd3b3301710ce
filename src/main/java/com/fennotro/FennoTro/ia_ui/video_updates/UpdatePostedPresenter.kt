/*
 * Loads a stored update by id and pushes its photo URLs and text to the view. bindUpdate must run
 * before anything else reads updateModel, because that property is only assigned there.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.PostUpdatePhotoModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

class UpdatePostedPresenter(realmRepository: RealmRepository,
                            logger: BaseLogger) : MVPBasePresenter<IUpdatePostedView> (realmRepository, logger), IUpdatePostedPresenter {

    private lateinit var updateModel : PostUpdateModel

    override fun bindUpdate(updateId: Int) {
        // The record is looked up by its "id" field, with the Int widened to Long for the query.
        updateModel = realmRepository.getFirstById(PostUpdateModel::class.java, "id", updateId.toLong()) as PostUpdateModel
        // Images are sent only when the update has at least one photo. Each photo is mapped to its
        // url, and the list keeps the photo order.
        if (updateModel.photos != null && updateModel.photos.size > 0) {
            view.displayImages(updateModel.photos.map { t: PostUpdatePhotoModel? -> t!!.url })
        } else {
            updateModel.youtube_url
        }
        // Text is sent whether or not the update has photos.
        view.displayText(updateModel.text)
    }

    override fun shareUpdate() {

    }
}
