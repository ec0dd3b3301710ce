/*
 * Holds the title and finish views of a campaign row and fills the title from a FundModel, falling
 * back to a string resource when the title is empty.
 */
package com.FennoTro.FennoTro.ia_ui.main.my_campaigns

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.StringFormmattingService
import com.FennoTro.logging.BaseLogger

class DraftCampaignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The !! makes construction throw if the inflated layout lacks this view.
     */
    var campaign_title: TextView = itemView.findViewById<TextView>(R.id.campaign_title)!!
    var finish_campaign: TextView = itemView.findViewById<TextView>(R.id.finish_campaign)!!

    fun bindItem(context: Context, campaignModel: FundModel) {
        when {
            // The Context is needed only for the fallback string; finish_campaign is left as the
            // layout set it.
            !StringFormmattingService.isEmpty(campaignModel.escapeTitle) -> campaign_title.text = campaignModel.escapeTitle
            else -> campaign_title.text = context.getString(R.string.untitled)
        }
    }

    fun setLogger(logger: BaseLogger) {
    }

}
