/*
 * Share sheet view that receives the list of enabled share networks to offer.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.mvp.IView

interface IShareSheetView: IView {

    fun setShareOptions(shareNetworks: List<EnabledShareNetwork>)
}
