/*
 * Turns a row into an invisible, zero-height placeholder, so an entry that cannot be shown leaves
 * no gap in the list.
 */
package com.FennoTro.FennoTro.ia_ui.main.my_campaigns

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide

class InvalidCampaignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var draft_title: TextView = itemView.findViewById<TextView>(R.id.draft)
    var campaign_title: TextView = itemView.findViewById<TextView>(R.id.campaign_title)
    var finish_campaign: TextView = itemView.findViewById<TextView>(R.id.finish_campaign)

    fun bindItem() {
        draft_title.text = ""
        campaign_title.text = ""
        finish_campaign.hide()
        // A height of 0 on the existing layout params collapses the row; the texts are cleared
        // first so a recycled row shows nothing stale.
        this.itemView.layoutParams.height = 0
        this.itemView.hide()
    }


}
