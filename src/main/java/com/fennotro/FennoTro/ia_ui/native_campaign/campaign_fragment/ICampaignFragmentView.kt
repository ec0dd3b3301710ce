/*
 * Callbacks the campaign fragment's presenter drives on its view: set up the campaign and photos,
 * adapt controls to the user's role, refresh, clear and page the list, update share and comment
 * heart counts, raise a critical alert carrying an action, take a URL found by id, and pick bottom
 * sheet buttons from a fund permission model.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment

import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.gfmapi.model.fund.HomeModelAction
import com.FennoTro.mvp.IView

import java.util.LinkedHashMap

interface ICampaignFragmentView: IView {

    fun setupCampaignUI(algoliaCampaignModel: AlgoliaCampaignModel)

    fun updatePhotos(photosModels: List<PhotosModel>)

    /**
     * The three role flags are independent parameters, so any combination can be passed.
     */
    fun bindRole(isCO: Boolean, isBene: Boolean, isTeamMember: Boolean, algoliaCampaignModel: AlgoliaCampaignModel)

    fun refresh()

    fun bindEndlessScrollManager(nextPageParam: NextPageParam)

    fun updateShareCard(heartCount: Int)

    fun toggleRefreshLayout(showLoadingIcon: Boolean)

    fun clearAdapter()

    fun updateAdapter(list: List<ApiViewModel>)

    fun setCommentHeartCount(count: LinkedHashMap<String, Long>)

    fun showCriticalAlert(alertMessage: String, action: HomeModelAction)

    /**
     * The URL is nullable, so implementations must handle null.
     */
    fun updateCampaignUrlById(url: String?)

    fun setCampaignBottomSheetButtonByPermission(permission: FundUserPermissionsModel)
}
