/*
 * Presenter contract attached to an ICampaignFragmentView: it binds a campaign and pages its
 * comments, holds the campaign URL, model and updates count through getter and setter pairs, sends
 * hearts and comments, loads alerts for a campaign URL and looks up fund data by id, the URL
 * lookup returning nothing to its caller.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment

import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.mvp.IPresenter

interface ICampaignFragmentPresenter: IPresenter<ICampaignFragmentView> {

    fun bindCampaign(isCo: Boolean)

    fun loadMoreCampaignComments(nextPageParam: NextPageParam)

    fun getCampaignUrl(): String

    fun setCampaignUrl(url: String)

    fun getAlgoliaCampaignModel(): AlgoliaCampaignModel

    fun setAlgoliaCampaignModel(algoliaCampaignModel: AlgoliaCampaignModel)

    fun getToken(): String?

    fun getCurrentUser(): IPersonModel

    fun heartCampaign()

    fun unheartCampaign()

    fun postComment(comment: String)

    fun getSetCampaignUpdatesCount(): Int

    fun setSetCampaignUpdatesCount(setCampaignUpdatesCount: Int)

    fun loadAlerts(campaignUrl: String)

    fun getFundUrlById(fundId: String)

    fun getFundPermissionById(fundId: Long): FundUserPermissionsModel?
}
