/*
 * Contract through which recommended campaign actions are delivered to a view, which also ends its
 * loading indicator.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips

import com.FennoTro.gfmapi.model.fund.RecommendedActionModel
import com.FennoTro.mvp.IView

interface ICampaignTipsView : IView {
    fun updateTips(recommendedActionModelList: List<RecommendedActionModel>)
    fun stopLoadingProgress()
}
