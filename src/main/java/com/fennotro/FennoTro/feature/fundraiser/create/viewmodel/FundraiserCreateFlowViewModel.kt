/*
 * Holds the state of the fundraiser creation flow and carries one FundModel through creation,
 * editing, media upload and launch, either through the API when signed in or as a local record
 * whose id is VALUE_ID_OFFLINE when signed out. Screens call configure and loadModel first. Edits
 * then read fundModel and pass it to realmRepository with a delegate or saver, and they call
 * editFundAsync only when needToSyncOnline is true and the user is signed in. Results reach
 * screens through networkState, modelLoaded, charityModel and selectedCategory, as companion
 * status strings. launchFundRequestParameter is shared state filled by the payment, pricing and
 * mismatch steps before a launch call sends it.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.constants.CurrencyData
import com.FennoTro.FennoTro.feature.fundraiser.create.initial_page.view.FundraiserCreateInitialPageActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.review.adapter.ReviewWarningAdapter.ReviewWarningModel
import com.FennoTro.FennoTro.managers.CategoriesManager
import com.FennoTro.FennoTro.managers.SingletonUserManager
import com.FennoTro.FennoTro.services.IAppInstallService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.FennoTro.services.pricing.IPricingService
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.database.realms.CharityLogoImageModel
import com.FennoTro.data.database.realms.CharityModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.database.realms.SelectedOrganizationHolderModel
import com.FennoTro.data.database.realms.UserPermissionsModel
import com.FennoTro.data.database.realms.VideoUrlModel
import com.fennotro.model.Country
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.FennoTro.services.api.UploadApiResponse
import com.FennoTro.services.api.WrappedGFMAPIResponse
import com.FennoTro.services.api.request.CreateFundRequestParameter
import com.FennoTro.services.api.request.CreateFundRequestParameterFundData
import com.FennoTro.services.api.request.LaunchFundRequestParameter
import com.FennoTro.services.api.request.PaymentInfoModel
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.CreateCharityFundOrganizationErrorException
import com.FennoTro.services.error.ErrorCodeStringMapEnum
import com.FennoTro.services.error.UnmatchedCountryAndCharityErrorException
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URI
import java.util.Calendar

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

import timber.log.Timber

import unnamed.error
import unnamed.running
import unnamed.success

/**
 * Object class for global variables in the FundraiserCreate Flow
 */
