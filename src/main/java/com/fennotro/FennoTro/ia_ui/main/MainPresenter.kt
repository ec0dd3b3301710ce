/*
 * Coordinates the main screen: startMain downloads home categories, keeps only the category
 * collections and saves them to Realm, and, unless the screen was opened from intro browsing, also
 * stores the share config in the person context singleton and refreshes the person heart. It then
 * listens on the bus and force-logs out at most once, guarded by the "logged_out" preference. The
 * two entry flags must be set through their setters before startMain, checkMfaStatus,
 * postMessageBadgeStatus and getUnreadMessages run, because those methods read them. The remaining
 * methods answer fundraiser questions from FundModel rows stored in Realm and compare them with
 * the current user's id.
 */
package com.FennoTro.FennoTro.ia_ui.main

import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.services.AppReviewService
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.bus.Event.ForceLogoutEvent
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.RealmRepository.RealmQueryParam
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.apikey.TwitterModel
import com.FennoTro.gfmapi.model.braze_message.BadgeCountModel
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.co.RealmModelManager
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.realm.Realm

/**
 * This presenter handles the function calls of the main screen, interfacing with the
 * data layer and API service layer
 *
 * @property realmRepository used to obtain persisted models
 * @property fennoTroApiService used for making network service calls
 * @property unauthenticatedFennoTroApiService used for making network service calls when
 * not signed in
 * @property errorHandlingService used to map API responses
 * @property heartService used to update person heart
 * @property rxBus used to receive bus events
 * @property loggedInContextManageService used to manage current logged in state
 * @constructor
 */
