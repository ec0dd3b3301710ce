/*
 * Presenter contract holding campaign and donation ids and a getThankYou request.
 */
package com.FennoTro.FennoTro.ia_ui.thank_you_co

import com.FennoTro.mvp.IPresenter

interface IThankYouFromCOPresenter : IPresenter<IThankYouFromCOView> {
    var campaignId: Long
    var donationId: Long
    fun getThankYou()
}
