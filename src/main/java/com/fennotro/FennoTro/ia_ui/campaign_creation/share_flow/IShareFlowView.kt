/*
 * View contract for the share flow; the presenter hands it the final network list to show.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow

import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.mvp.IView

interface IShareFlowView: IView {

    fun bindAdapter(networkList: List<EnabledShareNetwork>)
}
