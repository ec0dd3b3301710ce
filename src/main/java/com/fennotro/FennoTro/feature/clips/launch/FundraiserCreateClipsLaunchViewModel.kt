/*
 * Backs the launch screen of a video-clip fundraiser flow. It loads a fund draft stored in Realm,
 * caches the screen's edits, and creates or syncs the draft on the server. It also uploads the
 * video and thumbnail, checks the story text, creates a team and launches the fund. Each operation
 * reports its outcome by posting a running, success, empty or error state, plus a string key, to
 * networkState, which the screen observes. The draft itself lives in the fundModel LiveData and in
 * the Realm store. setFundId must run before loadModel, because several operations do nothing
 * while fundModel is null. Launch flags pile up in one shared request object, so their setters
 * must run before the launch they should affect.
 */
package com.FennoTro.FennoTro.feature.clips.launch

import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.feature.fundraiser.create.review.adapter.ReviewWarningAdapter.ReviewWarningModel
import com.FennoTro.FennoTro.managers.SingletonUserManager
import com.FennoTro.FennoTro.services.IAppInstallService
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.FennoTro.services.MuxService
import com.FennoTro.FennoTro.services.pricing.IPricingService
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.UserPermissionsModel
import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.event_properties_states.CauseState
import com.FennoTro.services.api.WrappedGFMAPIResponse
import com.FennoTro.services.api.request.CreateFundRequestParameter
import com.FennoTro.services.api.request.CreateFundRequestParameterFundData
import com.FennoTro.services.api.request.LaunchFundRequestParameter
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.CreateCharityFundOrganizationErrorException
import com.FennoTro.services.error.ErrorCodeStringMapEnum
import com.FennoTro.services.error.UnmatchedCountryAndCharityErrorException
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

import java.io.File
import java.net.URI

import unnamed.empty
import unnamed.error
import unnamed.running
import unnamed.success

/**
 * The repository goes to BaseViewModel and is read here as realmRepository. token,
 * personContextManager, subscribe, addDisposable, getCurrentFund and getMFASessionToken are used
 * without being declared in this class.
 */
