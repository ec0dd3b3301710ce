/*
 * Presenter that sends the enabled share networks to the view and answers fund questions from
 * Realm. bindShareSheetDelegate must be called after setView, because it reads the current fund,
 * passes it to the delegate and at once pushes the network list to the view. The fund URL comes
 * from the primary fund and also keys the Realm lookup that gives the donation count.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

class ShareSheetPresenter (private val fennoTroApiService: IFennoTroApiService,
                           realmRepository: RealmRepository,
                           logger: BaseLogger): MVPBasePresenter<IShareSheetView>(realmRepository,logger),
        IShareSheetPresenter {

    /**
     * Assigned only in bindShareSheetDelegate and lateinit, so reading it before binding throws.
     */
    lateinit var shareSheetDelegate: IShareSheetDelegate

    override fun bindShareSheetDelegate(shareSheetDelegate: IShareSheetDelegate){

        this.shareSheetDelegate = shareSheetDelegate

        shareSheetDelegate.setFundModel(getCurrentFund())

        // The view is called synchronously here, so the caller must set the view beforehand.
        view.setShareOptions(shareSheetDelegate.getShareNetworkList(false))
    }

    /**
     * Only read and written through the two methods below; it starts empty.
     */
    private var shortUrl = ""

    override fun setShortUrl(url: String) {
        shortUrl = url
    }

    override fun getShortUrl(): String = shortUrl

    override fun getFundUrl(): String{
        val currentFund = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository)
        // Returns an empty string when there is no primary fund, so callers need no null check.
        return if (currentFund != null) currentFund.url else ""
    }

    override fun getAlgoliaCampaignDonationCount():Int{
        // Takes the first campaign whose url equals the fund URL; with no fund this searches for
        // an empty url, and a missing match gives 0.
        val campaignModel = realmRepository.realm.where(AlgoliaCampaignModel::class.java)
                .equalTo("url",getFundUrl())
                .findFirst()

        return if (campaignModel != null) {
            campaignModel.donation_count
        }else{
            0
        }
    }
}
