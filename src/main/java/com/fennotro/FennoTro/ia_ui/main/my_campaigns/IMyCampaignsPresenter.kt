/*
 * Presenter contract for the campaigns screen: loads data on request, records a selected fund, and
 * may have no current user.
 */
package com.FennoTro.FennoTro.ia_ui.main.my_campaigns

import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.mvp.IPresenter

interface IMyCampaignsPresenter : IPresenter<IMyCampaignsView> {
    val currentUser: IPersonModel?
    fun rebindData(network: Boolean)
    fun updateSelectedFund(fund_id: Long)
    override fun onActivityDestroy()
}
