/*
 * Drives email sign-up: registerUser checks the email and password locally, builds a UserModel and
 * sends it to the API, and reports progress and results through networkState as string codes. A
 * response without an error stores its authenticated user in auth. A later logInUser call copies
 * the chosen country and phone number onto auth, saves it through realmRepository, sets the
 * logged-in user context and posts it to authUserModel. logInUser therefore depends on a
 * successful registration first. Without one, it only writes the email to shared preferences and
 * reports USER_LOGIN_ERROR.
 */
package com.FennoTro.FennoTro.feature.profile.account.login.signup.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.data.service.StringFormmattingService
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.services.IAcceptHandler
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.database.realms.UserModel
import com.fennotro.model.Country
import com.FennoTro.data.model.UserModelV2
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.request.LaunchFundRequestParameter
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import com.google.android.gms.recaptcha.RecaptchaResultData

import java.util.HashMap

import unnamed.error
import unnamed.running
import unnamed.success

/**
 * realmRepository is not kept as a property here. It is handed straight to BaseViewModel.
 */
class SignUpViewModel(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    val errorHandlingService: IErrorHandlingService,
    private val logger: BaseLogger,
    val teamLogger: ITeamLogger,
    val loggedInContextManageService: ILoggedInContextManageService,
    val sharedPreferences: SharedPreferences
) : BaseViewModel(realmRepository) {

    var acceptHandler: IAcceptHandler? = null
    val launchFundRequestParameter = LaunchFundRequestParameter()
    var campaignToCreate: FundModel? = null
    /**
     * Set by registerUser but kept out of the registration request. It is only copied onto auth in
     * logInUser.
     */
    var phoneNumber: String? = null
    var isWithPortugal: Boolean = false
    /**
     * Holds the last submitted form so logInUser can store its email. Until registerUser passes
     * validation, this is a fresh UserModel.
     */
    private var userModelLogged = UserModel()
    /**
     * Assigned only when the registration response has no error. logInUser uses null here to
     * decide that sign-up did not succeed.
     */
    private var auth: AuthenticatedUserModel? = null


    /**
     * Carries the string codes defined in the companion object, such as RUNNING_LOADING_BEHAVIOUR
     * while running and USER_ALREADY_EXISTS on error.
     */
    var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    var authUserModel: MutableLiveData<AuthenticatedUserModel> = MutableLiveData()
    val country = MutableLiveData<Country?>()

    enum class LogEvent {
        LOGIN_VIA_SIGN_UP_EMAIL,
        SIGN_UP_COMPLETED_EMAIL,
        SELECT_COUNTRY,
        BACK_PRESSED
    }

    /**
     * The state is set to running before validation, so a failed check replaces the loading state
     * with an error code. The email is checked before the password, so input where both are
     * invalid reports only EMAIL_NOT_MATCHES.
     */
    fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        hasElectronicUpdates: Boolean,
        phoneNumber: String,
        captcharesponse: RecaptchaResultData?
    ) {

        campaignToCreate = getCurrentFund()
        networkState.running(RUNNING_LOADING_BEHAVIOUR)

        if (StringFormatting.isValidEmail(email)) {
            if (StringFormmattingService.isValidPassword(password)) {
                val userModel = UserModel().apply {
                    this.first_name = firstName
                    this.last_name = lastName
                    this.full_name = firstName + " " + lastName
                    this.email = email
                    this.password = password
                    this.isEmailOptIn = hasElectronicUpdates
                    // Null when no reCAPTCHA result was supplied.
                    this.captchaResponse = captcharesponse?.tokenResult
                }

                this.userModelLogged = userModel

                this.phoneNumber = phoneNumber
                registerUserAccount(userModel)
            } else {
                networkState.error(PASSWORD_NOT_MATCHES)
            }
        } else {
            networkState.error(EMAIL_NOT_MATCHES)

        }
    }

    private fun registerUserAccount(userModel: UserModel) {
        // Only these six fields are sent. full_name is built above but is not part of the request.
        val userModelv2 = UserModelV2(
            userModel.first_name,
            userModel.last_name,
            userModel.email,
            userModel.password,
            userModel.isEmailOptIn,
            userModel.captchaResponse
        )

        // A response that arrives with hasError set is different from a thrown failure. Thrown
        // failures go to the second lambda and always report REGISTER_USER_FAIL.
        val dispose = apiService.registerPersonEmailAsyncV2(userModelv2)
            .subscribe({
                if (it.hasError.not()) {
                    logEvents(LogEvent.SIGN_UP_COMPLETED_EMAIL)
                    this.auth = it.authenticatedUserModel
                    networkState.success(USER_REGISTER_SUCCESS)
                } else if (it.code == 422) {
                    networkState.error(USER_ALREADY_EXISTS)
                } else {
                    networkState.error(REGISTER_USER_RANDOM_ERROR)
                }
            }, { t: Throwable ->
                networkState.error(REGISTER_USER_FAIL)
            })

        addDisposable(dispose)
    }

    fun logPageView() {

        val logParams = HashMap<String, Any>()
        logParams["viewid"] = "sign_up_impression"

        // The map is cast to the nullable-typed map that eventWithMeta takes.
        logger.eventWithMeta("page_view", logParams as Map<String?, Any?>?)

    }

    fun logEvents(event: LogEvent) {
        val logParams = HashMap<String, Any>()
        logParams["viewid"] = "sign_up_impression"
        // The when expression covers every LogEvent value. A new enum value needs its own branch
        // here before this compiles.
        val element = when (event) {
            LogEvent.LOGIN_VIA_SIGN_UP_EMAIL -> "log_in_via_signup_email"
            LogEvent.SIGN_UP_COMPLETED_EMAIL -> "sign_up_completed_email"
            LogEvent.SELECT_COUNTRY -> "btn_select_country_clicked"
            LogEvent.BACK_PRESSED -> "btn_back_button"
        }
        logParams["elementid"] = element

        logger.eventWithMeta("page_click", logParams as Map<String?, Any?>?)
    }

    /**
     * Logs the same event name as logEventsRecaptchaError.
     */
    fun logEventsSignUpReCaptchaFailure() {
        val event = "sign_up_captcha_failure"
        logger.event(event)
    }

    fun logEventsRecaptchaError() {
        val event = "sign_up_captcha_failure"
        logger.event(event)
    }

    fun logInUser() {
        if (this.auth != null) {
            val auth = auth
            auth?.let {
                // Country fields are only overwritten when a country is selected. If none is
                // selected, auth keeps whatever phone-country values it already had.
                this.country.value?.let { c ->
                    it.phoneCountryIso = c.iso
                    it.phoneCountryCode = c.phoneCode
                    it.phoneCountryName = c.name
                }
                it.phoneNumber = this.phoneNumber
            }

            this.auth?.let {
                // The edit delegate writes the phone fields again, reading them from this.auth.
                // The returned model is not used afterwards.
                val authenticatedUserModel =
                    realmRepository.save(it,
                        object : RealmRepository.IEditDelegate<AuthenticatedUserModel> {
                            override fun call(model: AuthenticatedUserModel) {
                                model.phoneCountryIso = this@SignUpViewModel.auth?.phoneCountryIso
                                model.phoneCountryCode = this@SignUpViewModel.auth?.phoneCountryCode
                                model.phoneCountryName = this@SignUpViewModel.auth?.phoneCountryName
                                model.phoneNumber = this@SignUpViewModel.auth?.phoneNumber
                            }
                        })
            }

            registerLoggedUser(
                userModelLogged.email,
                this.auth
            )
        } else {
            // The email is saved even on this failure path. Before registration passes validation,
            // it is the email of the empty UserModel.
            sharedPreferences.edit().putString("email", userModelLogged.email).apply()
            networkState.error(USER_LOGIN_ERROR)
        }
    }

    fun updateCountry(country: Country?) {
        // postValue applies the change asynchronously. A logInUser call made straight afterwards
        // may still read the previous country.value.
        this.country.postValue(country)
        logEvents(LogEvent.SELECT_COUNTRY)
    }

    fun setDefaultCountry(defaultCountry: Country) {
        country.postValue(defaultCountry)
    }

    /**
     * Both branches of logInUser write the email under the "email" key. Only a non-null auth also
     * sets the logged-in context and notifies authUserModel observers.
     */
    private fun registerLoggedUser(email: String?, auth: AuthenticatedUserModel?) {
        sharedPreferences.edit().putString("email", email).apply()

        auth?.let {
            // -1 is passed for both numeric constructor arguments around auth.
            val userModel = LoggedInUserContext(
                -1,
                auth,
                -1
            )
            personContextManager.setLoggedInUserContext(userModel)
            authUserModel.postValue(auth)
        }
    }


    /**
     * String codes posted to networkState and names shared with callers. Observers compare against
     * these exact values.
     */
    companion object {
        const val EMAIL_NOT_MATCHES = "EMAIL_NOT_MATCHES"
        const val PASSWORD_NOT_MATCHES = "PASSWORD_NOT_MATCHES"
        const val USER_REGISTER_SUCCESS = "USER_REGISTER_SUCCESS"
        const val USER_LOGIN_ERROR = "USER_LOGIN_ERROR"
        const val REGISTER_USER_FAIL = "REGISTER_USER_FAIL"
        const val COUNTRY_CODE_US_VALUE = "US"
        const val COUNTRY_PARAM = "country"
        const val USER_ALREADY_EXISTS = "USER_ALREADY_EXISTS"
        const val REGISTER_USER_RANDOM_ERROR = "REGISTER_USER_RANDOM_ERROR"
        const val COUNTRY_SUPPORT_CHECK = "COUNTRY_SUPPORT_CHECK"
        const val ERROR_UNSUPPORTED_COUNTRY = "ERROR_UNSUPPORTED_COUNTRY"
        const val RUNNING_LOADING_BEHAVIOUR = "RUNNING_LOADING_BEHAVIOUR"
        const val SIGN_UP = "sign_up"
    }
}
