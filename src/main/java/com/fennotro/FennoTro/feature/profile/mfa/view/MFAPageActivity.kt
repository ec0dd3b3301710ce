/*
 * Runs the phone-based multi-factor verification screen for three sources: settings, sign-up and
 * sign-in. The user picks a country and enters a number, and a code is requested after a captcha
 * token. The code is then verified, either as typed or as read from an SMS. After that the screen
 * either shows a finish section or goes on to create a fundraiser that was drafted before signing
 * in. Each request reports back as a network state whose detail string chooses the next call, so
 * campaign creation runs as a chain of observer reactions. The isClicked, codeSent and
 * lastLoggedPage fields are shared by the click handlers, the observers and onResume.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.NetworkState.NetworkStateStatus.EMPTY
import com.FennoTro.FennoTro.base.NetworkState.NetworkStateStatus.ERROR
import com.FennoTro.FennoTro.base.NetworkState.NetworkStateStatus.RUNNING
import com.FennoTro.FennoTro.base.NetworkState.NetworkStateStatus.SUCCESS
import com.FennoTro.FennoTro.base.annotations.SaveSerializableState
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.base.extensions.enabled
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.SimpleEditTextListener
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivityMfaPageBinding
import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchLoaderFragment
import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import com.FennoTro.FennoTro.managers.RecaptchaManager
import com.FennoTro.FennoTro.managers.SmsReceiver
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.database.realms.FundModel
import com.fennotro.model.Country
import com.FennoTro.data.model.MFAFactor
import com.FennoTro.data.model.MFAFactorStatus
import com.FennoTro.data.model.MFAFactorType
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.utils.GFMToaster
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.regex.Pattern
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Keeps the whole flow on one screen by showing and hiding the send, verify and finish sections
 * instead of moving to other screens. A loader fragment covers the page while a clips campaign is
 * being launched.
 */
class MFAPageActivity : BaseActivity<ActivityMfaPageBinding>() {

    /**
     * Set only in checkExtra. Together with isFromSignIn it picks the analytics source, hides the
     * toolbar home button, and decides whether a successful login goes on to campaign creation or
     * home.
     */
    private var isFromSignUp = false

    /**
     * When true, setupView requests a challenge at once without a tap, and initiateObservers moves
     * straight to the verify section.
     */
    internal var isFromSignIn = false

    /**
     * Runs the non-clips campaign path. Each step (create, image uploads, story update, edit,
     * description check, publish and team) is reported through its networkState.
     */
    val fundraiserCreateFlowViewModel: FundraiserCreateFlowViewModel by inject()

    private var isFromOfflineCampaign = false

    /**
     * Injected with this activity as a parameter. Here it only serves to build
     * gpsAndLocationService, which in turn builds the clips launch view model, so the three lazy
     * injections resolve in a chain on first use of the last one.
     */
    val permissionsService: IGFMPermissionsService by inject { parametersOf(this) }

    val gpsAndLocationService: IGFMGPSAndLocationService by inject {
        parametersOf(permissionsService)
    }

    /**
     * Runs the clips campaign path: create or edit, description check, video upload, thumbnail
     * upload, publish and team creation.
     */
    private val fundraiserCreateClipsLaunchViewModel: FundraiserCreateClipsLaunchViewModel by inject {
        parametersOf(gpsAndLocationService)
    }

    /**
     * Fundraiser drafted before sign-in or sign-up, filled only by setupCampaignToBeCreated. When
     * it is null, a successful login goes to the home screen instead of creating a campaign.
     */
    private var campaignToCreate: FundModel? = null

    /**
     * Owns the factor, country, phone number and message type, and sends and verifies codes and
     * fetches the user. Its networkState details drive processSuccess and showMessage.
     */
    val viewModel: MFAPageViewModel by inject()

    /**
     * Saved with the instance state. Once a code has been sent, changeMFAFactorObserverVerified
     * logs the verification page instead of the code page.
     */
    @SaveSerializableState
    private var codeSent: Boolean = false

    /**
     * Last page whose view was logged. The logPageView methods only log a page whose previous page
     * equals this value, so each page is logged once and in order; onResume logs it again.
     */
    private var lastLoggedPage: MFAFlowPage? = null

    /**
     * Every send, resend and verify request first runs through this with type "signup". Only the
     * token from onSuccess is passed on to the view model.
     */
    private val recaptchaManager: RecaptchaManager by inject { parametersOf(this@MFAPageActivity) }

    /**
     * Cache filled by the first getMfaSource call.
     */
    private var mfaSource: MFAPageViewModel.Companion.MfaSource? = null

    /**
     * Guards against repeated taps on help, learn more and the first sign-up send tap. It is reset
     * after every viewModel network state and in onResume, so taps work again once a request has
     * finished or the user comes back from another screen.
     */
    private var isClicked = false

    /**
     * checkExtra has to run first, because setupCampaignToBeCreated, setupView, viewModel.init and
     * initiateObservers all read the flags it sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkExtra()
        setupCampaignToBeCreated()
        setupView()
        // The starting country is built from United States string resources. The user can replace
        // it through the country selector, whose result arrives in onActivityResult.
        viewModel.init(
            Country(
                iso = getString(R.string.country_united_states_code),
                phoneCode = getString(R.string.country_united_states_number),
                name = getString(R.string.country_united_states_name)
            ),
            isFromSignUp,
            isFromSignIn
        )
        initiateObservers()
        // Registered here and unregistered in onDestroy, so a consent broadcast can arrive while
        // any section is shown.
        SmsReceiver.registerReceiver(smsVerificationReceiver, this)
    }

    /**
     * Only the sign-in and sign-up flows pick up a stored offline campaign. When opened from
     * settings, campaignToCreate stays null.
     */
    private fun setupCampaignToBeCreated() {
        if ((isFromSignIn || isFromSignUp) && viewModel.hasOfflineFundraiserCreation()) {
            campaignToCreate = viewModel.getOfflineCampaign()
        }
    }

    /**
     * Name of the extra that marked this launch ("is_from_sign_up" or "PARAM_IS_FROM_SIGN_IN"). It
     * is handed to the home screen and stays at its initial value when neither extra is true.
     */
    private var extraKey = ""

