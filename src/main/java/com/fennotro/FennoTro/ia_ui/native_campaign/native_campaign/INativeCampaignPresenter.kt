/*
 * Defines the presenter contract for a native campaign screen, adding hearting, unhearting and
 * comment posting to the base campaign presenter.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign

import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.ICampaignPresenter
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.ICampaignView

interface INativeCampaignPresenter<V : ICampaignView> : ICampaignPresenter<V> {
    fun heartCampaign()
    fun unheartCampaign()
    fun postComment(comment: String)
}
