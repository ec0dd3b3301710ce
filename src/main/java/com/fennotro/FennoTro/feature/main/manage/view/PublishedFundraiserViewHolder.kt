/*
 * Restyles a campaign row as a published fundraiser. It lets the base class bind the common
 * fields, then shows a non-interactive published tag and the share button. It also hides the
 * elements used only by drafts and keeps the progress bar from looking empty.
 */
package com.FennoTro.FennoTro.feature.main.manage.view

import android.content.Context
import android.view.View

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.ia_ui.search_base.AlgoliaCampaignViewHolder
import com.FennoTro.data.database.realms.IFundModel
import com.airbnb.paris.extensions.style

open class PublishedFundraiserViewHolder(itemView: View, isFromIntroToBrowseFundraisers: Boolean) :
    AlgoliaCampaignViewHolder(itemView, isFromIntroToBrowseFundraisers) {

    companion object {
        /**
         * Floor for the progress bar value: a bound progress of 0 or 1 is raised to 2 so that a
         * sliver stays visible, while 2 and above are left unchanged.
         */
        const val MINIMUM_PROGRESS = 2
    }

    /**
     * Runs after the base bind, so the settings here override whatever the base class set on these
     * views.
     */
    override fun bindItem(context: Context, campaignModel: IFundModel, timeConverter: TimeConverter) {
        super.bindItem(context, campaignModel, timeConverter)

        campaign_tag.show()
        campaign_tag.style(R.style.Widget_GFM_CardTag)
        campaign_tag.setText(R.string.fundraiser_status_published)
        // Disabled and unclickable so the tag acts only as a label.
        campaign_tag.isEnabled = false
        campaign_tag.isClickable = false

        share_button.show()

        // Do not show last donation message or draft cover photo icon on published campaigns
        last_donation_text.hide()
        draft_default_photo_icon.hide()

        // Restyle the progress bar and keep a minimum visible progress
        progress_indicator.style(R.style.Widget_GFM_ProgressBar)
        if (progress_indicator.progress < MINIMUM_PROGRESS) progress_indicator.progress = MINIMUM_PROGRESS
    }
}
