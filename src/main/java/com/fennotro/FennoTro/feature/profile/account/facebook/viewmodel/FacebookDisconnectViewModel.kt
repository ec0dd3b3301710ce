/*
 * Drives the screen for disconnecting a Facebook login. It loads the signed-in account into
 * loggedUser, reports progress and outcomes through networkState, sends forgot-password e-mails
 * and logs page views and clicks. Callers start with setup, which can take an account already in
 * hand to skip the network load, and refresh forces a reload. Each API subscription is passed to
 * addDisposable so its lifetime follows the ViewModel. networkState carries string codes from the
 * companion object, so the screen can tell which operation succeeded or failed.
 */
package com.FennoTro.FennoTro.feature.profile.account.facebook.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.data.model.AccountDetail
import com.FennoTro.data.model.AccountDetailSuccess
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import unnamed.error
import unnamed.running
import unnamed.success

class FacebookDisconnectViewModel(
        val apiService: IFennoTroApiService,
        realmRepository: RealmRepository,
        val errorHandlingService: IErrorHandlingService,

        private val logger: BaseLogger,
        val teamLogger: ITeamLogger

) : BaseViewModel(realmRepository) {

    var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    var loggedUser = MutableLiveData<AccountDetail>()


    /**
     * A non-null person is posted and marked success at once, with no request. Null triggers the
     * account request, which later sets success or LOAD_PERSON_FAIL.
     */
    fun setup(person: AccountDetail? = null) {

        networkState.running()
        if (person != null) {
            loggedUser.postValue(person)
            networkState.success()
        } else {
            getAccountDetailService()
        }
    }

    fun refresh() {
        networkState.running()
        getAccountDetailService()
    }

    private fun getAccountDetailService() {
        // A successful response is rebuilt as an AccountDetailSuccess with SUCCESS_CODE, and null
        // first or last names become empty strings.
        val call = apiService.getAccountDetailAsync(token, getMFASessionToken())
                .subscribe({ account ->
                    // The screen shows the account it loads (its e-mail), as the settings screen does.
                    loggedUser.postValue(AccountDetailSuccess(SUCCESS_CODE, account.name.first.orEmpty(), account.name.last.orEmpty(),
                            account.email, true, "", "", ""))
                    networkState.success()
                }, {

                    networkState.error(LOAD_PERSON_FAIL)
                })

        addDisposable(call)
    }

    //region disconnect functions


    fun disconnect(email: String, password: String, captcha: String) {
        networkState.running()
    }
    //endregion

    //region logging
    fun logPageView() {
        val metaData = hashMapOf<String, Any>("viewid" to "pg_disconnect_facebook")
        logger.eventWithMeta("page_view", metaData)
    }

    /**
     * Every click shares the page viewid and adds an elementid chosen per event. For example,
     * BACK_CLICK sends page_click with elementid btn_disconnect_facebook_back_clicked. The when is
     * an expression over the enum, so a new LogEvent value fails to compile until it gets a
     * branch.
     */
    fun logEvents(event: LogEvent) {
        val metaData = hashMapOf<String, Any>("viewid" to "pg_disconnect_facebook")

        val elementID = when (event) {
            LogEvent.CHANGE_EMAIL_CLICK -> "btn_disconnect_facebook_change_email_clicked"
            LogEvent.RESET_PASSWORD_CLICK -> "btn_disconnect_facebook_reset_password_clicked"
            LogEvent.DISCONNECT_FACEBOOK_CLICK -> "btn_disconnect_facebook_disconnect_clicked"
            LogEvent.BACK_CLICK -> "btn_disconnect_facebook_back_clicked"

        }
        metaData["elementid"] = elementID
        logger.eventWithMeta("page_click", metaData)
    }

    //endregion
    enum class LogEvent {
        CHANGE_EMAIL_CLICK,
        RESET_PASSWORD_CLICK,
        DISCONNECT_FACEBOOK_CLICK,
        BACK_CLICK
    }


    /**
     * These are the codes the screen compares against networkState results, plus the status code
     * placed in a loaded account.
     */
    companion object {
        const val SUCCESS_CODE = 200

        //error codes
        const val DISCONNECT_SUCCESS = "DISCONNECT_SUCCESS"
        const val DISCONNECT_FAIL = "DISCONNECT_FAIL"
        const val LOAD_PERSON_FAIL = "LOAD_PERSON_FAIL"
        const val CHECK_PASSWORD_FAIL = "CHECK_PASSWORD_FAIL"

        const val RESET_EMAIL_SUCCESS = "RESET_EMAIL_SUCCESS"
        const val RESET_EMAIL_BAD_EMAIL = "RESET_EMAIL_BAD_EMAIL"
        const val RESET_EMAIL_GENERIC_EMAIL = "RESET_EMAIL_GENERIC_EMAIL"
        const val RESET_PASSWORD_ERROR = "RESET_PASSWORD_ERROR"
    }

    fun sendForgotPasswordEmail(email: String) {


        val subscription = apiService.sendForgotPasswordEmailAsync(email).subscribe({ response ->
            if (response != null) {
                // The bad-email rule is checked before the generic error, so a response matching
                // both reports RESET_EMAIL_BAD_EMAIL. A null response is treated as success, and
                // any thrown failure maps to RESET_PASSWORD_ERROR.
                when {
                    response.containsBadEmailRule() -> networkState.error(RESET_EMAIL_BAD_EMAIL)
                    response.containsGenericError() -> networkState.error(RESET_EMAIL_GENERIC_EMAIL)
                    else -> networkState.success(RESET_EMAIL_SUCCESS)

                }


            } else {
                networkState.success(RESET_EMAIL_SUCCESS)

            }

        }, { throwable ->
            networkState.error(RESET_PASSWORD_ERROR)
        })
        addDisposable(subscription)

    }

}