    /**
     * Missing extras leave every flag false. If both sign-up and sign-in are true, extraKey ends
     * up as the sign-in key because that extra is checked second.
     */
    private fun checkExtra() {
        if (intent.hasExtra("is_from_sign_up")) {
            isFromSignUp = intent.extras?.getBoolean("is_from_sign_up", false) ?: false
            if (isFromSignUp) {
                extraKey = "is_from_sign_up"
                // For sign-up only, the launch parameters come from the intent, defaulting to
                // false and 0. They are copied onto the create-flow parameters later, once the
                // campaign edit step succeeds.
                with(viewModel.launchFundRequestParameter) {
                    isAcknowledge_country_currency_mismatch =
                        intent.getBooleanExtra("EXTRA_IS_ACKNOWLEDGE_COUNTRY_CURRENCY_MISMATCH", false)
                    pricing_model =
                        intent.getIntExtra("EXTRA_PRICING_MODEL", 0)
                    isAccept_debit_cards =
                        intent.getBooleanExtra("EXTRA_IS_ACCEPT_DEBIT_CARDS", false)
                }
            }
        }

        if (intent.hasExtra("PARAM_IS_FROM_SIGN_IN")) {
            isFromSignIn = intent.extras?.getBoolean("PARAM_IS_FROM_SIGN_IN", false) ?: false
            if (isFromSignIn) {
                extraKey = "PARAM_IS_FROM_SIGN_IN"
            }
        }
        if (intent.hasExtra("is_signed_out")) {
            isFromOfflineCampaign = intent.getBooleanExtra("is_signed_out", false)
        }
    }

