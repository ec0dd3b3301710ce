/*
 * Shows the signed-out intro screen, which offers sign up, sign in and fundraiser browsing, along
 * with an image carousel and a terms text with clickable links. onCreate reads the launch extras,
 * wires the controls and observers, then starts the view model, so an extra can open a flow before
 * the buttons exist. The isClicked flag is shared by all three buttons and lets only one action
 * start per visit. It is cleared in onResume and when the sign-up bottom sheet is dismissed.
 * Events from the view model's bus can show a force-upgrade alert or rebuild the terms text.
 */
package com.FennoTro.FennoTro.feature.intro.view

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.databinding.ActivityIntroBinding
import com.FennoTro.FennoTro.databinding.BottomDialogSignUpBinding
import com.FennoTro.FennoTro.feature.intro.viewmodel.IntroViewModel
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.bus.Event.ForceUpgradeEvent
import com.FennoTro.FennoTro.services.bus.Event.GDPRChangeEvent
import com.FennoTro.data.service.StringFormatting
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class IntroActivity: BaseActivity<ActivityIntroBinding>() {

    companion object {
        /**
         * Slide interval in milliseconds, passed to the carousel in bindControls.
         */
        private const val CAROUSEL_SLIDE_INTERVAL = 5000L
    }

    val viewModel: IntroViewModel by viewModel()
    val sharedPreferences:SharedPreferences by inject()

    /**
     * Guards against double taps: the first button tap sets it, and later taps are ignored until
     * onResume or the bottom-sheet dismiss listener clears it.
     */
    var isClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        // Observers are registered before viewModel.init, so the view model's first network and
        // bus updates have a listener.
        checkExtra()
        bindControls()
        initiateObservers()
        viewModel.init()
    }

    override fun onResume() {
        // Re-enables the buttons when the user returns from a screen that a button launched.
        isClicked = false
        super.onResume()
    }

    private fun initiateObservers() {
        observe(viewModel.rxBusData) { handleRxBusData(it) }
        observe(viewModel.networkState) {
            // RUNNING shows the full-screen loader. ERROR hides the loaders and shows a generic
            // message, and any other status, including null, just hides them.
            when(it?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> showFullLoading()
                NetworkState.NetworkStateStatus.ERROR -> {
                    hideFullLoading()
                    hideProgress()
                    showMessage(getString(R.string.generic_network_error))
                }
                else -> {
                    hideFullLoading()
                    hideProgress()
                }
            }
        }
    }

    private fun checkExtra() {
        // Both extras are checked independently, so one intent can both launch the offline
        // campaign flow and run signUpAction.
        if(intent.hasExtra("extra_local_push_notification")) {
            NavigationService.launchCreateCampaignFlowFromOfflineIncompleteCampaign(this, viewModel.isClipsFundraiser(), FundraiserCreateEntryPoint.INTRO)
        }
        if (intent.hasExtra("is_from_signed_out_without_fundraiser")) {
            if (intent.getBooleanExtra("is_from_signed_out_without_fundraiser", false)) {
                signUpAction()
            }
        }
    }

    fun bindControls() = vb {
        signUpButton.setOnClickListener {
            if (!isClicked) {
                isClicked = true
                viewModel.logSignUpClick()
                signUpAction()
            }
        }
        signInButton.setOnClickListener {
            if (!isClicked) {
                isClicked = true
                signInClick()
            }
        }
        browseFundraiser.setOnClickListener {
            if (!isClicked) {
                isClicked = true
                browseFundraisersClick()
            }
        }

        // Without LinkMovementMethod, taps on the ClickableSpans set below would not reach their
        // onClick.
        gfmTermsTextview.movementMethod = LinkMovementMethod.getInstance()
        gfmTermsTextview.text = getTermsAndPrivacyPolicyLabelString()
        val images = intArrayOf(R.drawable.intro1, R.drawable.intro2, R.drawable.intro3)
        carouselView.setData(supportFragmentManager, images, CAROUSEL_SLIDE_INTERVAL)
    }

    private fun getTermsAndPrivacyPolicyLabel(url: String?): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A null URL is opened as an empty string.
                NavigationService.launchBrowserWithUrl(this@IntroActivity, url ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = this@IntroActivity.getColor(R.color.gfm_green)
            }
        }
    }

    private fun bottomDialog() {
        val signUpBottomDialogBinding = BottomDialogSignUpBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(this)

        signUpBottomDialogBinding.label.setOnClickListener {
            // Cancelling also dismisses, so the dismiss listener below clears isClicked.
            bottomSheetDialog.cancel()
        }

        signUpBottomDialogBinding.signUpButton.setOnClickListener {
            viewModel.logCampaignCreateFlowEntered(true, viewModel.isClipsFundraiser())
            viewModel.logSignUpContinueDraftCampaign()
            NavigationService.launchCreateCampaignFlowFromOfflineIncompleteCampaign(this, viewModel.isClipsFundraiser(), FundraiserCreateEntryPoint.INTRO)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setOnDismissListener {
            // Runs on cancel and after the continue button, so the intro buttons work again either
            // way.
            isClicked = false
        }

        bottomSheetDialog.setContentView(signUpBottomDialogBinding.root)
        bottomSheetDialog.show()
    }

    private fun signUpAction() {
        // Logs entry into the create flow as not continuing a draft; the bottom sheet's continue
        // button logs it again with true.
        viewModel.logCampaignCreateFlowEntered(false)
        viewModel.setOfflineLoggedContext()
        // If a draft was started offline, the bottom sheet offers to continue it; otherwise the
        // create flow opens from the signed-out state.
        if(viewModel.hasOfflineFundraiserCreation()) {
            bottomDialog()
        } else {
            NavigationService.launchCreateFlowFromSignOut(this, FundraiserCreateEntryPoint.INTRO)
        }
    }

    private fun signInClick() {
        viewModel.logSignInClick()
        NavigationService.launchLoginWithAnimation(this)
        // Finishing removes the intro screen from the back stack after login is launched.
        finish()
    }

    private fun browseFundraisersClick() {
        viewModel.logBrowseFundraisersClick()
        NavigationService.launchSignedOutMainHomeActivityFromIntro(this, "INTRO_BROWSE_FUNDRAISERS")
    }

    private fun isGDPROn():Boolean {
        return sharedPreferences.getBoolean("gdpr_string", false)
    }

    private fun getTermsAndPrivacyPolicyLabelString(): CharSequence {
        val gfmTermsText =
            if(!isGDPROn())
                getString(R.string.gfm_terms_text_template_no_fee)
            else getString(R.string.gfm_terms_text_template_no_fee_with_gdrp)
        // The link labels are cut from the raw template before HTML formatting. For example,
        // 'Agree to <a href="%1$s">Terms</a>' yields "Terms". If the tag is absent, substringAfter
        // returns the whole template.
        val termsAndConditionsText = gfmTermsText.substringAfter("<a href=\"%1\$s\">").substringBefore("</a>")
        val privacyPolicy = gfmTermsText.substringAfter("<a href=\"%2\$s\">").substringBefore("</a>")
        val finalTermsTextAndCondition = StringFormatting.formatHtml(gfmTermsText)
        // Stored URLs are used, with resource defaults. The locale's language is appended, so an
        // English device gets "?lang=en". If parsing throws, the error is logged and the URLs stay
        // without the parameter.
        var termsAndConditionsUrl = sharedPreferences.getString("terms_of_service_url_key", getString(R.string.default_tos_display_url))
        var privacyPolicyUrl = sharedPreferences.getString("privacy_policy_url_key", getString(R.string.default_privacy_policy_url))
        try {
            val langCode = Locale.getDefault().language
            termsAndConditionsUrl = Uri.parse(termsAndConditionsUrl).buildUpon().appendQueryParameter("lang", langCode).build().toString()
            privacyPolicyUrl = Uri.parse(privacyPolicyUrl).buildUpon().appendQueryParameter("lang", langCode).build().toString()
        } catch (ex: Exception) {
            logger.error("problem parsing terms and fees local strings", ex)
        }

        val termsClickable = getTermsAndPrivacyPolicyLabel(termsAndConditionsUrl)
        val privacyPolicyClickable = getTermsAndPrivacyPolicyLabel(privacyPolicyUrl)
        val wordToSpan = SpannableString(finalTermsTextAndCondition)
        // The cast keeps the same object, so spans set on wordToSpan appear in the returned text.
        val termsAndCondition = wordToSpan as CharSequence

        // Each span starts at the length of the text before the label's first occurrence. For
        // example, in "Agree to Terms", split gives "Agree to ", so the span covers 9..14.
        wordToSpan.setSpan(termsClickable, termsAndCondition.split(termsAndConditionsText)[0].length, termsAndCondition.split(termsAndConditionsText)[0].length + termsAndConditionsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        wordToSpan.setSpan(privacyPolicyClickable, termsAndCondition.split(privacyPolicy)[0].length, termsAndCondition.split(privacyPolicy)[0].length + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return termsAndCondition
    }

    private fun handleRxBusData(data: Any) {
        when (data) {
            is ForceUpgradeEvent ->
                GFMAlertService.create(this).showForceUpgradeAlert(logger)
            is GDPRChangeEvent ->
                if(data.isGDPRon()) {
                    // The text is rebuilt only when GDPR turns on, and the TextView update is
                    // posted to the main thread whatever thread delivered the event.
                    runOnUiThread {
                        vb.gfmTermsTextview.text = getTermsAndPrivacyPolicyLabelString()
                    }
                }
        }
    }
}
