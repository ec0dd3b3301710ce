/*
 * Declares what a campaign screen's view must do for its presenter: set up and later update from
 * the campaign model, show photos, fill or clear the list, bind paging for more items, show
 * per-comment heart counts and toggle the refresh indicator.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base

import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.mvp.IView

import java.util.LinkedHashMap

interface ICampaignView: IView {
    fun setupCampaignUI(algoliaCampaign: AlgoliaCampaignModel)

    fun updateCampaignUI(algoliaCampaign: AlgoliaCampaignModel)

    fun updatePhotos(photos: List<PhotosModel>)

    fun bindEndlessScrollManager(pageParams: NextPageParam)

    fun refresh()

    fun updateAdapter(listObject: List<ApiViewModel>)

    fun toggleRefreshLayout(show: Boolean)

    fun setCommentHeartCount(count: LinkedHashMap<String, Long>)

    fun clearAdapter()
}
