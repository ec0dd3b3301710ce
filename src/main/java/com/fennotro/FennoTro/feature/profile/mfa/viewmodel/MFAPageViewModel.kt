/*
 * Drives a phone-based multi-factor verification screen: it fills country and phone from the
 * logged-in user's stored auth, requests a code through apiService.setMFAChallenge, checks the
 * entered code through verifyMFA, and reports progress to the UI by putting named state strings
 * into networkState. A LoggedInUserContext read once at construction is the shared source for the
 * phone details, the challenge request and the verified flag. init fills the country and phone
 * LiveData, which setMfaFactorV2 later reads when building the challenge request. A successful
 * send records the factor label in SharedPreferences, and a successful verify stores the returned
 * token in Realm, clears that label and marks the auth as verified. The other public methods send
 * page-view and click events through the logger, with pageView carrying the current screen id into
 * later click events.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.database.realms.MFATokenModel
import com.fennotro.model.Country
import com.FennoTro.data.model.MFAFactor
import com.FennoTro.data.model.MFAFactorStatus
import com.FennoTro.data.model.MFAFactorType
import com.FennoTro.data.model.MFAFactorV2
import com.FennoTro.data.model.MFAFactorVerifyV2
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.request.LaunchFundRequestParameter
import com.FennoTro.services.api.response.MFACreateFactorFactorRequest
import com.FennoTro.services.api.response.MFACreateFactorRequest
import com.FennoTro.services.co.IFennoTroApiService

import io.realm.Realm

import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.error
import unnamed.running
import unnamed.success

/**
 * sharedPreferences holds two values written here: the label a code was last sent to, and the
 * "logged_out" flag that getUser resets to false.
 */
