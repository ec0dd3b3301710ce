package com.FennoTro.FennoTro.ia_ui.fullscreen_video

import Experiments.IExperimentFactory
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.native_campaign.GalleryItem
import com.FennoTro.FennoTro.databinding.ActivityPlayYoutubeVideoComponentBinding
import com.FennoTro.FennoTro.services.GFMPermissionsService
import com.FennoTro.FennoTro.services.YouTubeService
import com.FennoTro.FennoTro.services.video.PleaToShareService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import com.google.android.youtube.player.YouTubeBaseActivity
import org.koin.java.standalone.KoinJavaComponent.get

/**
 * A gallery video, a YouTube link, or a fund's thank-you video (photo_id_key, extra_fund_id) full screen; its menu deletes the video,
 * which closes this screen with RESULT_OK.
 */
class YoutubeFullscreenActivity : YouTubeBaseActivity() {
    private lateinit var presenter: IYoutubeFullscreenPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlayYoutubeVideoComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val logger = get(BaseLogger::class.java)
        val realmRepository = get(RealmRepository::class.java)
        presenter = YoutubeFullscreenPresenter(logger, realmRepository, PleaToShareService(this, get(IFennoTroApiService::class.java),
                logger, realmRepository, get(IExperimentFactory::class.java), get(IErrorHandlingService::class.java),
                YouTubeService(this, logger), GFMPermissionsService(this, logger)))
        presenter.setPhotoId(intent.getLongExtra("photo_id_key", 0))
        presenter.setFundId(intent.getLongExtra("extra_fund_id", 0))
        // A gallery video (its YouTube id: its url is the thumbnail, or unset) or a plain YouTube link plays instead of the fund's video.
        val url = (intent.getSerializableExtra("gallery_extra") as? GalleryItem)?.media_id
                ?: intent.getStringExtra("generic_youtube_key") ?: presenter.getMediaId().orEmpty()
        YoutubeHelper.playYoutubeVideo(binding.youTubePlayerView, url, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.delete_video, Menu.NONE, R.string.delete)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.delete_video) return super.onOptionsItemSelected(item)
        presenter.handleUserDeletingVideo()
        return true
    }
}
