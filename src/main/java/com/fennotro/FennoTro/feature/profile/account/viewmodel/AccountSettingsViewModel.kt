/*
 * Loads, edits and saves the signed-in user's account details for the account settings screen, and
 * logs its views and clicks. setup or refresh fetch the details, and save sends a name change
 * followed, only when the email differs, by an email change. Each network call goes through
 * apiService with the token and MFA session token from BaseViewModel. Results go to two LiveData
 * fields: loggedUser holds the current details, and networkState moves to running and then to
 * success or error, tagged with a status string.
 */
package com.FennoTro.FennoTro.feature.profile.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.model.AccountDetailSuccess
import com.FennoTro.data.model.ChangeAccountEmailModel
import com.FennoTro.data.model.ChangeAccountNameModel
import com.FennoTro.data.model.FirstAndLastNameModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import unnamed.error
import unnamed.running
import unnamed.success

class AccountSettingsViewModel(
        val apiService: IFennoTroApiService,
        val loggedInContextManageService: ILoggedInContextManageService,
        realmRepository: RealmRepository,
        val errorHandlingService: IErrorHandlingService,
        private val logger: BaseLogger,
        val teamLogger: ITeamLogger
) : BaseViewModel(realmRepository) {

    /**
     * These strings are the tags passed into networkState's success and error calls, so observers
     * can tell which operation finished and how.
     */
    companion object {
        const val SAVE_SUCCESS = "SAVE_SUCCESS"
        const val SAVE_SUCCESS_CHANGE = "SAVE_SUCCESS_CHANGE"
        const val SAVE_PUT_FAIL = "SAVE_PUT_FAIL"
        const val SAVE_GET_FAIL = "SAVE_GET_FAIL"
        const val SAVE_MFA_FAIL = "SAVE_MFA_FAIL"
        const val SAVE_MFA_EMAIL_ALREADY_USED = "SAVE_MFA_FAIL_ALREADY_USED"
        const val REFRESH_SUCCESS = "REFRESH_SUCCESS"
        const val MFA_SAVE_FAIL_CODE = 21046
        const val MFA_EMAIL_ALREADY_USED_FAIL_CODE = 31001
    }

    /**
     * Every public action first sets this to running; the async callbacks later set success or
     * error on it.
     */
    var networkState = MutableLiveData<NetworkState>()
    var loggedUser = MutableLiveData<AccountDetailSuccess>()

    /**
     * When a person is supplied, it is shown without a network call and success is reported right
     * away. When it is null, success or error comes later from getAccountDetailService.
     */
    fun setup(person: AccountDetailSuccess? = null) {
        networkState.running()
        person?.let {
            loggedUser.postValue(person)
            networkState.success()
        } ?: run {
            getAccountDetailService()
        }
    }

    /**
     * This uses the same fetch as setup, but success is tagged REFRESH_SUCCESS so the view can
     * tell a refresh from the first load.
     */
    fun refresh(){
        networkState.running()
        getAccountDetailService(true)
    }

    /**
     * The email request starts only after the name request succeeds, so a failed name change never
     * changes the email. A server error flag or a thrown error at either step reports
     * SAVE_PUT_FAIL. loggedUser is updated only after the whole chain succeeds.
     */
    private fun changeAccountDetailService(first: String, last: String, changedEmail: String?){
        val accountName = ChangeAccountNameModel(FirstAndLastNameModel(first = first, last = last))
        val disposable = apiService.changeAccountNameAsync(token, getMFASessionToken(), accountName)
                .subscribe({
                    if(!it.hasError) {
                        if(!changedEmail.isNullOrEmpty()) {
                            updateEmailAsync(changedEmail, first, last)
                        } else {
                            updateLoggedUser(last, first, changedEmail)
                            networkState.success(SAVE_SUCCESS)
                        }
                    } else {
                        networkState.error(SAVE_PUT_FAIL)
                    }
                }, {
                    networkState.error(SAVE_PUT_FAIL)
                })
        // The subscription is registered with the base class so it can be disposed along with the
        // view model.
        addDisposable(disposable)
    }

    /**
     * The new record is built from the current loggedUser value. With no prior value, status falls
     * back to 0 and Facebook-connected to false. Null strings become the text "null" through
     * toString. The Facebook name fields are overwritten with the new first and last names.
     */
    private fun updateLoggedUser(last: String, first: String, changedEmail: String?){
        val status = loggedUser.value?.status
                ?:0
        // An empty or null changedEmail keeps the stored email. For example, a name-only save
        // keeps the old address.
        val email = if(changedEmail.isNullOrEmpty()) {
            loggedUser.value?.email.toString()
        } else {
            changedEmail
        }
        val isFacebookConnected = loggedUser.value?.isFacebookConnected
                ?: false
        loggedUser.postValue(AccountDetailSuccess(status = status,
                firstName = first,
                lastName = last,
                email = email,
                isFacebookConnected = isFacebookConnected,
                firstNameFacebook = first,
                lastNameFacebook = last,
                facebookToken = loggedUser.value?.facebookToken.toString()
        ))
    }

    /**
     * This runs only from changeAccountDetailService after the name change succeeds, so
     * SAVE_SUCCESS here means both updates succeeded.
     */
    private fun updateEmailAsync(changedEmail: String, first: String, last: String){
        val disposable = this.apiService.changeAccountEmailAsync(this.token, this.getMFASessionToken(), ChangeAccountEmailModel(newEmail = changedEmail))
                .subscribe({
                    if (!it.hasError) {
                        updateLoggedUser(last, first, changedEmail)
                        this.networkState.success(SAVE_SUCCESS)
                    } else {
                        this.networkState.error(SAVE_PUT_FAIL)
                    }
                }, {
                    this.networkState.error(SAVE_PUT_FAIL)
                })
        this.addDisposable(disposable)
    }

    private fun updateLoggedUser(accountDetail: AccountDetailSuccess?){
        accountDetail?.let{
            loggedUser.postValue(accountDetail)
            networkState.success(SAVE_SUCCESS)
        }
    }

    private fun updateLoggedUserEmail(accountDetail: AccountDetailSuccess?, changedEmail: String) {
        accountDetail?.let{
            loggedUser.postValue(accountDetail.copy(email = changedEmail))
            networkState.success(SAVE_SUCCESS_CHANGE)
        }
    }

    /**
     * The server supplies the name and email, and status is fixed at 200. The Facebook fields are
     * carried over from the current loggedUser value because this response does not fill them. Any
     * failure, including during a refresh, reports SAVE_GET_FAIL.
     */
    private fun getAccountDetailService(isRefreshing: Boolean = false){
        val disposable = this.apiService.getAccountDetailAsync(this.token, this.getMFASessionToken())
                .subscribe({ accountDetails ->
                    val updatedLoggedUser = AccountDetailSuccess(
                            status = 200,
                            firstName = accountDetails.name.first.toString(),
                            lastName = accountDetails.name.last.toString(),
                            email = accountDetails.email,
                            isFacebookConnected = loggedUser.value?.isFacebookConnected ?: false,
                            firstNameFacebook = loggedUser.value?.firstNameFacebook.toString(),
                            lastNameFacebook = loggedUser.value?.lastNameFacebook.toString(),
                            facebookToken = loggedUser.value?.facebookToken.toString())
                    loggedUser.postValue(updatedLoggedUser)
                    if(isRefreshing) {
                        this.networkState.success(REFRESH_SUCCESS)
                    } else {
                        this.networkState.success()
                    }
                },{
                    this.networkState.error(SAVE_GET_FAIL)
                })
        addDisposable(disposable)
    }

    fun logPageView() {
        val meta = hashMapOf<String, Any>()
        meta["viewid"] = "pg_account_settings"

        logger.eventWithMeta("page_view", meta)
    }

    /**
     * The when covers every LogEvent value, so adding a constant to LogEvent requires a new
     * element id here.
     */
    fun logEvents(event: LogEvent) {
        val meta = hashMapOf<String, Any>()
        meta["viewid"] = "pg_account_settings"
        val element = when(event) {
            LogEvent.SAVE_CLICK -> "btn_account_settings_save_clicked"
            LogEvent.CHANGE_CLICK -> "btn_account_settings_change_clicked"
            LogEvent.CONNECT_CLICK -> "btn_account_settings_connect_clicked"
            LogEvent.DISCONNECT_CLICK -> "btn_account_settings_disconnect_clicked"
            LogEvent.DELETE_ACCOUNT_CLICK -> "btn_account_settings_delete_account_clicked"
            LogEvent.BACK_BUTTON_CLICK -> "btn_account_settings_back_clicked"
            LogEvent.VERIFY_MFA_ALERT_CLICK -> "btn_verify_alert_clicked"
        }

        meta["elementid"] = element

        logger.eventWithMeta("page_click", meta)
    }

    fun save(first: String,
             last:String,
             email: String){
        networkState.running()

        //Checks to see if the email
        //was changed which triggers a separate api call if true
        val email = if (loggedUser.value?.email == email) null else email
        changeAccountDetailService(first, last, email)
    }

    /**
     * These are the click events the screen can report, and each one maps to an element id in
     * logEvents.
     */
    enum class LogEvent {
        SAVE_CLICK,
        CHANGE_CLICK,
        CONNECT_CLICK,
        DISCONNECT_CLICK,
        DELETE_ACCOUNT_CLICK,
        BACK_BUTTON_CLICK,
        VERIFY_MFA_ALERT_CLICK
    }
}