class FundraiserCreateFlowViewModel(apiService: IFennoTroApiService,
                                    realmRepository: RealmRepository,
                                    shareConfigService: IShareConfigService,
                                    appInstallService: IAppInstallService,
                                    pricingService: IPricingService,
                                    loggedInContextManageService: ILoggedInContextManageService,
                                    sharedPreferences: SharedPreferences,
                                    internal val logger: BaseLogger,
                                    private val categoriesManager: CategoriesManager) : BaseViewModel(realmRepository), Consumer<UploadApiResponse> {
    /**
     * The constructor services are exposed as public properties. shareConfigService,
     * appInstallService and sharedPreferences are var, so they can be replaced after construction.
     */
    val apiService: IFennoTroApiService = apiService
    var shareConfigService: IShareConfigService = shareConfigService
    var appInstallService: IAppInstallService = appInstallService
    val pricingService: IPricingService = pricingService
    val loggedInContextManageService: ILoggedInContextManageService = loggedInContextManageService
    var sharedPreferences = sharedPreferences
    /**
     * Set only by campaignPublishError, when the launch reply carries an oauth entry, and read
     * back through getOauthUrl. It keeps its last value across later launches.
     */
    private var oauthUrl: String? = null

    /**
     * Id of the fund being edited. It is set by configure, loadModelFromRealm and the offline
     * branch of createCampaign, and loadModel reads it to find an existing fund in Realm.
     */
    var fundId: Long? = null
    /**
     * Charity id of the current fund. It is copied from the model in setModel or from the create
     * reply, or set to VALUE_ID_OFFLINE for local charities. It is passed to saveCharity and used
     * by getSavedCharityModel, where null is looked up as 0.
     */
    var charityId: Int? = null
    var fundModel: FundModel? = null
    /**
     * The charity's default fund name and description as last applied. charityTitle and
     * charityStory compare the fund's text with these to tell untouched defaults from the user's
     * own edits.
     */
    var previousCharityTitle = ""
    var previousCharityStory = ""
    /**
     * Set to true by charityTitle when it returns a charity default, and cleared by titleLoaded.
     */
    var canLoadTitle = false
    var suggestCategoryId: Int? = null
    /**
     * Set by updateDebitCardRequiredLaunchParameters and never cleared here. While it is true,
     * updatePricingBeforeSave always chooses pricing model 2.
     */
    private var isDebitCard = false
    /**
     * The last warning of type underReview found by checkDescription. A later check that finds
     * none does not clear it.
     */
    var underReview: ReviewWarningModel? = null
    /**
     * Video url stored by the branch of uploadVideo that does not sync online.
     */
    var offlineYoutubeUrl = ""

    /**
     * One request object reused by all three launch methods. Fields set by
     * updatePaymentDataAndPublish, the mismatch and debit-card methods, updatePricingBeforeSave
     * and publish stay set for later launches from the same view model.
     */
    val launchFundRequestParameter = LaunchFundRequestParameter()
    /**
     * Country code for new funds and for the CHARITY_SUPPORTED_COUNTRIES lookup in createCampaign.
     * It stays empty until configure sets it.
     */
    var countryCode: String = ""
    /**
     * Carries running, success and error states. Most success and error calls here pass one of the
     * companion status strings; removeMedia and the signed-out load post success with none.
     */
    var networkState = MutableLiveData<NetworkState>()
    /**
     * Posted true once a fund model has been loaded or created. The signed-out load of an existing
     * fund posts it twice in one call.
     */
    var modelLoaded = MutableLiveData<Boolean>()
    /**
     * Charity of the current fund, posted by loadOrganization. It is either the stored record or a
     * new CharityModel built from the fund's charity fields.
     */
    var charityModel = MutableLiveData<CharityModel>()
    /**
     * Turned on by setModel for a fund with a non-zero charity_id and a charity name. It decides
     * whether loadModel loads the organization, and its value is sent as isCharity with analytics
     * events.
     */
    var isCharity = false
    /**
     * When true, loading an existing fund with no charity argument calls updateCharity(null).
     */
    private var updateCharityStatus = false
    /**
     * Upload streams for story images, one per local file. uploadOfflineStoryImage builds them and
     * accept runs them one after another.
     */
    var observables: MutableList<Observable<UploadApiResponse>> = mutableListOf()
    /**
     * Position in observables of the upload now running. accept advances it and resets it to 0
     * after the last one.
     */
    var index = 0
    /**
     * img tags built from upload replies, in upload order. updateStoryAfterImageUpload puts them
     * into the story in that same order.
     */
    val uploadedUri: MutableList<String> = mutableListOf()

    /**
     * Warnings from the last checkDescription that found warnings but no underReview entry.
     * setReviewWarnings replaces its contents as a whole.
     */
    val warningList: MutableList<ReviewWarningModel> = mutableListOf()
    /**
     * Backing flag for signedOut. When it is true, the methods that test it skip their API calls:
     * loads build or read local funds, and edits stay local.
     */
    private var isSignedOut = false
    /**
     * Analytics tracker set by setTracker. When it is null, logCreateFlowComplete sends no screen
     * view.
     */
    private var tracker: Tracker? = null
    /**
     * Sent as gtm_client_id by publish and publishFromMFA. It is null until setAppInstanceId is
     * called.
     */
    private var appInstanceId: String? = null
    /**
     * Name compared by isSelectedCategory. It starts empty and changes only through
     * setSelectedCategoryItemName.
     */
    private var selectedCategoryItemName: String = ""
    private var phoneNumber: String? = null
    private var phoneCountry: Country? = null

    /**
     * Public view of isSignedOut. Set it before loadModel, because loadModel picks the signed-out
     * or online path from this value alone.
     */
    var signedOut: Boolean
        get() = isSignedOut
        set(value) {
            isSignedOut = value
        }

    /**
     * Stores the fund id and country ahead of loadModel. loadModel reads fundId for existing
     * funds, and createCampaign reads countryCode for new ones.
     */
    fun configure(fundId: Long, countryCode: String) {
        this.fundId = fundId
        this.countryCode = countryCode
    }

    /**
     * Loads the CampaignModel & Charity into the global view model.
     * @param newCampaign Boolean if this is brand new campaign
     * @param charity CharityModel
     */
    fun loadModel(newCampaign: Boolean, charity: CharityModel?, hasAlreadyLoaded: Boolean = false, needToSyncOnline: Boolean = false) {
        // Only the signed-out flag picks the path. In both paths, newCampaign with
        // hasAlreadyLoaded false creates a fund; otherwise an existing fundId is read from Realm.
        when (isSignedOut) {
            true -> {
                dealWithOfflineCampaign(newCampaign, hasAlreadyLoaded, charity)
            }
            false -> {
                dealWithOnlineCampaign(newCampaign, hasAlreadyLoaded, charity, needToSyncOnline)
            }
        }
    }

    /**
     * Handles three cases. A new campaign not yet loaded goes to createCampaign, which reports
     * through networkState. An existing fundId is read from Realm, and modelLoaded is posted
     * without any success state. With neither, the generic create error is posted. With
     * needToSyncOnline false, createCampaign makes a local fund instead of calling the API.
     */
    private fun dealWithOnlineCampaign(newCampaign: Boolean, hasAlreadyLoaded: Boolean, charity: CharityModel?, needToSyncOnline: Boolean) {
        if (newCampaign && !hasAlreadyLoaded) {
            // Create a campaign
            networkState.running()
            createCampaign(charity, null, needToSyncOnline, false)
        } else if (fundId != null) {
            // Grab the campaign from Realm
            val fundModel: FundModel? = realmRepository.getFirstById(FundModel::class.java, fundId!!)
            setModel(fundModel)
            // Resaves the charity state of a loaded fund when setUpdateCharityStatus(true) was
            // called and no charity was passed in.
            if (updateCharityStatus && charity == null && fundModel != null) {
                updateCharity(null)
            }
            // Only charity need to be loaded.
            if (isCharity) {
                if (needToSyncOnline) {
                    loadOrganization(needToSyncOnline)
                } else {
                    loadOrganizationOffline(charity)
                }
            }
            modelLoaded.postValue(true)
        } else {
            networkState.error(CREATE_CAMPAIGN_GENERIC_ERROR)
        }
    }

    /**
     * Signed-out version of the load. A new campaign becomes a local fund with both id and user_id
     * set to VALUE_ID_OFFLINE, and an existing fundId is read from Realm. Both paths then post
     * success and modelLoaded. The missing-fundId branch returns early, so no success follows its
     * error.
     */
    private fun dealWithOfflineCampaign(newCampaign: Boolean, hasAlreadyLoaded: Boolean, charity: CharityModel?) {
        if (newCampaign && !hasAlreadyLoaded) {
            // Create an offline campaign
            val fund = FundModel().also {
                it.id = VALUE_ID_OFFLINE.toLong()
                it.user_id = VALUE_ID_OFFLINE.toLong()
                it.country = countryCode
                it.campaign_image_url = "gfm_138"
            }
            // The charity is copied onto the fund before createOfflineFund saves it and makes it
            // the current model.
            checkCharityOffline(charity, fund)
            createOfflineFund(fund, charity)
        } else if (fundId != null) {
            // Grab the campaign from Realm
            val fundModel: FundModel? = realmRepository.getFirstById(FundModel::class.java, fundId!!)
            setModel(fundModel)
            if (updateCharityStatus && charity == null && fundModel != null) {
                updateCharity(null)
            }
            // Only charity need to be loaded.
            if (isCharity) {
                loadOrganizationOffline(charity)
            }
            modelLoaded.postValue(true)
        } else {
            networkState.error(CREATE_CAMPAIGN_GENERIC_ERROR)
            return
        }
        networkState.success()
        modelLoaded.postValue(true)
    }

    private fun createOfflineFund(fund: FundModel, charity: CharityModel?) {
        // setModel runs after the save call, so fundModel and the fund_id preference change only
        // after the fund has been handed to the repository.
        realmRepository.save(fund, OfflineFundDelegate(charity, this))
        setModel(fund)
    }

    /**
     * Fills the fund's charity fields from the charity passed in. When none is given, it uses the
     * charity stored under the nonprofit id of the current fund or the saved offline fund. Both
     * paths set charityId and fund.charity_id to VALUE_ID_OFFLINE, and they record the charity's
     * default name and description as previousCharityTitle and previousCharityStory.
     */
    private fun checkCharityOffline(charity: CharityModel?, fund: FundModel) {
        when {
            charity != null -> {
                // A charity was passed in, use it for the fund
                charityId = VALUE_ID_OFFLINE
                previousCharityTitle = charity.fund_name
                previousCharityStory = charity.fund_description
                fund.charity_id = VALUE_ID_OFFLINE
                fund.nonprofit_id = charity.npoId.toInt()
                fund.charity_name = charity.name
                fund.fund_name = charity.fund_name
                fund.fund_description = charity.fund_description
                // This changes the passed charity object itself, so the caller's reference also
                // carries the offline id afterwards.
                charity.charityId = VALUE_ID_OFFLINE
                saveCharity(charity, charityId)
            }
            else -> {
                // Prefers the fund already in memory; otherwise it reads the offline fund saved
                // under VALUE_ID_OFFLINE.
                val retrievedFund: FundModel? = when (fundModel) {
                    null -> {
                        realmRepository.getFirstById(FundModel::class.java, VALUE_ID_OFFLINE.toLong())
                    }
                    else -> {
                        fundModel
                    }
                }

                if (retrievedFund != null &&
                    retrievedFund.nonprofit_id > 0) {
                    // No charity passed in: load it from DB by the stored nonprofit id and update the fund
                    val charityObject: CharityModel? = realmRepository.getFirstById(CharityModel::class.java, "npoId", retrievedFund.nonprofit_id)
                    if (charityObject != null) {
                        charityId = VALUE_ID_OFFLINE
                        previousCharityTitle = charityObject.fund_name
                        previousCharityStory = charityObject.fund_description
                        fund.charity_id = VALUE_ID_OFFLINE
                        fund.nonprofit_id = charityObject.npoId.toInt()
                        fund.charity_name = charityObject.name
                        // Keeps text the user wrote and falls back to the charity default.
                        // Example: a stored fund_name "My walk" with charity default "Help Kids"
                        // gives "My walk". A blank name, or one equal to "Help Kids", gives "Help
                        // Kids".
                        fund.fund_name = when {
                            !retrievedFund.fund_name.isNullOrBlank() && retrievedFund.fund_name != charityObject.fund_name -> {
                                retrievedFund.fund_name
                            }
                            else -> {
                                charityObject.fund_name
                            }
                        }
                        fund.fund_description = when {
                            !retrievedFund.fund_description.isNullOrBlank() && retrievedFund.fund_description != charityObject.fund_description -> {
                                retrievedFund.fund_description
                            }
                            else -> {
                                charityObject.fund_description
                            }
                        }
                        saveCharity(charityObject, charityId)
                    }
                }
            }
        }
    }

    /**
     * Reads a fund by id with no API call and posts modelLoaded even when the lookup returns null.
     * In that case fundModel is cleared.
     */
    fun loadModelFromRealm(campaignId: Long) {
        fundId = campaignId
        setModel(realmRepository.getFirstById(FundModel::class.java, fundId!!))
        modelLoaded.postValue(true)
    }

    /**
     * Organization holder set by setLastCharityHolder. saveCharity saves it against the current
     * fund whenever both are present.
     */
    private var charityHolder: SelectedOrganizationHolderModel? = null

    /**
     * Saves the charity with the given id through CharityIdDelegate when a charity is given. It
     * then saves the held organization against fundModel as it is at call time. With no fund or no
     * holder, the second save is skipped.
     */
    private fun saveCharity(charityObject: CharityModel?, charityId: Int?) {
        if (charityObject != null)
            realmRepository.save(charityObject, CharityIdDelegate(charityId))
        fundModel?.let {
            charityHolder?.let { charityHolderObj ->
                saveOnRealm(charityHolderObj, CharityOrganizationSaver(it))
            }
        }
    }

    /**
     * Online, the fund is saved with the new charity and sent through update, and the reply's
     * first fund supplies charityId before the charity is saved. Offline, the charity gets
     * VALUE_ID_OFFLINE and update only rereads the model, so its callback never runs.
     */
    fun updateCharity(charity: CharityModel?, needToSyncOnline: Boolean = false) {
        fundModel?.let { fund ->
            when {
                needToSyncOnline && !isSignedOut -> {
                    realmRepository.save(fund, CharityFundEditDelegate(charity, this))
                    update(CHARITY_DATA_UPDATED, needToSyncOnline) {
                        charityId = it.references?.funds?.getOrNull(0)?.charity_id
                        charity?.let {
                            // Skips the save only when the reply gives charity_id 0. A missing
                            // value still saves the charity, with a null id.
                            if (charityId == null || charityId != 0) {
                                saveCharity(charity, charityId)
                            }
                        }
                    }
                }
                else -> {
                    charity?.let { charityObj ->
                        charityObj.charityId = VALUE_ID_OFFLINE
                    }
                    realmRepository.save(fund, UpdateCharityDelegate(charity, this))
                    saveCharity(charity, charityId)
                    update(CHARITY_DATA_UPDATED, false, null)
                }
            }
        }
    }

    /**
     * Returns the title to show. If the fund's name still equals the last applied default, or is
     * blank, the new default is adopted, canLoadTitle is set and the argument is returned. A
     * non-blank name of the user's own is returned instead. Example: previous "A", fund_name "A"
     * and argument "B" return "B", and previous becomes "B". fund_name "Mine" returns "Mine". With
     * no fund model the result is an empty string.
     */
    fun charityTitle(charityTitle: String): String {
        var returnValue: String? = charityTitle
        fundModel?.let {
            when (it.fund_name) {
                previousCharityTitle -> {
                    previousCharityTitle = charityTitle
                    canLoadTitle = true
                }
                else -> {
                    if (!it.fund_name.isNullOrBlank()) {
                        returnValue = it.fund_name
                    } else {
                        previousCharityTitle = charityTitle
                        canLoadTitle = true
                    }
                }
            }
        } ?: run {
            returnValue = null
        }
        return returnValue ?: ""
    }

    /**
     * Same rule as charityTitle, applied to the description, and it leaves canLoadTitle alone. A
     * null description with previousCharityStory empty takes the blank branch and returns the
     * argument.
     */
    fun charityStory(charityStory: String): String {
        var returnValue: String? = charityStory
        fundModel?.let {
            when (it.fund_description) {
                previousCharityStory -> {
                    previousCharityStory = charityStory
                }
                else -> {
                    if (!it.fund_description.isNullOrBlank()) {
                        returnValue = it.fund_description
                    } else {
                        previousCharityStory = charityStory
                    }
                }
            }
        } ?: run {
            returnValue = null
        }
        return returnValue ?: ""
    }

    fun titleLoaded() {
        canLoadTitle = false
    }

    /**
     * Sets the fund model and stores its id as the primary fund id.
     * @param model CampaignModel pulled from Realm
     */
    private fun setModel(model: FundModel?) {
        // Besides replacing fundModel, a non-null model becomes the primary fund of the logged-in
        // context, when one exists. Its id is written to sharedPreferences under fund_id with
        // commit, which writes synchronously. isCharity is only ever turned on here: charity_id 5
        // with a name sets it, while charity_id 0 or a null name leaves it as it was.
        fundModel = model
        model?.let { updatedModel ->
            personContextManager.getLoggedInUserContext(realmRepository)?.primaryFundId = updatedModel.id
            sharedPreferences.edit().putString("fund_id", updatedModel.id.toString()).commit()
            charityId = updatedModel.charity_id
            if ((charityId != 0) && (updatedModel.charity_name != null)) isCharity = true
        }
    }

    /**
     * Reloads the fund model from Realm
     * @param model CampaignModel to be reloaded
     */
    fun reloadModel(model: FundModel?) {
        // Rereads the fund by the given model's id and keeps the old fundModel when nothing is
        // found. A null model does nothing.
        model?.let { updatedModel ->
            val updatedCampaignModel = realmRepository.getFirstById(FundModel::class.java, updatedModel.id)
            updatedCampaignModel?.let { nonNullUpdatedModel ->
                fundModel = nonNullUpdatedModel
            }
        }
    }

    /**
     * Replaces the list's contents rather than the list object, so anyone holding warningList sees
     * the new warnings.
     */
    private fun setReviewWarnings(warningsList: List<ReviewWarningModel>) {
        warningList.clear()
        warningList.addAll(warningsList)
    }

    /**
     * Create a new Campaign with the initial account data and sets the CampaignModel on the Global View Model
     * @param charity CharityModel for charity fundraisers
     */
    private fun createCampaign(charity: CharityModel?, createFundParameter: CreateFundRequestParameter?,
                               needToSyncOnline: Boolean, saveToPreview: Boolean) {
        // When no parameter is given, a new one is built. For a charity it turns on the charity
        // service and fills fund_data from the charity and the supported-country value for
        // countryCode, which is null when countryCode has no entry.
        var createFundRequestParameter = createFundParameter
        if (createFundRequestParameter == null) {
            createFundRequestParameter = CreateFundRequestParameter()
            charity?.let {
                val supportedCountryValue : String? = FundraiserCreateInitialPageActivity.CHARITY_SUPPORTED_COUNTRIES[countryCode]
                createFundRequestParameter.useCharityService = true
                createFundRequestParameter.fund_data = CreateFundRequestParameterFundData(2, 2,
                                charity.npoId, countryCode, supportedCountryValue,
                                charity.fund_name, charity.fund_description)
                previousCharityTitle = charity.fund_name
                previousCharityStory = charity.fund_description
            }
        }
        // Online, the create request runs and its reply becomes the current model. Offline, a
        // local fund with id VALUE_ID_OFFLINE is built from countryCode and the current user, and
        // the request parameter is not used.
        if (needToSyncOnline) {
            // Read before the request, because setModel in the reply handler replaces fundModel.
            // The reply then takes this deadline in place of the server's, null if there was no
            // earlier model.
            val offlineGoalDeadline = fundModel?.goal_deadline
            val subscription = apiService.createFundAsync(token, createFundRequestParameter)
                .subscribe({ fundResponse ->
                    val map = HashMap<String, Any?>()
                    map.put("campaign_id", fundResponse.id)
                    map.put("isCharity", charity != null)
                    logIsLoggedIn(map)
                    prefetchShareConfig(fundResponse)
                    fundResponse.goal_deadline = offlineGoalDeadline
                    setModel(fundResponse)
                    charityId = fundResponse.charity_id
                    saveCharity(charity, charityId)
                    networkState.success(CAMPAIGN_DATA_CREATED)

                    // With saveToPreview true, only networkState reports the create; modelLoaded
                    // is not posted.
                    if (!saveToPreview) {
                        modelLoaded.postValue(true)
                    }
                    // Stores the user id from the person request in the current LoggedInUserContext
                    setUserIdInUserContext()
                }, {
                    // Each known exception type maps to its own error string. Any other failure
                    // posts the generic create error.
                    errorAction ->
                    when (errorAction) {
                        is CreateCharityFundOrganizationErrorException -> networkState.error(CHOOSE_CHARITY_ORGANIZATION_ERROR)
                        is UnmatchedCountryAndCharityErrorException -> networkState.error(CHARITY_MISMATCHED_CURRENCY_ERROR)
                        else -> networkState.error(CREATE_CAMPAIGN_GENERIC_ERROR)
                    }
                })
            addDisposable(subscription)
        } else {
            val offlineCampaign = FundModel().also {
                fundId = VALUE_ID_OFFLINE.toLong()
                it.id = VALUE_ID_OFFLINE.toLong()
                // Falls back to user id 0 when no current user is found.
                it.user_id = getCurrentUser()?.id ?: 0L
                it.country = countryCode
                it.campaign_image_url = "gfm_138"
                it.status = INCOMPLETE_CAMPAIGN_DEFAULT_STATUS
            }
            checkCharityOffline(charity, offlineCampaign)
            createOfflineFund(offlineCampaign, charity)
            networkState.success(CAMPAIGN_DATA_CREATED)
            modelLoaded.postValue(true)
        }
    }

    /**
     * Can the Currency Spinners on the Detail Page be enabled
     */
    fun canChangeCurrency(): Boolean {
        // Signed-out users may always change currency. When signed in, a fund with charity_id
        // above 0 and a non-empty charity name is locked. Otherwise the answer is the user's
        // isCan_select_currency permission, which is false when no permission record exists. The
        // result is also false when there is no fund model.
        if (isSignedOut) return true  // Always true for users that haven't signed in
        var returnValue = false

        fundModel?.let { model ->
            if ((model.charity_id > 0) && !StringFormatting.isEmpty(model.charity_name)) {
                returnValue = false
            } else {
                val perms = realmRepository.getFirstById(UserPermissionsModel::class.java,
                    personContextManager.getLoggedInUserContext(realmRepository)!!.primaryUserId)
                returnValue = perms?.isCan_select_currency ?: false
            }
        }
        return returnValue
    }

    /**
     * Returns the default_currency preference, or null when it was never stored.
     */
    fun getDefaultCurrency(): String? {
        return sharedPreferences.getString("default_currency", null)
    }

    private fun setFirebaseCompleteFund(campaignModel: FundModel?) {
        campaignModel?.let {
            val params = Bundle()
            params.putString("screenName", "campaignLaunchedPage")
            params.putString("campaignId", campaignModel.id.toString())
            params.putString("campaignName", campaignModel.fund_name)
            params.putString("organizerId", campaignModel.user_id.toString())
        }
    }

    // Refreshes the Share Config for the Campaign URL
    private fun prefetchShareConfig(campaignModel: FundModel) {
        // Sends the current token and the fund's url to the share config service.
        shareConfigService.updateCampaignShareConfig(token, campaignModel.url)
    }

    fun setUpdateCharityStatus(updateCharityStatus: Boolean) {
        this.updateCharityStatus = updateCharityStatus
    }

    /**
     * Marks the next launch as accepting the country and currency mismatch. The flag stays set on
     * the shared parameter.
     */
    fun updateCurrencyMismatchLaunchParameters() {
        launchFundRequestParameter.isAcknowledge_country_currency_mismatch = true
    }

    /**
     * Also sets isDebitCard, which makes updatePricingBeforeSave choose pricing model 2 from then
     * on.
     */
    fun updateDebitCardRequiredLaunchParameters() {
        launchFundRequestParameter.isAccept_debit_cards = true
        isDebitCard = true
    }

    /**
     * Posts the current fund's charity to charityModel and picks the lookup key by state. When
     * signed in with needToSyncOnline, it searches by charityId. Otherwise it searches by
     * nonprofit_id when that is above 0, and by charityId when not. When no record is found, it
     * posts a new CharityModel with the fund's charity name; on the offline paths that model's
     * charityId is VALUE_ID_OFFLINE. A fund with charity_id 0, or no fund, posts nothing.
     */
    fun loadOrganization(needToSyncOnline: Boolean = false) {
        fundModel?.let { fund ->
            val fundCharityId = fund.charity_id
            if (fundCharityId == 0) {
                return
            }

            if (!isSignedOut && needToSyncOnline) {
                val charityObject: CharityModel? = realmRepository.getFirstById(CharityModel::class.java,
                    "charityId", fundCharityId)
                if (charityObject != null) {
                    // previousCharityTitle and previousCharityStory change only when a stored
                    // record is found.
                    previousCharityTitle = charityObject.fund_name
                    previousCharityStory = charityObject.fund_description
                    charityModel.postValue(charityObject)
                } else {
                    fundModel?.let {
                        val charityName = it.charity_name ?: ""
                        charityModel.postValue(CharityModel().also { model ->
                            model.name = charityName
                        })
                    }
                }
            } else {
                val nonprofitId = fundModel?.nonprofit_id ?: 0
                if (nonprofitId > 0) {
                    val charityObject: CharityModel? = realmRepository.getFirstById(CharityModel::class.java,
                        "npoId", nonprofitId)
                    if (charityObject != null) {
                        previousCharityTitle = charityObject.fund_name
                        previousCharityStory = charityObject.fund_description
                        charityModel.postValue(charityObject)
                    } else {
                        fundModel?.let {
                            val charityName = it.charity_name ?: fundModel?.charity_name ?: ""
                            charityModel.postValue(CharityModel().also { model ->
                                model.npoId = nonprofitId.toLong()
                                model.charityId = VALUE_ID_OFFLINE
                                model.name = charityName
                            })
                        }
                    }
                } else {
                    val charityObject: CharityModel? = realmRepository.getFirstById(CharityModel::class.java,
                        "charityId", fundCharityId)
                    if (charityObject != null) {
                        previousCharityTitle = charityObject.fund_name
                        previousCharityStory = charityObject.fund_description
                        charityModel.postValue(charityObject)
                    } else {
                        fundModel?.let {
                            val charityName = it.charity_name ?: ""
                            charityModel.postValue(CharityModel().also { model ->
                                model.charityId = VALUE_ID_OFFLINE
                                model.name = charityName
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * A passed charity is recorded as the previous defaults and saved with
     * OrganizationOfflineDelegate. loadOrganization runs instead when no charity is given, or when
     * the save call returns null.
     */
    private fun loadOrganizationOffline(charity: CharityModel?) {
        charity?.let { charityObject ->
            previousCharityTitle = charityObject.fund_name
            previousCharityStory = charityObject.fund_description
            realmRepository.save(charityObject, OrganizationOfflineDelegate(charityObject, this))
                ?: loadOrganization()
        } ?: loadOrganization()
    }

    /**
     * Asks the server to check the fund's url and description. A reply with success true posts the
     * plain success. Otherwise each error entry except domain is read as a map: warning types are
     * collected and underReview is stored. underReview wins over warnings, and warningList is
     * replaced only when there are warnings but no underReview. Example: entries raffle and
     * underReview post the under-review status and leave warningList as it was, while raffle alone
     * posts the warning status with one item. Unknown types are ignored.
     */
    fun checkDescription() {
        // Local flags filled inside the loop, so the summary below can pick one status after all
        // entries are read.
        val warnings = object {
            var hasWarnings = false
            var isInUnderReview = false
        }
        networkState.running()
        subscribe(apiService.checkDescriptionFundAsync(token, fundModel?.url.orEmpty(),
            fundModel?.fund_description.orEmpty()), { checkDescriptionFundResponse ->
                when (checkDescriptionFundResponse != null && checkDescriptionFundResponse.success == true) {
                    true -> {
                        networkState.success(CAMPAIGN_CHECK_DESCRIPTION_SUCCESS)
                    }
                    false -> {
                        // A local list that shadows the warningList property. It reaches the
                        // property only through setReviewWarnings.
                        val warningList: MutableList<ReviewWarningModel> = mutableListOf()

                        // A null reply or a null error map skips the loop and ends in the plain
                        // success status.
                        checkDescriptionFundResponse?.error?.keys?.forEach { key ->
                            if (key != PARAMETER_DOMAIN) {
                                val value = checkDescriptionFundResponse?.error?.get(key) as Map<String, String>
                                when (value["type"]) {
                                    PARAMETER_CUSTOM_LIGHT_BOX, PARAMETER_RAFFLE,
                                    PARAMETER_EMAIL, PARAMETER_PHONE -> {
                                        warningList.add(getReviewWarningModel(value))
                                        warnings.hasWarnings = true
                                    }
                                    PARAMETER_UNDER_REVIEW -> {
                                        isInUnderReview(getReviewWarningModel(value))
                                        warnings.isInUnderReview = true
                                    }
                                }
                            }
                        }

                        when {
                            warnings.isInUnderReview -> {
                                networkState.success(CAMPAIGN_CHECK_DESCRIPTION_UNDER_REVIEW)
                            }
                            warnings.hasWarnings -> {
                                setReviewWarnings(warningList)
                                networkState.success(CAMPAIGN_CHECK_DESCRIPTION_WARNING)
                            }
                            else -> {
                                networkState.success(CAMPAIGN_CHECK_DESCRIPTION_SUCCESS)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Missing type, title or body entries become empty strings.
     */
    private fun getReviewWarningModel(value: Map<String, String>): ReviewWarningModel {
        val errorType = value["type"] ?: ""
        val title = value["title"] ?: ""
        val body = value["body"] ?: ""
        return ReviewWarningModel(errorType, title, body)
    }

    private fun isInUnderReview(warningModel: ReviewWarningModel) {
        underReview = warningModel
    }

    /**
     * Forces a logout of the current user
     */
    fun signOut() {
        loggedInContextManageService.forceLogout()
    }

    /**
     * Sets the pricing model from the fund's currency, then sends the fund with the shared launch
     * parameters. A reply with no error and a payload logs completion and posts
     * CAMPAIGN_PUBLISHED. A reply error goes through campaignPublishError, and a failed call posts
     * the generic publish error. fundModel must be loaded before this runs.
     */
    fun publish() {
        fundModel?.let { fundModel ->
            updatePricingBeforeSave(fundModel.currency)
        }

        networkState.running()
        launchFundRequestParameter.platform = "android"
        launchFundRequestParameter.gtm_client_id = appInstanceId
        subscribe(apiService.launchFundAsync(token, fundModel!!, launchFundRequestParameter), { campaignResponse ->
                when {
                    !campaignResponse.hasError() && campaignResponse.gmfResponse != null -> {
                        logCreateFlowComplete(fundModel)
                        setFirebaseCompleteFund(fundModel)
                        networkState.success(CAMPAIGN_PUBLISHED)
                    }
                    else -> {
                        campaignPublishError(campaignResponse)
                    }
                }
            }, {
                networkState.error(CAMPAIGN_PUBLISH_ERROR)
            })
    }

    /**
     * Maps the error codes returned by the launch request to network state errors
     */
    private fun campaignPublishError(campaignResponse: WrappedGFMAPIResponse<GFMApiResponse>) {
        // Turns a launch error code into a status. The ApplicationStripeAuthRequired code needs an
        // oauth string in the error data: with it, the url is kept for getOauthUrl and the auth
        // status is posted; without it, the generic publish error is posted. Codes not listed post
        // the server's message, or the generic error when there is none.
        when (campaignResponse.errorResponse?.apiError?.code) {
            ErrorCodeStringMapEnum.ApplicationConfirmCountryConflict.error_code -> {
                // ApplicationConfirmCountryConflict
                networkState.error(CAMPAIGN_CURRENCY_MISMATCH)
            }
            ErrorCodeStringMapEnum.ApplicationFacebookDebitCardRequired.error_code -> {
                // ApplicationFacebookDebitCardRequired
                networkState.error(CAMPAIGN_DEBIT_CARD_REQUIRED)
            }
            ErrorCodeStringMapEnum.ApplicationPaymentInforRequired.error_code -> {
                // ApplicationPaymentInforRequired
                networkState.error(CAMPAIGN_PUBLISH_ERROR_PAYMENT_DETAILS)
            }
            ErrorCodeStringMapEnum.ApplicationStripeAuthRequired.error_code -> {
                // ApplicationStripeAuthRequired
                val oauthUrl: String? = campaignResponse.errorResponse?.apiError?.data?.get("oauth") as? String?
                if (oauthUrl != null) {
                    this@FundraiserCreateFlowViewModel.oauthUrl = oauthUrl.toString()
                    networkState.error(CAMPAIGN_PUBLISH_ERROR_STRIPE_AUTH)
                } else {
                    networkState.error(CAMPAIGN_PUBLISH_ERROR)
                }
            }
            else -> {
                // all other errors
                networkState.error(campaignResponse.errorResponse?.apiError?.message ?: CAMPAIGN_PUBLISH_ERROR)
            }
        }

    }

    fun getOauthUrl(): String? {
        return oauthUrl
    }

    /**
     * Same launch and result handling as publish. It uses the fund from getCurrentFund and does
     * not recompute the pricing model, so the last pricing value in launchFundRequestParameter is
     * sent.
     */
    fun publishFromMFA() {
        val currentFund = getCurrentFund()
        networkState.running()
        launchFundRequestParameter.platform = "android"
        launchFundRequestParameter.gtm_client_id = appInstanceId
        subscribe(apiService.launchFundAsync(token, currentFund, launchFundRequestParameter), { campaignResponse ->
                when {
                    !campaignResponse.hasError() && campaignResponse.gmfResponse != null -> {
                        logCreateFlowComplete(currentFund)
                        setFirebaseCompleteFund(currentFund)
                        networkState.success(CAMPAIGN_PUBLISHED)
                    }
                    else -> {
                        campaignPublishError(campaignResponse)
                    }
                }
            }, {
                networkState.error(CAMPAIGN_PUBLISH_ERROR)
            })
    }

    /**
     * Like publish, but success posts CAMPAIGN_UNDER_REVIEW_PUBLISHED. platform and gtm_client_id
     * are not set here, so whatever earlier calls left in launchFundRequestParameter is sent.
     */
    fun publishCampaignUnderReview() {
        fundModel?.let { fundModel ->
            updatePricingBeforeSave(fundModel.currency)
        }
        networkState.running()
        subscribe(apiService.launchFundAsync(token, fundModel!!, launchFundRequestParameter), { campaignResponse ->
                when {
                    !campaignResponse.hasError() && campaignResponse.gmfResponse != null -> {
                        logCreateFlowComplete(fundModel)
                        setFirebaseCompleteFund(fundModel)
                        networkState.success(CAMPAIGN_UNDER_REVIEW_PUBLISHED)
                    }
                    else -> {
                        campaignPublishError(campaignResponse)
                    }
                }

            }, {
                networkState.error(CAMPAIGN_PUBLISH_ERROR)
            })
    }

    /**
     * Posts running, then saves the team name on the fund through TeamNameDelegate. No later state
     * is posted by this method itself.
     */
    fun createTeam(name: String) {
        networkState.running()
        fundModel?.let { fund ->
            realmRepository.save(fund, TeamNameDelegate(name, this))
        }
    }

    /**
     * Analytics to track campaigns created by users (whole flow)
     * @param fundModel fundModel that was launched
     */
    private fun logCreateFlowComplete(fundModel: FundModel?) {
        // The install source decides the payload. When checkAppInstallSource is true, a screen
        // view with campaign parameters from the utm_link value goes to the tracker, if one is
        // set, and the event carries the fund id, name and utm values. Otherwise the event carries
        // only isCharity and logged_in. With a true source but no fund, only the screen view is
        // sent.
        when (appInstallService.checkAppInstallSource(sharedPreferences)) {
            true -> {
                tracker?.let { tracking ->
                    tracking.setScreenName("campaign_create_flow_completed")
                    tracking.send(HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(appInstallService.getUtmValues(
                        sharedPreferences, "utm_link")).build())
                }
                if (fundModel != null) {
                    val afEventValues = mapOf("iad-campaign-id" to fundModel.id,
                        "iad-campaign-name" to fundModel.fund_name.orEmpty(),
                        "utm_source" to appInstallService.getUtmValues(sharedPreferences,
                            "utm_source"),
                        "utm_medium" to appInstallService.getUtmValues(sharedPreferences,
                            "utm_medium"),
                        "utm_term" to appInstallService.getUtmValues(sharedPreferences,
                            "utm_term"),
                        "utm_content" to appInstallService.getUtmValues(sharedPreferences,
                            "utm_content"),
                        "utm_campaign" to appInstallService.getUtmValues(sharedPreferences,
                            "utm_campaign"),
                        "isCharity" to isCharity,
                        "logged_in" to (!isSignedOut))

                    logger.eventWithMeta("campaign_create_flow_completed", afEventValues)
                }
            }
            else -> {
                val params = HashMap<String, Any?>()

                logIsCharity(params) // isCharity
                logIsLoggedIn(params) // logged_in

                logger.eventWithMeta("campaign_create_flow_completed", params)
            }
        }
    }

    /**
     * Online, it sends fundModel with editFundAsync. On a clean reply it runs the extra action,
     * rereads the model and posts successStatus; a failed call posts the generic create error.
     * When signed out or not syncing, it only rereads the model and posts successStatus, so the
     * extra action never runs offline.
     */
    fun update(successStatus: String = CAMPAIGN_DATA_UPDATED, needToSyncOnline: Boolean = false,
               additionalActionOnSuccess: ((GFMApiResponse) -> Unit)? = null) {
        networkState.running()
        when {
            needToSyncOnline && !isSignedOut -> {
                subscribe(apiService.editFundAsync(token, fundModel!!), {
                        apiResponse ->
                        checkForError(apiResponse, CREATE_CAMPAIGN_GENERIC_ERROR) {
                            additionalActionOnSuccess?.invoke(it)
                            reloadModel(fundModel)
                            networkState.success(successStatus)
                        }
                    }, {
                        networkState.error(CREATE_CAMPAIGN_GENERIC_ERROR)
                    })
            }
            else -> {
                reloadModel(fundModel)
                networkState.success(successStatus)
            }
        }
    }

    /**
     * Runs onSuccess with the payload when the reply has no error and a payload. Otherwise
     * CODE_UNSUPPORTED_COUNTRY and CODE_CHARITY_ORGANIZATION_ERROR get their own statuses. Any
     * other code, including a missing code read as 0, posts the server's message or the given
     * fallback.
     */
    internal fun <T>checkForError(apiResponse: WrappedGFMAPIResponse<T>,
                                 error: String = CREATE_CAMPAIGN_GENERIC_ERROR,
                                 onSuccess: (T) -> Unit) {
        when {
            !apiResponse.hasError() && apiResponse.gmfResponse != null -> {
                onSuccess.invoke(apiResponse.gmfResponse!!)
            }
            else -> {
                when (apiResponse.errorResponse?.apiError?.code ?: 0) {
                    CODE_UNSUPPORTED_COUNTRY -> {
                        networkState.error(CREATE_CAMPAIGN_UNSUPPORTED_COUNTRY_ERROR)
                    }
                    CODE_CHARITY_ORGANIZATION_ERROR -> {
                        networkState.error(CHOOSE_CHARITY_ORGANIZATION_ERROR)
                    }
                    else ->
                        networkState.error(apiResponse.errorResponse?.apiError?.message ?: error)
                }
            }
        }
    }

    /**
     * Unchanged details post success at once, with no save. Changed details go to
     * DetailFundEditDelegate together with this view model and needToSyncOnline, and this method
     * posts nothing itself.
     */
    fun updateDetail(goal: Long, currencyCode: String?, categoryId: Int, zip: String?,
                     changed: Boolean, memorialDate: String? = null, needToSyncOnline: Boolean = false) {

        if (changed) {
            fundModel?.let { fundModel ->
                realmRepository.save(fundModel, DetailFundEditDelegate(currencyCode, goal, categoryId, zip,
                    memorialDate, this, needToSyncOnline))
            }
        } else {
            networkState.success(CAMPAIGN_DATA_UPDATED)
        }
    }

    /**
     * Category that matches the fund, posted by loadSelectedCategory. It is null when the list has
     * no match.
     */
    val selectedCategory = MutableLiveData<CategoryModel>()

    fun loadSelectedCategory() {
        // Category id 13 is looked up as 0, and so is a missing category. Example: category_id 7
        // selects 7, and 13 selects 0.
        val categoryId = if (fundModel?.category_id?.toLong() == 13L) 0L else fundModel?.category_id?.toLong() ?: 0L

        categoriesManager.getCategories { categories ->
            selectedCategory.postValue(categories.firstOrNull { it.id == categoryId.toInt() })
        }
    }

    @JvmName("getSelectedCategoryModel")
    fun getSelectedCategory(): CategoryModel? {
        // Same mapping as loadSelectedCategory, except that a missing fund or category gives null
        // and no lookup runs.
        val categoryId: Long? = if (fundModel?.category_id?.toLong() == 13L) 0L else fundModel?.category_id?.toLong()
        return categoryId?.let { realmRepository.getFirstById(CategoryModel::class.java, it) }
    }

    /**
     * Keeps the category id in suggestCategoryId and hands the title, story and category to
     * StoryFundEditDelegate. With no fund model, only suggestCategoryId changes.
     */
    fun updateStory(fundTitle: String, fundStory: String, categoryId: Int? = null, needToSyncOnline: Boolean = false) {
        suggestCategoryId = categoryId
        fundModel?.let { fundModel ->
            realmRepository.save(fundModel, StoryFundEditDelegate(fundTitle, fundStory, categoryId, this, needToSyncOnline))
        }
    }

    fun updateTitle(title: String) {
        // Rereads the model first, so the title is saved on the latest stored copy of the fund.
        reloadModel(fundModel)
        fundModel?.let { fundModel ->
            realmRepository.save(fundModel, TitleFundEditDelegate(title))
        }
    }

    /**
     * No upload happens here. It only posts one of two update statuses, the preview one when
     * isPreviewClicked is true.
     */
    fun updatePhoto(isPreviewClicked: Boolean) {
        networkState.success(when (isPreviewClicked) {
            true -> CAMPAIGN_DATA_UPDATED_FOR_PREVIEW
            false -> CAMPAIGN_DATA_UPDATED
        })
    }

    fun updateContinue() {
        networkState.success(CAMPAIGN_DATA_UPDATED)

    }

    fun setTracker(tracker: Tracker){
        this.tracker = tracker
    }

    fun setAppInstanceId(appInstanceId: String?) {
        this.appInstanceId = appInstanceId
    }

    /**
     * Online, the photo at path is uploaded to the fund's url and the reply is saved on the fund;
     * path must be non-null in that case. Offline, the path becomes a File, which needs an
     * absolute file-scheme URI, and is saved on the current fund with a media log. The offline
     * branch posts success even when path is null or no fund is found.
     */
    fun uploadImage(path: URI?, needToSyncOnline: Boolean = false) {
        networkState.running()
        when (needToSyncOnline && !isSignedOut) {
            true -> {
                fundModel?.let { fund ->
                    subscribe(apiService.uploadFundCampaignPhotoAsync(token, fund.url, path!!), { response ->
                        saveOnRealm(fund, UploadResponseSaver(response))
                        networkState.success(CAMPAIGN_MEDIA_UPLOAD_SUCCESS)
                    }, {
                        networkState.error(CAMPAIGN_MEDIA_UPLOAD_ERROR)
                    })
                }
            }
            false -> {
                path?.let { path ->
                    val filePath = File(path)
                    getCurrentFund()?.let { fundModel ->
                        realmRepository.save(fundModel, LocalImageEditDelegate(filePath))
                        logCampaignCreateMediaPhotoCameraRoll()
                    }
                }
                networkState.success(CAMPAIGN_MEDIA_UPLOAD_SUCCESS)
            }
        }
    }

    /**
     * Saves the logo file on the fund when both exist. It then always marks the charity logo as
     * uploaded and posts the logo success status, the preview one when isPreview is true.
     */
    fun uploadImageCharityLogo(path: URI?, isPreview: Boolean = false) {
        networkState.running()
        fundModel?.let { fund ->
            path?.let { path ->
                val filePath = File(path)
                saveOnRealm(fund, CharityLogoSaver(filePath))

                logCampaignCreateMediaPhotoCameraRoll()
            }
        }
        // Marks the charity logo as selected for this fund
        setCharityLogoImage(true)

        when (isPreview) {
            true -> networkState.success(CAMPAIGN_MEDIA_UPLOAD_CHARITY_PREVIEW_SUCCESS)
            false -> networkState.success(CAMPAIGN_MEDIA_UPLOAD_CHARITY_SUCCESS)
        }
    }

    /**
     * The image url is saved on the fund before any API call. Online, the edited fund is then
     * sent, and checkForError reports failures as CAMPAIGN_MEDIA_UPLOAD_ERROR. On both paths,
     * success uses the preview status when isPreview is true.
     */
    fun uploadImageCharity(path: String, isPreview: Boolean = false, needToSyncOnline: Boolean = false) {
        networkState.running()
        fundModel?.let { fund ->
            saveOnRealm(fund, CharityImageUrlSaver(path))

            when (needToSyncOnline && !isSignedOut) {
                true -> {
                    subscribe(apiService.editFundAsync(token, fund), {
                            apiResponse ->
                            checkForError(apiResponse, CAMPAIGN_MEDIA_UPLOAD_ERROR) {
                                logCampaignCreateMediaPhotoCameraRoll()
                                when (isPreview) {
                                    true -> networkState.success(CAMPAIGN_MEDIA_UPLOAD_CHARITY_PREVIEW_SUCCESS)
                                    false -> networkState.success(CAMPAIGN_MEDIA_UPLOAD_CHARITY_SUCCESS)
                                }
                            }
                        }, {
                            networkState.error(CAMPAIGN_MEDIA_UPLOAD_ERROR)
                        })
                }
                else -> {
                    logCampaignCreateMediaPhotoCameraRoll()
                    when (isPreview) {
                        true -> networkState.success(CAMPAIGN_MEDIA_UPLOAD_CHARITY_PREVIEW_SUCCESS)
                        false -> networkState.success(CAMPAIGN_MEDIA_UPLOAD_CHARITY_SUCCESS)
                    }
                }
            }
        }
    }

    /**
     * Online, the API parses the url first and the parsed reply is saved on the fund; only then is
     * the fund sent with editFundAsync. A failure in either call posts the upload error. Offline,
     * the raw url is kept in offlineYoutubeUrl and saved on the fund.
     */
    fun uploadVideo(videoUrl: String, needToSyncOnline: Boolean = false) {
        networkState.running()
        fundModel?.let { fund ->
            when (!isSignedOut && needToSyncOnline) {
                true -> {
                    val token: String = token
                    val model = VideoUrlModel()
                    model.url = videoUrl
                    subscribe(apiService.parseVideoUrl(token, model), {
                            saveOnRealm(fund, VideoResponseSaver(it))
                            subscribe(apiService.editFundAsync(this.token, fund), {
                                    networkState.success(CAMPAIGN_MEDIA_UPLOAD_SUCCESS)
                                }, {
                                    networkState.error(CAMPAIGN_MEDIA_UPLOAD_ERROR)
                                })
                        }, {
                            networkState.error(CAMPAIGN_MEDIA_UPLOAD_ERROR)
                        })
                }
                false -> {
                    offlineYoutubeUrl = videoUrl
                    saveOnRealm(fund, VideoUrlSaver(videoUrl))
                    logCampaignCreateMediaVideo()
                    networkState.success(CAMPAIGN_MEDIA_UPLOAD_SUCCESS)
                }
            }
        }

    }

    /**
     * Clears the media on the fund through RemoveMediaSaver first, then sends the fund when
     * online. Success carries no status string on either path.
     */
    fun removeMedia(needToSyncOnline: Boolean = false) {
        networkState.running()
        fundModel?.let { fund ->
            saveOnRealm(fund, RemoveMediaSaver)
            when (needToSyncOnline && !isSignedOut) {
                true -> {
                    subscribe(apiService.editFundAsync(token, fund), {
                            apiResponse ->
                            checkForError(apiResponse, CAMPAIGN_MEDIA_REMOVE_ERROR) {
                                networkState.success()
                            }
                        }, {
                            networkState.error(CAMPAIGN_MEDIA_REMOVE_ERROR)
                        })
                }
                else -> {
                    networkState.success()
                }
            }
        }
    }

    /**
     * Loads or creates the logo record for the fund and saves it with the uploaded flag through
     * CharityLogoImageSaver. Nothing happens without a fund model.
     */
    fun setCharityLogoImage(isImageUploaded: Boolean) {
        fundModel?.let { fund ->
                val charityLogo = getCharityLogoImage()

                saveOnRealm(charityLogo, CharityLogoImageSaver(
                           charityLogo, fund, isImageUploaded))
        }
    }

    /**
     * Looks up the logo record by fundId, using 0 when there is no fund. A found record is
     * returned as realmRepository.detach returns it. When none is found, or detach returns null, a
     * new model with id 0 is returned.
     */
    fun getCharityLogoImage(): CharityLogoImageModel {
        val id = fundModel?.id ?: 0L
        val charityLogoImageModel: CharityLogoImageModel? = realmRepository.getFirstById(CharityLogoImageModel::class.java,
            "fundId", id)
        charityLogoImageModel?.let { realmRepository.detach(it) }?.let { return it }
        return CharityLogoImageModel(0L)
    }

    /**
     * Grabs the Current Logged in User's Email Address
     */
    fun getEmail(): String {
        // Empty string when there is no current user or email.
        return getCurrentUser()?.email ?: ""
    }

    /**
     * Both helpers add their flag to the given map and return that same map, so their result can
     * be passed straight to the logger.
     */
    internal fun logIsCharity(params: HashMap<String, Any?>): HashMap<String, Any?> {
        params["isCharity"] = isCharity
        return params
    }

    internal fun logIsLoggedIn(params: HashMap<String, Any?>): HashMap<String, Any?> {
        params["logged_in"] = !isSignedOut
        return params
    }

    /**
     * logGoalAmountSet through logPaymentDetailCompleted each send isCharity and logged_in with
     * logger.event; logCategorySet also adds used_suggested_category.
     */
    fun logGoalAmountSet() {
        val params = HashMap<String, Any?>()
        logIsCharity(params)
        logIsLoggedIn(params)

        logger.event("campaign_create_goal_amount", params)
    }

    fun logTitleSet() {
        val params = HashMap<String, Any?>()
        logIsCharity(params)
        logIsLoggedIn(params)

        logger.event("campaign_create_title", params)
    }

    fun logTitleInputSet() {
        val params = HashMap<String, Any?>()
        logIsCharity(params)
        logIsLoggedIn(params)

        logger.event("campaign_create_title_input", params)
    }

    fun logCharLimitAlertShown() {
        val params = HashMap<String, Any?>()
        logIsCharity(params)
        logIsLoggedIn(params)

        logger.event("alert_char_limit_shown", params)
    }

    fun logCategoryFieldClicked() {
        val params = HashMap<String, Any?>()
        logIsCharity(params)
        logIsLoggedIn(params)

        logger.event("campaign_category_field_selected", params)
    }

    fun logCategorySet(isSuggested: Boolean = false) {
        val params = HashMap<String, Any?>()
        logIsCharity(params)
        logIsLoggedIn(params)
        params["used_suggested_category"] = isSuggested

        logger.event("campaign_category_selected", params)
    }

    fun logLocationSet() {
        val params = HashMap<String, Any?>()
        logIsCharity(params)
        logIsLoggedIn(params)

        logger.event("campaign_location_selected", params)
    }

    fun logPaymentDetailOpen() {
        val params = HashMap<String, Any?>()
        logIsCharity(params)
        logIsLoggedIn(params)

        logger.event("campaign_create_personal_info_impression", params)
    }

    fun logPaymentDetailCompleted() {
        val params = HashMap<String, Any?>()
        logIsCharity(params)
        logIsLoggedIn(params)

        logger.event("campaign_create_personal_info_clicked", params)
    }

    /**
     * Unlike the step events, page views go through eventWithMeta with a viewid that names the
     * page.
     */
    fun logSelectCountryPageView() {
        val params = HashMap<String, Any?>()
        params["viewid"] = "pg_select_country"
        logIsCharity(params)
        logIsLoggedIn(params)

        logger.eventWithMeta("page_view", params)
    }

    /**
     * Media events use read-only maps with the same isCharity and logged_in keys as the params
     * helpers, plus the media type and source.
     */
    private fun logCampaignCreateMediaPhotoCameraRoll() {
        val afEventValues = mapOf("media_type" to "photo",
            "media_source" to "camera_roll",
            "isCharity" to isCharity,
            "logged_in" to (!isSignedOut))

        logger.event("campaign_create_media", afEventValues)
    }

    private fun logCampaignCreateMediaVideo() {
        val afEventValues = mapOf("media_type" to "video",
            "media_source" to "other",
            "isCharity" to isCharity,
            "logged_in" to (!isSignedOut))

        logger.event("campaign_create_media", afEventValues)
    }

    /**
     * Sends only the event name, with no parameters.
     */
    fun logLocalPushNotificationBroadcastReceiverCreated() {
        logger.event("event_local_push_notification_pending_created")
    }

    /*
       Update Payment data
       Build PaymentInfoModel from the strings entered by the user
       Once model is built, update LaunchFundRequestParameter with the model
       Log payment info and call check description API to check warnings before publish
    */
    fun updatePaymentDataAndPublish(countryCode: String, phoneNumber: String, mailingAddress: String,
                                    zipCode: String, city: String, region: String,
                                    birthDate: Calendar?, country: String) {
        // The full phone number is the country code joined directly to the local number, and the
        // local number is also kept on its own. Example: "+44" and "7000" give "+447000".
        val paymentInfo = PaymentInfoModel()
        paymentInfo.phone_number = countryCode + phoneNumber
        paymentInfo.phone_number_without_country_code = phoneNumber
        paymentInfo.street_address = mailingAddress
        paymentInfo.city = city
        paymentInfo.state = region
        paymentInfo.zip = zipCode

        // For CAD currency, always use Canada as country
        paymentInfo.country = when {
            isCadCurrency() -> CurrencyData.CAD.countryCode
            else -> country
        }
        // A null birthDate leaves dateOfBirth at PaymentInfoModel's default.
        birthDate?.let {
            paymentInfo.dateOfBirth = it
        }
        launchFundRequestParameter.paymentInfoModel = paymentInfo

        // logging
        logPaymentDetailCompleted()
        // No launch request is sent here. The method ends with checkDescription, whose result is
        // reported through networkState.
        checkDescription()
    }

   /*
       Pricing model is 2 when the currency is in the alternative pricing set and the user has
       alternative pricing, or when a debit card is required; otherwise 0.
   */
    private fun updatePricingBeforeSave(currencyValue: String) {
        // Example: a currency in the alternative set, for a user with alternative pricing, gives
        // 2. The same currency without that permission gives 0, unless a debit card was required
        // earlier.
        if (checkCurrencyAndAlternativePricing(currencyValue) || isDebitCard) {
            launchFundRequestParameter.pricing_model = 2
        } else {
            launchFundRequestParameter.pricing_model = 0
        }
    }

    /**
     * Both conditions must hold. A currency outside pricingService's set never qualifies, whatever
     * the permissions.
     */
    private fun checkCurrencyAndAlternativePricing(currencyValue: String): Boolean{
        val setOfCurrencies = pricingService.setOfCurrenciesForAlternativePricing
        return (setOfCurrencies.contains(currencyValue)) && (hasAlternativePricing())
    }

    /**
     * True only for a logged-in context with isCo set whose user permission record has
     * isAlternative_pricing. A missing context or record gives false.
     */
    private fun hasAlternativePricing(): Boolean {
        val loggedInUserContext: LoggedInUserContext? = personContextManager.getLoggedInUserContext(realmRepository)

        if (loggedInUserContext != null && loggedInUserContext.isCo) {
            val  userPermissionsModel : UserPermissionsModel? = realmRepository.getFirstById(
                UserPermissionsModel::class.java, loggedInUserContext.primaryUserId)
            if (userPermissionsModel != null && userPermissionsModel.isAlternative_pricing) {
                return true
            }
        }
        return false
    }

    /**
     * Compares the enum constant's name with the fund currency, so a fund in CAD matches and a
     * null currency does not.
     */
    fun isCadCurrency(): Boolean {
        return CurrencyData.CAD.name == fundModel?.currency
    }

    /**
     * Fills viewid and elementid for the chosen click. It adds isCharity and logged_in only when
     * the branch did not set them, so the two initial-page cards send their own isCharity value.
     * An entry with no branch leaves viewid unset and is not logged.
     */
    fun logEvents(logEvent: LogEvent) {
        val params = HashMap<String, Any?>()

        when (logEvent) {
            LogEvent.CARD_INITIAL_PAGE_CHARITY_CLICK -> {
                params["viewid"] = "pg_campaign_create_fundraising_for"
                params["elementid"] = "btn_charity"
                params["isCharity"] = true
            }
            LogEvent.CARD_INITIAL_PAGE_PERSONAL_CLICK -> {
                params["viewid"] = "pg_campaign_create_fundraising_for"
                params["elementid"] = "btn_personal"
                params["isCharity"] = false
            }
            LogEvent.WEBVIEW_PREVIEW_CLICK -> {
                params["viewid"] = "pg_preview_fundraiser"
                params["elementid"] = "btn_preview_webview_clicked"
            }
            LogEvent.BUTTON_DETAIL_CONTINUE_CLICK -> {
                params["viewid"] = "campaign_create_goal_amount"
                params["elementid"] = "btn_continue_clicked"
            }
            LogEvent.BUTTON_STORY_CONTINUE_CLICK -> {
                params["viewid"] = "campaign_create_story"
                params["elementid"] = "btn_continue_clicked"
            }
            LogEvent.BUTTON_PHOTO_CONTINUE_CLICK -> {
                params["viewid"] = "campaign_create_media"
                params["elementid"] = "btn_continue_clicked"
            }
            LogEvent.BUTTON_PREVIEW_CONTINUE_CLICK -> {
                params["viewid"] = "pg_preview_fundraiser"
                params["elementid"] = "btn_continue_clicked"
            }
            LogEvent.BUTTON_PREVIEW_FUNDRAISER_CLICK -> {
                params["viewid"] = "campaign_create_media"
                params["elementid"] = "btn_preview_fundraiser_clicked"
            }
            LogEvent.BUTTON_PUBLISH_FUNDRAISER_CLICK -> {
                params["viewid"] = "campaign_create_media"
                params["elementid"] = "btn_publish_clicked"
            }
            LogEvent.BUTTON_PREVIEW_PUBLISH_FUNDRAISER_CLICK -> {
                params["viewid"] = "pg_preview_fundraiser"
                params["elementid"] = "btn_publish_clicked"
            }
            LogEvent.BUTTON_BACK_DETAIL_CLICK -> {
                params["viewid"] = "campaign_create_goal_amount"
                params["elementid"] = "btn_back_button"
            }
            LogEvent.BUTTON_BACK_STORY_CLICK -> {
                params["viewid"] = "campaign_create_story"
                params["elementid"] = "btn_back_button"
            }
            LogEvent.BUTTON_BACK_PHOTO_CLICK -> {
                params["viewid"] = "campaign_create_media"
                params["elementid"] = "btn_back_button"
            }
            LogEvent.BUTTON_PREVIEW_BACK_FUNDRAISER_CLICK -> {
                params["viewid"] = "pg_preview_fundraiser"
                params["elementid"] = "btn_back_button"
            }
            LogEvent.BUTTON_INITIAL_PAGE_BACK_FUNDRAISER_CLICK -> {
                params["viewid"] = "pg_campaign_create_fundraising_for"
                params["elementid"] = "btn_back_button"
            }

            else -> {
            }
        }
        // logging IS_CHARITY param if in previous set, it is not present
        if (!params.containsKey("isCharity")) {
            logIsCharity(params)
        }
        // logging IS_LOGGED_IN param if in previous set, it is not present
        if (!params.containsKey("logged_in")) {
            logIsLoggedIn(params)
        }
        // check if viewid is present or not to log event
        if (params.containsKey("viewid")) {
            logger.eventWithMeta("page_click", params)
        }
    }

    /**
     * This page view sends only viewid and logged_in, with no isCharity.
     */
    fun logInitialPagePageView() {
        val params = HashMap<String, Any?>()
        params["viewid"] = "pg_campaign_create_fundraising_for"

        logIsLoggedIn(params)

        logger.eventWithMeta("page_view", params)
    }

    /**
     * When signed out or not syncing, the held charity's id is set to VALUE_ID_OFFLINE before the
     * holder is kept for saveCharity.
     */
    fun setLastCharityHolder(selectedOrganizationHolderModel : SelectedOrganizationHolderModel, needToSyncOnline: Boolean = false) {
        if (isSignedOut || !needToSyncOnline) {
            selectedOrganizationHolderModel.charityModel?.let {
                it.charityId = VALUE_ID_OFFLINE
            }
        }
        charityHolder = selectedOrganizationHolderModel
    }

    /**
     * Logs the event with only logged_in, and writes a fixed message to Crashlytics.
     */
    fun registerFlowInconsistency() {
        val params = HashMap<String, Any?>()
        logger.event("flow_inconsistency_detected", logIsLoggedIn(params))
        CrashlyticsLogger.log("FUNDRAISER_FLOW_INCONSISTENCY_DETECTED")
    }

    /**
     * Looks up the charity by charityId, using 0 when it is unset. It returns the detached record,
     * or a new CharityModel with id 0 when none is found.
     */
    private fun getSavedCharityModel(): CharityModel {
        val charityId = charityId ?: 0
        val charityModel: CharityModel? = realmRepository.getFirstById(CharityModel::class.java,
            "charityId", charityId)
        charityModel?.let { realmRepository.detach(it) }?.let { return it }
        return CharityModel(0L)
    }

    /**
     * Passes the stored charity, an empty map and this view model to CharityInconsistencyDelegate
     * while saving the fund. The Crashlytics message is written only when a fund model exists.
     */
    fun registerCharityOrganizationInconsistency() {
        val params = HashMap<String, Any?>()
        val charity = getSavedCharityModel()
        fundModel?.let { fund ->
            realmRepository.save(fund,
                CharityInconsistencyDelegate(charity, params, this))
            CrashlyticsLogger.log("FUNDRAISER_CHARITY_ORGANIZATION_INCONSISTENCY_DETECTED")
        }
    }

    /**
     * Deletes the local fund saved under VALUE_ID_OFFLINE. The in-memory fundModel is not touched
     * here.
     */
    fun clearOfflineCampaign() {
        realmRepository.deleteBy(FundModel::class.java, "id", VALUE_ID_OFFLINE.toLong())
    }

    /**
     * Builds a create request from a fund made while signed out and runs createCampaign online. A
     * fund with a non-zero charity_id turns on the charity service, with project_type and
     * benefactor_id 2 and the fund's nonprofit_id. Each fund then copies its currency, country,
     * text, goal, category, zip and deadline. A null fund posts the generic create error.
     */
    fun createCampaignFromSignup(fund: FundModel?, phoneNumber: String?, countryObject: Country?, saveToPreview: Boolean = false) {
        networkState.running()

        this.phoneNumber = phoneNumber
        this.phoneCountry = countryObject
        fund?.let { fundModel ->
            val createFundRequestParameter = CreateFundRequestParameter()
            // Check if the fundraiser is to raise money for an organization or not
            when (fundModel.charity_id != 0) {
                true -> {
                    createFundRequestParameter.apply {
                        useCharityService = true
                        fund_data.apply {
                            project_type = 2
                            benefactor_id = 2
                            nonprofit_id = fundModel.nonprofit_id.toLong()
                        }
                    }
                }
                false -> {}
            }
            createFundRequestParameter.apply {
                fund_data.apply {
                    currency = fundModel.currency
                    country = fundModel.country
                    fund_name = fundModel.fund_name.orEmpty()
                    fund_description = fundModel.fund_description.orEmpty()
                    goal_amount = fundModel.goal_amount
                    category_id = fundModel.category_id
                    zip = fundModel.zip.orEmpty()
                    goal_deadline = fundModel.goal_deadline
                }
            }

            // No charity object is passed, so saveCharity in createCampaign's reply handler only
            // saves the held organization, if there is one.
            createCampaign(null, createFundRequestParameter, true, saveToPreview)
        } ?: run {
            networkState.error(CREATE_CAMPAIGN_GENERIC_ERROR)
        }
    }

    /**
     * Moves the signed-out fund's media to the created fund. An image url that already contains
     * UPLOADED_IMAGE_PATH needs no upload: success is posted and the data is copied with
     * SignupImageSaver. media_type 0 is parsed as a video id appended to YOUTUBE_DEFAULT_URL, and
     * any other type uploads the image. Without both funds, nothing is posted.
     */
    fun uploadImageFromSignup(campaignToCreate: FundModel?) {
        fundModel?.let { fund ->
            campaignToCreate?.let { offlineFund ->
                networkState.running()

                // Check if the image was already uploaded
                if (offlineFund.campaign_image_url?.contains(FundraiserCreateFlowViewModel.UPLOADED_IMAGE_PATH) == true) {
                    networkState.success(CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_SUCCESS)
                    saveOnRealm(fund, SignupImageSaver(offlineFund))
                    return
                }

                // Check if campaign is video or image
                when (offlineFund.media_type) {
                    0 -> {
                        parseYoutubeVideo(offlineFund, fund)
                    }
                    else -> {
                        uploadFundCampaignPhoto(offlineFund, fund)
                    }
                }
            }
        }
    }

    /**
     * Uploads the local images in the story. An image tag is kept unless its src starts with
     * YOUTUBE_THUMBNAIL_PREFIX or contains UPLOADED_IMAGE_PATH. Each kept src, minus
     * FILE_PREFIX_COMPLETE, names a file that is compressed in place and gets one upload stream.
     * Only the first stream is subscribed here, and accept starts each next one. With no local
     * images, the story-update success is posted at once.
     */
    fun uploadOfflineStoryImage(campaignToCreate: FundModel? = null) {
        fundModel?.let { fundModel ->
            val fund = campaignToCreate ?: fundModel
            networkState.running()
            // Cleared first, so uploadedUri holds only the tags from this run, in the same order
            // as the filtered elements.
            uploadedUri.clear()

            val elements: List<Element>
            elements = Jsoup.parse(fund.fund_description.orEmpty()).select("img")
                .filter { !it.attr("src").startsWith(YOUTUBE_THUMBNAIL_PREFIX) && !it.attr("src").contains(UPLOADED_IMAGE_PATH) }

            elements.map {
                File(it.attr("src").removePrefix(FILE_PREFIX_COMPLETE))
            }.let {
                return@let when {
                    it.isNullOrEmpty() -> {
                        networkState.success(CAMPAIGN_STORY_UPDATE_FROM_SIGNUP_SUCCESS)
                        return
                    }
                    else -> {
                        it.forEach { compressImageSize(it, IMAGE_COMPRESS_QUALITY) }

                        observables = it.map {
                            apiService.uploadFundUpdatePhotoAsync(token, fundModel.url, it.toURI())
                        }.toMutableList()
                        // observables is not empty here, because the empty case returned above.
                        subscribe(observables.first(), {
                            this.accept(it)
                        },{
                            networkState.error(CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_ERROR)
                        })
                    }
                }
            }
        }
    }

    /**
     * Compresses the size of the imgFile
     * @imgFile imgFile to compress
     * @quality the quality to compress the image
     */
    private fun compressImageSize(imgFile: File, quality: Int) {
        // Overwrites the file with a JPEG of the same size at the given quality. The image is
        // drawn over white, so transparent areas come out white. A file that cannot be decoded is
        // left as it is, and write errors are only logged.
        val originalBitmap = BitmapFactory.decodeFile(imgFile.path)
        originalBitmap ?: return
        try {
            imgFile.createNewFile()
            val outputStream: OutputStream = FileOutputStream(imgFile)
            // Draws the image on a white background before compressing to JPEG
            originalBitmap?.let { nonNullBitmap ->
                val b = Bitmap.createBitmap(nonNullBitmap.width, nonNullBitmap.height, nonNullBitmap.config)
                val canvas = Canvas(b)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(nonNullBitmap, 0F, 0F, null)
                b.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            }
            outputStream.close()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Rebuilds the story by replacing each local image tag with the uploaded tag at the same
     * position. Its filter must match the one in uploadOfflineStoryImage, since uploadedUri
     * follows that filter's order.
     */
    fun updateStoryAfterImageUpload(campaignToCreate: FundModel? = null) {
        fundModel?.let { fm ->
            val fund = campaignToCreate ?: fm
            networkState.running()
            var description = fund.fund_description
            val elements: MutableList<Element>
            elements = Jsoup.parse(description).select("img")
                .filter { !it.attr("src").startsWith(YOUTUBE_THUMBNAIL_PREFIX) && !it.attr("src").contains(UPLOADED_IMAGE_PATH) }
                .toMutableList()
            // zip pairs the n-th local img element with the n-th uploaded tag and stops at the shorter
            // list. Any images past that point keep their old markup.
            elements.zip(uploadedUri).forEach { (element, url) ->
                description = description?.replace(element.toString().replace(" />", ">"), url)
            }
            // Replacement is by exact text, so a tag whose serialized form differs from the
            // description text stays unchanged. The edited description is saved on fundModel even
            // when it was read from campaignToCreate.
            saveOnRealm(fm, StoryDescriptionSetter(description))
            networkState.success(CAMPAIGN_STORY_UPDATE_FROM_SIGNUP_SUCCESS)
        }
    }

    /**
     * A missing fund, or one with goal 0, counts as empty: fundModel is cleared and the local
     * offline fund is deleted.
     */
    fun clearEmptyFundraiser() {
        if ((fundModel?.goal_amount ?: 0L) == 0L) {
            fundModel = null
            clearOfflineCampaign()
        }
    }

    fun logPreviewPagePageView() {
        val params = HashMap<String, Any?>()
        params["viewid"] = "pg_preview_fundraiser"

        logIsCharity(params)
        logIsLoggedIn(params)

        logger.eventWithMeta("page_view", params)
    }

    /**
     * True when the stored time has passed or no memento is stored. Example: with nothing saved,
     * time 0 is already past, so the result is true. A stored time one hour ahead together with a
     * memento gives false.
     */
    fun verifyNotificationCreation(): Boolean {
        val time: Long = sharedPreferences.getLong("local_notification_time", 0)
        val memento: String = sharedPreferences.getString("local_notification_memento", "")
                ?: ""

        val current: Long = System.currentTimeMillis()
        return current > time || memento.isEmpty()
    }

    /**
     * Country of getCurrentFund, or an empty string when there is none.
     */
    val countryIso: String
        get() = getCurrentFund()?.country.orEmpty()

    /**
     * True only when the name equals the one last stored by setSelectedCategoryItemName.
     */
    fun isSelectedCategory(categoryName: String): Boolean {
        return selectedCategoryItemName == categoryName
    }

    private fun uploadFundCampaignPhoto(offlineFund: FundModel, fund: FundModel) {
        offlineFund.campaign_image_url?.let { imagePath ->
            val uri = URI.create(if (imagePath.startsWith(HTTPS_PREFIX)) imagePath else FILE_PREFIX + imagePath)
            try {
                subscribe(apiService.uploadFundCampaignPhotoAsync(token, fund.url, uri), {
                        saveOnRealm(fund, CampaignPhotoSaver(it))
                        networkState.success(CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_SUCCESS)
                    }, {
                        networkState.error(CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_ERROR)
                    })
            } catch (ex: Exception) {
                // Catches only exceptions thrown while setting up the call. Failures of the upload
                // itself arrive in the error callback above.
                networkState.error(CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_ERROR)
            }
        } ?: networkState.error(CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_ERROR)
    }

    /**
     * Rebuilds a watch url from the signed-out fund's media_id and lets the API parse it. The
     * reply is saved on the created fund.
     */
    private fun parseYoutubeVideo(offlineFund: FundModel, fund: FundModel) {
        val model = VideoUrlModel().also {
            it.url = "${FundraiserCreateFlowViewModel.YOUTUBE_DEFAULT_URL}${offlineFund.media_id}"
        }
        subscribe(apiService.parseVideoUrl(token, model), {
                    saveOnRealm(fund, YoutubeVideoMediaSaver(it))
                    networkState.success(CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_SUCCESS)
                }, {
                    networkState.error(CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_ERROR)
                })
    }

    /**
     * Fetches the person and takes the first user's id. When present, the id is set on
     * SingletonUserManager and saved on the logged-in context's auth through UserContextSaver.
     */
    private fun setUserIdInUserContext() {
        val subscription = apiService.getPerson(token)
            .subscribe({
                val userId = it.references?.users?.first()?.id
                userId?.let {
                    val loggedInUserContext = personContextManager.getLoggedInUserContext(realmRepository)
                    SingletonUserManager.setLoggedInUserManagerId(userId)
                    saveOnRealm(loggedInUserContext!!.auth, UserContextSaver(userId, this, loggedInUserContext))
                }
            })
        addDisposable(subscription)
    }

    /**
     * Called once for each finished story upload. A non-null reply adds an img tag for its url,
     * with the last path segment as alt; a url ending in /photos/abc.jpg gives alt abc.jpg. A null
     * reply adds no tag but still advances the chain.
     */
    override fun accept(uploadApiResponse: UploadApiResponse?) {
        uploadApiResponse?.let {
            val lastPath = Uri.parse(it.url).lastPathSegment
            uploadedUri.add("""<img src="${it.url}" width="100%" media_type="3" alt="$lastPath" />""")
        }

        // On the last stream, index is reset to 0 and success is posted; otherwise the next stream
        // is subscribed. Example with three files: the replies at index 0 and 1 start streams 1
        // and 2, and the reply at index 2 posts success. With a single stream, the first reply
        // ends the chain.
        when(index) {
            observables.size - 1 -> {
                index = 0
                networkState.success(CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_SUCCESS)
            }
            else -> {
                subscribe(observables[++index],{
                    this.accept(it)
                },{
                    networkState.error(CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_ERROR)
                })
            }
        }
    }

    fun getSelectedCategoryItemName(): String {
        return selectedCategoryItemName
    }

    fun setSelectedCategoryItemName(selectedCategoryItemName: String) {
        this.selectedCategoryItemName = selectedCategoryItemName
    }

    /**
     * Click events for logEvents. BUTTON_CONFIRM_PAGE_PUBLISH_FUNDRAISER_CLICK,
     * BUTTON_PAYMENT_DETAIL_PUBLISH_FUNDRAISER_CLICK, BUTTON_PAYMENT_DETAIL_BACK_FUNDRAISER_CLICK
     * and BUTTON_CONFIRM_BACK_FUNDRAISER_CLICK have no branch there, so logEvents sends nothing
     * for them.
     */
    enum class LogEvent {

        // FOR WHOM Events
        CARD_INITIAL_PAGE_CHARITY_CLICK,
        CARD_INITIAL_PAGE_PERSONAL_CLICK,

        // PREVIEW WEBVIEW Events
        WEBVIEW_PREVIEW_CLICK,

        // CONTINUE BUTTON Events
        BUTTON_DETAIL_CONTINUE_CLICK,
        BUTTON_STORY_CONTINUE_CLICK,
        BUTTON_PHOTO_CONTINUE_CLICK,
        BUTTON_PREVIEW_CONTINUE_CLICK,

        // PREVIEW FUNDRAISER BUTTON Events
        BUTTON_PREVIEW_FUNDRAISER_CLICK,

        // PUBLISH BUTTON Events
        BUTTON_PUBLISH_FUNDRAISER_CLICK,
        BUTTON_PREVIEW_PUBLISH_FUNDRAISER_CLICK,
        BUTTON_CONFIRM_PAGE_PUBLISH_FUNDRAISER_CLICK,
        BUTTON_PAYMENT_DETAIL_PUBLISH_FUNDRAISER_CLICK,

        // GO BACK BUTTON Events
        BUTTON_BACK_DETAIL_CLICK,
        BUTTON_BACK_STORY_CLICK,
        BUTTON_BACK_PHOTO_CLICK,
        BUTTON_PREVIEW_BACK_FUNDRAISER_CLICK,
        BUTTON_PAYMENT_DETAIL_BACK_FUNDRAISER_CLICK,
        BUTTON_CONFIRM_BACK_FUNDRAISER_CLICK,
        BUTTON_INITIAL_PAGE_BACK_FUNDRAISER_CLICK
    }

    companion object {

        /**
         * Id given to the local fund, to its user_id and to offline charities.
         * clearOfflineCampaign deletes by this id.
         */
        const val VALUE_ID_OFFLINE = -2
        /**
         * Error codes compared in checkForError.
         */
        const val CODE_UNSUPPORTED_COUNTRY = 1008
        const val CODE_CHARITY_ORGANIZATION_ERROR = 3005
        const val MEDIA_TYPE_PHOTO = 2
        const val MEDIA_TYPE_PHOTO_CHARITY = 3

        /**
         * Status given to the local fund built in createCampaign.
         */
        const val INCOMPLETE_CAMPAIGN_DEFAULT_STATUS = 1
        /**
         * Key and type values read from the checkDescription error map. The domain entry is
         * skipped.
         */
        const val PARAMETER_DOMAIN = "domain"
        const val PARAMETER_CUSTOM_LIGHT_BOX = "customLightbox"
        const val PARAMETER_RAFFLE = "raffle"
        const val PARAMETER_EMAIL = "email"
        const val PARAMETER_PHONE = "phone"
        const val PARAMETER_UNDER_REVIEW = "underReview"
        /**
         * Marks an image url as already uploaded in the signup and story upload paths.
         */
        const val UPLOADED_IMAGE_PATH = "cloudfront.net"
        const val OFFLINE_YOUTUBE_THUMBNAIL_URL = "https://i.ytimg.com/vi/%s/0.jpg"
        /**
         * JPEG quality passed to compressImageSize for story images.
         */
        const val IMAGE_COMPRESS_QUALITY = 70
        /**
         * Prefixes used to filter story images and to build the upload and video urls.
         */
        const val YOUTUBE_THUMBNAIL_PREFIX = "https://i.ytimg.com"
        const val HTTPS_PREFIX = "https://"
        const val FILE_PREFIX = "file://"
        const val YOUTUBE_DEFAULT_URL = "https://www.youtube.com/watch?v="
        const val FILE_PREFIX_COMPLETE = "file:///"

        // General Country codes
        const val US_COUNTRY = "US"
        const val CA_COUNTRY = "CA"
        const val AU_COUNTRY = "AU"
        const val IE_COUNTRY = "IE"
        const val GB_COUNTRY = "GB"
        // Currency codes
        const val CH_COUNTRY_CURRENCY = "CHF"
        const val DK_COUNTRY_CURRENCY = "DKK"
        const val EU_COUNTRY_CURRENCY = "EUR"
        const val NOK_COUNTRY_CURRENCY = "NOK"
        const val SE_COUNTRY_CURRENCY = "SEK"
        const val US_COUNTRY_CURRENCY = "USD"
        const val CA_COUNTRY_CURRENCY = "CAD"
        const val AU_COUNTRY_CURRENCY = "AUD"
        const val GB_COUNTRY_CURRENCY = "GBP"
        // PPGF Policies URLs
        const val AU_PPGF_POLICIES_URL = "https://www.paypal.com/au/webapps/mpp/givingfund/policies"
        const val US_PPGF_POLICIES_URL = "https://www.paypal.com/us/webapps/mpp/givingfund/policies"
        const val CA_PPGF_POLICIES_URL = "https://www.paypal.com/ca/webapps/mpp/givingfund/policies"
        const val GB_PPGF_POLICIES_URL = "https://www.paypal.com/uk/webapps/mpp/givingfund/policies"
        const val IE_PPGF_POLICIES_URL = "https://www.paypal.com/ie/webapps/mpp/givingfund/policies"
        // PPGF Terms URLs
        const val AU_PPGF_TERMS_URL = "https://www.paypal.com/au/webapps/mpp/givingfund/policies/donor-terms-of-service"
        const val US_PPGF_TERMS_URL = "https://www.paypal.com/us/webapps/mpp/givingfund/policies/donor-terms-of-service"
        const val CA_PPGF_TERMS_URL = "https://www.paypal.com/ca/webapps/mpp/givingfund/policies/donor-terms-of-service"
        const val GB_PPGF_TERMS_URL = "https://www.paypal.com/uk/webapps/mpp/givingfund/policies"

        // GFM Terms URLs
        const val AU_GFM_TERMS_URL = "https://www.fennotro.com/terms"
        const val US_GFM_TERMS_URL = "https://www.fennotro.com/terms"
        const val CA_GFM_TERMS_URL = "https://www.fennotro.com/terms"
        const val GB_GFM_TERMS_URL = "https://www.fennotro.com/terms"

        // GENERAL: Other URLs
        const val GB_REGULATORS_CODE_URL = "https://www.fundraisingregulator.org.uk/code"

        /**
         * Status strings passed to networkState. Each value equals its own name.
         */
        const val CREATE_CAMPAIGN_GENERIC_ERROR = "CREATE_CAMPAIGN_GENERIC_ERROR"
        const val CREATE_CAMPAIGN_UNSUPPORTED_COUNTRY_ERROR = "CREATE_CAMPAIGN_UNSUPPORTED_COUNTRY_ERROR"
        const val CREATE_CAMPAIGN_AMOUNT_RANGE_ERROR = "CREATE_CAMPAIGN_AMOUNT_RANGE_ERROR"
        const val CHOOSE_CHARITY_ORGANIZATION_ERROR = "CHOOSE_CHARITY_ORGANIZATION_ERROR"
        const val CHARITY_MISMATCHED_CURRENCY_ERROR = "CHARITY_MISMATCHED_CURRENCY_ERROR"
        const val CAMPAIGN_DATA_CREATED = "CAMPAIGN_DATA_CREATED"
        const val CHARITY_TITLE_CREATED = "CHARITY_TITLE_CREATED"
        const val CAMPAIGN_DATA_UPDATED = "CAMPAIGN_DATA_UPDATED"
        const val CAMPAIGN_DATA_UPDATED_FOR_PREVIEW = "CAMPAIGN_DATA_UPDATED_FOR_PREVIEW"
        const val CHARITY_DATA_UPDATED = "CHARITY_DATA_UPDATED"
        const val CAMPAIGN_PUBLISHED = "CAMPAIGN_PUBLISHED"
        const val CAMPAIGN_UNDER_REVIEW_PUBLISHED = "CAMPAIGN_UNDER_REVIEW_PUBLISHED"
        const val CAMPAIGN_FINISHED_WITH_TEAM_CREATED = "CAMPAIGN_FINISHED_WITH_TEAM_CREATED"
        const val CAMPAIGN_EDIT_FROM_SIGNUP_SUCCESS = "CAMPAIGN_EDIT_FROM_SIGNUP_SUCCESS"
        const val CAMPAIGN_EDIT_OFFLINE_CAMPAIGN_SUCCESS = "CAMPAIGN_EDIT_OFFLINE_CAMPAIGN_SUCCESS"
        const val CAMPAIGN_PUBLISH_ERROR = "CAMPAIGN_PUBLISH_ERROR"
        const val CAMPAIGN_CURRENCY_MISMATCH = "CAMPAIGN_CURRENCY_MISMATCH"
        const val CAMPAIGN_DEBIT_CARD_REQUIRED = "CAMPAIGN_DEBIT_CARD_REQUIRED"
        const val CAMPAIGN_PUBLISH_ERROR_PAYMENT_DETAILS = "CAMPAIGN_PUBLISH_ERROR_PAYMENT_DETAILS"
        const val CAMPAIGN_PUBLISH_ERROR_STRIPE_AUTH = "CAMPAIGN_PUBLISH_ERROR_STRIPE_AUTH"
        const val CAMPAIGN_MEDIA_UPLOAD_SUCCESS = "CAMPAIGN_MEDIA_UPLOAD_SUCCESS"
        const val CAMPAIGN_MEDIA_UPLOAD_CHARITY_SUCCESS = "CAMPAIGN_MEDIA_UPLOAD_CHARITY_SUCCESS"
        const val CAMPAIGN_MEDIA_UPLOAD_CHARITY_PREVIEW_SUCCESS = "CAMPAIGN_MEDIA_UPLOAD_CHARITY_PREVIEW_SUCCESS"
        const val CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_SUCCESS = "CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_SUCCESS"
        const val CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_ERROR = "CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_ERROR"
        const val CAMPAIGN_MEDIA_UPLOAD_ERROR = "CAMPAIGN_MEDIA_UPLOAD_ERROR"
        const val CAMPAIGN_MEDIA_REMOVE_ERROR = "CAMPAIGN_MEDIA_REMOVE_ERROR"
        const val CAMPAIGN_CHECK_DESCRIPTION_SUCCESS = "CAMPAIGN_CHECK_DESCRIPTION_SUCCESS"
        const val CAMPAIGN_CHECK_DESCRIPTION_UNDER_REVIEW = "CAMPAIGN_CHECK_DESCRIPTION_UNDER_REVIEW"
        const val CAMPAIGN_CHECK_DESCRIPTION_WARNING = "CAMPAIGN_CHECK_DESCRIPTION_WARNING"
        const val CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_SUCCESS = "CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_SUCCESS"
        const val CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_ERROR = "CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_ERROR"
        const val CAMPAIGN_STORY_UPDATE_FROM_SIGNUP_SUCCESS = "CAMPAIGN_STORY_UPDATE_FROM_SIGNUP_SUCCESS"
        const val CAMPAIGN_STORY_UPDATE_FROM_SIGNUP_ERROR = "CAMPAIGN_STORY_UPDATE_FROM_SIGNUP_ERROR"
        const val CAMPAIGN_DATA_UPDATED_FOR_LAUNCH = "CAMPAIGN_DATA_UPDATED_FOR_LAUNCH"
    }
}
