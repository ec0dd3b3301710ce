/*
 * Backs the clips fundraiser create/edit screen by holding a draft FundModel and publishing it,
 * along with request status and deleted ids, through LiveData. Callers set the fund id, the
 * signed-out flag and the country code first. loadModel then either reads an existing draft from
 * the Realm repository or builds a new local draft with id -2. saveAsDraft edits the stored model
 * and either keeps it local or pushes it through editFundAsync, where checkForError turns wrapped
 * responses into error keys. deleteDraft deactivates server drafts before marking the local copy
 * inactive, loadFundraiseById fetches a feed campaign, and the log methods send events tagged
 * pg_clips_edit.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.feed.FeedCampaignModel
import com.FennoTro.data.database.realms.constants.MediaConstants
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.event_properties_states.DraftState
import com.FennoTro.services.api.WrappedGFMAPIResponse
import com.FennoTro.services.api.request.CreateFundRequestParameter
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.CreateCharityFundOrganizationErrorException
import com.FennoTro.services.error.UnmatchedCountryAndCharityErrorException

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.HashMap

import unnamed.error
import unnamed.running
import unnamed.success

class FundraiserCreateClipsDetailViewModel(
    realmRepository: RealmRepository,
    private val sharedPreferences: SharedPreferences,
    private val shareConfigService: IShareConfigService,
    private val apiService: IFennoTroApiService,
    private val loggedInContextManageService: ILoggedInContextManageService,
    private val logger: BaseLogger
) : BaseViewModel(realmRepository) {
    companion object {
        /**
         * Currency given to every draft built in this class, on both the signed-out path and the
         * signed-in local path.
         */
        private const val DEFAULT_CURRENCY = "USD"
    }


    /**
     * Only setModel assigns this value, so observers see a draft only after its id has been
     * written to the user context and preferences.
     */
    var fundModel = MutableLiveData<FundModel>()
    var networkState = MutableLiveData<NetworkState>()
    /**
     * Receives the id passed to deleteDraft once the draft is removed, or right away when no
     * server call is needed.
     */
    var deletedFundId = MutableLiveData<Long>()
    /**
     * Filled only by loadFundraiseById; a null result leaves the previous value in place.
     */
    var feedCampaignModel: FeedCampaignModel? = null

    /**
     * Must be set through setFundId before loadFundraiserFromDB, or that call reports an error;
     * the local draft path sets it to -2.
     */
    private var fundId: Long? = null

    private var isSignedOut: Boolean = false

    /**
     * Copied into new drafts, so setCountryCode has to run before loadModel creates one.
     */
    private var countryCode: String = ""

    /**
     * Example: a signed-in user with forAdditionalCampaign=true and isIncompleteCampaign=false
     * gets a new local draft, while the same user with isIncompleteCampaign=true reloads the
     * stored draft by fundId.
     */
    fun loadModel(forAdditionalCampaign: Boolean, isIncompleteCampaign: Boolean) {
        if (isSignedOut) {
            if (!forAdditionalCampaign || isIncompleteCampaign) {
                loadFundraiserFromDB()
            } else {
                val fundModel = FundModel()
                // The -2 ids mark a draft that exists only on the device, matching the id used in
                // createDraftCampaignForSignedInUser.
                fundModel.id = -2
                fundModel.user_id = -2
                fundModel.currency = DEFAULT_CURRENCY

                // Default settings for fundraiser
                fundModel.country = countryCode
                fundModel.project_type = 1
                fundModel.beneficiary_user_id = 0

                createDraftFundraiserForSignedOutUser(fundModel)
            }
        } else {
            if (forAdditionalCampaign && !isIncompleteCampaign) {
                createDraftCampaignForSignedInUser()
            } else {
                loadFundraiserFromDB()
            }
        }
        // Posted after whichever branch ran.
        networkState.success()
    }

    fun saveAsDraft(
        title: String?,
        caption: String?,
        goalAmount: Long,
        videoFilePath: String?,
        onFinished: () -> Unit,
        campaignImageUrl: String? = null
    ) {
        // If no model has been published yet, nothing is saved and onFinished is never called.
        fundModel.value?.let {
            realmRepository.save(it, object : RealmRepository.IEditDelegate<FundModel> {
                override fun call(model: FundModel) {
                    model.fund_name = title
                    model.fund_description = caption
                    model.goal_amount = goalAmount
                    model.media_type = MediaConstants.CLIPS.mediaType
                    // An empty or null image URL keeps the image already stored on the model.
                    if(!campaignImageUrl.isNullOrEmpty()){
                        model.campaign_image_url = campaignImageUrl
                    }
                }
            })

            // Offline drafts are only republished locally; other drafts are sent to the server
            // before the caller is told to continue.
            if (it.isOfflineDraft) {
                setModel(it)
                onFinished()
            } else {
                syncModelWithDraftOnServer(it) {
                    onFinished()
                }
            }
        }
    }

    fun setFundId(id: Long) {
        fundId = id
    }

    fun getFundId(): Long? = fundId

    fun setIsSignedOut(isSignedOut: Boolean) {
        this.isSignedOut = isSignedOut
    }

    fun isSignedOut(): Boolean = isSignedOut

    fun setCountryCode(code: String) {
        countryCode = code
    }

    private fun createDraftFundraiserForSignedOutUser(fundModel: FundModel) {
        // The edit delegate receives the stored model, and that instance is the one published, not
        // the argument.
        realmRepository.save(fundModel, object : RealmRepository.IEditDelegate<FundModel> {
            override fun call(model: FundModel) {
                setModel(model)
            }
        })
    }

    private fun setModel(fundModel: FundModel?) {
        // A null model skips the persistence steps but is still posted, which clears the LiveData.
        fundModel?.run {
            personContextManager.getLoggedInUserContext(realmRepository)?.apply {
                primaryFundId = fundModel.id
            }
            // commit writes synchronously, so the stored fund_id is in place before observers
            // receive the model below.
            sharedPreferences.edit().putString(
                "fund_id",
                fundModel.id.toString()
            ).commit()
        }
        this.fundModel.value = fundModel
    }

    fun loadFundraiserFromDB() {
        fundId?.let {
            setModel(realmRepository.getFirstById(FundModel::class.java, it))
        } ?: run {
            // With no fundId there is nothing to look up, so the screen gets the generic creation
            // error instead.
            networkState.error("CREATE_CAMPAIGN_GENERIC_ERROR")
        }
    }

    /**
     * Both flags default to false, and loadModel calls this with no arguments, so only the local
     * branch runs from there.
     */
    private fun createDraftCampaignForSignedInUser(
        needToSyncOnline: Boolean = false,
        forPreview: Boolean = false
    ) {
        networkState.running()
        val request = CreateFundRequestParameter()

        if (needToSyncOnline) {
            // Read before the request goes out, because the model returned by the server replaces
            // the current one.
            val savedGoalDeadlineString = fundModel.value?.goal_deadline
            addDisposable(
                apiService.createFundAsync(
                    token,
                    request
                ).subscribe({
                    shareConfigService.updateCampaignShareConfig(token, it.url)
                    // Keep the saved deadline on the created model
                    it.goal_deadline = savedGoalDeadlineString
                    fundId = it.id
                    setModel(it)

                    networkState.success("CAMPAIGN_DATA_CREATED")
                    if (!forPreview) {
                        setModel(it)
                    }

                    // load user context
                    addDisposable(
                        apiService.getPerson(token).subscribe({ person ->
                            val userId = person.references.users.firstOrNull()?.id ?: return@subscribe
                            personContextManager.getLoggedInUserContext(realmRepository).run {
                                primaryUserId = userId
                                personContextManager.setLoggedInUserContext(this)
                                loggedInContextManageService.setLoggedInUserContext(this)
                            }
                        }, { })
                    )
                }, {
                    // Both charity exceptions map to the same key; any other failure gets the
                    // generic creation error.
                    when (it) {
                        is CreateCharityFundOrganizationErrorException -> {
                            networkState.error("CHOOSE_CHARITY_ORGANIZATION_ERROR")
                        }
                        is UnmatchedCountryAndCharityErrorException -> {
                            networkState.error("CHOOSE_CHARITY_ORGANIZATION_ERROR")
                        }
                        else -> {
                            networkState.error("CREATE_CAMPAIGN_GENERIC_ERROR")
                        }
                    }
                })
            )
        } else {
            // This branch builds a device-only draft and saves it through the same path used for
            // signed-out users, so no network call happens.
            fundId = -2
            val fund = FundModel()
            fund.id = -2
            // Falls back to user id 0 when no current user is available.
            fund.user_id = getCurrentUser()?.id ?: 0
            fund.country = countryCode
            fund.campaign_image_url = "gfm_138"
            fund.status = 1
            fund.currency = DEFAULT_CURRENCY
            fund.project_type = 1
            fund.beneficiary_user_id = 0

            createDraftFundraiserForSignedOutUser(fund)
            networkState.success("CAMPAIGN_DATA_CREATED")
            setModel(fund)
        }
    }

    fun deleteDraft(fundId: Long) {
        realmRepository.getFirstById(FundModel::class.java, fundId)?.let { fund ->
            when {
                // Positive ids are treated as server drafts; -2 and other non-positive ids exist
                // only locally.
                fundId > 0 -> {
                    // server draft, notify server then delete local copy
                    fund.url?.let { draftId ->
                        networkState.running()
                        addDisposable(
                            apiService.deactivateFundAsync(
                                token,
                                draftId
                            ).subscribe({
                                networkState.success()
                                // postValue is used because these LiveData updates may run from an
                                // Rx callback rather than the main thread.
                                deletedFundId.postValue(fundId)
                                deleteLocalDraft(fund)

                                logger.event("draft_deleted")
                            }, {
                                // On failure the local draft is kept and no deleted id is posted.
                                networkState.error("DRAFT_DELETE_ERROR")
                            })
                        )
                    } ?: run {
                        deletedFundId.postValue(fundId)
                        deleteLocalDraft(fund)
                    }
                }
                // local draft, just delete local copy
                else -> {
                    deletedFundId.postValue(fundId)
                    deleteLocalDraft(fund)
                }
            }
        }
    }

    /**
     * Marks the draft with status 0 instead of removing the record.
     */
    private fun deleteLocalDraft(fund: FundModel) {
        realmRepository.save(fund, object : RealmRepository.IEditDelegate<FundModel> {
            override fun call(model: FundModel) {
                model.status = 0
            }
        })
    }

    private fun syncModelWithDraftOnServer(fund: FundModel, onFinished: () -> Unit) {
        networkState.running()
        subscribe(apiService.editFundAsync(token, fund),
            onNext = {
                checkForError(it) {
                    networkState.success("CAMPAIGN_DATA_UPDATED")
                    onFinished()
                }
            },
            onError = {
                networkState.error("CREATE_CAMPAIGN_GENERIC_ERROR")
                onFinished()
            })
    }

    private fun <T> checkForError(
        rawApiResponse: WrappedGFMAPIResponse<T>,
        fallbackError: String = "CREATE_CAMPAIGN_GENERIC_ERROR",
        onSuccess: (T) -> Unit
    ) {
        // Success needs both a clear error flag and a non-null payload, so an empty success body
        // falls through to the error mapping.
        if (!rawApiResponse.hasError() && rawApiResponse.getGmfResponse() != null) {
            onSuccess(rawApiResponse.getGmfResponse())
        } else when (rawApiResponse.errorResponse?.apiError?.code ?: 0) {
            // unsupported country
            1008 ->
                networkState.error("CREATE_CAMPAIGN_UNSUPPORTED_COUNTRY_ERROR"
                )
            // no valid charity chosen
            3005 ->
                networkState.error("CHOOSE_CHARITY_ORGANIZATION_ERROR")
            else ->
                networkState.error(rawApiResponse.errorResponse?.apiError?.message ?: fallbackError
                )
        }
    }

    /**
     * A null id becomes the string "null" through toString.
     */
    fun loadFundraiseById(fundId: Long? = 0) {
        // concatArray wraps a single source here, so items arrive exactly as
        // getFeedCampaignByIdAsync emits them.
        Observable.concatArray(apiService.getFeedCampaignByIdAsync(fundId.toString()))
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Registering the disposable ties the request to the ViewModel's disposables.
                    addDisposable(d)
                }

                override fun onNext(t: Any) {
                    // Items of any other type are ignored.
                    if (t is FeedCampaignModel) {
                        subscribe(t)
                    }
                }

                override fun onError(e: Throwable) {
                    networkState.error("ERROR_GENERIC")
                }

                override fun onComplete() {
                    // Success is posted on completion, even if no FeedCampaignModel was emitted.
                    networkState.success("load_fundraiser_page_success")
                }
            })
    }

    fun logPageView() {
        val data = HashMap<String, Any?>()
        data["viewid"] = "pg_clips_edit"
        logger.eventWithMeta("page_view", data)
    }

    fun logPageClick(elementId: String) {
        val data = HashMap<String, Any?>()
        data["viewid"] = "pg_clips_edit"
        data["elementid"] = elementId
        logger.eventWithMeta("page_click", data)
    }

    fun logPageResult(elementId: String, writeMore : Boolean? = null, draftState : DraftState? = null) {
        val pageResultData = HashMap<String, Any?>()
        pageResultData["viewid"] = "pg_clips_edit"
        pageResultData["elementid"] = elementId
        // Optional keys are added only when the caller supplies them, so absent values never
        // appear as null entries.
        draftState?.let {
            pageResultData["draftState"] = it.state
        }
        writeMore?.let {
            pageResultData["writeMore"] = it
        }
        logger.eventWithMeta("page_click", pageResultData)
    }

    /**
     * Stores the campaign for loadFundraiseById; a null response changes nothing.
     */
    private fun subscribe(apiResponse: FeedCampaignModel?) {
        apiResponse?.let {
            feedCampaignModel = apiResponse
        }
    }

}
