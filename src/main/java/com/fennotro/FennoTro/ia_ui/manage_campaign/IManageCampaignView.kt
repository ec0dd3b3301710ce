/*
 * Declares the screen updates a manage-campaign view must accept: fund-raised figures, refresh
 * state, header binding from a possibly null fund, and list data.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.mvp.IView

interface IManageCampaignView : IView {

    fun updateFundRaised(amount: String, donation_amount_today: Long, currency: String)
    fun clearViewModels()
    fun setRefreshing(refreshing: Boolean)
    fun bindHeader(model: FundModel?)
    fun updateAdapter(dataResult: List<ApiViewModel>?)

}
