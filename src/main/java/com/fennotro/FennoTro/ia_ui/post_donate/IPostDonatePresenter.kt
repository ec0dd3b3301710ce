/*
 * Presenter contract for the post-donation screen: sharing, loading data, holding a fund URL, and
 * exposing campaign info and a Facebook service.
 */
package com.FennoTro.FennoTro.ia_ui.post_donate

import android.content.Context

import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.mvp.IPresenter

interface IPostDonatePresenter: IPresenter<IPostDonateView> {
    fun onShareClicked(context: Context, isCo: Boolean)
    fun getPostDonate()
    val fundInfo: AlgoliaCampaignModel?
    fun setFundUrl(fundUrl: String?)
    val facebookService: FacebookService
}