    /**
     * Handles the SMS Retriever broadcast. On a success status it opens the consent screen, whose
     * result returns in onActivityResult under SMS_CONSENT_REQUEST. Any other status code is
     * ignored.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Logged for every broadcast, before the action is checked.
            viewModel.logSmsReceived()
            if (com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION ==
                intent.action
            ) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS) as Status

                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent =
                            (extras?.getParcelable<Intent>(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_CONSENT_INTENT))
                        // Starting the consent intent can throw when no activity handles it. The
                        // error is only logged, and the user can still type the code by hand.
                        try {
                            consentIntent?.let { startActivityForResult(it, SMS_CONSENT_REQUEST) }
                        } catch (e: ActivityNotFoundException) {
                            Timber.e(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up the reactions to the three network states and to the country and phone values. The
     * two campaign observers work as state machines in which each SUCCESS detail starts the next
     * step. For a clips campaign the order is: created, description checked, video, thumbnail,
     * published, team created, then the share screen.
     */
    private fun initiateObservers() {
        // MFA Challenge
        if (isFromSignIn) {
            updateLabelForUnverifiedFactor()
            changeMFAFactorObserverVerified()
        }

        observe(fundraiserCreateClipsLaunchViewModel.networkState) { state ->
            when (state.status) {
                SUCCESS -> {
                    when (state.detail) {
                        "CAMPAIGN_DATA_CREATED",
                        "CAMPAIGN_DATA_UPDATED_FOR_LAUNCH" -> {
                            fundraiserCreateClipsLaunchViewModel.checkDescription()
                        }
                        "CAMPAIGN_CHECK_DESCRIPTION_SUCCESS" -> {
                            fundraiserCreateClipsLaunchViewModel.uploadVideo(GFMFileHelper.getGFMClipsDraftFile(this))
                        }
                        "CAMPAIGN_CHECK_DESCRIPTION_WARNING",
                        "CAMPAIGN_CHECK_DESCRIPTION_UNDER_REVIEW" -> {
                            // A description warning or review stops the automatic launch and sends
                            // the user into the create flow to finish the campaign by hand.
                            launchCreateCampaignFlowFromIncompleteCampaign()
                        }
                        "CAMPAIGN_VIDEO_UPLOAD_SUCCESS" -> {
                            fundraiserCreateClipsLaunchViewModel.uploadThumbnail(GFMFileHelper.getGFMClipsDraftThumbnail(this).toURI())
                        }
                        "CAMPAIGN_MEDIA_UPLOAD_SUCCESS" -> {
                            fundraiserCreateClipsLaunchViewModel.publishFromMFA()
                        }
                        "CAMPAIGN_PUBLISHED" -> {
                            fundraiserCreateClipsLaunchViewModel.createTeam(getString(R.string.fundraising_teams))
                        }
                        "CAMPAIGN_FINISHED_WITH_TEAM_CREATED" -> {
                            fundraiserCreateClipsLaunchViewModel.fundModel.value?.let {
                                NavigationService.launchShareAfterCampaignCompleteActivity(
                                    context = this,
                                    fundId = it.id,
                                    isCO = true,
                                    isFromCreateCampaign = true,
                                    isCharity = !it.charity_name.isNullOrEmpty()
                                )
                            }
                            // finish runs even when fundModel is null, so the user leaves this
                            // screen whether or not the share screen opened.
                            finish()
                        }
                        else -> {
                        }
                    }
                }
                // Any error ends the clips path. If no fund id exists yet the user goes home;
                // otherwise they continue in the create flow with the current fund.
                ERROR -> {
                    hideLoader()
                    when (state.detail) {
                        "CREATE_CAMPAIGN_GENERIC_ERROR",
                        "CAMPAIGN_MEDIA_UPLOAD_ERROR" -> {
                            showMessage(getString(R.string.generic_network_error))
                        }
                    }
                    if (fundraiserCreateClipsLaunchViewModel.fundId == null) {
                        NavigationService.launchMainHomeActivityFromMFA(this, extraKey)
                    } else {
                        launchCreateCampaignFlowFromIncompleteCampaign()
                    }
                }
                else -> {
                }
            }
        }

        // For a draft created from sign-up, the steps run in this order: data created, image
        // upload, story image upload, story update, edit, description check, publish, team
        // creation, then the share screen and finish. A null state is ignored.
        observe(fundraiserCreateFlowViewModel.networkState) { networkState ->
            if (networkState == null) return@observe
            when (networkState.status) {
                SUCCESS -> {
                    hideFullLoading()
                    hideProgress()
                    when (networkState.detail) {
                        "CAMPAIGN_DATA_CREATED" -> {
                            GFMToaster.create(this).showToast(getString(R.string.text_upload_susi_image), Toast.LENGTH_LONG)
                            // The toast tells the user that the image upload is starting, just
                            // before it is called.
                            fundraiserCreateFlowViewModel.uploadImageFromSignup(campaignToCreate)
                        }
                        "CAMPAIGN_CHECK_DESCRIPTION_SUCCESS" -> {
                            fundraiserCreateFlowViewModel.publishFromMFA()
                        }
                        "CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_SUCCESS" -> {
                            fundraiserCreateFlowViewModel.uploadOfflineStoryImage(campaignToCreate)
                        }
                        "CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_SUCCESS" -> {
                            fundraiserCreateFlowViewModel.updateStoryAfterImageUpload(
                                campaignToCreate
                            )
                        }
                        "CAMPAIGN_STORY_UPDATE_FROM_SIGNUP_SUCCESS" -> {
                            // The first argument matches the CAMPAIGN_EDIT_FROM_SIGNUP_SUCCESS
                            // case below, which continues the chain.
                            fundraiserCreateFlowViewModel.update(
                                "CAMPAIGN_EDIT_FROM_SIGNUP_SUCCESS",
                                true
                            )
                        }
                        "CAMPAIGN_PUBLISHED" -> {
                            fundraiserCreateFlowViewModel.createTeam(getString(R.string.fundraising_teams))
                        }
                        "CAMPAIGN_FINISHED_WITH_TEAM_CREATED" -> {
                            viewModel.getCurrentFund()?.let { campaign ->
                                NavigationService.launchShareAfterCampaignCompleteActivity(
                                    context = this,
                                    fundId = campaign.id,
                                    isCO = true,
                                    isFromCreateCampaign = true,
                                    isCharity = !campaign.charity_name.isNullOrEmpty()
                                )
                            }
                            finish()
                        }
                        "CAMPAIGN_CHECK_DESCRIPTION_WARNING",
                        "CAMPAIGN_CHECK_DESCRIPTION_UNDER_REVIEW" -> {
                            launchCreateCampaignFlowFromIncompleteCampaign()
                        }
                        "CAMPAIGN_EDIT_FROM_SIGNUP_SUCCESS" -> {
                            // The stored draft is cleared first. A non-zero fund id copies the
                            // sign-up launch values onto the create-flow parameters and runs the
                            // description check. A fund id of 0L opens a new create flow from home
                            // and closes this screen. A null fundModel opens the home screen.
                            fundraiserCreateFlowViewModel.clearOfflineCampaign()
                            fundraiserCreateFlowViewModel.fundModel?.let { fund ->
                                if (fund.id != 0L) {
                                    // apply changes the create-flow view model's own parameter
                                    // object. This is how the values checkExtra read from the
                                    // intent are carried over to the create flow.
                                    val launchFundRequestParameter =
                                        fundraiserCreateFlowViewModel.launchFundRequestParameter
                                            .apply {
                                                isAccept_debit_cards =
                                                    viewModel.launchFundRequestParameter.isAccept_debit_cards
                                                isAcknowledge_country_currency_mismatch =
                                                    viewModel.launchFundRequestParameter.isAcknowledge_country_currency_mismatch
                                                pricing_model =
                                                    viewModel.launchFundRequestParameter.pricing_model
                                            }
                                    fundraiserCreateFlowViewModel.checkDescription()
                                } else {
                                    NavigationService.launchCreateFlowForAdditionalCampaign(
                                        context = this,
                                        referredFrom = "sign_up",
                                        entryPoint = FundraiserCreateEntryPoint.HOME
                                    )
                                    finish()
                                }
                            } ?: NavigationService.launchMainHomeActivity(
                                context = this,
                                referred_from = "sign_in_with_created_campaign"
                            )
                        }
                        else -> {
                        }
                    }
                }
                // A message is always shown first. Upload and story errors do not stop the chain:
                // a failed image upload still tries the story image, and a failed story step still
                // moves on to the edit step.
                ERROR -> {
                    showMessage(networkState)
                    hideFullLoading()
                    hideProgress()

                    when (networkState.detail) {
                        "CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_ERROR" -> {
                            fundraiserCreateFlowViewModel.uploadOfflineStoryImage(campaignToCreate)
                        }
                        "CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_ERROR" -> {
                            fundraiserCreateFlowViewModel.update(
                                "CAMPAIGN_EDIT_FROM_SIGNUP_SUCCESS",
                                true
                            )
                        }
                        "CAMPAIGN_STORY_UPDATE_FROM_SIGNUP_ERROR" -> {
                            fundraiserCreateFlowViewModel.update(
                                "CAMPAIGN_EDIT_FROM_SIGNUP_SUCCESS",
                                true
                            )
                        }
                        "CHOOSE_CHARITY_ORGANIZATION_ERROR" -> {
                            hideFullLoading()
                            hideProgress()
                            launchCreateCampaignFlowFromIncompleteCampaign()
                        }
                        else -> {
                            hideFullLoading()
                            hideProgress()
                            fundraiserCreateFlowViewModel.clearOfflineCampaign()
                            launchCreateCampaignFlowFromIncompleteCampaign()
                        }
                    }
                }
                // Shows the full-screen loader, which the SUCCESS and ERROR branches above hide
                // again.
                RUNNING -> {
                    showFullLoading()
                }
                else -> {
                }
            }
        }

        // Every state, whatever its status, clears isClicked at the end. On SUCCESS,
        // processSuccess runs before showMessage, which also shows text for details it knows, such
        // as a resent code.
        observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                SUCCESS -> {
                    processSuccess(networkState)
                    showMessage(networkState)

                    when (networkState.detail) {
                        "SUCCESS_LOGIN_USER" -> {
                            hideFullLoading()
                        }
                        "SET_DEFAULT_COUNTRY_SUCCESS" -> {
                            hideFullLoading()
                        }
                        else -> {
                        }
                    }
                }
                // EMPTY is handled the same way as an error.
                ERROR,
                EMPTY -> {
                    showMessage(networkState)
                    hideFullLoading()
                }
                // Only verify and send-challenge requests cover the screen while they run. Other
                // running states leave it visible.
                RUNNING -> {
                    when (networkState.detail) {
                        "VERIFY_RUNNING",
                        "SEND_MFA_CHALLENGE_RUNNING" -> {
                            showFullLoading()
                        }
                        else -> {}
                    }
                }
                else -> {
                    // A null state reaches this branch through the safe call on status.
                    hideProgress()
                }
            }
            isClicked = false
        }
        // A new country updates both the picker component and the country-code field; the field
        // text is formatted through a mask string around the phone code. isPhoneNumberValid later
        // parses this text back into a number.
        observe(viewModel.country) { country ->
            country?.let {
                vb.mfaPagePhoneVerificationCountryCode.updateCountry(it)
                vb.inputTextVerificationCountryCode.inputEditTextComponent.setText(
                    getString(R.string.profile_account_mfa_phone_verification_country_code_mask, it.phoneCode)
                )
            }
        }
        // Writing into the field fires its text listener, which re-checks whether the send button
        // is enabled.
        observe(viewModel.phoneNumber) { phone ->
            phone?.let {
                vb.inputTextVerificationPhoneNumber.inputEditTextComponent.setText(phone)
            }
        }
    }

    /**
     * Opens the create flow for the current fund and closes this screen. When there is no current
     * fund it passes 0L and false.
     */
    private fun launchCreateCampaignFlowFromIncompleteCampaign() {
        NavigationService.launchCreateCampaignFlowFromIncompleteCampaign(
            this,
            viewModel.getCurrentFund()?.id ?: 0L,
            viewModel.getCurrentFund()?.isClipsCampaign ?: false,
            FundraiserCreateEntryPoint.INTRO,
            "sign_up",
            true,
            true
        )
        finish()
    }

    /**
     * Registers an observer, so the description follows any later change to the last four digits.
     */
    private fun updateLabelForUnverifiedFactor() {
        with(vb) {
            mfaPagePhoneVerificationSendSection.hide()
            observe(viewModel.phoneNumberLast4) { number ->
                mfaPagePhoneVerificationDescriptionVerify.text =
                    getString(R.string.profile_account_mfa_phone_verification_description_verify, number)
            }
            mfaPagePhoneVerificationVerifySection.show()
        }
    }

    /**
     * Logs again the page that was current when the user left, because resumeLog skips the order
     * check. Before any page has been logged, nothing is logged.
     */
    override fun onResume() {
        super.onResume()
        when (lastLoggedPage) {
            MFAFlowPage.MFA_PAGE_CODE -> {
                logPageViewCode(true)
            }
            MFAFlowPage.MFA_PAGE_VERIFICATION -> {
                logPageViewVerification(true)
            }
            MFAFlowPage.MFA_PAGE_FINISH -> {
                logPageViewFinish(true)
            }
            else -> {}
        }
        isClicked = false
    }

    /**
     * Handles the SUCCESS details of viewModel. MFA_CODE_SENT switches to the verify section, and
     * MFA_CODE_VERIFIED fetches the user. SUCCESS_LOGIN_USER then starts campaign creation, goes
     * home, or, from settings, shows the finish section.
     */
    private fun processSuccess(networkState: NetworkState) {
        with(vb) {
            when (networkState.detail) {
                "MFA_CODE_SENT" -> {
                    hideFullLoading()
                    logPageViewVerification()
                    codeSent = true
                    mfaPagePhoneVerificationSendSection.hide()
                    mfaPagePhoneVerificationVerifySection.show()
                    // Sign-in reads the already shortened phoneNumberLast4. Otherwise the full
                    // number is cut with takeLast(4), so "5551234567" shows "4567", and a number
                    // shorter than four characters is shown whole.
                    observe(if (isFromSignIn) viewModel.phoneNumberLast4 else viewModel.phoneNumber) { number ->
                        mfaPagePhoneVerificationDescriptionVerify.text =
                            getString(
                                R.string.profile_account_mfa_phone_verification_description_verify,
                                if (isFromSignIn) {
                                    number
                                } else {
                                    number.takeLast(4)
                                }
                            )
                    }
                }
                "MFA_CODE_VERIFIED" -> {
                    // Fetches the user once the code is accepted. The flow continues when a
                    // SUCCESS_LOGIN_USER state arrives.
                    viewModel.getUser()
                }
                "RESEND_MFA_CODE" -> {
                    showMessage(
                        getString(R.string.profile_account_mfa_phone_verification_re_sent_sms)
                    )
                    hideFullLoading()
                }
                "MFA_CREATE_FACTOR_SIGN_UP_SUCCESS" -> {
                    // Once a factor has been created during sign-up, the number, country code and
                    // country picker are disabled on this screen.
                    inputTextVerificationPhoneNumber.inputEditTextComponent.disable()
                    inputTextVerificationCountryCode.inputEditTextComponent.disable()
                    mfaPagePhoneVerificationCountryCodeOverlay.disable()
                }
                "SUCCESS_LOGIN_USER" -> {
                    // A clips draft launches through the clips view model behind the loader
                    // fragment, and any other draft goes through the create-flow view model. With
                    // no draft, sign-in and sign-up users go home with the referrer "sign_in" or
                    // "signup".
                    if (isFromSignUp || isFromSignIn) {
                        campaignToCreate?.let {
                            if (it.isClipsCampaign == true) {
                                showLoader()
                                fundraiserCreateClipsLaunchViewModel.setModel(it)
                                fundraiserCreateClipsLaunchViewModel.createOrEditCampaign()
                            } else {
                                fundraiserCreateFlowViewModel.createCampaignFromSignup(it, null, null)
                            }
                        } ?: run {
                            NavigationService.launchMainHomeActivityFromMFA(
                                this@MFAPageActivity, extraKey, if (isFromSignIn) {
                                    "sign_in"
                                } else {
                                    "signup"
                                }
                            )
                            logPageViewFinish()
                            finish()
                        }
                    } else {
                        // From settings the user stays here and sees the finish section. RESULT_OK
                        // tells the caller that verification succeeded.
                        mfaPagePhoneVerificationNeedHelp.invisible()
                        mfaPagePhoneVerificationVerifySection.hide()
                        mfaPagePhoneVerificationFinishSection.show()
                        logPageViewFinish()
                        setResult(Activity.RESULT_OK)
                    }
                }
            }
        }
    }

    /**
     * Maps a state detail to a user message; unknown details give null. An incorrect code is shown
     * as an error on the code field instead, so that case also returns null.
     */
    private fun showMessage(networkState: NetworkState) {
        val message = when (networkState.detail) {
            "MFA_CODE_RESENT_SMS" -> {
                getString(R.string.profile_account_mfa_phone_verification_re_sent_sms)
            }
            "MFA_SENT_ERROR_REQUEST" -> {
                getString(R.string.profile_account_mfa_phone_verification_send_error)
            }
            "MFA_SEND_CODE_ERROR" -> {
                getString(R.string.profile_account_mfa_phone_verification_error)
            }
            "MFA_CODE_VERIFY_ERROR" -> {
                vb.mfaPagePhoneVerificationCode.showError(
                    getString(R.string.profile_account_mfa_phone_verification_code_incorrect)
                )
                null
            }
            "CREATE_CAMPAIGN_GENERIC_ERROR" -> {
                getString(R.string.generic_network_error)
            }
            "MFA_CODE_RESENT_VOICE" -> {
                getString(R.string.profile_account_mfa_phone_verification_re_sent_voice)
            }
            "CAMPAIGN_MEDIA_UPLOAD_FROM_SIGNUP_ERROR" -> {
                getString(R.string.generic_network_error)
            }
            "CAMPAIGN_STORY_MEDIA_UPLOAD_FROM_SIGNUP_ERROR" -> {
                getString(R.string.generic_network_error)
            }
            "MFA_GET_ERROR" -> {
                getString(R.string.profile_account_mfa_phone_verification_error)
            }
            else -> null
        }
        showMessage(message)
    }

    /**
     * Built after checkExtra, so the flags are known. The toolbar home button, shown as a close
     * icon, appears only outside sign-in and sign-up.
     */
    private fun setupView() {
        setupToolbar(vb.appbar.toolbar, getString(R.string.profile_account_mfa_phone_verification_title), needDisplayHome = checkDisplayHomeNecessary())
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24px)

        setupVerificationDescription(
            getString(R.string.profile_account_mfa_phone_verification_description)
        )
        setupVerificationAgreementText()
        setupResend()

        if (isFromSignIn) {
            // Passing null to startSmsUserConsent accepts a code SMS from any sender. For sign-in,
            // the challenge is requested here without waiting for a tap.
            SmsRetriever.getClient(this).startSmsUserConsent(null)

            recaptchaManager.run(
                captchaApiKey = getString(R.string.captcha_api_key),
                type = "signup",
                onSuccess = {
                    viewModel.setMfaChallenge(it.tokenResult, isFromSignIn, false)
                },
                onError = { Timber.e(it) }
            )
        }

        with(vb) {
            mfaPagePhoneVerificationSendCode.enable()
            mfaPagePhoneVerificationSendCode.setOnClickListener {
                // The first tap only switches a sign-up user to the number entry; other taps send the code
                if (!isClicked && isFromSignUp) {
                    isClicked = true
                    phoneVerificationPhoneNumber()
                } else {
                    // Analytics tells apart a user with no factor yet from one whose number is
                    // already on file.
                    if (hasNoPhoneAssociated()) {
                        viewModel.logSendCodeClicked(getMfaSource())
                    } else {
                        viewModel.logSendCodeClickedAssociated(getMfaSource())
                    }
                    // The challenge carries the number in the field, as typed or as filled in from the account.
                    viewModel.phoneNumber.value = inputTextVerificationPhoneNumber.inputEditTextComponent.text.toString()

                    // Consent listening starts before the captcha runs, so it is already active
                    // when the challenge leads to an SMS. The third argument is false here and
                    // true on resend.
                    SmsRetriever.getClient(this@MFAPageActivity).startSmsUserConsent(null)

                    recaptchaManager.run(
                        captchaApiKey = getString(R.string.captcha_api_key),
                        type = "signup",
                        onSuccess = {
                            viewModel.setMfaChallenge(it.tokenResult, isFromSignIn, false)
                        },
                        onError = {
                            Timber.e(it)
                            showToast(R.string.auth_captcha_generic_error)
                        }
                    )
                }
            }
            // The code and the remember-device choice are read when the captcha succeeds, not at
            // the moment of the tap.
            mfaPagePhoneVerificationVerify.setOnClickListener {
                viewModel.logVerifyClicked(getMfaSource())

                recaptchaManager.run(
                    captchaApiKey = getString(R.string.captcha_api_key),
                    type = "signup",
                    onSuccess = {
                        viewModel.verify(
                            mfaPagePhoneVerificationCode.getText(),
                            mfaPagePhoneVerificationRememberDevice.isChecked,
                            it.tokenResult
                        )
                    },
                    onError = { Timber.e(it) }
                )
            }
            mfaPagePhoneVerificationNeedHelp.setOnClickListener {
                if (!isClicked) {
                    isClicked = true
                    NavigationService.openMFAHelp(this@MFAPageActivity)
                    viewModel.logHelpClick(getMfaSource())
                    viewModel.logHelpPageView(getMfaSource())
                }
            }
            // Sign-in and sign-up open the home screen first. Every source then returns RESULT_OK
            // and closes.
            mfaPagePhoneVerificationFinish.setOnClickListener {
                viewModel.logFinishClick(getMfaSource())
                if (isFromSignUp || isFromSignIn) {
                    NavigationService.launchMainHomeActivityFromMFA(this@MFAPageActivity, extraKey)
                }
                setResult(Activity.RESULT_OK)
                finish()
            }

            // The two radios are kept as one group by hand: choosing one unchecks the other and
            // sets the factor type. Tapping a label does the same and also checks its own radio.
            radioTextMessage.setOnClickListener {
                viewModel.logTextMessageOptionSelected(getMfaSource())
                radioVoiceCall.setChecked(false)
                viewModel.setType(MFAFactorType.SMS)
            }
            radioVoiceCall.setOnClickListener {
                viewModel.logCallOptionSelected(getMfaSource())
                radioTextMessage.setChecked(false)
                viewModel.setType(MFAFactorType.VOICE)
            }
            textViewTextMessage.setOnClickListener {
                viewModel.logTextMessageOptionSelected(getMfaSource())
                radioTextMessage.setChecked(true)
                radioVoiceCall.setChecked(false)
                viewModel.setType(MFAFactorType.SMS)
            }
            textViewVoiceCall.setOnClickListener {
                viewModel.logCallOptionSelected(getMfaSource())
                radioVoiceCall.setChecked(true)
                radioTextMessage.setChecked(false)
                viewModel.setType(MFAFactorType.VOICE)
            }

            // The country-code component gets no empty-field error. Only the phone number
            // component does.
            mfaPagePhoneVerificationCountryCode.setup(
                hint = getString(
                    R.string.profile_account_mfa_phone_verification_country_code_hint
                ),
                textValue = "",
                emptyFieldE = ""
            )
            mfaPagePhoneVerificationCountryCodeOverlay.setOnClickListener {
                if (hasNoPhoneAssociated()) {
                    viewModel.logSelectCountryClicked(getMfaSource())
                }
                NavigationService.openCountrySelector(this@MFAPageActivity, viewModel.country.value)
                viewModel.logSelectCountryPageView(getMfaSource())
            }
            mfaPagePhoneVerificationPhoneNumber.setup(
                hint = getString(
                    R.string.profile_account_mfa_phone_verification_phone_number_hint
                ),
                textValue = "",
                emptyFieldE = getString(
                    R.string.profile_account_mfa_phone_verification_phone_number_empty
                )
            )
            mfaPagePhoneVerificationCode.setup(
                hint = getString(
                    R.string.profile_account_mfa_phone_verification_verification_code_hint
                ),
                textValue = "",
                emptyFieldE = ""
            )
            // Each edit re-checks the send button and flags the number as soon as a non-digit is
            // typed. The full validity check waits until the field loses focus.
            vb.inputTextVerificationPhoneNumber.inputEditTextComponent.addTextChangedListener(
                SimpleEditTextListener {
                    checkButtonSendVisibility()
                    if (!phoneNumberHasOnlyNumbers()) {
                        showInvalidPhoneNumberError()
                    }
                }
            )
            vb.inputTextVerificationPhoneNumber.inputEditTextComponent.setOnFocusChangeListener { _, hasFocus ->
                onPhoneNumberFieldChangeFocus(hasFocus)
            }
            vb.inputTextVerificationCode.inputEditTextComponent.addTextChangedListener(
                SimpleEditTextListener {
                    checkButtonVerifyVisibility()
                }
            )
            mfaPagePhoneVerificationRememberDevice.setOnClickListener {
                viewModel.logKeepVerifiedClicked(getMfaSource(), mfaPagePhoneVerificationRememberDevice.isChecked)
            }
            // Text message is the starting method. Both buttons start in whatever state the
            // current field contents give.
            radioTextMessage.setChecked(true)
            checkButtonSendVisibility()
            checkButtonVerifyVisibility()
        }
    }

    /**
     * Leaving the field runs both checks. For example, "555" passes the digit check but fails
     * isValidNumber, so the error is shown.
     */
    private fun onPhoneNumberFieldChangeFocus(hasFocus: Boolean) {
        if (!hasFocus) {
            if (!phoneNumberHasOnlyNumbers() || !isPhoneNumberValid()) {
                showInvalidPhoneNumberError()
            }
        }
    }

    /**
     * Any non-digit character, including a space or a plus sign, makes this false. A null text
     * also gives false.
     */
    private fun phoneNumberHasOnlyNumbers() =
        vb.inputTextVerificationPhoneNumber.inputEditTextComponent.text?.toString()?.all { it.isDigit() } ?: false

    private fun checkDisplayHomeNecessary(): Boolean {
        return !(isFromSignUp || isFromSignIn)
    }

    @Suppress("SwallowedException")
    private fun isPhoneNumberValid(): Boolean {
        applicationContext?.let { it ->
            val phoneUtil = PhoneNumberUtil.createInstance(it)
            return phoneUtil?.let { phone ->
                try {
                    val number = vb.inputTextVerificationPhoneNumber.inputEditTextComponent.text?.toString()?.toLong() ?: 0L
                    val code = vb.inputTextVerificationCountryCode.inputEditTextComponent.text?.toString()?.replace("+", "")?.trim()?.toInt() ?: 0
                    phone.isValidNumber(Phonenumber.PhoneNumber().setCountryCode(code).setNationalNumber(number))
                } catch (e: Exception) {
                    false
                }
            } ?: false
        } ?: return false
    }

    private fun showInvalidPhoneNumberError() {
        vb.mfaPagePhoneVerificationPhoneNumber.showError(getString(R.string.validation_error_title_invalid_phone_number))
    }

    /**
     * The resend link restarts SMS consent, registers the receiver again and asks for a new
     * challenge with true as the third argument. A captcha failure shows a toast.
     */
    private fun setupResend() {
        val resendLabel = SpannableString(
            getString(R.string.profile_account_mfa_phone_verification_resend_label)
        )
        val resendAction = SpannableString(
            getString(R.string.profile_account_mfa_phone_verification_resend_action)
        )
        resendAction.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SmsRetriever.getClient(this@MFAPageActivity).startSmsUserConsent(null)

                    viewModel.logResendVerificationCodeClicked(getMfaSource())
                    SmsReceiver.unregisterReceiver(smsVerificationReceiver, this@MFAPageActivity)
                    SmsReceiver.registerReceiver(smsVerificationReceiver, this@MFAPageActivity)
                    recaptchaManager.run(
                        captchaApiKey = getString(R.string.captcha_api_key),
                        type = "signup",
                        onSuccess = {
                            viewModel.setMfaChallenge(it.tokenResult, isFromSignIn, true)
                        },
                        onError = {
                            Timber.e(it)
                            showToast(R.string.auth_captcha_generic_error)
                        }
                    )
                }

                // The link is drawn bold and without the underline a ClickableSpan draws by
                // default.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.typeface = Typeface.DEFAULT_BOLD
                }
            },
            0,
            resendAction.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        with(vb) {
            mfaPagePhoneVerificationResend.setText(
                TextUtils.concat(
                    resendLabel,
                    " ",
                    resendAction,
                    " "
                )
            )
            // Without LinkMovementMethod, the ClickableSpan would not respond to taps.
            mfaPagePhoneVerificationResend.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @Suppress("SameParameterValue")
    private fun setupChangeNumber(description: String, changeNumber: String): SpannableString {
        val resendAction = SpannableString("$description $changeNumber")
        val onChangeNumberClickListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                phoneVerificationPhoneNumber()
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }
        resendAction.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.new_gfm_green)),
            resendAction.length - changeNumber.length,
            resendAction.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        resendAction.setSpan(
            onChangeNumberClickListener,
            resendAction.length - changeNumber.length,
            resendAction.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return resendAction
    }

    /**
     * Called again whenever the description has to change. Each call rebuilds the whole text with
     * the learn-more link appended after a space.
     */
    private fun setupVerificationDescription(description: String) {
        val verificationDescription = SpannableString(description)
        val verificationLearnMore = SpannableString(
            getString(
                R.string.profile_account_mfa_phone_verification_description_learn_more
            )
        )
        verificationLearnMore.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Guarded by isClicked, so a fast double tap opens the learn-more screen once.
                    if (!isClicked) {
                        isClicked = true
                        NavigationService.launchMFAPageLearnMore(this@MFAPageActivity)
                        viewModel.logLearnMoreClicked(getMfaSource())
                        viewModel.logLearnMorePageView(getMfaSource())
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.typeface = Typeface.DEFAULT_BOLD
                }
            },
            0,
            verificationLearnMore.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        with(vb) {
            mfaPagePhoneVerificationDescription.setText(
                TextUtils.concat(
                    verificationDescription,
                    " ",
                    verificationLearnMore,
                    " "
                )
            )
            mfaPagePhoneVerificationDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Takes the two link labels from the raw resource by cutting between the anchor tags for the
     * first and second format arguments. It then finds each label in the text produced by
     * formatHtml and attaches a span that opens a fixed page. Each span covers the first place its
     * label occurs.
     */
    private fun setupVerificationAgreementText() {
        val htmlText = getString(R.string.profile_account_mfa_phone_verification_agreement_text)
        val fennotroText = htmlText.substringAfter("<a href=\"%1\$s\">").substringBefore("</a>")
        val paypalText = htmlText.substringAfter("<a href=\"%2\$s\">").substringBefore("</a>")

        val fennoTroUserAgreementClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationService.launchBrowserWithUrl(
                    this@MFAPageActivity,
                    "https://www.fundraising.example/terms"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@MFAPageActivity, R.color.gfm_gray)
            }
        }

        val payPalUserAgreementClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationService.launchBrowserWithUrl(
                    this@MFAPageActivity,
                    "https://www.paypal.com/us/webapps/mpp/givingfund/policies"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@MFAPageActivity, R.color.gfm_gray)
            }
        }

        val html = SpannableString(StringFormatting.formatHtml(htmlText))
        html.setSpan(
            fennoTroUserAgreementClickableSpan,
            html.indexOf(fennotroText),
            html.indexOf(fennotroText) + fennotroText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        html.setSpan(
            payPalUserAgreementClickableSpan,
            html.indexOf(paypalText),
            html.indexOf(paypalText) + paypalText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        with(vb) {
            mfaPageVerificationAgreementText.setText(html)
            mfaPageVerificationAgreementText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Only RESULT_OK results are used, so a cancelled consent screen or country selection changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SMS_CONSENT_REQUEST -> {
                    data?.let {
                        // Get SMS message and extract OTP code
                        val message = it.getStringExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE)
                        // A missing message is passed on with no text, so no code is found.
                        readOTPCodeFromSms(message ?: "")
                    }
                }
                // Result of the country selector
                RequestCodes.REQUEST_CODE_COUNTRY_SELECTOR -> {
                    (data?.getSerializableExtra("selected_country") as? Country)?.let {
                        // After a country is chosen, focus moves to the phone field and the
                        // keyboard opens.
                        viewModel.setCountry(it)
                        vb.inputTextVerificationPhoneNumber.inputEditTextComponent.requestFocus()
                        KeyboardController.showKeyboard(this)
                    }
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        SmsReceiver.unregisterReceiver(smsVerificationReceiver, this)
    }

    /**
     * Fills the code field with the first run of six digits; for example, "Code 482913, valid 10
     * min" fills "482913". With no match, the field is left as it is and nothing is logged.
     */
    private fun readOTPCodeFromSms(message: String) {
        val pattern = Pattern.compile(OTP_CODE_REGEX)
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            vb.mfaPagePhoneVerificationCode.setText(matcher.group())
            viewModel.logSmsOTPAutoInserted()
        }
    }

    private fun checkButtonSendVisibility() {
        // Send is enabled when the phone field has text or when the have-number line is visible,
        // as it is after changeMFAFactorObserverVerified.
        vb.mfaPagePhoneVerificationSendCode.enabled((vb.inputTextVerificationPhoneNumber.inputEditTextComponent.text?.isNotEmpty() == true) || (vb.mfaPagePhoneVerificationHaveNumber.visibility == View.VISIBLE))
    }

    private fun checkButtonVerifyVisibility() {
        // Verify is enabled only while the code field has text. Setting the text from an SMS also
        // fires this through the text listener.
        vb.mfaPagePhoneVerificationVerify.enabled(vb.inputTextVerificationCode.inputEditTextComponent.text?.isNotEmpty() == true)
    }

    /**
     * Used for sign-in, where a number is already registered. Before a code is sent it logs the
     * code page, and afterwards the verification page. The have-number text combines a message
     * chosen by viewModel.messageType with that type in upper case. The number entry and method
     * choice are hidden.
     */
    private fun changeMFAFactorObserverVerified() {
        if (!codeSent) {
            logPageViewCode()
        } else {
            logPageViewVerification()
        }
        val factorMessage = getString(
            if (MFAFactorType.VOICE.name == viewModel.messageType.value) {
                R.string.profile_account_mfa_phone_verification_description_have_number_voice
            } else {
                R.string.profile_account_mfa_phone_verification_description_have_number_sms
            }
        )
        vb.mfaPagePhoneVerificationHaveNumber.text = getString(
            R.string.profile_account_mfa_phone_verification_description_have_number,
            factorMessage,
            viewModel.messageType.value?.uppercase()
        )

        // Sign-up gets a description with a change-number link built from the last four digits.
        // Other sources observe phoneNumberLast4 so the text follows it.
        if (isFromSignUp) {
            val numberLast4 = viewModel.phoneNumber.value?.takeLast(4)
            vb.mfaPagePhoneVerificationDescriptionVerify.text =
                setupChangeNumber(
                    getString(
                        R.string.profile_account_mfa_phone_verification_description_verify,
                        numberLast4
                    ),
                    getString(R.string.change_number_mfa)
                )
            vb.mfaPagePhoneVerificationDescriptionVerify.movementMethod = LinkMovementMethod.getInstance()
        } else {
            observe(viewModel.phoneNumberLast4) { number ->
                vb.mfaPagePhoneVerificationDescriptionVerify.text =
                    getString(R.string.profile_account_mfa_phone_verification_description_verify, number)
            }
        }

        with(vb) {
            layoutSelectable.hide()
            mfaPagePhoneVerificationHaveNumber.show()
            mfaPagePhoneVerificationNumberContainer.hide()
            mfaPagePhoneVerificationSendCode.enable()
        }
    }

    /**
     * Shows the number entry and method choice, and switches the description to the add-phone
     * text, for a user without a factor.
     */
    private fun changeMFAFactorObserverNone(factor: MFAFactor) {
        logPageViewCode()
        with(vb) {
            layoutSelectable.show()
            mfaPagePhoneVerificationHaveNumber.hide()
            mfaPagePhoneVerificationNumberContainer.show()
            setupVerificationDescription(
                getString(R.string.profile_account_mfa_phone_verification_description_add_phone)
            )

            if (isFromSignUp) {
                val numberLast4 = viewModel.phoneNumber.value?.takeLast(4)
                vb.mfaPagePhoneVerificationDescriptionVerify.text =
                    getString(
                        R.string.profile_account_mfa_phone_verification_description_verify,
                        numberLast4
                    )
            }
        }
    }

    private fun logPageViewCode(resumeLog: Boolean = false) {
        // Logs only when nothing has been logged yet, since the code page has no previous page, or
        // on resume. Coming back to number entry after verification does not log it again.
        if ((MFAFlowPage.MFA_PAGE_CODE.previous == lastLoggedPage) || resumeLog) {
            lastLoggedPage = MFAFlowPage.MFA_PAGE_CODE
            viewModel.logPageView(getMfaSource())
        }
    }

    private fun logPageViewVerification(resumeLog: Boolean = false) {
        // For example, once CODE is logged, the first verification view is logged. A second call
        // finds lastLoggedPage already set to VERIFICATION and logs nothing.
        if ((MFAFlowPage.MFA_PAGE_VERIFICATION.previous == lastLoggedPage) || resumeLog) {
            lastLoggedPage = MFAFlowPage.MFA_PAGE_VERIFICATION
            viewModel.logPageView(getMfaSource(), "pg_view_verification_code")
        }
    }

    private fun logPageViewFinish(resumeLog: Boolean = false) {
        // Logs only directly after the verification page, or on resume.
        if ((MFAFlowPage.MFA_PAGE_FINISH.previous == lastLoggedPage) || resumeLog) {
            lastLoggedPage = MFAFlowPage.MFA_PAGE_FINISH
            viewModel.logPageView(getMfaSource(), "pg_view_mfa_finish")
        }
    }

    /**
     * Goes back from the verify section to number entry, with the method choice visible and send
     * enabled. It also tries to log the verification page, which passes only right after the code
     * page.
     */
    private fun phoneVerificationPhoneNumber() {
        logPageViewVerification()
        setupVerificationDescription(
            getString(R.string.profile_account_mfa_phone_verification_description)
        )
        with(vb) {
            mfaPagePhoneVerificationSendSection.show()
            mfaPagePhoneVerificationVerifySection.hide()
            layoutSelectable.show()
            mfaPagePhoneVerificationHaveNumber.hide()
            mfaPagePhoneVerificationNumberContainer.show()
            mfaPagePhoneVerificationSendCode.enable()
        }
    }

    /**
     * A null factor or status gives false, the same as a number on file.
     */
    private fun hasNoPhoneAssociated() = MFAFactorStatus.NONE == viewModel.factor.value?.status

    /**
     * Computed once and cached. Sign-in takes precedence over sign-up, and neither flag means
     * settings. Callers run after checkExtra, so the cached value matches the flags.
     */
    private fun getMfaSource(): MFAPageViewModel.Companion.MfaSource {
        return mfaSource ?: when {
            isFromSignIn -> MFAPageViewModel.Companion.MfaSource.SIGN_IN
            isFromSignUp -> MFAPageViewModel.Companion.MfaSource.SIGN_UP
            else -> MFAPageViewModel.Companion.MfaSource.SETTINGS
        }.also {
            mfaSource = it
        }
    }

    /**
     * Adds the loader fragment into the loaderFragment container, then hides the page content and
     * the help link until hideLoader.
     */
    private fun showLoader() {
        val fragment = FundraiserCreateClipsLaunchLoaderFragment()
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(vb.loaderFragment.id, fragment)
            .commit()
        vb.mfaPageContainer.hide()
        vb.mfaPagePhoneVerificationNeedHelp.hide()
    }

    private fun hideLoader() {
        // getFragment reads the fragment currently in the loaderFragment container. The toolbar
        // and status bar colours, the content and the help link are then restored.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .remove(vb.loaderFragment.getFragment<Fragment>())
            .commit()
        setToolbarAndStatusBarColor()
        vb.mfaPageContainer.show()
        vb.mfaPagePhoneVerificationNeedHelp.show()
    }

    private fun setToolbarAndStatusBarColor() {
        this.window.statusBarColor = getColor(R.color.gfm_neutral_white)
        vb.appbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.gfm_neutral_white))
    }

    companion object {
        /**
         * Used both to start the consent screen and to recognise its result in onActivityResult.
         */
        const val SMS_CONSENT_REQUEST = 2
        private const val MFA_CODE_LENGTH = "{6}"
        /**
         * Expands to the pattern "([0-9]{6})". In "Your code is 123456", find() matches
         * "123456". In a run like "12345678" it takes the first six digits, "123456".
         */
        const val OTP_CODE_REGEX = "([0-9]$MFA_CODE_LENGTH)"

        /**
         * Pages in logging order. previous names the page that must be logged just before this
         * one, and null means CODE needs none.
         */
        enum class MFAFlowPage {
            MFA_PAGE_CODE, MFA_PAGE_VERIFICATION, MFA_PAGE_FINISH;

            val previous: MFAFlowPage?
                get() = when (this) {
                    MFA_PAGE_CODE -> null
                    MFA_PAGE_VERIFICATION -> MFA_PAGE_CODE
                    MFA_PAGE_FINISH -> MFA_PAGE_VERIFICATION
                }
        }
    }
}