class FundraiserCreateClipsLaunchViewModel(
        realmRepository: RealmRepository,
        val gpsAndLocationService: IGFMGPSAndLocationService,
        private val apiService: IFennoTroApiService,
        private val muxService: MuxService,
        private val shareConfigService: IShareConfigService,
        private val loggedInContextManageService: ILoggedInContextManageService,
        private val sharedPreferences: SharedPreferences,
        private val pricingService: IPricingService,
        val logger: BaseLogger,
        private val appInstallService: IAppInstallService
) : BaseViewModel(realmRepository) {

    /**
     * Keys that uploadVideo posts on networkState for a finished or failed upload, exposed so the
     * screen can compare against them.
     */
    companion object {
        const val CAMPAIGN_VIDEO_UPLOAD_SUCCESS = "CAMPAIGN_VIDEO_UPLOAD_SUCCESS"
        const val CAMPAIGN_VIDEO_UPLOAD_ERROR = "CAMPAIGN_VIDEO_UPLOAD_ERROR"
    }

    /**
     * Sent as gtm_client_id with every launch request; it stays null unless setAppInstanceId runs
     * first.
     */
    private var appInstanceId: String? = null
    /**
     * Set through setFundId before loadModel, then replaced with the server id when
     * createOrEditCampaign creates the fund from an offline draft.
     */
    var fundId : Long? = null
        private set
    private var oauthUrl: String? = null
    /**
     * The current draft; most operations read it and quietly skip their work when it holds null.
     */
    var fundModel = MutableLiveData<FundModel>()
    var networkState = MutableLiveData<NetworkState>()
    var selectedCategory = MutableLiveData<CategoryModel>()
    var selectedLocation = MutableLiveData<GoogleMapsLocation>()
    var selectedCharity = MutableLiveData<CharityModel?>()
    /**
     * Holds the item of type underReview from the latest checkDescription response; if several are
     * present, the last key visited wins.
     */
    var underReview: ReviewWarningModel? = null
    /**
     * Refilled by checkDescription only when warnings are found and nothing is under review;
     * otherwise it keeps whatever it held before.
     */
    val warningList: MutableList<ReviewWarningModel> = mutableListOf()
    private var tracker: Tracker? = null
    /**
     * Becomes true only through updateDebitCardRequiredLaunchParameters, and from then on makes
     * updatePricingModel pick pricing_model 2.
     */
    private var isDebitCard: Boolean = false

    /**
     * One request object is shared by every launch call, so flags set after a failed launch
     * persist into the retry. Example: a CAMPAIGN_CURRENCY_MISMATCH error, then
     * updateCurrencyMismatchLaunchParameters, then launch again, and the second request carries
     * the acknowledgement.
     */
    val launchFundRequestParameter: LaunchFundRequestParameter = LaunchFundRequestParameter()

    /**
     * Reads the fund with fundId from Realm and fills the category, location and charity LiveData
     * from it. With no fundId it posts the generic error and returns before the success below.
     */
    fun loadModel() {
        fundId?.let {
            fundModel.value = realmRepository.getFirstById(FundModel::class.java, it)
            fundModel.value?.let { fundModel ->
                loadCategory(fundModel.category_id)
                loadLocation()
                loadCharity(fundModel.charity_id, fundModel.nonprofit_id, fundModel.charity_name)
            }
        }?: kotlin.run { networkState.error("CREATE_CAMPAIGN_GENERIC_ERROR"); return }

        // Posted synchronously, so it can come after the empty state from loadLocation. The
        // location search's own success or error may arrive after this one.
        networkState.success()
    }

    /**
     * Writes the screen's field values into the Realm draft inside one edit delegate, then pushes
     * the draft to the server unless it exists only offline.
     */
    fun cacheDetails(title:String?,
                     caption:String?,
                     goalAmount: Long?,
                     categoryId: Int?,
                     serviceDate: String?,
                     charityModel: CharityModel?,
                     zipcode: String?,
                     campaignUrlImage: String? = null
    ) {
        fundModel.value?.let {
            realmRepository.save(it, object : RealmRepository.IEditDelegate<FundModel>{
                override fun call(model: FundModel) {
                    model.fund_name = title
                    model.fund_description = caption
                    // A null goal leaves the stored goal unchanged, while a null category becomes
                    // 0.
                    if (goalAmount != null) {
                        model.goal_amount = goalAmount
                    }
                    model.category_id = categoryId ?: 0
                    model.goal_deadline = serviceDate
                    // project_type 1 clears every charity field. project_type 2 copies the charity
                    // and sets beneficiary_user_id to 2.
                    if (charityModel == null) {
                        model.project_type = 1
                        model.nonprofit_id = 0
                        model.charity_name = null
                        model.charity_id = 0
                        model.beneficiary_user_id = 0
                    } else {
                        model.project_type = 2
                        model.nonprofit_id = charityModel.npoId.toInt()
                        model.charity_name = charityModel.name
                        model.charity_id = charityModel.charityId
                        model.beneficiary_user_id = 2
                        // Charity drafts always store category 13, overriding the categoryId
                        // argument. loadCategory maps 13 back to 0 when it looks the category up.
                        model.category_id = 13
                    }
                    model.zip = zipcode
                    // A null or empty image URL keeps the image already stored.
                    if (!campaignUrlImage.isNullOrEmpty()) {
                        model.campaign_image_url = campaignUrlImage
                    }
                }

            })
            // Offline drafts are not sent here; createOrEditCampaign creates them on the server
            // later.
            if (!it.isOfflineDraft) {
                syncModelWithDraftOnServer(it)
            }
            // Assigning the same object again makes LiveData notify its observers of the edited
            // draft.
            fundModel.value = it
        }
    }

    fun setFundId(id: Long) {
        fundId = id
    }

    fun getCountryCode(): String? {
        return fundModel.value?.country
    }

    val countryIso: String
        get() = getCurrentFund()?.country?:""

    /**
     * Only sets the flag; it takes effect on the next launch call.
     */
    fun updateCurrencyMismatchLaunchParameters() {
        launchFundRequestParameter.isAcknowledge_country_currency_mismatch = true
    }

    /**
     * Signed-out users may always change currency. A draft with a positive charity_id and a
     * non-empty charity_name may never change it. Otherwise the answer is the logged-in user's
     * permission row, and false if that row is missing.
     */
    fun canChangeCurrency(): Boolean {
        if (isSignedOut())
            return true

        if ((fundModel.value?.charity_id?:0) > 0 && !StringFormatting.isEmpty(fundModel.value?.charity_name)) {
            return false
        }

        val userPermissions = realmRepository.getFirstById(UserPermissionsModel::class.java, personContextManager.getLoggedInUserContext(realmRepository).primaryUserId)

        return userPermissions?.isCan_select_currency ?: false
    }

    /**
     * Offline drafts are created on the server, and the returned fund then replaces the local one.
     * Other drafts are synced through editFundAsync and flagged for launch, which produces
     * CAMPAIGN_DATA_UPDATED_FOR_LAUNCH.
     */
    fun createOrEditCampaign() {
        fundModel.value?.let { fundModel ->
            if (fundModel.isOfflineDraft) {
                val createFundRequestParameter = CreateFundRequestParameter(
                    CreateFundRequestParameterFundData.from(fundModel),
                fundModel.project_type == 2)

                // Captured before the request so the deadline cached locally can be copied onto
                // the fund the server returns.
                val goalDeadline = fundModel.goal_deadline


                addDisposable(apiService.createFundAsync(token, createFundRequestParameter)
                    .subscribe(
                        { it ->
                            shareConfigService.updateCampaignShareConfig(token, it.url)
                            it.goal_deadline = goalDeadline
                            // The new server id replaces the local one, and setModel stores it in
                            // the user context and in shared preferences.
                            fundId = it.id
                            setModel(it)
                            // Deletes the offline row with id -2 only after the server fund is in
                            // place.
                            clearOfflineCampaign()
                            networkState.success("CAMPAIGN_DATA_CREATED")
                            // Re-reads the person and writes the first user id into the stored
                            // auth record and both context holders. A response with no users ends
                            // the call without changes, and failures are ignored.
                            addDisposable(apiService.getPerson(token).subscribe({ response: GFMApiResponse ->
                                val userId = response.references.users.firstOrNull()?.id ?: return@subscribe
                                val loggedInContext = personContextManager.getLoggedInUserContext(realmRepository)
                                SingletonUserManager.setLoggedInUserManagerId(userId)
                                saveOnRealm(loggedInContext.auth) { auth ->
                                    auth.user_id = userId
                                    personContextManager.setLoggedInUserContext(loggedInContext)
                                    loggedInContextManageService.setLoggedInUserContext(loggedInContext)
                                }
                            }, { }))
                        }, {
                            // Both charity exception types map to the same choose-charity key, and
                            // anything else maps to the generic create error.
                            logPageResult(StatusState.FAIL, CauseState.CREATE_FAILED)
                            if (it is CreateCharityFundOrganizationErrorException) {
                                networkState.error("CHOOSE_CHARITY_ORGANIZATION_ERROR")
                            } else if (it is UnmatchedCountryAndCharityErrorException) {
                                networkState.error("CHOOSE_CHARITY_ORGANIZATION_ERROR")
                            } else {
                                networkState.error("CREATE_CAMPAIGN_GENERIC_ERROR")
                            }
                        }
                    ))
            } else {
                syncModelWithDraftOnServer(fundModel, true)
            }
        }
    }

    /**
     * Launches the fund returned by getCurrentFund. Unlike launchFundraiser, it does not recompute
     * pricing_model and logs no failure result.
     */
    fun publishFromMFA() {
        val fundraiser = getCurrentFund()

        networkState.running()

        // Platform and client id are rewritten on the shared request before every launch.
        launchFundRequestParameter.platform = "android"
        launchFundRequestParameter.gtm_client_id = appInstanceId
        subscribe(
                apiService.launchFundAsync(token, fundraiser, launchFundRequestParameter),
                {
                    if (!it.hasError() && it.gmfResponse != null) {
                        setFirebaseCompleteFund(fundraiser)
                        networkState.success("CAMPAIGN_PUBLISHED")
                    } else {
                        // Four API error codes get their own keys. The authorization case stores
                        // the "oauth" URL in oauthUrl, or falls back to CAMPAIGN_PUBLISH_ERROR
                        // when that entry is missing or not a string. Other codes post the API
                        // message.
                        when (it.errorResponse.apiError.code) {
                            ErrorCodeStringMapEnum.ApplicationConfirmCountryConflict.error_code -> networkState.error("CAMPAIGN_CURRENCY_MISMATCH")
                            ErrorCodeStringMapEnum.ApplicationFacebookDebitCardRequired.error_code -> networkState.error("CAMPAIGN_DEBIT_CARD_REQUIRED")
                            ErrorCodeStringMapEnum.ApplicationPaymentInforRequired.error_code -> networkState.error("CAMPAIGN_PUBLISH_ERROR_PAYMENT_DETAILS")
                            ErrorCodeStringMapEnum.ApplicationStripeAuthRequired.error_code -> {
                                val stripeUrl = it.errorResponse.apiError.data["oauth"] as? String

                                stripeUrl?.let {
                                    oauthUrl = stripeUrl
                                    networkState.error("CAMPAIGN_PUBLISH_ERROR_STRIPE_AUTH")
                                } ?: kotlin.run { networkState.error("CAMPAIGN_PUBLISH_ERROR") }

                            }
                            else -> networkState.error(it.errorResponse?.apiError?.message ?: "CAMPAIGN_PUBLISH_ERROR")
                        }
                    }
                },
                {
                    networkState.error("CAMPAIGN_PUBLISH_ERROR")
                }
        )
    }

    /**
     * Two chained calls: first fetch an upload URL for the fund's url, then send the file to that
     * URL through muxService. A failure at either step logs its own cause and posts
     * CAMPAIGN_VIDEO_UPLOAD_ERROR.
     */
    fun uploadVideo(gfmClipsDraftFile: File) {
        fundModel.value?.let {
            subscribe(
                    apiService.getUploadAssetsUrlAsync(token, it.url),
                    {
                        val url = it.url
                        subscribe(
                                muxService.uploadVideoAsync(url, gfmClipsDraftFile),
                                {response ->
                                    if (response != null && response.isSuccessful) {
                                        networkState.success(CAMPAIGN_VIDEO_UPLOAD_SUCCESS)
                                    } else {
                                        logPageResult(StatusState.FAIL, CauseState.UPLOAD_MUX_FAILED)
                                        networkState.error(CAMPAIGN_VIDEO_UPLOAD_ERROR)
                                    }
                                },
                                {
                                    logPageResult(StatusState.FAIL, CauseState.UPLOAD_MUX_FAILED)
                                    networkState.error(CAMPAIGN_VIDEO_UPLOAD_ERROR)
                                })
                    },
                    {
                        logPageResult(StatusState.FAIL, CauseState.FETCH_ASSET_URL_FAILED)
                        networkState.error(CAMPAIGN_VIDEO_UPLOAD_ERROR)
                    })
        }
    }

    /**
     * Uploads the image for the fund's url. On success it stores the returned cdnPic and url in
     * the Realm draft before posting CAMPAIGN_MEDIA_UPLOAD_SUCCESS.
     */
    fun uploadThumbnail(thumbnail: URI) {
        networkState.running()
        fundModel.value?.let { fund ->
            subscribe(
                    apiService.uploadFundCampaignPhotoAsync(token, fund.url, thumbnail),
                    {
                        realmRepository.save(fund, object : RealmRepository.IEditDelegate<FundModel> {
                            override fun call(model: FundModel) {
                                model.cdn_pic = it.cdnPic
                                model.campaign_image_url = it.url
                            }
                        })
                        networkState.success("CAMPAIGN_MEDIA_UPLOAD_SUCCESS")
                    },
                    {
                        logPageResult(StatusState.FAIL, CauseState.PHOTO_UPLOAD_FAILED)
                        networkState.error("CREATE_CAMPAIGN_GENERIC_ERROR")
                    })
        }
    }

    /**
     * Sets pricing_model from the fund's currency first, then sends the shared request. A reply
     * with an error, or with no body, is mapped to a key the same way as in campaignPublishError.
     */
    fun launchFundraiser() {
        fundModel.value?.let {
            updatePricingModel(it.currency)

            val fundraiser = it

            networkState.running()

            launchFundRequestParameter.platform = "android"
            launchFundRequestParameter.gtm_client_id = appInstanceId
            subscribe(
                    apiService.launchFundAsync(token, fundraiser, launchFundRequestParameter),
                    {
                        if (!it.hasError() && it.gmfResponse != null) {
                            networkState.success("CAMPAIGN_PUBLISHED")
                        } else {
                            logPageResult(StatusState.FAIL, CauseState.LAUNCH_FAILED)
                            when (it.errorResponse.apiError.code) {
                                ErrorCodeStringMapEnum.ApplicationConfirmCountryConflict.error_code -> networkState.error("CAMPAIGN_CURRENCY_MISMATCH")
                                ErrorCodeStringMapEnum.ApplicationFacebookDebitCardRequired.error_code -> networkState.error("CAMPAIGN_DEBIT_CARD_REQUIRED")
                                ErrorCodeStringMapEnum.ApplicationPaymentInforRequired.error_code -> networkState.error("CAMPAIGN_PUBLISH_ERROR_PAYMENT_DETAILS")
                                ErrorCodeStringMapEnum.ApplicationStripeAuthRequired.error_code -> {
                                    val stripeUrl = it.errorResponse.apiError.data["oauth"] as? String

                                    stripeUrl?.let {
                                        oauthUrl = stripeUrl
                                        networkState.error("CAMPAIGN_PUBLISH_ERROR_STRIPE_AUTH")
                                    }?: kotlin.run { networkState.error("CAMPAIGN_PUBLISH_ERROR") }

                                }
                                else -> networkState.error(it.errorResponse?.apiError?.message ?: "CAMPAIGN_PUBLISH_ERROR")
                            }
                        }
                    },
                    {
                        networkState.error("CAMPAIGN_PUBLISH_ERROR")
                    }
            )
        }

    }

    /**
     * Both effects show up only on the next launch call: the request flag and the pricing choice
     * in updatePricingModel.
     */
    fun updateDebitCardRequiredLaunchParameters() {
        launchFundRequestParameter.isAccept_debit_cards = true
        isDebitCard = true
    }

    /**
     * Stores the team name, team status 1 and public_attributions 0 in the draft. It sends the
     * edited model to editFundAsync from inside the edit delegate, and on success logs the page
     * result and the completed create flow.
     */
    fun createTeam(teamName: String) {
        networkState.running()

        val fundModel = fundModel.value?.let {
            realmRepository.save(it, object : RealmRepository.IEditDelegate<FundModel> {
                override fun call(model: FundModel) {
                    model.teamName = teamName
                    model.teamStatus = 1
                    model.public_attributions = 0
                    subscribe(
                            apiService.editFundAsync(token, model),
                            {
                                // checkForError posts the error key itself, so only the success
                                // path needs handling here.
                                it.checkForError { _ ->
                                    logPageResult(StatusState.SUCCESS, CauseState.SUCCESS)
                                    logCreateFlowComplete()
                                    networkState.success("CAMPAIGN_FINISHED_WITH_TEAM_CREATED")
                                }
                            },
                            {
                                logPageResult(StatusState.FAIL, CauseState.EDIT_FAILED)
                                networkState.error("CREATE_CAMPAIGN_GENERIC_ERROR")
                            }
                    )

                }
            })
        }
    }

    fun setAppInstanceId(appInstanceId: String?) {
        this.appInstanceId = appInstanceId
    }

    /**
     * Signed out means the MFA session token is empty.
     */
    fun isSignedOut(): Boolean{
        return getMFASessionToken().isEmpty()
    }

    fun isMFAVerified(): Boolean {
        return SingletonPersonContextManager.getInstanceForViewModel().getLoggedInUserContext(realmRepository).auth.isMfaVerified
    }

    /**
     * Chooses 2 when the currency qualifies for alternative pricing or debit cards were accepted,
     * and 0 otherwise. Example: with a currency in the alternative set but a user who is not isCo
     * and no debit-card flag, the result is 0.
     */
    private fun updatePricingModel(currency: String) {
        if (isValidForAlternativePricing(currency) || isDebitCard) {
            launchFundRequestParameter.pricing_model = 2
        } else {
            launchFundRequestParameter.pricing_model = 0
        }
    }

    /**
     * Needs both conditions: the currency is in the pricing service's set, and the user has the
     * alternative-pricing permission.
     */
    private fun isValidForAlternativePricing(currency: String): Boolean {
        return (pricingService.setOfCurrenciesForAlternativePricing.contains(currency)) && hasAlternativePricing()
    }

    /**
     * Looks up the draft's zip, restricted to its country when one is set. A draft with no zip
     * posts empty and searches nothing.
     */
    private fun loadLocation() {
        networkState.running()
        fundModel.value?.let { model ->
            if (model.zip.isNullOrEmpty()) {
                networkState.empty()
                return
            }

            // A blank country is sent as null, so the search is not limited to a country.
            val countryCode = if(model.country.isNullOrBlank()) null else model.country

            addDisposable(gpsAndLocationService.searchLocationAsync(model.zip,countryCode).subscribe(
                    {
                        // Only the first match is used; postValue makes the update safe from a
                        // background thread.
                        selectedLocation.postValue(it[0])
                        networkState.success()
                    },
                    {
                        networkState.error("FAIL_SEARCH_LOCATION")
                    }
            ))
        }
    }

    /**
     * Finds the category by id in a detached copy of all stored categories. Id 13, which
     * cacheDetails writes for charity drafts, is looked up as 0. No match leaves selectedCategory
     * unchanged.
     */
    private fun loadCategory(categoryId: Int) {
        val categoryIdToFind = if(categoryId == 13) 0 else categoryId
        realmRepository.realm.copyFromRealm(realmRepository.get(CategoryModel::class.java)).firstOrNull { category -> category.id == categoryIdToFind }?.let {
            selectedCategory.postValue(it)
        }
    }

    /**
     * Builds a charity model from the fields stored on the fund; an empty or null name counts as
     * no charity and posts null.
     */
    private fun loadCharity(charityId: Int, nonProfitId: Int, name: String?) {
        if (name.isNullOrEmpty()) {
            selectedCharity.postValue(null)
        } else {
            selectedCharity.postValue(CharityModel().apply {
                this.charityId = charityId
                this.npoId = nonProfitId.toLong()
                this.name = name
            })
        }
    }

    /**
     * A non-null fund becomes the context's primaryFundId and is saved as "fund_id" in shared
     * preferences before the LiveData changes. A null still clears the LiveData.
     */
    fun setModel(fundModel: FundModel?)
    {
        fundModel?.let {
            personContextManager.getLoggedInUserContext(realmRepository)?.apply {
                primaryFundId = it.id
            }

            // commit writes synchronously, so the id is stored before this method returns.
            sharedPreferences.edit().putString("fund_id", it.id.toString()).commit()
        }

        this.fundModel.value = fundModel
    }

    /**
     * The offline draft is stored under id -2; this removes it.
     */
    private fun clearOfflineCampaign() {
        realmRepository.deleteBy(FundModel::class.java, "id", -2L)
    }

    /**
     * True only for a logged-in context flagged isCo whose permission row allows alternative
     * pricing; a missing context or row gives false.
     */
    private fun hasAlternativePricing(): Boolean {
        personContextManager.getLoggedInUserContext(realmRepository)?.let { loggedInUserContext ->

            if (loggedInUserContext.isCo) {
                val permissions = realmRepository.getFirstById(UserPermissionsModel::class.java, personContextManager.getCurrentUserId(realmRepository))

                return permissions?.isAlternative_pricing ?: false
            }
        }

        return false
    }

    /**
     * Runs success with the body only when there is no error and the body is non-null. Otherwise
     * codes 1008 and 3005 get fixed keys, and other codes post the API message or baseError. A
     * missing error response counts as code 0.
     */
    private fun <T> WrappedGFMAPIResponse<T>.checkForError(baseError:String="CREATE_CAMPAIGN_GENERIC_ERROR", success: (T) -> Unit) {
        if (!hasError() && gmfResponse != null) {
            success.invoke(gmfResponse)
        } else {
            when (errorResponse?.apiError?.code ?: 0) {
                1008 -> networkState.error("CREATE_CAMPAIGN_UNSUPPORTED_COUNTRY_ERROR")
                3005 -> networkState.error("CHOOSE_CHARITY_ORGANIZATION_ERROR")
                else -> networkState.error(errorResponse?.apiError?.message ?: baseError)
            }
        }
    }

    /**
     * shouldLaunchCampaign only changes the success key, so the screen can tell a plain save from
     * a save before launch.
     */
    private fun syncModelWithDraftOnServer(fundModel: FundModel, shouldLaunchCampaign: Boolean = false) {
        subscribe(
            apiService.editFundAsync(token, fundModel),
            {
                it.checkForError {
                    if(shouldLaunchCampaign) {
                        networkState.success("CAMPAIGN_DATA_UPDATED_FOR_LAUNCH")
                    } else {
                        networkState.success("CAMPAIGN_DATA_UPDATED")
                    }

                }
            },
            {
                logPageResult(StatusState.FAIL, CauseState.EDIT_FAILED)
                networkState.error("CREATE_CAMPAIGN_GENERIC_ERROR")
            }
        )
    }

        /**
         * Checks the draft for launch and returns error keys in field order; the list is empty
         * when no draft is loaded.
         */
        fun getErrors(): List<String> {
        val errors = mutableListOf<String>()

        fundModel.value?.run {
            // The title must be non-blank and at most 50 characters.
            if (fund_name.isNullOrBlank() || fund_name.length > 50) {
                errors += "INVALID_FIELD_EMPTY_TITLE"
            }

            // A null story counts as length 0. Example: 29 characters gives
            // INVALID_FIELD_EMPTY_STORY, and 30 passes.
            if ((fund_description?.length ?: 0) < 30) {
                errors += "INVALID_FIELD_EMPTY_STORY"
            }
            // Valid goals run from 1 to 1,000,000,000 inclusive.
            if (goal_amount < 1 || goal_amount > 1_000_000_000 ) {
                errors += "INVALID_FIELD_EMPTY_GOAL"
            }
            if (category_id <= 0) {
                errors += "INVALID_FIELD_EMPTY_CATEGORY"
            }

            if (zip.isNullOrBlank()) {
                errors += "INVALID_FIELD_EMPTY_LOCATION"
            }
        }

        return errors
    }


    /**
     * All page events share viewid pg_clips_launch.
     */
    fun logPageView() {
        val eventProperties = HashMap<String, Any>()
        eventProperties["viewid"] = "pg_clips_launch"
        logger.eventWithMeta("page_view", eventProperties)
    }


    fun logPageClick(elementId: String) {
        val eventProperties = HashMap<String, Any>()
        eventProperties["viewid"] = "pg_clips_launch"
        eventProperties["elementid"] = elementId
        logger.eventWithMeta("page_click", eventProperties)
    }

    /**
     * Logged under the page_click event name with a fixed element id, so every result looks like a
     * launch-button click carrying a status and a cause.
     */
    internal fun logPageResult(status: StatusState, causeState: CauseState) {
        val eventProperties = HashMap<String, Any>()
        eventProperties["viewid"] = "pg_clips_launch"
        eventProperties["elementid"] = "btn_clips_launch_launch_clicked"
        eventProperties["status"] = status.state
        eventProperties["cause"] = causeState.state
        logger.eventWithMeta("page_click", eventProperties)
    }

    /**
     * Records whether the fund is a charity (project_type 2) and whether the user is logged in.
     */
    internal fun logCreateFlowComplete() {
        val eventProperties = LinkedHashMap<String, Any>()
        eventProperties["isCharity"] = fundModel.value?.project_type == 2
        eventProperties["logged_in"] = SingletonPersonContextManager.getInstanceForViewModel().getLoggedInUserContext(realmRepository).auth.isLogged_in
        eventProperties["gfmClips"] = true
        // GA logging for app install attribution
        if (appInstallService.checkAppInstallSource(sharedPreferences)) {
            tracker?.apply {
                setScreenName("campaign_create_flow_completed")
                val values = appInstallService.getUtmValues(sharedPreferences, "utm_link")
                send(HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(values).build())
            }
            fundModel.value?.let { fundModel ->
                eventProperties["iad-campaign-id"] = fundModel.id
                eventProperties["iad-campaign-name"] = fundModel.fund_name
                eventProperties["utm_source"] = appInstallService.getUtmValues(sharedPreferences, "utm_source")
                eventProperties["utm_medium"] = appInstallService.getUtmValues(sharedPreferences, "utm_medium")
                eventProperties["utm_term"] = appInstallService.getUtmValues(sharedPreferences, "utm_term")
                eventProperties["utm_content"] = appInstallService.getUtmValues(sharedPreferences, "utm_content")
                eventProperties["utm_campaign"] = appInstallService.getUtmValues(sharedPreferences, "utm_campaign")
            }
        }
        logger.eventWithMeta("campaign_create_flow_completed", eventProperties)
    }

    /**
     * Sends the fund url and story, with empty strings standing in for missing values, to the
     * description check. It posts a success state with a key that tells the screen whether the
     * text passed, has warnings or was sent to review.
     */
    fun checkDescription() {
        networkState.running()
        // Local flags that collect what the loop found before one result key is chosen.
        class Review{
            var underReview:Boolean = false
            var warnings:Boolean = false
        }
        val review = Review()

        subscribe(
            apiService.checkDescriptionFundAsync(
                token,
                fundModel?.value?.url.orEmpty(),
                fundModel?.value?.fund_description.orEmpty()
            ),
            { response ->
                if (response?.success == true) {
                    networkState.success("CAMPAIGN_CHECK_DESCRIPTION_SUCCESS")
                } else {
                    logPageResult(StatusState.FAIL, CauseState.CHECK_DESCRIPTION_FAILED)
                    val reviewList = mutableListOf<ReviewWarningModel>()
                    // The "domain" key is skipped, and every other value is read as a string map
                    // whose "type" decides how it is handled. Unknown types are ignored.
                    response?.error?.keys?.forEach{ key ->
                        if(key != "domain" ){
                            val item = response?.error?.get(key) as Map<String, String>
                            val type:String = item["type"].toString()
                            when(type){
                                "customLightbox"-> {
                                    reviewList.add(getReviewWarningModel(item))
                                    review.warnings = true
                                }
                                "email"->{
                                    reviewList.add(getReviewWarningModel(item))
                                    review.warnings = true
                                }
                                "phone"-> {
                                    reviewList.add(getReviewWarningModel(item))
                                    review.warnings = true
                                }
                                "raffle" -> {
                                    reviewList.add(getReviewWarningModel(item))
                                    review.warnings = true
                                }
                                "underReview"->{
                                    // The item is kept in underReview as well as in the list.
                                    isInUnderReview(getReviewWarningModel(item))
                                    reviewList.add(getReviewWarningModel(item))
                                    review.underReview = true
                                }
                            }
                        }
                    }

                    when{
                        // Review wins over warnings, so when both appear warningList is not
                        // refilled. A failed response with no recognised items still posts
                        // CAMPAIGN_CHECK_DESCRIPTION_SUCCESS.
                        review.underReview -> networkState.success("CAMPAIGN_CHECK_DESCRIPTION_UNDER_REVIEW")
                        review.warnings -> {
                            setReviewWarnings(reviewList)
                            networkState.success("CAMPAIGN_CHECK_DESCRIPTION_WARNING")
                        }
                        else -> networkState.success("CAMPAIGN_CHECK_DESCRIPTION_SUCCESS")
                    }
                }
            })

    }

    /**
     * Replaces the list's contents in place rather than swapping the list object.
     */
    private fun setReviewWarnings(warning:List<ReviewWarningModel>){
        warningList.clear()
        warningList.addAll(warning)
    }

    /**
     * Recomputes pricing only when the fund has a currency, then launches with the shared request.
     * It requires a loaded fund model, because the value is taken with !!.
     */
    fun publishCampaignUnderReview() {
        fundModel.value?.run {
            this.currency?.let { updatePricingModel(it) }
        }

        networkState.running()
        subscribe(
            apiService.launchFundAsync(token, fundModel.value!!, launchFundRequestParameter),
            {
                if (!it.hasError() && it.gmfResponse != null) {
                    setFirebaseCompleteFund(fundModel.value)
                    networkState.success("CAMPAIGN_UNDER_REVIEW_PUBLISHED")
                } else {
                    campaignPublishError(it)
                }

            },
            {
                logPageResult(StatusState.FAIL, CauseState.LAUNCH_FAILED)
                networkState.error("CAMPAIGN_PUBLISH_ERROR")
            }
        )
    }

    fun signOut() {
        loggedInContextManageService.forceLogout()
    }

    /**
     * Maps a failed launch response to a key. The authorization case stores the "oauth" URL in
     * oauthUrl, and any other code posts the API message or CAMPAIGN_PUBLISH_ERROR.
     */
    private fun campaignPublishError(response: WrappedGFMAPIResponse<GFMApiResponse>){
        when (response.errorResponse.apiError.code) {
            ErrorCodeStringMapEnum.ApplicationConfirmCountryConflict.error_code -> networkState.error("CAMPAIGN_CURRENCY_MISMATCH"
            )
            ErrorCodeStringMapEnum.ApplicationFacebookDebitCardRequired.error_code -> networkState.error("CAMPAIGN_DEBIT_CARD_REQUIRED"
            )
            ErrorCodeStringMapEnum.ApplicationPaymentInforRequired.error_code -> networkState.error("CAMPAIGN_PUBLISH_ERROR_PAYMENT_DETAILS"
            )
            ErrorCodeStringMapEnum.ApplicationStripeAuthRequired.error_code -> {
                val stripeUrl = response.errorResponse.apiError.data["oauth"] as? String

                stripeUrl?.let {
                    oauthUrl = stripeUrl
                    networkState.error("CAMPAIGN_PUBLISH_ERROR_STRIPE_AUTH")
                } ?: kotlin.run {
                    networkState.error("CAMPAIGN_PUBLISH_ERROR"
                    )
                }

            }
            else -> networkState.error(response.errorResponse?.apiError?.message ?: "CAMPAIGN_PUBLISH_ERROR"
            )
        }
    }

    private fun setFirebaseCompleteFund(fundModel: FundModel?){
        fundModel?.run {
            val bundle = Bundle()
            bundle.putString("screenName", "campaignLaunchedPage")
            bundle.putString("campaignId", this.id.toString())
            bundle.putString("campaignName", this.fund_name)
            bundle.putString("organizerId", this.user_id.toString())
        }
    }

    /**
     * Keeps the warning in underReview so the screen can read it after checkDescription posts its
     * result.
     */
    private fun isInUnderReview(warning: ReviewWarningModel){
        underReview = warning
    }

    /**
     * Missing type, title or body entries become empty strings.
     */
    private fun getReviewWarningModel(map:Map<String, String>): ReviewWarningModel {
        val type: String = map["type"] ?: ""
        val title: String = map["title"] ?: ""
        val body: String = map["body"] ?: ""
        return ReviewWarningModel(type, title, body)
    }
}
