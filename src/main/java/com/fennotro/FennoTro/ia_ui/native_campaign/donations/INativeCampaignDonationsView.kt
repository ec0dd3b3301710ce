/*
 * Callbacks the donations presenter drives on its screen: binding header controls, toggling the
 * refresh indicator, arming endless scrolling from a next-page parameter, and pushing donation
 * updates with social counts.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations

import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.mvp.IView

import java.util.LinkedHashMap

interface INativeCampaignDonationsView : IView {

    fun bindControls(imageUrl: String, id: Long, currency: String)
    fun setRefreshing(refreshing: Boolean)
    fun bindEndlessScrollManager(nextPageParam: NextPageParam)
    fun updateAdapter(socialCountsUpdatesMap: LinkedHashMap<String, Long>, updates: List<DonationModel>)
}