class MFAPageViewModel(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    private val sharedPreferences: SharedPreferences,
    val loggedInContextManageService: ILoggedInContextManageService,
    val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    companion object {
        /**
         * Each source is turned into its log string by mfaSourceLog, and every log method that
         * takes a source passes it on this way.
         */
        enum class MfaSource {
            SIGN_UP,
            SIGN_IN,
            SETTINGS
        }
        const val DEFAULT_COUNTRY_CODE = "US"
        /**
         * Key under which saveCodeSentToSharePref stores the factor label; isCodeSentToLabel reads
         * it back and verify removes it after a successful check.
         */
        const val MFA_SHARED_PREFERENCES_SENT_LABEL = "MFA_SHARED_PREFERENCES_SENT_LABEL"
        const val VALUE_REMEMBER_DEVICE_TRUE = 1
        const val VALUE_REMEMBER_DEVICE_FALSE = 0
        const val VALUE_SIZE_LAST_DIGITS = 4

        //MFASTATES
        const val VERIFY_RUNNING = "VERIFY_RUNNING"
        /**
         * These strings are the states handed to networkState.running, success and error, so
         * observers compare against these exact values.
         */
        const val MFA_CODE_SENT = "MFA_CODE_SENT"
        const val MFA_SENT_ERROR_REQUEST = "MFA_SENT_ERROR_REQUEST"
        const val MFA_CODE_VERIFIED = "MFA_CODE_VERIFIED"
        const val MFA_CODE_VERIFY_ERROR = "MFA_CODE_VERIFY_ERROR"
        const val RESEND_MFA_CODE = "RESEND_MFA_CODE"
        const val SEND_MFA_CHALLENGE_RUNNING = "SEND_MFA_CHALLENGE_RUNNING"
        const val MFA_UPDATE_TOKEN_ERROR = "MFA_UPDATE_TOKEN_ERROR"
        const val MFA_GET_ERROR = "MFA_GET_ERROR"
        const val MFA_CREATE_FACTOR_SIGN_UP_SUCCESS = "MFA_CREATE_FACTOR_SIGN_UP_SUCCESS"
        const val SET_DEFAULT_COUNTRY_SUCCESS = "SET_DEFAULT_COUNTRY_SUCCESS"
        const val SUCCESS_LOGIN_USER = "SUCCESS_LOGIN_USER"
        const val FAILURE_LOGIN_USER = "FAILURE_LOGIN_USER"
        const val MFA_SETUP_GENERIC_ERROR = "MFA_SETUP_GENERIC_ERROR"
        const val MFA_SEND_CODE_ERROR = "MFA_SEND_CODE_ERROR"
        const val MFA_CODE_RESENT_VOICE = "MFA_CODE_RESENT_VOICE"
        const val MFA_CODE_RESENT_SMS = "MFA_CODE_RESENT_SMS"
    }

    val networkState = MutableLiveData<NetworkState>()
    val factor = MutableLiveData<MFAFactor>()
    val messageType = MutableLiveData<String>()
    val country = MutableLiveData<Country>()
    val phoneNumber = MutableLiveData<String>()
    val auth = MutableLiveData<AuthenticatedUserModel>()
    /**
     * Starts as the no-phone view id and is overwritten by each logPageView call; click logs read
     * it to report which screen the click came from.
     */
    var pageView: String = "pg_phone_verification_no_phone_associated"
    val launchFundRequestParameter = LaunchFundRequestParameter()
    val phoneNumberLast4 = MutableLiveData<String>()
    /**
     * Captured once when the view model is built, so later changes to the logged-in context
     * elsewhere are not seen through this field.
     */
    private val loggedInUserContext: LoggedInUserContext = getRealmRepositoryFromDefaultThread()

    /**
     * Order matters: setDefaultCountry posts its country first, and setupPhone posts the user's
     * stored country later, so a complete stored country replaces the default.
     */
    fun init(defaultCountry: Country, isFromSignUp: Boolean, isFromSignIn: Boolean) {
        setDefaultCountry(defaultCountry, isFromSignUp)
        setupPhone(isFromSignIn)
    }

    /**
     * Opens the default Realm only long enough to read the context and closes it right after,
     * before the context is returned.
     */
    private fun getRealmRepositoryFromDefaultThread(): LoggedInUserContext {
        val realm = Realm.getDefaultInstance()
        val temporalRealmRepository = RealmRepository(realm)
        val lUserContext = personContextManager.getLoggedInUserContext(temporalRealmRepository)
        temporalRealmRepository.realm.close()
        return lUserContext
    }

    /**
     * Emits SEND_MFA_CHALLENGE_RUNNING before the request so the UI can show progress, then
     * exactly one of the sent or error states when the call returns or fails.
     */
    fun setMfaChallenge(captchaResponse: String, isFromSignIn: Boolean, isFromResent: Boolean) {
        networkState.running(SEND_MFA_CHALLENGE_RUNNING)
        val mfaFactorV2 = setMfaFactorV2(captchaResponse, isFromSignIn)
        val disposable =  apiService.setMFAChallenge(
           token, mfaFactorV2
        ).subscribe({
            // A response that arrives but carries hasError is treated the same as a failed call
            // and gives MFA_SENT_ERROR_REQUEST.
            if (it.hasError) {
                networkState.error(MFA_SENT_ERROR_REQUEST)
            }else{
                // The label is saved before the success state is posted, so an observer that calls
                // isCodeSentToLabel on MFA_CODE_SENT already sees it.
                saveCodeSentToSharePref()
                networkState.success(MFA_CODE_SENT)
                // On a resend, RESEND_MFA_CODE is set after MFA_CODE_SENT, so it is the latest
                // state observers receive.
                if (isFromResent){
                    networkState.success(RESEND_MFA_CODE)
                }
            }
        },{
            networkState.error(MFA_SENT_ERROR_REQUEST)
        })
        addDisposable(disposable)
    }

    /**
     * Decides the delivery type as a side effect on messageType: outside sign-in, an empty choice
     * defaults to "sms" (the SMS enum name lowercased); on sign-in the choice is cleared and the
     * request type is sent as an empty string.
     */
    private fun setMfaFactorV2(captchaToken: String, isFromSignIn: Boolean): MFAFactorV2 {
        if (!isFromSignIn) {
            if (messageType.value.isNullOrEmpty()) {
                messageType.value = MFAFactorType.SMS.name.lowercase()
            }
        } else {
            messageType.value = ""
        }
        val loggedUserAuth = loggedInUserContext.auth
        return MFAFactorV2(
            country_code = getFormattedCountryCode(),
            phone_number = getFormattedPhoneNumber(loggedUserAuth),
            sms_opt_in = true,
            type = if (isFromSignIn) "" else messageType.value?.lowercase().toString(),
            captcharesponse = captchaToken
        )
    }

    /**
     * Gives an empty string only when both the stored auth phone and the entered phone are empty;
     * otherwise it joins "+", the selected country's phone code (or the stored auth code when no
     * country is set) and the entered number, so code 44 with number 7700900123 gives
     * "+447700900123".
     */
    private fun getFormattedPhoneNumber(loggedUserAuth: AuthenticatedUserModel?): String =
        if (loggedUserAuth?.phoneNumber.isNullOrEmpty() && phoneNumber.value.isNullOrEmpty()) ""
        else "+${country.value?.phoneCode ?: loggedUserAuth?.phoneCountryCode.toString()}" + phoneNumber.value

    /**
     * Uppercases the selected country's ISO with the default locale, so "gb" becomes "GB"; a
     * missing country or ISO falls back to DEFAULT_COUNTRY_CODE.
     */
    private fun getFormattedCountryCode() = country.value?.iso?.uppercase(Locale.getDefault()) ?: DEFAULT_COUNTRY_CODE

    private fun setDefaultCountry(defaultCountry: Country, isFromSignUp: Boolean) {
        networkState.running()
        val personDetailsCountry = country.value
        // postValue delivers later on the main thread, so country.value is still the old value
        // right after this call; an already chosen country is kept over the default.
        country.postValue(personDetailsCountry ?: defaultCountry)
    }

    /**
     * Always records the choice in messageType; the factor is only replaced when one is loaded and
     * its type differs, and the copy keeps the id, label, status and session token.
     */
    fun setType(type: MFAFactorType) {
        messageType.value = type.name
        val lastLoggedFactor = factor.value
        if (lastLoggedFactor?.type != type && lastLoggedFactor != null)
            factor.postValue(MFAFactor(
                lastLoggedFactor.id,
                lastLoggedFactor.label,
                type,
                lastLoggedFactor.status,
                lastLoggedFactor.sessionToken
            ))
    }

    private fun setFactorToUnverified(currentFactor: MFAFactor) {
        val code = country.value?.iso?.uppercase(Locale.getDefault()) ?: DEFAULT_COUNTRY_CODE
        val phone = phoneNumber.value ?: ""

        MFACreateFactorRequest(currentFactor.type.name.lowercase(Locale.getDefault()),
            MFACreateFactorFactorRequest(code,phone)
        )
    }

    /**
     * Emits VERIFY_RUNNING first, then MFA_CODE_VERIFIED or MFA_CODE_VERIFY_ERROR depending on the
     * response.
     */
    fun verify(code: String, rememberDevice: Boolean, tokenResult: String) {
        networkState.running(VERIFY_RUNNING)
        val mfaFactorVerifyV2 = MFAFactorVerifyV2(code, tokenResult)
        val disposable = apiService.verifyMFA(token, mfaFactorVerifyV2)
            .subscribe({ mfaErrorHandling ->
                if (!mfaErrorHandling.hasError) {
                    val userId = getCurrentUserId()

                    // When there is no current user id, nothing is saved and no further state is
                    // posted.
                    if (userId != null) {
                        val mfaTokenModel = MFATokenModel(userId, mfaErrorHandling.MFAToken)
                        // The token is persisted, the sent label cleared and the auth marked
                        // verified before the success state, so observers reacting to
                        // MFA_CODE_VERIFIED see the finished state.
                        saveOnRealm(mfaTokenModel)
                        clearCodeSent()
                        setMfaStatusVerified()
                        networkState.success(MFA_CODE_VERIFIED)
                    }
                } else {
                    networkState.error(MFA_CODE_VERIFY_ERROR)
                }
            }, {
                networkState.error(MFA_CODE_VERIFY_ERROR)
            })
        addDisposable(disposable)
    }

    /**
     * Resets the "logged_out" flag before fetching, so it is false even when the account request
     * then fails.
     */
    fun getUser() {
        sharedPreferences.edit().putBoolean("logged_out", false).apply()
        loggedInUserContext.auth
        val disposable = apiService.getAccountDetailAsyncV2(token).subscribe({ personDetail ->
            personDetail?.let {
                // Builds a fresh context from the token and the returned person id, using that id
                // for person_id, primaryUserId and primaryPersonId alike.
                val lUserContext = LoggedInUserContext()
                val auth = AuthenticatedUserModel()
                lUserContext.token = token
                auth.token = lUserContext.token
                auth.person_id = it.personId.toLong()
                auth.isLogged_in = true
                lUserContext.auth = auth
                lUserContext.primaryUserId = it.personId.toLong()
                lUserContext.primaryPersonId = it.personId.toLong()
                // The new context is handed to both personContextManager and
                // loggedInContextManageService before registerBraze and the success state, so both
                // hold it when SUCCESS_LOGIN_USER arrives.
                personContextManager.setLoggedInUserContext(lUserContext)
                loggedInContextManageService.setLoggedInUserContext(lUserContext)
                loggedInContextManageService.registerBraze()
                networkState.success(SUCCESS_LOGIN_USER)
            } ?: loggedInContextManageService.forceLogout()
        }, {
            networkState.error(FAILURE_LOGIN_USER)
        })
        addDisposable(disposable)
    }

    /**
     * Writes isMfaVerified through saveOnRealm on the stored auth, then pushes the context back to
     * personContextManager and asks it for the MFA session token from realmRepository.
     */
    private fun setMfaStatusVerified() {
        saveOnRealm(loggedInUserContext.auth) { alter ->
            alter.isMfaVerified = true
            alter.token = alter.token
        }
        personContextManager.setLoggedInUserContext(loggedInUserContext)
        personContextManager.getMFASessionToken(realmRepository)
    }

    fun setCountry(country: Country) {
        // Posts asynchronously, so the new country is visible to setMfaFactorV2 only after the
        // main thread has delivered it.
        this.country.postValue(country)
    }

    /**
     * Only a factor whose status is NONE maps to the no-phone view id; any other status, and also
     * a missing factor, maps to the phone-associated id.
     */
    private fun getLoggingViewIdForFactorStatus(): String {
        return if (MFAFactorStatus.NONE == factor.value?.status) {
            "pg_phone_verification_no_phone_associated"
        } else {
            "pg_phone_verification_phone_associated"
        }
    }

    /**
     * The default view id is worked out at call time from the current factor, and the chosen id is
     * kept in pageView for the click logs that follow.
     */
    fun logPageView(source: MfaSource, viewId: String = getLoggingViewIdForFactorStatus()) {
        pageView = viewId
        val map = HashMap<String, Any>()
        map["viewid"] = viewId
        // The "mfa_source " key is written with its trailing space, and every log method here uses
        // that same spelling.
        map["mfa_source "] = this.mfaSourceLog(source)
        logger.eventWithMeta("page_view", map)
    }

    fun logLearnMorePageView(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = "pg_learn_more"
        map["mfa_source "] = this.mfaSourceLog(source)
        logger.eventWithMeta("page_view", map)
    }

    fun logHelpClick(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = pageView
        map["mfa_source "] = this.mfaSourceLog(source)
        // The help button is reported under a different element id when the current page is the
        // verification-code page.
        map["elementid"] = if ("pg_view_verification_code" == pageView) {
            "btn_need_help_clicked"
        } else {
            "btn_view_help_clicked"
        }
        logger.eventWithMeta("page_click", map)
    }

    fun logFinishClick(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = pageView
        map["mfa_source "] = this.mfaSourceLog(source)
        map["elementid"] = "btn_finish_clicked"
        logger.eventWithMeta("page_click", map)
    }

    fun logHelpPageView(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = "pg_help_view"
        map["mfa_source "] = this.mfaSourceLog(source)
        logger.eventWithMeta("page_view", map)
    }

    fun logSelectCountryPageView(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = "pg_select_country"
        map["mfa_source "] = this.mfaSourceLog(source)
        logger.eventWithMeta("page_view", map)
    }

    fun logSelectCountryClicked(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = pageView
        map["mfa_source "] = this.mfaSourceLog(source)
        map["elementid"] = "btn_select_country_clicked"
        logger.eventWithMeta("page_click", map)
    }

    fun logLearnMoreClicked(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = pageView
        map["mfa_source "] = this.mfaSourceLog(source)
        map["elementid"] = "btn_learn_more_clicked"
        logger.eventWithMeta("page_click", map)
    }

    fun logTextMessageOptionSelected(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = pageView
        map["mfa_source "] = this.mfaSourceLog(source)
        map["elementid"] = "btn_text_message_option_selected"
        logger.eventWithMeta("page_click", map)
    }

    fun logCallOptionSelected(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = pageView
        map["mfa_source "] = this.mfaSourceLog(source)
        map["elementid"] = "btn_call_option_selected"
        logger.eventWithMeta("page_click", map)
    }

    fun logSendCodeClicked(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = pageView
        map["mfa_source "] = this.mfaSourceLog(source)
        map["elementid"] = "btn_send_code_clicked"
        logger.eventWithMeta("page_click", map)
    }

    fun logVerifyClicked(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = pageView
        map["mfa_source "] = this.mfaSourceLog(source)
        map["elementid"] = "btn_verify_clicked"
        logger.eventWithMeta("page_click", map)
    }

    /**
     * Uses a fixed verification-code view id rather than pageView and adds the checkbox state
     * under "isChecked".
     */
    fun logKeepVerifiedClicked(source: MfaSource, isChecked: Boolean) {
        val map = HashMap<String, Any>()
        map["viewid"] = "pg_view_verification_code"
        map["mfa_source "] = this.mfaSourceLog(source)
        map["elementid"] = "btn_keep_verified_clicked"
        map["isChecked"] = isChecked
        logger.eventWithMeta("page_click", map)
    }

    /**
     * Sends the same event and element id as logSendCodeClicked.
     */
    fun logSendCodeClickedAssociated(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = pageView
        map["mfa_source "] = this.mfaSourceLog(source)
        map["elementid"] = "btn_send_code_clicked"
        logger.eventWithMeta("page_click", map)
    }

    fun logResendVerificationCodeClicked(source: MfaSource) {
        val map = HashMap<String, Any>()
        map["viewid"] = "pg_view_verification_code"
        map["mfa_source "] = this.mfaSourceLog(source)
        map["elementid"] = "btn_resend_verification_code_clicked"
        logger.eventWithMeta("page_click", map)
    }

    /**
     * These two SMS auto-fill events carry only the view id and no mfa_source entry.
     */
    fun logSmsReceived() {
        val map = HashMap<String, Any>()
        map["viewid"] = "pg_view_verification_code"
        logger.eventWithMeta("sms_otp_auto_verification_received", map)
    }

    fun logSmsOTPAutoInserted() {
        val map = HashMap<String, Any>()
        map["viewid"] = "pg_view_verification_code"
        logger.eventWithMeta("sms_otp_auto_verification_insert", map)
    }

    /**
     * Reads the stored auth on the main thread and posts into LiveData; a null auth leaves all
     * phone fields untouched.
     */
    private fun setupPhone(isFromSignIn: Boolean) {
        val userAuth = loggedInUserContext.auth
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                userAuth?.let {
                    if (isFromSignIn) {
                        // On sign-in only the last digits are shown; a null value or any exception
                        // while reading becomes an empty string.
                        try { phoneNumberLast4.postValue(
                            if (userAuth.phoneNumberLast4 == null) ""
                            else userAuth.phoneNumberLast4) }
                        catch (e: Exception) {
                            phoneNumberLast4.postValue("")
                        }
                    } else {
                        // A stored country is used only when ISO, phone code and name are all
                        // non-empty, so a partial record keeps the default country.
                        if (!it.phoneCountryIso.isNullOrEmpty() &&
                            !it.phoneCountryCode.isNullOrEmpty() &&
                            !it.phoneCountryName.isNullOrEmpty()
                        ) {
                            country.postValue(
                                it.run {
                                    Country(
                                        iso = phoneCountryIso,
                                        phoneCode = phoneCountryCode,
                                        name = phoneCountryName
                                    )
                                }
                            )
                        }
                        // An empty stored number leaves phoneNumber unset, and the user then has
                        // to type one.
                        if (!it.phoneNumber.isNullOrEmpty()) {
                            phoneNumber.postValue(it.phoneNumber)
                        }

                    }
                }
            }
        }
    }

    /**
     * The when covers all three sources, so adding a source requires a new branch here.
     */
    private fun mfaSourceLog(mfaSource: MfaSource): String {
        return when (mfaSource) {
            MfaSource.SIGN_IN -> "mfa_signIn"
            MfaSource.SIGN_UP -> "mfa_signUp"
            MfaSource.SETTINGS -> "mfa_settings"
        }
    }

    private fun saveCodeSentToSharePref() {
        // A missing factor or blank label stores nothing, and isCodeSentToLabel then returns
        // false.
        val label:String = factor.value?.label ?: ""

        if (label.isNotBlank()) {
            sharedPreferences.edit().putString(MFA_SHARED_PREFERENCES_SENT_LABEL, label).apply()
        }
    }

    private fun clearCodeSent(){
        sharedPreferences.edit().remove(MFA_SHARED_PREFERENCES_SENT_LABEL).apply()
    }

    /**
     * True only when the stored and current labels are both non-blank and equal; for example a
     * code sent to label "home" and a current factor labelled "home" gives true, while a different
     * or empty label gives false.
     */
    fun isCodeSentToLabel(): Boolean {
        val codeSent: String = sharedPreferences.getString(MFA_SHARED_PREFERENCES_SENT_LABEL, "") ?: ""
        val lastLabel = factor.value?.label ?: ""

        return codeSent.isNotBlank() && lastLabel.isNotBlank() && codeSent == lastLabel
    }

    /**
     * Looks up the FundModel with id -2 and reports true only when a record is found and its id is
     * -2.
     */
    fun hasOfflineFundraiserCreation(): Boolean {
        val fund = realmRepository.getFirstById(
            FundModel::class.java,
            -2L
        )

        return if (fund != null) {
            fund.id == -2L
        } else {
            false
        }
    }

    /**
     * Returns the same id -2 record as hasOfflineFundraiserCreation, or null when there is none.
     */
    fun getOfflineCampaign(): FundModel? {
        return realmRepository.getFirstById(
            FundModel::class.java,
            -2L
        )
    }
}
