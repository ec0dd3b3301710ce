/*
 * Callbacks the campaigns presenter drives: replace the shown funds and switch the floating
 * button, the empty state and the refresh spinner.
 */
package com.FennoTro.FennoTro.ia_ui.main.my_campaigns

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.mvp.IView

interface IMyCampaignsView : IView {
    fun updateFunds(fundModels: List<FundModel>)
    fun toggleFloatingActionButton(visible: Boolean)
    fun toggleEmptyState(visible: Boolean)
    fun setSwipeRefreshLayout(refreshing: Boolean)
}
