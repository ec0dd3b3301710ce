/*
 * Binds a draft fundraiser card on the published-card layout. It adds a blue draft tag, picks a
 * cover image source, hides the progress and sharing views and shows the finish and delete
 * actions. Image handling splits on media type. A clips draft loads its stored URL, or a local
 * clips draft file when the URL is one of two default values. Other drafts get a bordered
 * placeholder or a local file, and http URLs get no extra handling here. An empty fund name shows
 * the untitled text.
 */
package com.FennoTro.FennoTro.feature.main.manage.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.data.database.realms.IFundModel
import com.FennoTro.data.database.realms.constants.MediaConstants
import com.airbnb.paris.extensions.style
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import java.io.File

/**
 * The draft version of [PublishedFundraiserViewHolder].
 */
class DraftCampaignViewHolder(itemView: View) :
    PublishedFundraiserViewHolder(itemView, false) {

    override fun bindItem(
        context: Context,
        campaignModel: IFundModel,
        timeConverter: TimeConverter
    ) {
        super.bindItem(context, campaignModel, timeConverter)
        campaign_tag.show()
        campaign_tag.style(R.style.Widget_GFM_CardTag_Blue)
        campaign_tag.setText(R.string.fundraiser_status_draft)

        // A draft counts as clips when media_type equals MediaConstants.CLIPS.mediaType.
        if (campaignModel?.media_type == MediaConstants.CLIPS.mediaType) {
            if (context != null) {
                // Both checks are exact string comparisons. Any other value is loaded directly,
                // with Glide's disk and memory caches skipped, so a changed image is fetched again
                // on each bind.
                if (campaignModel.campaign_image_url != "gfm_138" && campaignModel.campaign_image_url != DEFAULT_IMG_URL) {
                    Glide.with(context)
                        .load(campaignModel.campaign_image_url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(campaign_image)
                    draft_default_photo_icon!!.hide()
                } else {
                    // When the URL is a default, the clips draft file from GFMFileHelper is used.
                    // If that file does not exist, the image view and placeholder icon are left as
                    // the base binding set them.
                    val mainfilePath = GFMFileHelper.getGFMClipsDraftFile(context)
                    if (mainfilePath.exists()) {
                        Glide.with(context)
                            .load(mainfilePath)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(campaign_image)
                        draft_default_photo_icon!!.hide()
                    }
                }


            }
        } else {
            // A null URL skips all image handling. The marker check comes first in the when, so a
            // URL containing the marker is treated as a default even if it starts with http.
            campaignModel?.campaign_image_url?.apply {
                val gfmResourceMarker = "gfm_138"
                when {
                    // Default images
                    contains(gfmResourceMarker) -> {
                        // The border size in pixels is used as padding on all four sides over the
                        // draft background drawable, which frames the placeholder.
                        val padding = context
                            ?.resources
                            ?.getDimensionPixelSize(R.dimen.fundraiser_card_draft_border_size)
                        padding?.let { p ->
                            campaign_image.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.image_background_fundraiser_draft_card
                            )
                            campaign_image.setPadding(p, p, p, p)
                        }
                        draft_default_photo_icon!!.show()
                    }
                    // Uploaded image stored as a local file path
                    !startsWith(WEB_IMAGE_PREFIX) -> {
                        val file = File(this)
                        context?.let {
                            // The current-time signature gives each bind a new cache key, so an
                            // edited file at the same path is reloaded instead of served from
                            // cache.
                            Glide.with(it)
                                .load(file)
                                .signature(ObjectKey(System.currentTimeMillis())) // cache bust
                                .into(campaign_image)
                        }
                    }// remote image, default handling
                }
            }
        }

        // Drafts show no goal text, progress or share button. The finish and delete actions are
        // shown in their place.
        goal_progress_text?.hide()
        share_button.hide()
        progress_indicator.hide()

        finish_fundraiser.show()
        delete_button.show()
        // isNullOrEmpty is also true for a null campaignModel, so the title falls back to the
        // untitled string in that case too.
        if (campaignModel?.fund_name.isNullOrEmpty()) {
            campaign_title?.setText(R.string.untitled)
        }
    }

    /**
     * WEB_IMAGE_PREFIX is matched with startsWith, so both http and https URLs count as remote.
     */
    companion object {
        const val DEFAULT_IMG_URL =
            "https://cdn.example/css/search/images/gfm_138.jpg"
        const val WEB_IMAGE_PREFIX = "http"
    }
}
