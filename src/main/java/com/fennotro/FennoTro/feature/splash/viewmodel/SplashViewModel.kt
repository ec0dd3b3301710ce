/*
 * Backs the splash screen: it starts app-level loading, works out whether a user is logged in, and
 * logs launch and notification events. `init` subscribes to the event bus and the app-start call.
 * `verifyLogin` then sends the screen one of three login outcomes through `verifyLoginData`.
 * Results reach observers only through the `MutableLiveData` fields, and failures go to
 * `networkState` as one of the companion error codes. Fields `hasCampaignOffline` and
 * `hasOpenedMfa` are flags that these calls update for the caller to read afterwards.
 */
package com.FennoTro.FennoTro.feature.splash.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.services.AppStartService
import com.FennoTro.FennoTro.services.IAppInstallService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import io.realm.Realm
import unnamed.error

class SplashViewModel(
        realmRepository: RealmRepository,
        val fennoTroApiService: IFennoTroApiService,
        private val appStartService: AppStartService,
        private val appInstallService: IAppInstallService,
        val errorHandlingService: IErrorHandlingService,
        private val loggedInContextManageService: ILoggedInContextManageService,
        private val logger: BaseLogger,
        val sharedPreferences: SharedPreferences,
        private val rxBus: RxBus
) : BaseViewModel(realmRepository) {

    companion object {
        const val VERIFY_LOGIN_ERROR = "VERIFY_LOGIN_ERROR"
        const val START_DATA_LOAD_ERROR = "START_DATA_LOAD_ERROR"
        const val RX_BUS_LOAD_ERROR = "RX_BUS_LOAD_ERROR"
        const val VALUE_OFFLINE_TOKEN = "offline_token"
        /**
         * Shared id for the offline case: the offline fund is looked up by it, and it fills the
         * person, user and context ids of the offline session.
         */
        const val VALUE_ID_OFFLINE = -2L
    }

    /**
     * The default `personId` of -1 marks a logged-out user. `verifyLogin` sends -2 when an offline
     * fundraiser is present.
     */
    data class VerifyLoginData(
            val isLoggedIn: Boolean = false,
            val personId: Long = -1L
    )

    /**
     * Set to true only by `verifyOfflineFundraiserCreation` when the offline fund exists. Nothing
     * in this class sets it back to false.
     */
    var hasCampaignOffline: Boolean = false
    var hasLocalPushNotification: Boolean = false
    var hasOpenedMfa: Boolean = false
    /**
     * The error code (for example `START_DATA_LOAD_ERROR`) tells the observer which subscription
     * failed.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val rxBusData: MutableLiveData<Any> = MutableLiveData()
    val startDataLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val verifyLoginData: MutableLiveData<VerifyLoginData> = MutableLiveData()
    val utmLinkForTracker: MutableLiveData<String> = MutableLiveData()

    fun init() {
        // Each bus event is passed to `rxBusData` unchanged. `postValue` lets the value be
        // delivered from a non-main thread.
        subscribe(rxBus.toObservable(),
                { rxBusData.postValue(it) },
                { networkState.error(RX_BUS_LOAD_ERROR) }
        )

        subscribe(appStartService.callAppStarted(),
                { startDataLoaded.postValue(true) },
                { networkState.error(START_DATA_LOAD_ERROR) }
        )

        // True when no MFA session token is stored, whether it is null or empty.
        hasOpenedMfa = personContextManager.getMFASessionToken(realmRepository).isNullOrEmpty()
    }

    fun verifyLogin() {
        // Outcomes: logged in posts (true, person id). Not logged in with the offline fund present
        // posts (false, -2) after installing an offline session. Otherwise it posts (false, -1).
        subscribe(loggedInContextManageService.verifyLogin(),
                { loggedIn ->
                    val personId: Long

                    if (loggedIn) {
                        // The logged-in context is read again for each field, and `person_id`
                        // comes from its `auth` object.
                        val fundId = personContextManager.getLoggedInUserContext(realmRepository).primaryFundId
                        val userId = personContextManager.getLoggedInUserContext(realmRepository).primaryUserId
                        // Refreshes the same flag that `init` set, since the stored token may have
                        // changed by now.
                        hasOpenedMfa = personContextManager.getMFASessionToken(realmRepository).isNullOrEmpty()
                        personId = personContextManager.getLoggedInUserContext(realmRepository).auth.person_id
                        // Sends the ids to Amplitude before the result is posted, so analytics
                        // identity is set before the screen moves on.
                        amplitudeIdentifySetup(fundId.toString(), userId.toString(), personId.toString())
                        logger.info("user is logged in")

                        verifyLoginData.postValue(VerifyLoginData(true, personId))
                    } else {
                        // Checking for the offline fund also sets `hasCampaignOffline` as a side
                        // effect.
                        if (verifyOfflineFundraiserCreation()) {
                            // Set an offline login context for the fundraiser stored offline
                            setOfflineLoginToSession()
                            verifyLoginData.postValue(VerifyLoginData(false, VALUE_ID_OFFLINE))
                        } else {
                            verifyLoginData.postValue(VerifyLoginData(false))
                        }
                    }
                },
                { networkState.error(VERIFY_LOGIN_ERROR) }
        )
    }

    private fun verifyOfflineFundraiserCreation(): Boolean {
        val fundraiserOfflineData = realmRepository.getFirstById(FundModel::class.java,VALUE_ID_OFFLINE)

        // The id is checked as well as null, so only a fund whose stored id really is -2 counts as
        // offline.
        return if((fundraiserOfflineData != null) && (fundraiserOfflineData.id == VALUE_ID_OFFLINE)) {
            hasCampaignOffline = true
            true
        } else {
            false
        }
    }

    fun trackAppInstall() {
        // When the install-source check passes, the screen gets `utm_link` and `launch` is logged
        // with the five utm values. Otherwise a bare `launch` event is logged.
        if (appInstallService.checkAppInstallSource(sharedPreferences)) {
            utmLinkForTracker.postValue(appInstallService.getUtmValues(sharedPreferences, "utm_link"))
            val details: MutableMap<String, Any> = HashMap()
            details.put("utm_source", appInstallService.getUtmValues(sharedPreferences,"utm_source"))
            details.put("utm_medium", appInstallService.getUtmValues(sharedPreferences,"utm_medium"))
            details.put("utm_term", appInstallService.getUtmValues(sharedPreferences,"utm_term"))
            details.put("utm_content", appInstallService.getUtmValues(sharedPreferences,"utm_content"))
            details.put("utm_campaign", appInstallService.getUtmValues(sharedPreferences,"utm_campaign"))
            logger.eventWithMeta("launch", details)
        } else {
            logger.event("launch")
        }
    }

    fun logLocalPushNotification(memento: String) {
        // Anything other than "one_day" or "two_days", including unknown values, is logged as the
        // two-hour event.
        when(memento) {
            "one_day" -> logger.event("event_local_push_notification_one_day_clicked")
            "two_days" -> logger.event("event_local_push_notification_two_days_clicked")
            else -> logger.event("event_local_push_notification_two_hours_clicked")
        }
    }

    fun forceLogout() {
        logger.info("ForceLogoutEvent event caught on thread: " + Thread.currentThread().name)
        // The `logged_out` preference makes repeated calls do nothing. `commit()` writes the flag
        // synchronously before returning.
        if (!sharedPreferences.getBoolean("logged_out", false)) {
            // A new repository is built over the default Realm instance here instead of using the
            // view model's own `realmRepository`.
            loggedInContextManageService.forceLogout(RealmRepository(Realm.getDefaultInstance()))
            sharedPreferences.edit().putBoolean("logged_out", true).commit()
        }
    }

    fun amplitudeIdentifySetup(fundId: String, userId: String, personId: String) {
        // Each property goes in its own `Identify` and its own `identify` call.
        val fund_id: Identify = Identify().set("fund_id", fundId)
        val user_id: Identify = Identify().set("user_id", userId)
        val person_id: Identify = Identify().set("person_id", personId)
        Amplitude.getInstance().identify(fund_id)
        Amplitude.getInstance().identify(user_id)
        Amplitude.getInstance().identify(person_id)
        // The Amplitude user id is the person id, not the `userId` argument.
        Amplitude.getInstance().userId = personId
    }

    /**
     * Meant for use after `verifyOfflineFundraiserCreation` returns true. It creates a session
     * whose ids are all -2 and whose token is "offline_token".
     */
    fun setOfflineLoginToSession() {
        // Create a credential object for the offline user
        val auth = AuthenticatedUserModel()
        auth.person_id  = VALUE_ID_OFFLINE
        auth.user_id = VALUE_ID_OFFLINE
        auth.token = VALUE_OFFLINE_TOKEN

        // Set context
        val loggedInContext = LoggedInUserContext(
                VALUE_ID_OFFLINE,
                auth,
                VALUE_ID_OFFLINE
        )
        personContextManager.setLoggedInUserContext(loggedInContext)
    }
}
