/*
 * Contract for a share sheet presenter that holds a share delegate, the fund URL and a short URL,
 * and reports a donation count.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.mvp.IPresenter

interface IShareSheetPresenter: IPresenter<IShareSheetView> {

    fun bindShareSheetDelegate(shareSheetDelegate: IShareSheetDelegate)
    fun getFundUrl(): String
    fun setShortUrl(url: String)
    fun getShortUrl(): String
    fun getAlgoliaCampaignDonationCount(): Int
}
