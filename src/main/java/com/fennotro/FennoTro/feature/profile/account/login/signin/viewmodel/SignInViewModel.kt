/*
 * Drives email sign-in, password-reset requests and loading of the logged-in user context,
 * reporting each outcome as a string key through networkState. A successful login posts the
 * returned model to authUserModel, and getUser later reads that value to fetch the full context,
 * store it in both context managers and only then emit success. getUser does nothing until
 * authUserModel holds a value, so it must run after a successful login has been delivered. Every
 * Rx subscription made here is passed to addDisposable.
 */
package com.FennoTro.FennoTro.feature.profile.account.login.signin.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.bus.Event.ForceUpgradeEvent
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.model.ResetPasswordV2Model
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.disposables.Disposable

import java.util.HashMap

import unnamed.error
import unnamed.running
import unnamed.success

class SignInViewModel(
    realmRepository: RealmRepository,
    val apiService: IFennoTroApiService,
    val errorHandlingService: IErrorHandlingService,
    val loggedInContextManageService: ILoggedInContextManageService,
    val logger: BaseLogger,
    val teamLogger: ITeamLogger,
    val rxBus: RxBus,
    val sharedPreferences: SharedPreferences
) : BaseViewModel(realmRepository) {

    companion object {
        const val FORGOT_PASSWORD_EMAIL_SENT_DESCRIPTION = "forgot_password_email_sent_description"
        const val FORGOT_PASSWORD_GENERIC_ERROR = "forgot_password_generic_error"
        const val FORGOT_PASSWORD_BAD_EMAIL = "forgot_password_bad_email"
        const val FAILURE_SIGN_IN_PASSWORD_RESET = "FAILURE_SIGN_IN_PASSWORD_RESET"
        const val SUCCESS_EMAIL_SIGN_IN = "SUCCESS_EMAIL_SIGN_IN"
        const val FAILURE_EMAIL_SIGN_IN = "FAILURE_EMAIL_SIGN_IN"
        const val FAILURE_SIGN_IN_EMAIL_OR_PASSWORD_WRONG = "FAILURE_SIGN_IN_EMAIL_OR_PASSWORD_WRONG"
        const val FAILURE_PASSWORD_EXPIRED_SIGN_IN = "FAILURE_PASSWORD_EXPIRED_SIGN_IN"
        const val SHOW_FORCE_UPGRADE_ALERT = "SHOW_FORCE_UPGRADE_ALERT"
        const val SIGN_IN_WITH_CREATED_CAMPAIGN = "sign_in_with_created_campaign"
        const val SIGN_IN = "sign_in"
        const val SIGN_UP = "sign_up"
        /**
         * Compared against errorBody.code from the login response; 401 and 422 produce the same
         * wrong-credentials key.
         */
        const val PASSWORD_WRONG_EXCEPTION = 401
        const val PASSWORD_EXPIRE_EXCEPTION = 426
        const val EMAIL_WRONG_EXCEPTION = 422
        const val INVALID_REQUEST_EXCEPTION = 403
        const val SET_PASSWORD = "set-password"
    }

    enum class LogEvent {
        SIGN_IN,
        CAPTCHA_ERROR,
        FACEBOOK_SUCCESS,
        SIGN_IN_SUCCESS,
        EVENT_USER_LOGGED_IN,
        PASSWORD_RESET,
        SIGN_IN_FAILURE,
        CAPTCHA_ERROR_FORGOT_PASSWORD
    }

    /**
     * Holds the model from a successful login until getUser consumes it.
     */
    var authUserModel: MutableLiveData<AuthenticatedUserModel> = MutableLiveData()

    var networkState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * A null captcha is sent as an empty string. An error body is mapped by code (for example 426
     * gives FAILURE_PASSWORD_EXPIRED_SIGN_IN, and an unlisted code gives FAILURE_EMAIL_SIGN_IN).
     * Without an error, a non-empty token counts as success and a null or empty token as failure.
     * Success leaves networkState at running, because the success key is emitted later by getUser.
     */
    fun loginToGFMWithEmail(email: String, password: String, captchaResponse: String? = null) {
        networkState.running()
        val disposable: Disposable = apiService.loginAsync(email, password, captchaResponse.orEmpty()).subscribe({
            if (it.errorBody.hasError) {
                when (it.errorBody.code) {
                    PASSWORD_WRONG_EXCEPTION -> networkState.error(FAILURE_SIGN_IN_EMAIL_OR_PASSWORD_WRONG)
                    EMAIL_WRONG_EXCEPTION -> networkState.error(FAILURE_SIGN_IN_EMAIL_OR_PASSWORD_WRONG)
                    PASSWORD_EXPIRE_EXCEPTION -> networkState.error(FAILURE_PASSWORD_EXPIRED_SIGN_IN)
                    INVALID_REQUEST_EXCEPTION -> networkState.error(FAILURE_SIGN_IN_PASSWORD_RESET)
                    else -> networkState.error(FAILURE_EMAIL_SIGN_IN)
                }
            } else if (it.authenticatedUserModel.token?.isNotEmpty() == true) {
                logEvents(LogEvent.SIGN_IN_SUCCESS)
                // Saves the entered email under the "email" key before the model is published.
                sharedPreferences.edit().putString("email", email).apply()
                // postValue can be called from any thread, so it is used here inside the
                // subscription callback.
                authUserModel.postValue(it.authenticatedUserModel)
            } else {
                networkState.error(FAILURE_EMAIL_SIGN_IN)
            }

        }, {
            networkState.error(FAILURE_EMAIL_SIGN_IN)
        })
        addDisposable(disposable)
    }

    /**
     * Builds a context with -1L in both numeric fields and installs the same instance in both
     * managers, keeping them in step.
     */
    fun registerLoggedUser(auth: AuthenticatedUserModel) {
        val loggedInUserContext = LoggedInUserContext(-1L, auth, -1L)

        personContextManager.setLoggedInUserContext(loggedInUserContext)

        loggedInContextManageService.setLoggedInUserContext(loggedInUserContext)
    }

    fun forgotPasswordEmail(email: String, captchaResponse: String?) {
        networkState.running()
        // Arguments are captcha (null becomes empty), email and the fixed "set-password" value.
        val requestModel: ResetPasswordV2Model = ResetPasswordV2Model(captchaResponse.orEmpty(), email, SET_PASSWORD)
        val disposable: Disposable = apiService.resetPassword(requestModel).subscribe({
            it?.let {
                // Only status 204 counts as sent. Any other code gives the generic error, and a
                // null response emits nothing, leaving the state at running.
                if (it.code == 204) {
                    networkState.success(FORGOT_PASSWORD_EMAIL_SENT_DESCRIPTION)
                    logEvents(LogEvent.PASSWORD_RESET)
                } else
                    networkState.error(FORGOT_PASSWORD_GENERIC_ERROR)
            }
        }, {
            networkState.error(FORGOT_PASSWORD_GENERIC_ERROR)
        })
        addDisposable(disposable)
    }

    fun getUser() {
        // Clears the logged_out flag even when no authenticated model is present and nothing else
        // happens.
        sharedPreferences.edit().putBoolean("logged_out", false).apply()
        authUserModel.value?.let {
            val disposable: Disposable = loggedInContextManageService.getLoggedInContextAsync(it).subscribe({
                it?.let {
                    // Flags the context as a non-Google account before it is stored.
                    it.setIsGoogleAccount(false)
                    personContextManager.setLoggedInUserContext(it)
                    loggedInContextManageService.setLoggedInUserContext(it)
                    loggedInContextManageService.registerBraze()
                    networkState.success(SUCCESS_EMAIL_SIGN_IN)
                    logEvents(LogEvent.EVENT_USER_LOGGED_IN)
                } ?: kotlin.run {
                    loggedInContextManageService.forceLogout()
                }
            }, {
                networkState.error(FAILURE_EMAIL_SIGN_IN)
            })
            addDisposable(disposable)
        }
    }

    /**
     * Maps each enum value to a fixed analytics event name; for example SIGN_IN is sent as
     * "sign_in_tap".
     */
    fun logEvents(logEvent: LogEvent) {
        when (logEvent) {
            LogEvent.SIGN_IN -> logger.event("sign_in_tap")
            LogEvent.SIGN_IN_SUCCESS -> logger.event("sign_in_email_success")
            LogEvent.FACEBOOK_SUCCESS -> logger.event("sign_in_facebook_success")
            LogEvent.PASSWORD_RESET -> logger.event("password_reset")
            LogEvent.SIGN_IN_FAILURE -> logger.event("sign_in_email_failure")
            LogEvent.CAPTCHA_ERROR -> logger.event("sign_in_email_captcha_failure")
            LogEvent.EVENT_USER_LOGGED_IN -> logger.event("logged_in")
            LogEvent.CAPTCHA_ERROR_FORGOT_PASSWORD -> logger.event("forgot_password_captcha_failure")
        }
    }

    fun verifyForceUpgrade(){
        // Receives every bus event but reacts only to ForceUpgradeEvent, and errors are swallowed
        // by the empty handler. Each call adds another subscription, so calling it twice emits the
        // alert twice per event.
        val disposable: Disposable = rxBus.toObservable().subscribe({
            if (it is ForceUpgradeEvent) {
                networkState.success(SHOW_FORCE_UPGRADE_ALERT)
            }
        },{

        })
        addDisposable(disposable)
    }

    fun logPageView() {
        // Sends one page_view event whose metadata names the sign-in impression.
        val metaData = HashMap<String, Any>()
        metaData["viewid"] = "sign_in_impression"
        logger.eventWithMeta("page_view", metaData)
    }

    fun getMFAToken(): String? {
        // Delegates the lookup of the MFA session token to personContextManager, passing the
        // repository.
        return personContextManager.getMFASessionToken(realmRepository)
    }
}
