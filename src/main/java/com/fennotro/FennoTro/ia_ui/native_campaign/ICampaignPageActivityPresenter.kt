/*
 * Presenter contract for the campaign page: fetch by campaign URL and look up a fund's URL.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign

import com.FennoTro.mvp.IPresenter

interface ICampaignPageActivityPresenter : IPresenter<ICampaignPageView> {
    fun getCampaign(campaignUrl: String)
    fun getFundUrl(fundId: String): String
}
