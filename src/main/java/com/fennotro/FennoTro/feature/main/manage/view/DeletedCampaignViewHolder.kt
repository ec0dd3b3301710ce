/*
 * Binds a deleted fundraiser card on the published-card layout. It shows the status tag with the
 * neutral style and the deleted label, hides sharing, and shows the progress bar with the disabled
 * style.
 */
package com.FennoTro.FennoTro.feature.main.manage.view

import android.content.Context
import android.view.View
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.data.database.realms.IFundModel
import com.airbnb.paris.extensions.style

class DeletedCampaignViewHolder(
    itemView: View
) : PublishedFundraiserViewHolder(itemView, false) {

    override fun bindItem(
        context: Context,
        campaignModel: IFundModel,
        timeConverter: TimeConverter
    ) {
        // The base binding runs first, so the tag, share button and progress styling set below
        // replace whatever it applied.
        super.bindItem(context, campaignModel, timeConverter)
        campaign_tag.show()
        campaign_tag.style(R.style.Widget_GFM_CardTag_Neutral)
        campaign_tag.setText(R.string.fundraiser_status_deleted)
        share_button.hide()
        progress_indicator.style(R.style.Widget_GFM_ProgressBar_Disabled)
    }
}
