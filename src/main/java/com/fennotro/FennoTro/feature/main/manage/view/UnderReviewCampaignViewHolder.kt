/*
 * Shows a campaign card for a fundraiser that is under review. It reuses the base Algolia card
 * binding, then overrides the parts that differ: a fixed neutral status tag, a visible share
 * button, no last-donation text or draft photo icon, and a progress bar that is never drawn
 * completely empty.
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

open class UnderReviewCampaignViewHolder(itemView: View) : AlgoliaCampaignViewHolder(itemView, false) {

    override fun bindItem(context: Context, campaignModel: IFundModel, timeConverter: TimeConverter) {
        // The base binding runs first, so every change below overrides what it set on the shared
        // views.
        super.bindItem(context, campaignModel, timeConverter)

        //setup tags
        campaign_tag.show()
        campaign_tag.style(R.style.Widget_GFM_CardTag_Neutral)
        campaign_tag.setText(R.string.fundraiser_status_under_review)
        // Disabled and not clickable, so the tag is only a status label.
        campaign_tag.isEnabled = false
        campaign_tag.isClickable = false

        share_button.show()
        last_donation_text.hide()
        draft_default_photo_icon.hide()

        // show at least the minimum progress
        progress_indicator.style(R.style.Widget_GFM_ProgressBar)
        // A near-zero value is raised to give a visible sliver, for example 0 or 1 becomes 2,
        // while 5 stays 5.
        if (progress_indicator.progress < MINIMUM_PROGRESS) {
            progress_indicator.progress = 2
        }
    }

    companion object {
        const val MINIMUM_PROGRESS = 2
    }
}
