/*
 * Shows the share options for one fundraiser. onCreate reads intent extras to decide how the fund
 * is identified (an id, a URL, a push id or a serialized model) and hands that to the view model,
 * whose networkState drives the skeleton, the error exit and bindControls. bindControls fills the
 * adapter from the share sheet delegate's network list, and the adapter calls back onFinishLoad
 * and onShareOptionClicked. Links that are not short yet are shortened by the view model and
 * return through enabledShareNetworkUpdated. That result is either stored as the copy link or
 * shared. Flags from the intent shape the bottom button, back navigation and the adapter's
 * content.
 */
package com.FennoTro.FennoTro.feature.campaign.share.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.FundraiserToolbar
import com.FennoTro.FennoTro.databinding.IaActivityCampaignShareBinding
import com.FennoTro.FennoTro.feature.campaign.share.viewmodel.ShareCampaignViewModel
import com.FennoTro.FennoTro.ia_ui.CallbackMessageShared
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.FennoTro.services.ShareService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.gfmapi.model.share.TrackShareShareType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ShareCampaignActivity : BaseActivity<IaActivityCampaignShareBinding>(), ShareCampaignAdapterEvent {

    private companion object {
        const val LOG_HAS_EXTRA_TEXT = "intent and extra"

        const val LOG_NO_EXTRA_TEXT = "no intent and extra"
    }

    val permissionsService: IGFMPermissionsService by inject { parametersOf(this) }
    /**
     * Resolved lazily by Koin on first access. It receives this activity and the same permissions
     * service instance that onRequestPermissionsResult forwards grant results to.
     */
    val shareSheetDelegate: IShareSheetDelegate by inject { parametersOf(this, permissionsService) }
    val viewModel: ShareCampaignViewModel by inject()

    private var fundModel = FundModel()
    private var messageShare: CallbackMessageShared? = null

    /**
     * Lazy, so it reads isFromCreateCampaign, isFromUpdateCampaign and isCharity on first use.
     * onCreate sets those before anything touches the adapter, and the adapter keeps whatever
     * values it saw then.
     */
    private val adapter: ShareCampaignAdapter by lazy {
        ShareCampaignAdapter(this, shareSheetDelegate, logger, false, isFromCreateCampaign, isFromUpdateCampaign, isCharity)
    }

    var shareText: String? = null
    /**
     * Stays true until setShortUrlToAdapter runs once. After that, later short URLs are no longer
     * pushed into the adapter.
     */
    private var isFirstLoad = true
    /**
     * Set while the copy link started by onFinishLoad is being shortened. When the matching result
     * arrives, it is only stored and not shared.
     */
    private var isCopyUrlPending = false
    private var donationCount = 0
    private var fundId: Long = 0
    private var isCo = false
    /**
     * Guards the continue span against repeated taps that would launch the next screen twice.
     * onResume clears it so the link works again after coming back.
     */
    private var isClicked = false
    private var needMfaSuccessBanner = false
    private var isOfflineCampaignFinishPhase = false
    private var isFromCreateCampaign = false
    private var isCharity = false
    private var isFromUpdateCampaign = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSwipeBackEnable(false)
        vb.swipeRefreshLayout.root.setBackgroundColor(Color.WHITE)
        setupAppbar()
        // Observers are attached before any setFundId or setFundUrl call below, so every state the
        // view model posts after that is seen.
        initiateObservers()

        if (intent != null && intent.extras != null) {
            logger.info(LOG_HAS_EXTRA_TEXT)

            if (intent.hasExtra("is_co")) {
                isCo = intent.getBooleanExtra("is_co", false)
            }
            if (intent.hasExtra("need_mfa_success")) {
                needMfaSuccessBanner = intent.getBooleanExtra("need_mfa_success", false)
            }
            if (intent.hasExtra("is_from_offline_campaign_finish_phase")) {
                isOfflineCampaignFinishPhase = intent.getBooleanExtra("is_from_offline_campaign_finish_phase", false)
            }
            // The create and update flows are exclusive; if both extras are present, create wins.
            // The charity flag is read and passed to the delegate only in the create flow.
            if (intent.hasExtra("is_from_create_campaign")) {
                isFromCreateCampaign = intent.getBooleanExtra("is_from_create_campaign", false)
                isCharity = intent.getBooleanExtra("extra_is_charity", false)
                shareSheetDelegate.setCreationFlowAndCharity(isFromCreateCampaign, isCharity)
                logger.event("share_sheet_impression", hashMapOf<String, Any>("isCharity" to isCharity))
            } else if (intent.hasExtra("is_from_update_campaign")) {
                isFromUpdateCampaign = intent.getBooleanExtra("is_from_update_campaign", false)
                // When the view model has no current fund yet, the completion event is skipped but
                // the update view is still set up.
                viewModel.getCurrentFund()?.let {
                    logger.event("update_flow_completed", hashMapOf<String, Any>("fund_url" to it.url))
                }
                setupUpdateCampaignView()
            } else {
                logger.event("share_sheet_impression")
            }

            // Fund sources are tried in a fixed order: extra_fund_id, campaign_url,
            // push_notification_fund_id, then fund_model_object. The first match returns and skips
            // the fallback below. Id strings are parsed with toLong, so "123" becomes 123L and
            // non-numeric text throws NumberFormatException.
            if (intent.hasExtra("extra_fund_id") && intent.getStringExtra("extra_fund_id") != null) {
                fundId = intent.getStringExtra("extra_fund_id").toLong()
                viewModel.setFundId(fundId)
                shareSheetDelegate.setTrackShareSheetType(TrackShareShareType.Dashboard)
                return
            }
            if (intent.hasExtra("campaign_url")) {
                // A null URL value leaves the view model untouched, but the method still returns
                // here.
                intent.getStringExtra("campaign_url")?.let { viewModel.setFundUrl(it) }
                shareSheetDelegate.setTrackShareSheetType(TrackShareShareType.Dashboard)
                return
            }
            if (intent.hasExtra("push_notification_fund_id")) {
                fundId = intent.getStringExtra("push_notification_fund_id").toLong()
                viewModel.setFundId(fundId)
                shareSheetDelegate.setTrackShareSheetType(TrackShareShareType.PushShare)
                return
            }
            // The serialized model is passed to the view model, and its id is also set as the fund
            // id. fundId is not updated, so openManageCampaign still uses the field's current
            // value.
            if (intent.hasExtra("fund_model_object")) {
                fundModel = intent.getSerializableExtra("fund_model_object") as FundModel
                viewModel.setFundModelInternal(fundModel)
                viewModel.setFundId(fundModel.id)
                shareSheetDelegate.setTrackShareSheetType(TrackShareShareType.Dashboard)
                return
            }
        }

        // Reached when there are no extras or none of the fund sources matched. The view model
        // gets fund id 0, and tracking uses the dashboard type.
        logger.event("share_sheet_impression")
        logger.info(LOG_NO_EXTRA_TEXT)
        viewModel.setFundId(0)
        shareSheetDelegate.setTrackShareSheetType(TrackShareShareType.Dashboard)
    }

    fun setupAppbar() {
        vb {
            setupToolbar(appbar.toolbar)
            appbar.updateTitle(
                "",
                "",
                FundraiserToolbar.AnimationButtonBack.TO_ARROW
            )
            // Back goes through onBackPressed, so the create-flow redirect to manage campaign also
            // applies to the toolbar arrow.
            appbar.setBackClick { onBackPressed() }
        }

        // The custom toolbar draws its own back control, so the action bar's up arrow is turned
        // off.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant results go to the permissions service so that a share action waiting on a
        // permission can carry on.
        permissionsService.handlePermissionReceived(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // An OK result from the invite-team-member screen moves on to manage campaign. Any other
        // OK result is handed to the adapter to show a share toast. That happens only after
        // bindControls has set messageShare; before then such results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodes.REQUEST_CODE_CREATE_FUNDRAISER_INVITE_TEAM_MEMBER) {
                openManageCampaign()
            } else {
                if (messageShare != null) {
                    messageShare!!.getToastShareByResult(requestCode)
                }
            }
        }

        // The Facebook callback manager receives every result except a contact-picker result that
        // is OK or CANCELED. For example, the contact picker with RESULT_OK is kept out, while the
        // same request code with any other result code is passed on.
        if (requestCode != RequestCodes.REQUEST_CODE_CONTACT_PICKER || (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED)) {
            // pass the result on to the Facebook callback manager
            shareSheetDelegate.facebookService.callbackManager.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    private fun openManageCampaign() {
        NavigationService.launchManageCampaign(
            this,
            fundId,
            needShowMfaBannerSuccess = needMfaSuccessBanner,
            isOfflineCampaignFinishPhase = isOfflineCampaignFinishPhase
        )
        // The share screen is finished so it is not left in the back stack under manage campaign.
        finish()
    }

    override fun onBackPressed() {
        // In the create flow, back does not return to the creation screens; it goes forward to
        // manage campaign instead.
        if (isFromCreateCampaign) {
            openManageCampaign()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called by the adapter once it has loaded. Only the "copy" network is handled here. If its
     * URL is already short and this is the first load, it goes straight into the adapter; later
     * loads leave the adapter's copy URL unchanged.
     */
    override fun onFinishLoad() {
        shareSheetDelegate.shareNetworkList.forEach {
            if (it.name == "copy") {
                // copy links that are not short urls yet get shortened first
                if (!viewModel.isShortUrl(it.share_url)) {
                    // Shortening is asynchronous. The result comes back through
                    // enabledShareNetworkUpdated, which sets the adapter's URL on the first load.
                    isCopyUrlPending = true
                    viewModel.setShortUrl(it, shareSheetDelegate.fundModel.url)
                } else if (isFirstLoad) {
                    setShortUrlToAdapter(it.share_url)
                }
            }
        }
    }

    override fun onShareOptionClicked(enabledShareNetwork: EnabledShareNetwork, messageShared: CallbackMessageShared) {
        // An unshortened link is shortened first. The actual share then happens in the
        // enabledShareNetworkUpdated observer, because isCopyUrlPending is not set on this path.
        if (!viewModel.isShortUrl(enabledShareNetwork.share_url)) {
            viewModel.setShortUrl(enabledShareNetwork, shareSheetDelegate.fundModel.url)
        } else {
            shareSheetDelegate.share(
                enabledShareNetwork,
                EnabledShareNetwork.PcCodeType.getDashboardOrShareFlow(shareSheetDelegate.notShareFlow),
                false,
                isCo
            )
        }
    }

    /**
     * Content is made invisible rather than hidden, so it keeps its layout space while the
     * skeleton and progress indicator show.
     */
    private fun showSkeleton() {
        vb.content.invisible()
        vb.shareCampaignSkeleton.root.show()
        showProgress()
    }

    private fun hideSkeleton() {
        vb.shareCampaignSkeleton.root.hide()
        vb.content.show()
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        isClicked = false
    }

    private fun initiateObservers() {
        observe(viewModel.networkState) {
            // SUCCESS maps the detail string to a share type: campaign, person, or null for any
            // other detail. ERROR shows a toast and closes the screen. A null state or any other
            // status just removes the skeleton.
            when (it?.status) {
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    shareSheetDelegate.setShareType(
                        when {
                            it.detail == "SUCCESS_SHARE_SHEET_CAMPAIGN" -> ShareService.ShareType.campaign
                            it.detail == "SUCCESS_SHARE_SHEET_PERSON" -> ShareService.ShareType.person
                            else -> null
                        }
                    )
                    bindControls()
                }
                NetworkState.NetworkStateStatus.RUNNING -> {
                    showSkeleton()
                }
                NetworkState.NetworkStateStatus.ERROR -> {
                    hideSkeleton()
                    showGenericNetworkErrorToast()
                    finish()
                }
                else -> {
                    hideSkeleton()
                }
            }
        }

        observe(viewModel.modelLiveData) {
            // The pair carries the fund model first and the share type second. Both are pushed
            // into the delegate that the adapter reads from.
            it?.let { model ->
                shareSheetDelegate.fundModel = model.first
                shareSheetDelegate.setShareType(model.second)
            }
        }

        observe(viewModel.enabledShareNetworkUpdated) {
            it?.let { network ->
                val isCopyShortening = isCopyUrlPending && network.name == "copy"
                if (isCopyShortening) isCopyUrlPending = false
                if (isFirstLoad) {
                    setShortUrlToAdapter(network.share_url)
                }
                if (!isCopyShortening) {
                    shareSheetDelegate.share(
                        network,
                        EnabledShareNetwork.PcCodeType.getDashboardOrShareFlow(shareSheetDelegate.notShareFlow),
                        false,
                        isCo
                    )
                }
            }
        }
    }

    private fun setDonationCounts() {
        // A donation_count string extra takes priority over the fund model's count.
        // Integer.valueOf throws on non-numeric text. With no extra and no model, the delegate's
        // count is left unchanged.
        if (intent.hasExtra("donation_count")) {
            donationCount = Integer.valueOf(intent.getStringExtra("donation_count"))
            shareSheetDelegate.setDonationCount(donationCount)
        } else {
            shareSheetDelegate.fundModel?.let {
                donationCount = it.donation_count
                shareSheetDelegate.setDonationCount(donationCount)
            }
        }
    }

    private fun setShortUrlToAdapter(url: String) {
        adapter.setCopyShortUrl(url)
        // A full rebind makes the copy row show the new URL. Clearing isFirstLoad afterwards stops
        // later shortenings from replacing it.
        adapter.notifyDataSetChanged()
        isFirstLoad = false
        hideSkeleton()
    }

    fun bindControls() {
        // if user comes from share sheet , not share flow
        shareSheetDelegate.setNotShareFlow(true)

        vb {
            if (isFromCreateCampaign) {
                setupButtonForCreateCampaign()
                manageFundraiserButton.show()
                topBorder.show()
            } else if (isFromUpdateCampaign) {
                setupButtonForUpdateCampaign()
                manageFundraiserButton.show()
            } else {
                manageFundraiserButton.hide()
                topBorder.invisible()
            }

            setDonationCounts()
            // The list size is used as the item view cache size, so every share row stays cached
            // instead of being rebound while scrolling.
            setupRecyclerView(shareSheetDelegate.shareNetworkList.size)
            adapter.setContent(shareSheetDelegate)
            adapter.notifyDataSetChanged()
            hideSkeleton()
            // Assigned only after setContent, so share toasts from onActivityResult go to an
            // adapter that already has data.
            messageShare = adapter
        }
    }

    private fun setupRecyclerView(size: Int) {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Stable ids are set before the adapter is attached, because RecyclerView rejects this
        // change once the adapter has observers.
        adapter.setHasStableIds(true)
        vb.swipeRefreshLayout.feedRecyclerView.run {
            this.layoutManager = layoutManager
            adapter = this@ShareCampaignActivity.adapter
            setHasFixedSize(true)
            setItemViewCacheSize(size)
        }
    }

    private fun setupButtonForCreateCampaign() {
        val manageCampaignText = getString(R.string.share_sheet_button_new_create_flow)
        val continueCta = getString(R.string.continue_cta)
        val text = SpannableString("$manageCampaignText $continueCta")
        val continueCtaClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                if (isClicked) return
                isClicked = true

                viewModel.logEvents(ShareCampaignViewModel.LogEvent.BUTTON_CONTINUE_CLICK, isFromCreateCampaign, isCharity)

                NavigationService.launchCreateFundraiserInviteTeamMember(
                    this@ShareCampaignActivity,
                    isCharity,
                    needMfaSuccessBanner,
                    isOfflineCampaignFinishPhase
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // All three spans start at the first text's length, which is the index of the joining
        // space. For example, with "Manage" and "Continue" the text is 15 characters long, and the
        // spans cover index 6 to 15: the space plus the call to action.
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.new_gfm_green)),
            manageCampaignText.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            manageCampaignText.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            continueCtaClickableSpan,
            manageCampaignText.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        vb.manageFundraiserButton.text = text
        // Without LinkMovementMethod, the ClickableSpan would draw but never receive taps.
        vb.manageFundraiserButton.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The update flow replaces the app bar with the two status lines and fades them in. It also
     * sets up the Done button here, before any data has loaded.
     */
    private fun setupUpdateCampaignView() {
        vb.appbar.hide()
        vb.postedLine.show()
        vb.sharedLine.show()
        setupButtonForUpdateCampaign()
        animateIn()
    }

    /**
     * The second line starts fading only when the first one ends. The first runs from 250 ms to
     * 1250 ms, and the second from 1250 ms to 2250 ms.
     */
    private fun animateIn() {
        vb.postedLine
            .animate()
            .alpha(1F)
            .setDuration(1000)
            .setStartDelay(250)
            .withEndAction {
                vb.sharedLine
                    .animate()
                    .alpha(1F)
                    .setDuration(1000)
                    .start()
            }
            .start()
    }

    /**
     * Done simply finishes the screen. This runs once from onCreate and again from bindControls in
     * the update flow, and each run rebuilds the same text.
     */
    private fun setupButtonForUpdateCampaign() {
        val manageCampaignText = SpannableString(getString(R.string.done))
        val manageCampaignClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                finish()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        manageCampaignText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.new_gfm_green)),
            0,
            manageCampaignText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        manageCampaignText.setSpan(
            manageCampaignClickableSpan,
            0,
            manageCampaignText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        vb.topBorder.hide()
        vb.manageFundraiserButton.text = manageCampaignText
        vb.manageFundraiserButton.movementMethod = LinkMovementMethod.getInstance()
    }
}
