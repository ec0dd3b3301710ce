package com.FennoTro.FennoTro.ia_ui.main

import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.mvp.IPresenter

/**
 * Contract of the main screen's presenter: start-up loads, the message badge, MFA and the
 * fundraisers stored for the person.
 */
interface IMainPresenter : IPresenter<IMainView> {
    fun startMain()
    fun setIsFromIntroToBrowseFundraisers(isFromIntroToBrowseFundraisers: Boolean)
    fun setIsFromDraft(isFromDraft: Boolean)
    fun postMessageBadgeStatus(status: String, channel_type: String)
    fun getUnreadMessages()
    fun promptForAppReview()
    fun getActiveFundraiserCount(): Int
    fun hasDraftFundraiser(): Boolean
    fun getFirstActiveFundraiser(): FundModel
    fun getFirstLaunchedPersonalFundraiser(): FundModel
    fun isCo(fundModel: FundModel): Boolean
    fun isTeamMember(fundModel: FundModel): Boolean
    fun isBene(fundModel: FundModel): Boolean
    fun checkMfaStatus()
}
