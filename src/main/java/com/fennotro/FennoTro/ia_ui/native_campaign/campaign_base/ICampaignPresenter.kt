/*
 * The contract between a campaign view and its presenter: the campaign URL, current user, token
 * and cached Algolia model, plus a full campaign bind and a load of the next comment page.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base

import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.mvp.IPresenter

interface ICampaignPresenter<V : ICampaignView> : IPresenter<V> {
    var campaignUrl: String

    val currentUser: IPersonModel

    val token: String

    var algoliaCampaignModel: AlgoliaCampaignModel?

    fun bindCampaign(isCo: Boolean)

    /**
     * Takes the paging value the view received through bindEndlessScrollManager.
     */
    fun loadMoreCampaignComments(nextPageParam: NextPageParam)
}
