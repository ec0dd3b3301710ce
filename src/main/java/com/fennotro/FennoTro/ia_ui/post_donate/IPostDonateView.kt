/*
 * View contract for the post-donation screen; updateUI accepts a nullable campaign.
 */
package com.FennoTro.FennoTro.ia_ui.post_donate

import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.mvp.IView

interface IPostDonateView : IView{
    fun updateUI(model: CampaignModel?)
}
