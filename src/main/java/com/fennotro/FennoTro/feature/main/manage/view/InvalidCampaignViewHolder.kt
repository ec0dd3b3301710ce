/*
 * Collapses an invalid item: it clears the title, sets the row height to zero and hides the view.
 */
package com.FennoTro.FennoTro.feature.main.manage.view

import android.view.View
import com.FennoTro.FennoTro.base.extensions.hide

class InvalidCampaignViewHolder(
    itemView: View
): PublishedFundraiserViewHolder(itemView, false) {
    fun bindItem() {
        campaign_title?.text = ""
        itemView.layoutParams.height = 0
        itemView.hide()
    }
}
