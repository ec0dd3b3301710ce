/*
 * Presents the list of share networks for the user's primary fund. On construction it loads the
 * primary fund and sets up the injected share sheet delegate for the share flow. getShareConfig
 * then fetches the fund's share config from the API and stores it on the person-context singleton.
 * It then asks the delegate for its network list and appends a share_all entry before binding the
 * list to the view. On an API error, the action given to the error handler builds the list with
 * the contact-picker flag forced on. The delegate and the fund model are state that the view reads
 * through the getters.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow

import android.content.SharedPreferences
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.ShareService
import com.FennoTro.FennoTro.services.experiments.ExperimentsManager
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.gfmapi.model.share.TrackShareShareType
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import java.util.ArrayList

class ShareFlowPresenter(sharedPreferences: SharedPreferences,
                         private val shareSheetDelegate: IShareSheetDelegate,
                         private val fennoTroApiService: IFennoTroApiService,
                         realmRepository: RealmRepository,
                         private val errorHandlingService: IErrorHandlingService,
                         logger: BaseLogger, private val teamService: ITeamsService
): MVPBasePresenter<IShareFlowView>(realmRepository, logger, sharedPreferences), IShareFlowPresenter {

    /**
     * Starts as an empty FundModel and is replaced by the primary fund in init, so it is never
     * null.
     */
    private var model: FundModel = FundModel()
    private val experimentsManager: ExperimentsManager = ExperimentsManager(realmRepository)

    init {
        // The delegate must hold the fund and the share-flow settings before any network list is
        // requested from it.
        model = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository)
        shareSheetDelegate.fundModel = model

        shareSheetDelegate.trackShareSheetType = TrackShareShareType.ShareFlow
        shareSheetDelegate.isNotShareFlow = false
        shareSheetDelegate.shareType = ShareService.ShareType.campaign
    }

    override fun getShareSheetDelegate(): IShareSheetDelegate {
        return shareSheetDelegate
    }

    override fun getFundMode(): FundModel {
        return model
    }

    override fun getShareConfig() {
        // let returns Unit, which is non-null, so the run branch runs only when the fund has no
        // url; in that case it reloads the primary fund before fetching.
        model?.url?.let {
            getShareConfigAsync()
        }?: run {
            model = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository)
            getShareConfigAsync()
        }
    }

    private fun getShareConfigAsync() {
            fennoTroApiService.getShareConfigAsync(token, model.url)
                    .subscribe({ onSuccess ->
                        SingletonPersonContextManager.getInstance().setCampaignPreferredShareConfig(onSuccess)
                        // The singleton gets the new config first; the list then depends on the
                        // contact-picker experiment for the logged-in user.
                        val shareNetworkList= shareSheetDelegate.getShareNetworkList(getContactPickerExpEnabled())
                        val finalNetworkList= addShareAll(shareNetworkList)
                        view.bindAdapter(finalNetworkList)
                    }, errorHandlingService.createErrorHandlingCallback { updateShareCampaignpager() })
    }

    private fun updateShareCampaignpager(){
        // The error path always passes true, so it builds the contact-picker list without checking
        // the experiment.
        val shareNetworkList= shareSheetDelegate.getShareNetworkList(true)
        val finalNetworkList= addShareAll(shareNetworkList)
        view.bindAdapter(finalNetworkList)
    }

    override fun getContactPickerExpEnabled() : Boolean {
            val context = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository)
            return experimentsManager.isFeatureOnForUser(context.primaryUserId, ExperimentsManager.ExperimentNames.CONTACT_PICKER)
    }

    //Add a share_all entry to the end of the network list
    private fun addShareAll(pages: List<EnabledShareNetwork>): List<EnabledShareNetwork> {

        // Copies into a new list so the delegate's list is left unchanged; for example [a, b]
        // becomes [a, b, share_all], and an empty list becomes [share_all].
        val list = ArrayList<EnabledShareNetwork>()
        pages.forEach {
            list.add(it)
        }
        val lastItem = EnabledShareNetwork()
        lastItem.name = "share_all"
        list.add(lastItem)
        return list
    }

    companion object {
        private val CaptionSmallDarkGrey = "ShareFlowPresenter"
    }
}
