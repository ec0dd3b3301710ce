/*
 * Contract for the donations screen's presenter, bound to an INativeCampaignDonationsView. It
 * reloads data, fetches further donation pages from a next-page parameter, and hands out a token
 * and a Facebook service.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations

import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.mvp.IPresenter

interface INativeCampaignDonationsPresenter : IPresenter<INativeCampaignDonationsView> {

    fun rebindData(network: Boolean)

    fun loadMoreDonations(nextPageParam: NextPageParam)

    fun getToken(): String

    fun getFacebookService(): FacebookService

    fun setCampaignUrl(fundId: String)
}
