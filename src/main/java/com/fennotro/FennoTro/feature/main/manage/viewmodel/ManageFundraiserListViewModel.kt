/*
 * Backs the fundraiser management list. loadData joins the person fetched from the API with the
 * campaigns read from the local DB, merges them into one sorted list and posts it to
 * fundModelList. deleteDraft removes a draft either through the backend first or locally only,
 * reporting progress in networkState and the removed id in deletedFundId. deleteLocalDraft marks
 * the record with status 0, which loadData's filter then leaves out. updateSelectedFund stores the
 * chosen fund, the log functions send analytics events through logger, and every Rx subscription
 * is handed to addDisposable.
 */
package com.FennoTro.FennoTro.feature.main.manage.viewmodel

import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.db.IFennoTroDBService
import com.FennoTro.services.error.IErrorHandlingService
import io.reactivex.rxkotlin.Observables
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import timber.log.Timber
import unnamed.error
import unnamed.running
import unnamed.success

class ManageFundraiserListViewModel(
    val apiService : IFennoTroApiService,
    val dbService : IFennoTroDBService,
    private val sharedPreferences : SharedPreferences,
    private val shareConfigService : IShareConfigService,
    realmRepository : RealmRepository,
    val errorHandlingService : IErrorHandlingService,
    val logger : BaseLogger
) : BaseViewModel(realmRepository) {


    /**
     * Holds the merged list from loadData, sorted before it is posted.
     */
    var fundModelList = MutableLiveData<List<FundModel>>()
    /**
     * Receives the id of each draft deleteDraft removes, whether or not the backend was called.
     */
    var deletedFundId = MutableLiveData<Long>()
    /**
     * Set by deleteDraft: running while the deactivate call is in flight, then success, or error
     * with DRAFT_DELETE_ERROR.
     */
    var networkState = MutableLiveData<NetworkState>()

    fun logPageView(){
        val meta = HashMap <String, Any>()
        meta["viewid"] = "pg_myFundraiser"
        logger.eventWithMeta("page_view", meta)
    }

    fun logEmptyPageView(){
        val meta = HashMap <String, Any>()
        meta["viewid"] = "pg_myFundraiser_empty_state"
        logger.eventWithMeta("page_view", meta)
    }

    fun loadData() {

        val fundConcatList = mutableListOf<FundModel>()
        // cache() lets later subscribers reuse the first API response instead of repeating the
        // request.
        val apiFundObservable = apiService.getPerson(token).cache()
        val queryObservable = dbService.campaignsAsync

        // zip emits only once both the API call and the DB query have emitted. A failure leaves
        // fundModelList unchanged; it is logged and shown as the generic network error.
        val disposable =
                Observables.zip(apiFundObservable, queryObservable)
                        .map {
                            if (it.first == null && it.second == null) {
                                listOf<FundModel>()
                            }
                            // Of the local records, only those with id -2 and a non-zero status
                            // are kept, so drafts marked deleted by deleteLocalDraft (status 0)
                            // drop out here. The funds referenced by the API person are appended
                            // after them.
                            fundConcatList.addAll(it.second
                                    .filter { it.id == -2L && it.status != 0 }
                            )
                            fundConcatList.addAll(it.first.references.funds)
                            // Managed Realm objects go through realmRepository.detach; other items
                            // are kept as they are.
                            return@map fundConcatList.map { if (it.isManaged) realmRepository.detach(it) else it }
                                    .toMutableList()
                        }.subscribe(
                                {
                                    // Sorts in place by FundModel's own ordering, then uses
                                    // postValue because this callback may not run on the main
                                    // thread.
                                    it.sort()
                                    fundModelList.postValue(it)
                                },
                                errorHandlingService.createErrorHandlingCallback()
                        )
        addDisposable(disposable)
    }

    fun updateSelectedFund(id : Long) {
        val disposable = dbService.getFundById(id).subscribe {
            // Only a launched fund, or one with a non-empty name, becomes the stored selection,
            // both in the fund_id preference and as the user context's primaryFundId. The share
            // config is updated for any fund.
            if (it.is_launched || !StringFormatting.isEmpty(it.fund_name)) {
                sharedPreferences.edit().putString("fund_id", id.toString()).apply()
                personContextManager.getLoggedInUserContext(realmRepository)
                        .primaryFundId = id
            }
            shareConfigService.updateCampaignShareConfig(token, it.url)
        }

        addDisposable(disposable)
    }

    /**
     * Returns the permissions record stored under the current fund's id. With no current fund or
     * no record, it returns a new default FundUserPermissionsModel.
     */
    fun fundPermissions() : FundUserPermissionsModel {
        val data =
                getCurrentFund()?.let {
                    realmRepository.getFirstById(
                            FundUserPermissionsModel::class.java,
                            it.id
                    )
                }
        return if (data != null)
                    getCurrentFund()?.let {
                        realmRepository.getFirstById(
                                FundUserPermissionsModel::class.java,
                                it.id
                        )
                    } as FundUserPermissionsModel
                else FundUserPermissionsModel()
    }

    fun logDeletedModalShow(){
        logClickEvent("deleted_fundraiser_tapped")
    }

    fun logDeletedModalHelpCenterClicked(){
        logClickEvent("btn_delete_help_center_clicked")
    }

    fun logDeletedModalCancelClicked(){
        logClickEvent("btn_delete_cancel_clicked")
    }


    fun logEmptyStartCampaignClicked(){
        logEmptyClickEvent( "btn_empty_state_myFundraiser_startgfm_clicked")
    }

    fun logEmptySignInClicked(){
        logEmptyClickEvent( "btn_empty_state_myFundraiser_signIn_clicked")
    }

    fun logCampaignSelected(id: Long){
        val meta = HashMap<String, Any>()
        meta["campaign_id"] = id
        logger.eventWithMeta("campaign_selected", meta)
    }

    /**
     * Sends page_click for the pg_myFundraiser view; logEmptyClickEvent sends the same event for
     * the empty-state view.
     */
    private fun logClickEvent(event : String){
        val meta = HashMap <String, Any>()
        meta["viewid"] = "pg_myFundraiser"
        meta["elementid"] = event
        logger.eventWithMeta("page_click", meta)
    }

    fun logEmptyClickEvent(event: String){
        val meta = HashMap <String, Any>()
        meta["viewid"] = "pg_myFundraiser_empty_state"
        meta["elementid"] = event
        logger.eventWithMeta("page_click", meta)
    }

    fun logCampaignCreateFlowEntered(isDraft: Boolean, isLoggedIn: Boolean, isClipsCampaign: Boolean?){
        val meta = HashMap <String, Any>()
        meta["logged_in"] = isLoggedIn
        // gfmClips is only added when the caller passes a value.
        if(isClipsCampaign != null) meta["gfmClips"] = isClipsCampaign
        meta["isDraft"] = isDraft
        logger.eventWithMeta("campaign_create_flow_entered", meta)
    }

    fun logStartCampaignClicked(){
        logClickEvent("start_campaigns_clicked")
    }

    /**
     * True only when the current user's id equals the fund's user_id.
     */
    fun isCO (fundModel : FundModel) = getCurrentUser()?.id == fundModel.user_id

    /**
     * Logged in here means the MFA session token is non-empty.
     */
    fun isLoggedIn () = getMFASessionToken().isNotEmpty()

    fun deleteDraft(fundId : Long, localVideoFile: File?){
        // An id with no stored fund does nothing.
        realmRepository.getFirstById(FundModel::class.java, fundId)?.let{ fund ->


            // check if draft is in local DB only and not yet in back-end
            if (fundId > 0)
                // A backend draft with a url is deactivated remotely first, and the local record
                // and video are removed only after that call succeeds; a failure leaves them in
                // place. A positive id without a url, or an id of zero or less, is removed locally
                // at once, so fundId -3 never reaches the API.
                fund.url?.let {url ->
                    networkState.running()
                    val disposable = apiService.deactivateFundAsync(
                            token,
                            url
                    )
                            .subscribe(
                                    {
                                        networkState.success()
                                        deletedFundId.postValue(fundId)
                                        deleteLocalDraft(fund, localVideoFile)
                                        logger.event("draft_deleted")
                                    },
                                    {
                                        networkState.error(DRAFT_DELETE_ERROR)
                                    }
                            )

                    addDisposable(disposable)
                } ?: run {
                    deletedFundId.postValue(fundId)
                    deleteLocalDraft(fund, localVideoFile)
                }
            else {
                deletedFundId.postValue(fundId)
                deleteLocalDraft(fund, localVideoFile)
            }
        }

    }

    private fun deleteLocalDraft(fund : FundModel, localVideoFile: File?) {

        // Soft delete: the record stays in Realm with status 0, which the status filter in
        // loadData excludes.
        realmRepository.save(fund, object :RealmRepository.IEditDelegate<FundModel> {
            override fun call(model: FundModel) {
                model.status = 0
            }
        })

        try {
            var deletionSucceeded = false

            // On API 26 and up, Files.deleteIfExists returns false for a missing file and may
            // throw an IOException, which is caught below. Older versions check exists() and then
            // call File.delete(). A null file counts as a failed deletion in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                deletionSucceeded = localVideoFile != null && Files.deleteIfExists(Paths.get(localVideoFile.path));
            else
                deletionSucceeded = localVideoFile?.exists() == true && localVideoFile.delete()

            if (deletionSucceeded)
                Timber.d("Video Capture Deletion succeeded: ${localVideoFile?.path}")
            else
                Timber.e("Deletion failed: ${localVideoFile?.path}")
        } catch (e: IOException) {
            Timber.e("Deletion failed. : ${localVideoFile?.path}")
            Timber.e(e)
        }

    }


    companion object {
        const val DRAFT_DELETE_ERROR = "DRAFT_DELETE_ERROR"
    }
}