class MainPresenter(logger: BaseLogger, realmRepository: RealmRepository,
                    private val fennoTroApiService: IFennoTroApiService,
                    private var unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
                    private val errorHandlingService: IErrorHandlingService,
                    private val heartService: IHeartService,
                    private val rxBus: RxBus,
                    private val loggedInContextManageService: ILoggedInContextManageService,
                    private val appReviewService: AppReviewService,
                    sharedPreferences: SharedPreferences): MVPBasePresenter<IMainView>(realmRepository, logger, sharedPreferences),
        IMainPresenter {
    /**
     * True when the main screen is reached by browsing from intro; this suppresses the share
     * config, heart, badge and MFA calls. Defaults to false until its setter runs.
     */
    private var isFromIntroToBrowseFundraisers = false
    /**
     * Only read by checkMfaStatus, where true skips the MFA check.
     */
    private var isFromDraft = false

    /**
     * Bound to the repository's Realm instance at construction, so category saves go through that
     * same instance.
     */
    private val realmModelManager = RealmModelManager(realmRepository.realm, logger)

    // Used to set share configs received from API
    private val shareConfigReceived: Consumer<ShareConfigResponseModel> = Consumer { shareConfigResponseModel ->
        SingletonPersonContextManager.getInstance().personShareConfig = shareConfigResponseModel
    }

    // Used to force logout on a ForceLogoutEvent
    private val rxBusReceived: Consumer<Any> = Consumer { event ->
        if (event is ForceLogoutEvent &&
                !sharedPreferences.getBoolean("logged_out", false)) {
            // Logout uses a fresh repository on the default Realm instance instead of the
            // presenter's own repository.
            loggedInContextManageService.forceLogout(RealmRepository(Realm.getDefaultInstance()))
            // set force logout once so we don't try to log out again from a previous instance
            sharedPreferences.edit().putBoolean("logged_out", true).commit()
        }
    }

    // Stores the Twitter keys received from API
    protected val handleDataReceived: Consumer<TwitterModel> = Consumer { model ->
        if (model == null) return@Consumer
        val twitter_key = model.twitter_key
        val twitter_secret_key = model.twitter_secret_key
        // Each key is written in its own editor with commit, which writes synchronously, so both
        // values are on disk before the consumer returns.
        sharedPreferences.edit().putString("twitter_key", twitter_key).commit()
        sharedPreferences.edit().putString("twitter_secret_key", twitter_secret_key).commit()
    }

    // Shows the number of unread messages
    private val unreadCountDataReceived: Consumer<BadgeCountModel> = Consumer { model ->
        if (model == null) return@Consumer
        // The badge shows total minus read: for example, total_messages 10 and count 3 display 7
        // unread.
        view.setUnreadMessages(model.total_messages - model.count)
    }

    /**
     * Loads main
     *
     */
    override fun startMain() {
        getHomeCategoriesFromNetwork()
                .subscribe(
                        { categoryList -> handleDataReceived(categoryList) },
                        errorHandlingService.createErrorHandlingCallback(false)
                )

        // Share config and heart updates use the signed-in token, so they are skipped for intro
        // browsing. The category request above runs in both cases because it uses the
        // unauthenticated service.
        if (!isFromIntroToBrowseFundraisers) {
            fennoTroApiService.getPersonShareConfigAsync(token).subscribe(shareConfigReceived, errorHandlingService.createErrorHandlingCallback(false))
            heartService.updatePersonHeart(token)
        }
        // The bus subscription is disposed in onActivityDestroy. The "logged_out" check in rxBusReceived
        // keeps repeated events from logging out twice.
        compositeDisposable.add(rxBus.toObservable().subscribe(rxBusReceived, errorHandlingService.createErrorHandlingCallback(false)))
    }

    /**
     * Must be called before startMain or checkMfaStatus to take effect, since those read the flag
     * when they run.
     */
    override fun setIsFromIntroToBrowseFundraisers(isFromIntroToBrowseFundraisers: Boolean) {
        this.isFromIntroToBrowseFundraisers = isFromIntroToBrowseFundraisers
    }

    override fun setIsFromDraft(isFromDraft: Boolean) {
        this.isFromDraft = isFromDraft
    }

    private fun getHomeCategoriesFromNetwork(): Observable<MutableList<ApiViewModel>> {
        // Unwraps each response to its viewModel list. A null list reaches handleDataReceived,
        // which then saves nothing.
        return unauthenticatedFennoTroApiService.homeCategoriesAsync.cache().map { gfmApiResponse -> gfmApiResponse.viewModel }
    }

    override fun postMessageBadgeStatus(status: String, channel_type: String) {
        if (!isFromIntroToBrowseFundraisers) {
            // A successful post is followed by a fresh unread-count request, so the badge reflects
            // the new status.
            fennoTroApiService.postMessageBadgeStatusAsync(token, status, channel_type).subscribe({ getUnreadMessages() }, errorHandlingService.createErrorHandlingCallback())
        }
    }

    override fun getUnreadMessages() {
        if (!isFromIntroToBrowseFundraisers) {
            // Requests the push channel's read badge count. The error callback factory gets an
            // empty lambda here, unlike the other calls, which pass false.
            fennoTroApiService.getBadgeCountAsync(token, "push", "badge_count_read")
                    .subscribe(
                            this.unreadCountDataReceived,
                            errorHandlingService.createErrorHandlingCallback({ })
                    )
        }
    }

    override fun promptForAppReview() {
        // The service decides eligibility; nothing is shown when shouldPromptForAppReview returns
        // false.
        if(appReviewService.shouldPromptForAppReview()) {
            appReviewService.promptForAppReview()
        }
    }

    /**
     * Map and save categories received from API
     *
     * @param categoryList list of categories
     */
    private fun handleDataReceived(categoryList: MutableList<ApiViewModel>?) {
        if (categoryList != null) {
            val items = ArrayList<CategoryModel>()
            for (viewModel in categoryList) {
                // Only "home_category_collection" entries are flattened into categories; entries
                // of any other type are dropped, and a null conversion counts as an empty list.
                if (viewModel.type == "home_category_collection") {
                    items.addAll(viewModel.asListViewDataType(CategoryModel::class.java) ?: listOf())
                }
            }
            // Runs even when no entry matched, in which case an empty list is passed.
            realmModelManager.saveReferencesToRealm(items)
        }
    }

    override fun getActiveFundraiserCount(): Int {
        // Counts every stored fund with status 1; returns 0 when none are stored.
        return realmRepository.getByQueryParams(FundModel::class.java, RealmQueryParam("status", 1)).size
    }

    override fun hasDraftFundraiser(): Boolean {
        // True when at least one stored fund has status 1 and is not yet launched.
        return realmRepository.getByQueryParams(
                FundModel::class.java,
                RealmQueryParam("status", 1),
                RealmQueryParam("is_launched", false)).isNotEmpty()
    }

    override fun getFirstActiveFundraiser(): FundModel {
        // Never returns null: with no match, a new empty FundModel comes back, so callers cannot
        // tell "none" from a real fund by nullness.
        return realmRepository.getFirstByQueryParams(FundModel::class.java, RealmQueryParam("status", 1)) ?: FundModel()
    }

    override fun getFirstLaunchedPersonalFundraiser(): FundModel {
        // Selects launched funds with charity_id 0, and the first of these is returned.
        val list = realmRepository.getByQueryParams(FundModel::class.java, RealmQueryParam("is_launched", true), RealmQueryParam("charity_id", 0))
        // Both an empty list and a null first element fall back to a new empty FundModel.
        return if(list.isNotEmpty()) list.first() ?: FundModel() else FundModel()
    }

    override fun isCo(fundModel: FundModel): Boolean {
        // With no current user, id 0 is passed to the fund's own check.
        return fundModel.isCo(currentUser?.id ?: 0)
    }

    override fun isTeamMember(fundModel: FundModel): Boolean {
        // A team member here is anyone the fund reports as neither co nor beneficiary, including
        // an absent user passed as id 0.
        return !fundModel.isCoOrBene(currentUser?.id ?: 0)
    }

    override fun isBene(fundModel: FundModel): Boolean {
        return fundModel.isBeneficiaryOnlyofFund(currentUser?.id ?: 0)
    }

    /**
     * Check if person is within MFA session
     */
    override fun checkMfaStatus() {
        // Intro browsing and draft entry bypass MFA entirely and finish loading at once.
        if (!isFromIntroToBrowseFundraisers && !isFromDraft) {
            callMfaStatusApi()
        } else {
            view.finishLoadMain()
        }
    }

    private fun callMfaStatusApi() {
        // The MFA session token is read from Realm through the person context manager. A null
        // manager yields a null token, which opens the MFA page.
        val token = personContextManager?.getMFASessionToken(realmRepository)
        if(token != null && token.isNotEmpty()) {
            view.finishLoadMain()
        } else {
            view.openMfaPage()
        }

    }
}
