/*
 * Handles password changes and reset emails, and reports each outcome through networkState as a
 * status plus one of the companion detail strings. save posts running, then sends the three
 * password fields with the session and MFA tokens. On a 204 reply the returned token is stored
 * through the user manager and the logged-in user context before success is posted.
 */
package com.FennoTro.FennoTro.feature.profile.password.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.managers.AuthenticatedUserManager
import com.FennoTro.data.model.ChangeAccountPasswordModel
import com.FennoTro.data.model.UpdatePasswordModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import unnamed.error
import unnamed.running
import unnamed.success

@Suppress("SameParameterValue")
class ChangePasswordViewModel(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    private val logger: BaseLogger,
    val sharedPreferences: SharedPreferences,
    private val authenticatedUserManager: AuthenticatedUserManager
) : BaseViewModel(realmRepository) {
    /**
     * Both flows share this; observers tell them apart by the detail string, not by which method
     * ran.
     */
    var networkState: MutableLiveData<NetworkState> = MutableLiveData()

    enum class LogEvent {
        SAVE_CLICK, RESET_CLICK, BACK_BUTTON_CLICK
    }

    /**
     * The outcome is read from the reply. With no error flag, 204 means changed and 422 means the
     * current password was rejected; only these two codes post a state. An error flag or a failed
     * request posts CHANGE_PASSWORD_ERROR.
     */
    private fun changePassword(changePasswordModel: ChangeAccountPasswordModel) {
        val disposable = apiService
            .changeAccountPasswordAsync(token, getMFASessionToken(), changePasswordModel)
            .subscribe({ response ->
                if (!response.hasError) {
                    when (response.code) {
                        204 -> {
                            // Done first so the logged-in user context already holds the new token
                            // when success is posted.
                            setUpdateToken(response.newToken)
                            networkState.success(CHANGE_PASSWORD_SUCCESS)
                        }
                        422 -> {
                            networkState.error(CHANGE_PASSWORD_ERROR_CURRENT_PASSWORD)
                        }
                    }
                } else {
                    networkState.error(CHANGE_PASSWORD_ERROR)
                }
            }, {
                networkState.error(CHANGE_PASSWORD_ERROR)
            })
        addDisposable(disposable)
    }

    private fun setUpdateToken(updateToken: String) {
        authenticatedUserManager
            .updateUserToken(updateToken)?.subscribe()

        updateLoggedInUserContext(updateToken)
    }

    /**
     * Loads the current context, replaces only its token and writes it back, leaving other fields
     * as they were.
     */
    private fun updateLoggedInUserContext(updateToken: String) {
        val loggedInUserContext = personContextManager.getLoggedInUserContext(realmRepository)
        loggedInUserContext.token = updateToken
        personContextManager.setLoggedInUserContext(loggedInUserContext)
    }

    fun save(currentPassword: String, newPassword: String, confirmPassword: String) {
        // Posted before the request so the screen can show progress until a result arrives.
        networkState.running()
        this.changePassword(
            ChangeAccountPasswordModel(
                UpdatePasswordModel(
                    currentPassword,
                    newPassword,
                    confirmPassword
                )
            )
        )
    }

    /**
     * The bad-email rule is checked before the generic error, so a reply carrying both reports
     * RESET_EMAIL_BAD_EMAIL. A null reply counts as success, and a failed request posts
     * CHANGE_PASSWORD_ERROR, the same detail a failed password change uses.
     */
    fun sendForgotPasswordEmail(email: String) {
        addDisposable(
            apiService.sendForgotPasswordEmailAsync(email)
                .subscribe({
                    if (it != null) {
                        when {
                            it.containsBadEmailRule() -> networkState.error(RESET_EMAIL_BAD_EMAIL)
                            it.containsGenericError() -> networkState.error(RESET_EMAIL_GENERIC_EMAIL)
                            else -> networkState.success(RESET_EMAIL_SUCCESS)
                        }
                    } else {
                        networkState.success(RESET_EMAIL_SUCCESS)
                    }
                }, {
                    networkState.error(CHANGE_PASSWORD_ERROR)
                })
        )
    }

    fun logPageView() {
        val metaMap = mutableMapOf<String, Any>()
        metaMap["viewid"] = "pg_changePassword_settings"
        logger.eventWithMeta("page_view", metaMap)
    }

    /**
     * Each LogEvent maps to one element id, sent as a page_click with the view id that logPageView
     * also uses.
     */
    fun logEvents(logEvent: LogEvent) {
        val metaMap = mutableMapOf<String, Any>()
        val event = when (logEvent) {
            LogEvent.SAVE_CLICK -> "btn_change_password_settings_save_clicked"
            LogEvent.RESET_CLICK -> "btn_change_password_settings_reset_password_clicked"
            LogEvent.BACK_BUTTON_CLICK -> "btn_change_password_settings_back_clicked"
        }
        metaMap["viewid"] = "pg_changePassword_settings"
        metaMap["elementid"] = event
        logger.eventWithMeta("page_click", metaMap)
    }

    /**
     * Empty string when there is no current user or that user has no email.
     */
    val email: String
        get() = getCurrentUser()?.getEmail() ?: ""

    companion object {
        const val CHANGE_PASSWORD_ERROR_CURRENT_PASSWORD = "CHANGE_PASSWORD_ERROR_CURRENT_PASSWORD"
        const val CHANGE_PASSWORD_SUCCESS = "CHANGE_PASSWORD_SUCCESS"
        const val CHANGE_PASSWORD_ERROR = "CHANGE_PASSWORD_ERROR"
        const val RESET_EMAIL_SUCCESS = "RESET_EMAIL_SUCCESS"
        const val RESET_EMAIL_BAD_EMAIL = "RESET_EMAIL_BAD_EMAIL"
        const val RESET_EMAIL_GENERIC_EMAIL = "RESET_EMAIL_GENERIC_EMAIL"
        /**
         * Each pattern is wrapped in .* so a whole-string match succeeds when at least one listed
         * symbol (or, for the next pattern, one digit) appears anywhere; for example "abc1"
         * matches PASSWORD_HAS_NUMBER and "abc" does not.
         */
        const val PASSWORD_HAS_SPECIAL_CHAR = ".*[$&+,:;=\\\\?_@#|/'<>.^*()%!-].*"
        const val PASSWORD_HAS_NUMBER = ".*\\d.*"
    }

}
