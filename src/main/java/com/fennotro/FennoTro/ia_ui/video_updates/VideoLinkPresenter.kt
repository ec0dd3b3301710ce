/*
 * Sends the entered link to the API for parsing. On success it saves a new draft filled from the
 * parsed media fields and opens the media display screen for that draft; on error it asks the view
 * to show the invalid-link message. setView must have run before a failure arrives.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.app.Activity
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.DraftPhotoModel
import com.FennoTro.data.database.realms.VideoUrlModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import java.util.Date

class VideoLinkPresenter(val context: Activity, val fennoTroApiService: IFennoTroApiService, realmRepository: RealmRepository, logger: BaseLogger): MVPBasePresenter<IVideoLinkView>(realmRepository, logger), IVideoLinkPresenter
{
  override fun submitLink(link: String, isCo: Boolean)
  {
    val videoUrlModel = VideoUrlModel()
    videoUrlModel.url = link
    // The token comes from the base presenter; no scheduler is chosen here, so both callbacks run
    // wherever the service's stream emits.
    fennoTroApiService.parseVideoUrl(getToken(), videoUrlModel, false).subscribe(
      { response ->
        
        val draft = DraftPhotoModel()
        realmRepository.save(draft, object : RealmRepository.IEditDelegate<DraftPhotoModel>
          {
            override fun call(model: DraftPhotoModel)
            {
              // The draft's id is the current time's Date.toString text, the same value later
              // passed to the display screen.
              draft.draft_photo_id = Date().toString()
              draft.video_url = response.video_url
              draft.media_type = response.media_type
              draft.media_id = response.media_id
              draft.url = response.image_url
            }
          })
        
        NavigationService.launchDisplayMediaActivityWithVideoUrl(context, logger, draft.draft_photo_id, isCo)
      },
      {
        view.displayInvalidLinkError()
      }
    )
  }
}
