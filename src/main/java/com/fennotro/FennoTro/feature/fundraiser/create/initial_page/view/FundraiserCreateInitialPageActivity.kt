/*
 * Shows the first screen of fundraiser creation, with personal, someone-else and charity cards, or
 * goes straight to the create flow. onCreate reads intent extras into flags for sign-up,
 * signed-out, offline and MFA banner, and those flags pick which NavigationService launch is used.
 * The cards are shown only when the locale's country is a key of the charity map and the intent
 * asks for an additional campaign. In every other case the create flow opens and this screen
 * finishes. Card taps and returned results write extras into this activity's own intent, which is
 * forwarded on each launch.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.initial_page.view

import android.animation.AnimatorInflater
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCreateInitialPageBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.FennoTro.services.AlarmScheduler
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class FundraiserCreateInitialPageActivity : BaseActivity<ActivityFundraiserCreateInitialPageBinding>() {

    companion object {
        /**
         * The create flow returns this result code to come back here. onActivityResult finishes
         * the screen on any other request code or result code.
         */
        const val RESULT_TO_INITIAL = -901
        /**
         * Only membership of the key is tested, by checkCharityIsSupported. A locale such as "DE"
         * therefore never shows the cards.
         */
        val CHARITY_SUPPORTED_COUNTRIES = hashMapOf("US" to "USD", "CA" to "CAD", "AU" to "AUD", "GB" to "GBP")
    }

    /**
     * checkExtras sets signedOut before createLocalNotification reads it, so the order of calls in
     * onCreate matters.
     */
    val viewModel by viewModel<FundraiserCreateFlowViewModel>()

    private val localeManager: LocaleManager by inject()
    /**
     * Set from the "is_signed_out" extra. In launchCampaignCreateFlow it wins over isSignedOut.
     */
    private var isFromOfflineCreateCampaign = false
    private var needMfaSuccessBanner = false

    private var isSignedOut : Boolean = false

    /**
     * Each card has its own animator instance because setTarget binds an Animator to one view. All
     * three load the same resource.
     */
    private val elevationPersonal by lazy { AnimatorInflater.loadAnimator(this, R.animator.elevation_animation_charity) }
    private val elevationCharity by lazy { AnimatorInflater.loadAnimator(this, R.animator.elevation_animation_charity) }
    private val elevationSomeoneElse by lazy { AnimatorInflater.loadAnimator(this, R.animator.elevation_animation_charity) }

    private var isFromSignUp : Boolean = false
    /**
     * Stays empty unless "referred_from" is "sign_up". onBackPressed passes it to the home screen.
     */
    private var extraKey : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreIntentExtras(savedInstanceState);
        checkExtras()

        createLocalNotification()
        // Both checks must pass. For example, country "US" without either additional-campaign
        // extra takes the else branch.
        if (checkCharityIsSupported() && checkCanLaunchNewCampaign()) {
            setupView()
            initiateListeners()
        } else {
            // The intent is forwarded with charity status off. Passing true finishes this screen,
            // so back does not return to it.
            intent.putExtra("extra_updae_charity_status", false)
            launchCampaignCreateFlow(true)
        }
    }

    private fun createLocalNotification(){
        // Schedules the local reminder only for signed-out users, and only when the view model
        // allows it.
        if(viewModel.signedOut && viewModel.verifyNotificationCreation()){
            AlarmScheduler(this,viewModel.sharedPreferences).createPendingIntent()
            viewModel.logLocalPushNotificationBroadcastReceiverCreated()
        }
    }

    /**
     * The "referred_from" values "sign_up" and "SIGNED_OUT" exclude each other, and other values
     * change nothing. The MFA and offline flags come from separate extras.
     */
    private fun checkExtras () {
        if (intent.hasExtra("referred_from")) {
            val flow = intent.getStringExtra("referred_from")
            if (flow == "sign_up") {
                isFromSignUp = true
                extraKey = "is_from_sign_up"
            } else if(flow == "SIGNED_OUT"){
                isSignedOut = true
                viewModel.signedOut = isSignedOut
            }
        }

        if (intent.hasExtra("need_mfa_success")) {
            needMfaSuccessBanner = intent.getBooleanExtra("need_mfa_success", false)
        }

        if(intent.hasExtra("is_signed_out")){
            isFromOfflineCreateCampaign = intent.getBooleanExtra("is_signed_out",false)
        }
    }

    /**
     * Either extra is enough. onActivityResult can later set the "_return" one to true.
     */
    private fun checkCanLaunchNewCampaign(): Boolean {
        return intent.getBooleanExtra("for_additional_campaign", false)
                || intent.getBooleanExtra("for_additional_campaign_return", false)
    }

    private fun checkCharityIsSupported(): Boolean {
        return CHARITY_SUPPORTED_COUNTRIES.containsKey(localeManager.getCountryCode(this))
    }

    private fun launchCampaignCreateFlow(shouldFinishAfter: Boolean) {
        // The sign up source is only passed on when this screen finishes
        val flow: String? = if(shouldFinishAfter && isFromSignUp) "sign_up" else null

        // Offline is checked first, then signed-out, then the default launch. The false argument
        // separates these launches from launchCharityFund, which passes true in that position.
        if (isFromOfflineCreateCampaign) {
            NavigationService.launchCampaignCreateFlow(this, intent, localeManager.getCountryCode(this), false, flow, needMfaSuccessBanner, true)
        } else if(isSignedOut){
            NavigationService.launchCampaignCreateFlowSignedOut(this,intent,localeManager.getCountryCode(this), false)
        } else {
            NavigationService.launchCampaignCreateFlow(this, intent, localeManager.getCountryCode(this), false, flow, needMfaSuccessBanner)
        }

        // Card taps pass false so this screen stays on the back stack and can receive the result.
        if(shouldFinishAfter){
            finish()
        }
    }

    /**
     * Has no offline branch and passes no sign-up flow. Only the signed-out flag changes the
     * route.
     */
    private fun launchCharityFund() {
        if(isSignedOut){
            NavigationService.launchCampaignCreateFlowSignedOut(this,intent,localeManager.getCountryCode(this), true)
        } else {
            NavigationService.launchCampaignCreateFlow(this, intent, localeManager.getCountryCode(this), true, needShowMfaBannerSuccess = needMfaSuccessBanner)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar arrow goes through onBackPressed so the back event is logged.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        viewModel.logEvents(FundraiserCreateFlowViewModel.LogEvent.BUTTON_INITIAL_PAGE_BACK_FUNDRAISER_CLICK)
        // After sign-up, back opens the home screen and finishes, instead of returning to the
        // previous screen.
        if(isFromSignUp){
            NavigationService.launchMainHomeActivityFromMFA(this, extraKey, "sign_in")
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun elevationAnimation() {
        vb {
            elevationPersonal?.setTarget(layoutPersonalCard)
            elevationSomeoneElse?.setTarget(layoutSomeoneElseCard)
            elevationCharity?.setTarget(layoutCharityCard)

            // Each post runs its start on the main thread after the same 380 ms delay, so the
            // three cards lift together.
            layoutPersonalCard.postDelayed({ elevationPersonal?.start() }, 380L)
            layoutSomeoneElseCard.postDelayed({ elevationSomeoneElse?.start() }, 380L)
            layoutCharityCard.postDelayed({ elevationCharity?.start() }, 380L)
        }
    }

    private fun setupView() {
        setupToolbar(vb.appbar.toolbar, getString(R.string.initial_page_toolbar_text), R.drawable.navigation_back_icon)
        elevationAnimation()

        vb {
            // "GB", "AU" and "CA" get the non-US title. "US" and every other code fall to the
            // default.
            when (localeManager.getCountryCode(this@FundraiserCreateInitialPageActivity)) {
                "GB", "AU", "CA" -> {
                    nonprofitCardTitle.text = getText(R.string.charity_card_title_no_us)
                }
                else -> {
                    nonprofitCardTitle.text = getText(R.string.charity_card_title)
                }
            }
        }
    }

    private fun initiateListeners() {
        vb {
            // The extras are written to this activity's intent before launching, because that
            // intent is forwarded to the create flow.
            layoutPersonalCard.setOnClickListener {
                intent.putExtra("extra_updae_charity_status", true)
                intent.putExtra("first_create_flow_campaign", true)
                viewModel.logEvents(FundraiserCreateFlowViewModel.LogEvent.CARD_INITIAL_PAGE_PERSONAL_CLICK)
                launchCampaignCreateFlow(false)
            }
            // Unlike the other two cards, this one logs no click event.
            layoutSomeoneElseCard.setOnClickListener {
                intent.putExtra("extra_updae_charity_status", true)
                intent.putExtra("first_create_flow_campaign", true)
                launchCampaignCreateFlow(false)
            }
            layoutCharityCard.setOnClickListener {
                intent.putExtra("extra_updae_charity_status", true)
                intent.putExtra("first_create_flow_campaign", true)
                viewModel.logEvents(FundraiserCreateFlowViewModel.LogEvent.CARD_INITIAL_PAGE_CHARITY_CLICK)
                launchCharityFund()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the return from the create flow.
        viewModel.logInitialPagePageView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCodes.REQUEST_CODE_FUNDRAISER_CREATE_FLOW && resultCode == RESULT_TO_INITIAL) {
            if (data != null) {
                val id = data.getLongExtra("extra_fund_id", -1L)
                val belongsToOtherDeletedFundraiser = data.getBooleanExtra("has_cleared_cache_fundraiser", false)
                // For example, id 42 with the flag false rewrites the extras so the next card tap
                // forwards campaign 42 as incomplete. The default -1 means no id was returned.
                if (id != -1L && !belongsToOtherDeletedFundraiser) {
                    intent.putExtra("extra_for_incomplete_campaign", true)
                    intent.putExtra("extra_fund_id", id)
                    intent.putExtra("for_additional_campaign", false)
                    intent.putExtra("for_additional_campaign_return", true)
                }
            }
        } else {
            finish()
        }
    }
}
