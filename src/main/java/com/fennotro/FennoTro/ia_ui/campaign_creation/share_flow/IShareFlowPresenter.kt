/*
 * Presenter contract for the share flow: getShareConfig starts loading share networks for the
 * view, and the other members expose the fund, the share delegate and the contact-picker flag.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow

import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.mvp.IPresenter

interface IShareFlowPresenter: IPresenter<IShareFlowView> {

    fun getContactPickerExpEnabled() : Boolean

    fun getFundMode() : FundModel?

    fun getShareConfig()

    fun getShareSheetDelegate() : IShareSheetDelegate?
}
