/*
 * Shows one fundraiser's page to people tied to it (organizer, beneficiary or team member) as a
 * vertical feed built from section adapters chained in a ConcatAdapter, with a role-specific
 * action bar at the bottom. Intent extras pick the fund by URL or id and set the role flags, then
 * the view models load data and the LiveData observers fill each section's adapter as results
 * arrive. A SUCCESS network state attaches the adapters to the feed after a delay. Screens opened
 * from the page report back through onActivityResult, which refreshes the fund and page. A shared
 * isClicked flag blocks double launches until the next onResume.
 */
package com.FennoTro.FennoTro.feature.campaign.page.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.TextComposerActivity
import com.FennoTro.FennoTro.feature.campaign.comments.viewmodel.CampaignCommentsViewModel
import com.FennoTro.FennoTro.feature.campaign.page.viewmodel.CampaignPageViewModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.CommentAdapterEvents
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.DateCategoryAdapterModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserBylineAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserCommentAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserDateCategoryAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserDonationsAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserFooterModelAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserHeaderAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserSectionFooterAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserSectionNameAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserServiceBannerAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserStatsAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserStoryAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserUpdateAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.SectionNameModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.UpdateAdapterEvents
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.UpdateAdapterModel
import com.FennoTro.FennoTro.model.FundraiserHeaderInfoTransition
import com.FennoTro.FennoTro.model.TextComposer
import com.FennoTro.FennoTro.services.GFMDateHelper
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.databinding.ActivityCampaignPageBinding
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LastShareStateModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.FennoTro.utils.DateFormatter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.koin.android.ext.android.inject

/**
 * Hosts the campaign feed, listens to the app bar offset and takes click callbacks from the update
 * and comment rows through the two adapter event interfaces.
 */
class CampaignPageActivity : BaseActivity<ActivityCampaignPageBinding>(),
    UpdateAdapterEvents,
    CommentAdapterEvents,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Loads the fund, byline, donations, updates, alerts and share state, and takes the refresh
     * calls; it is public, so other classes can reach it.
     */
    val viewModel: CampaignPageViewModel by inject()
    /**
     * Supplies the comment list and posts comments written in the text composer; it is set up once
     * per activity instance from the first usable fund.
     */
    private val commentsViewModel: CampaignCommentsViewModel by inject()

    /**
     * Starts empty: section adapters are appended to it only in loadAdapterInRecycler, after a
     * SUCCESS network state.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    /**
     * Guards each navigation launch against double taps: set before launching, cleared in
     * onResume, so repeat taps do nothing until this screen is resumed again.
     */
    private var isClicked = false
    /**
     * Set when the app bar is fully collapsed (offset ratio of at least 1) and cleared otherwise.
     */
    private var mIsTheTitleVisible = false

    private lateinit var fundraiserServiceBannerAdapter: FundraiserServiceBannerAdapter
    private lateinit var fundraiserHeaderAdapter: FundraiserHeaderAdapter
    private lateinit var fundraiserBylineAdapter: FundraiserBylineAdapter
    private lateinit var fundraiserDateCategoryAdapter: FundraiserDateCategoryAdapter
    private lateinit var fundraiserStoryAdapter: FundraiserStoryAdapter
    private lateinit var fundraiserUpdateAdapter: FundraiserUpdateAdapter
    private lateinit var fundraiserStatsAdapter: FundraiserStatsAdapter
    private lateinit var fundraiserDonationsHeaderAdapter: FundraiserSectionNameAdapter
    private lateinit var fundraiserDonationsAdapter: FundraiserDonationsAdapter
    private lateinit var fundraiserSectionFooterDonationAdapter: FundraiserSectionFooterAdapter
    private lateinit var fundraiserSectionCommentAdapter: FundraiserSectionNameAdapter
    private lateinit var fundraiserCommentAdapter: FundraiserCommentAdapter
    private lateinit var fundraiserSectionFooterCommentsAdapter: FundraiserSectionFooterAdapter
    /**
     * Set from the need_mfa_success extra; when true, back goes to the home screen through the MFA
     * entry instead of popping.
     */
    private var needMfaSuccessBanner = false
    /**
     * Set from an extra; when true, leaving by back or by a campaign deletion opens the home
     * screen before finishing.
     */
    private var isOfflineCampaignFinishPhase = false
    /**
     * Collects every non-empty comment batch passed to setupCommentSection; the shown list is
     * built from each batch separately, not from this total.
     */
    private var commentList = ArrayList<UGCModel>()
    /**
     * Set when the camera launch had to wait for permissions, so onResume can retry it once they
     * are granted.
     */
    private var bannerClicked = false

    /**
     * Rebuilt by fillData on each valid fund emission and patched by the campaignPageHeader
     * observer; it is null until the first fund arrives.
     */
    var fundraiserHeaderInfoTransition: FundraiserHeaderInfoTransition? = null

    /**
     * Read from the is_co extra; it picks the organizer footer, takes precedence over the other
     * roles in setUpNavigationBottomBar and is passed on to most launched screens.
     */
    var isCo: Boolean = false

    private var isBene: Boolean = false
    private var isTeamMember: Boolean = false
    /**
     * Last unseen-donation count, set by updateDonationBadge; the share prompt's click uses it to
     * pick between donations and sharing.
     */
    private var unsenDonations = 0
    private var updateCount = 0
    private var commentCount = 0
    private var organizerId: Long = 0
    /**
     * Ensures the comment view model setup and the impression log run only for the first fund that
     * passes the consistency check.
     */
    private var alreadyCalled: Boolean = false
    private var currencyCode: String? = null
    /**
     * Kept so the next badge update can remove the previous layout listener before adding its own.
     */
    private var badgeLayoutListener: View.OnLayoutChangeListener? = null

    /**
     * The order matters: extras set the fund id or URL and the role flags before the views and
     * observers that read them are built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getExtras()
        setupView()
        setupObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code first, then the request code; any result code other than the
        // three handled here is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Screens that change the fund's content return RESULT_OK, after which both the
                // fund model and the page data are reloaded.
                RequestCodes.EDIT_CAMPAIGN, RequestCodes.UPDATES_FEED_REFRESH,
                RequestCodes.REQUEST_CODE_TEAM_MANAGE,
                RequestCodes.REQUEST_CODE_UPDATE_ALL,
                    -> {
                    viewModel.refreshCurrentFund()
                    viewModel.refresh()
                }

                RequestCodes.REQUEST_CODE_COMMENT_MANAGE -> {
                    viewModel.refreshCurrentFund()
                    viewModel.refresh()
                }

                RequestCodes.REQUEST_CODE_DONATIONS -> {
                    viewModel.refreshCurrentFund()
                    viewModel.refresh()
                }

                // The composer's text comes back in the TEXT extra; if the extra is missing,
                // nothing is posted.
                TextComposerActivity.REQUEST_CODE -> data?.getStringExtra(TextComposerActivity.TEXT)?.let {
                    commentsViewModel.postComment(it)
                }

                RequestCodes.REQUEST_CODE_DONATE_WEB_VIEW -> {
                    hideFullLoading()
                }

                else -> {
                    hideProgress()
                    hideFullLoading()
                }
            }

            // On cancel, only the edit screen still triggers a reload; every other cancelled
            // request just clears the loaders.
            Activity.RESULT_CANCELED -> when (requestCode) {
                RequestCodes.EDIT_CAMPAIGN -> {
                    viewModel.refreshCurrentFund()
                    viewModel.refresh()
                }

                else -> {
                    hideProgress()
                    hideFullLoading()
                }
            }

            // A custom result from a child screen that deleted the campaign: the page closes,
            // opening home first when reached from the offline finish phase.
            RESULT_CAMPAIGN_DELETED -> {
                if (isOfflineCampaignFinishPhase) {
                    NavigationService.launchMainHomeActivityFromAnywhere(this, null, false)
                }
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any launched screen shows the refresh indicator.
        setRefreshing(true)

        // Refresh when the campaign image does not point to the current CDN picture
        if (viewModel.fundModel.value?.campaign_image_url?.contains(
                viewModel.fundModel.value?.cdn_pic.toString()
            ) == false
        ) {
            setRefreshing(true)
        }

        // The banner reload takes a callback that re-checks the banner's visibility once it has
        // loaded, keeping the thank-you prompt and the banner from both showing.
        vb.adyenBanner.root.reload { hideThankYouPromptWhenBankTransferIsVisible() }

        // bannerClicked stays true until the permissions are granted, so a resume after they are
        // granted retries the camera launch.
        if (bannerClicked && hasNeededPermissions()) {
            manageRerecordVideo()
        }

        // Clears the double-tap guard, which is set before every launch from this screen.
        isClicked = false
    }

    /**
     * The toolbar's up arrow goes through onBackPressed so the MFA and offline-finish exits apply
     * to it too.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The MFA exit is checked before the offline-finish exit, so when both flags are set the
        // MFA home route wins.
        if (needMfaSuccessBanner) {
            NavigationService.launchMainHomeActivityFromMFA(this, "is_from_sign_up", null)
            finish()
        } else if (isOfflineCampaignFinishPhase) {
            NavigationService.launchMainHomeActivityFromAnywhere(this, null, false)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun getExtras() {
        // With no extras at all, none of this runs: no fund is set, the role flags stay false and
        // no bottom bar is shown.
        intent?.extras?.let { extras ->
            extras.getString("campaign_url", null)?.let {
                CrashlyticsLogger.log("${javaClass.simpleName} - setFundUrl - param setFundUrl: $it")
                viewModel.setFundUrl(it)
            } ?: extras.getString("extra_fund_id", null)?.let {
                CrashlyticsLogger.log("${javaClass.simpleName} - setFundId - param fundId: $it")
                viewModel.setFundId(it)
            } ?: run {
                hideProgress()
                hideFullLoading()
            }

            if (intent.hasExtra("need_mfa_success")) {
                needMfaSuccessBanner = intent?.getBooleanExtra("need_mfa_success", false)!!
            }

            if (intent.hasExtra("is_from_offline_campaign_finish_phase")) {
                isOfflineCampaignFinishPhase =
                    intent?.getBooleanExtra("is_from_offline_campaign_finish_phase", false)!!
            }

            // The role flags must be read before setUpNavigationBottomBar below, which picks the
            // footer from them.
            isCo = extras.getBoolean("is_co", false)
            viewModel.isCO(isCo)
            isBene = extras.getBoolean("is_bene", false)
            isTeamMember = extras.getBoolean("is_team_member", false)
            // The write-a-comment launcher (home and search rows) opens the page with the comment writer on top.
            if (extras.getBoolean("open_write_comment", false)) openCommentWriter()
            setUpNavigationBottomBar()
        }
    }

    private fun setupView() {
        // Starts in the non-custom state (sand toolbar, feed shown); scrolling switches the state
        // through handleToolbarTitleVisibility.
        vb.apply {
            setupToolbar(toolbar)
            updateNavigation(false)
            appbar.addOnOffsetChangedListener(this@CampaignPageActivity)
            bindSwipeRefreshLayout(swipeRefreshLayout)
            // Returning isRefreshing() consumes touches on the feed while a refresh is running and
            // lets them through otherwise.
            feedView.setOnTouchListener { _, _ -> isRefreshing() }
            swipeRefreshLayout.setBackgroundResource(android.R.color.transparent)

            // A pull to refresh reloads both the page data and the comments.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.refresh()
                commentsViewModel.refresh()
            }

            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                handleToolbarTitleVisibility()
            }

            setBottomNavBarListeners()

            campaignShareButton.setOnClickListener {
                openShareOptions()
            }

            // Fills the collapsed-title amount from whatever fund the view model already holds;
            // the fundModel observer overwrites it later.
            viewModel.getCurrentFund()?.let {
                campaignAmountRaisedTitleCurrency.text = StringFormatting.getCurrencySymbol(it.currency)
                campaignAmountRaisedTitle.text = StringFormatting.getFormattedNumberValue(it.current_amount.toString())
            }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        setupAdapters()
        vb.recyclerFeed.adapter = concatAdapter
    }

    /**
     * Creates every section adapter but attaches none; loadAdapterInRecycler decides their order
     * in the feed.
     */
    private fun setupAdapters() {
        fundraiserServiceBannerAdapter = FundraiserServiceBannerAdapter(this)
        fundraiserHeaderAdapter = FundraiserHeaderAdapter(this).apply {
            onButtonShareClick = null
            // Opens the donate web view at the base URL joined with the path from configureDonate,
            // guarded by isClicked so one tap gives one launch.
            onButtonDonateNowClick = {
                if (!isClicked) {
                    isClicked = true
                    NavigationService.launchDonorWebViewWithUrlForResult(
                        this@CampaignPageActivity,
                        getString(R.string.base_url_gfm_com) + viewModel.configureDonate()
                    )
                }
            }
            onEventLogPhotoComponentClick = null
        }
        fundraiserBylineAdapter = FundraiserBylineAdapter { openTeamBottomDialog() }
        fundraiserDateCategoryAdapter = FundraiserDateCategoryAdapter(this)
        fundraiserStoryAdapter = FundraiserStoryAdapter()
        fundraiserUpdateAdapter = FundraiserUpdateAdapter(this, this)
        fundraiserStatsAdapter = FundraiserStatsAdapter()
        fundraiserDonationsHeaderAdapter = FundraiserSectionNameAdapter()
        fundraiserDonationsAdapter = FundraiserDonationsAdapter()
        fundraiserSectionFooterDonationAdapter = FundraiserSectionFooterAdapter()
        fundraiserSectionCommentAdapter = FundraiserSectionNameAdapter()
        fundraiserCommentAdapter = FundraiserCommentAdapter(this, this)
        fundraiserSectionFooterCommentsAdapter = FundraiserSectionFooterAdapter()
    }

    /**
     * Runs after every SUCCESS network state and waits 400 ms before appending the sections in
     * feed order: banner, header, byline, story, update, donations header, list and footer, then
     * comments header, list and footer.
     */
    private fun loadAdapterInRecycler() {
        vb.recyclerFeed.postDelayed({
            concatAdapter.addAdapter(fundraiserServiceBannerAdapter)
            concatAdapter.addAdapter(fundraiserHeaderAdapter)
            concatAdapter.addAdapter(fundraiserBylineAdapter)
            concatAdapter.addAdapter(fundraiserStoryAdapter)
            concatAdapter.addAdapter(fundraiserUpdateAdapter)
            concatAdapter.addAdapter(fundraiserDonationsHeaderAdapter)
            concatAdapter.addAdapter(fundraiserDonationsAdapter)
            concatAdapter.addAdapter(fundraiserSectionFooterDonationAdapter)
            concatAdapter.addAdapter(fundraiserSectionCommentAdapter)
            concatAdapter.addAdapter(fundraiserCommentAdapter)
            concatAdapter.addAdapter(fundraiserSectionFooterCommentsAdapter)
            // Recently launched fundraisers show the date/category section right after the byline
            if (GFMDateHelper.isFundraiserHasMoreThanTenDays(viewModel.groupMember.launchDate)) {
                concatAdapter.addAdapter(
                    fundraiserDateCategoryAdapter
                )
            } else {
                concatAdapter.addAdapter(DATE_CATEGORY_INDEX_BEGIN_STARTED, fundraiserDateCategoryAdapter)
            }
        }, 400)
    }

    private fun setupObservers() {
        // Maps the view model's load state to loaders and messages; only SUCCESS also stops the
        // swipe indicator and attaches the adapters.
        observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    showFullLoading()
                    showProgress()
                }

                NetworkState.NetworkStateStatus.SUCCESS -> {
                    showMessage(networkState)
                    hideProgress()
                    hideFullLoading()
                    vb.swipeRefreshLayout.isRefreshing = false
                    loadAdapterInRecycler()
                }

                NetworkState.NetworkStateStatus.ERROR -> {
                    showMessage(networkState)
                    hideProgress()
                    hideFullLoading()
                }

                NetworkState.NetworkStateStatus.EMPTY -> {
                    showMessage(networkState)
                    hideProgress()
                    hideFullLoading()
                }

                else -> {
                    hideProgress()
                    hideFullLoading()
                }
            }
        }

        observe(viewModel.fundModel) {
            // A null fund or one with no currency finishes the activity in processInconsistency,
            // so nothing below runs for it.
            if (checkConsistency(it)) {
                // Only clips campaigns get a photo click handler, and it leads to the camera
                // re-record flow.
                if (it.isClipsCampaign) {
                    fundraiserHeaderAdapter.onPhotoComponentClick = {
                        manageRerecordVideo()
                    }
                }

                fillData(it)

                // Reads the header model that fillData has just rebuilt, so this line must stay
                // after fillData.
                vb.campaignAmountRaisedTitle.text = StringFormatting.getFormattedNumberValue(
                    fundraiserHeaderInfoTransition?.currentAmount.toString()
                )

                viewModel.loadAlerts()

                it?.let {
                    // setup and the impression log run only on the first valid fund; comments are
                    // fetched again on every emission below.
                    if (!alreadyCalled) {
                        commentsViewModel.setup(it.url, it.id)
                        viewModel.logImpression()
                        alreadyCalled = true
                    }

                    updateCount = it.update_count
                    organizerId = it.user_id
                    currencyCode = it.currency
                }

                commentsViewModel.fetchComments()
            }
        }

        observe(commentsViewModel.comments) { comments ->
            comments?.let {
                setupCommentSection(it)
            }
        }

        // The header and footer are rebuilt from the count, and each is submitted only when the
        // count is above zero.
        observe(viewModel.commentCount) {
            commentCount = it
            setCommentsHeader(commentCount)
            setCommentsFooter(commentCount)
        }

        observe(viewModel.bylineInfo) {
            fundraiserBylineAdapter.submitList(FundraiserBylineAdapter.TeamMemberBylineModel(it).asList())

            // The story and date/category lists are submitted 300 ms after the byline; a list
            // submitted before the adapters are attached is held by its adapter until then.
            vb.recyclerFeed.postDelayed({
                fundraiserStoryAdapter.submitList(it.fundDescription.asList())
                setDateCategoryComponent(
                    it.categoryName.ifEmpty { getString(R.string.catergy_other) },
                    it.launchDate
                )
            }, 300)
        }

        observe(viewModel.alert) {
            vb.adyenBanner.root.reload {
                hideThankYouPromptWhenBankTransferIsVisible()
            }
        }

        observe(viewModel.lastShareStateModel) {
            loadShareThankYouPrompt(it)
            hideThankYouPromptWhenBankTransferIsVisible()
        }

        observe(viewModel.update) { postUpdate ->
            postUpdate?.let {
                setupUpdateSection(postUpdate)
            }
        }

        // The pair holds the donation list first and the total count second; the count drives the
        // header and footer, the list the shown rows.
        observe(viewModel.donations) { donations ->
            val donationsCount = donations.second
            val donationList = donations.first
            setDonationsHeader(donationsCount)
            setDonationsFooter(donationsCount)
            setupDonationsSection(donationList)

            viewModel.updateNumberOfUnseenDonations()
        }

        // updateDonationBadge stores the new unseen count before the share state refresh, so a
        // share prompt rebuilt after the refresh reads the new count.
        observe(viewModel.numOfUnseenDonations) { donationsUnseen ->
            updateDonationBadge(donationsUnseen)
            viewModel.refreshLastShareStateModel()
        }

        // Patches the image URL and asset status into the existing header model instead of
        // rebuilding it, then resubmits the header.
        observe(viewModel.campaignPageHeader) { campaignPageHeaderModel ->
            fundraiserHeaderInfoTransition?.let {
                it.fundImageUrl = campaignPageHeaderModel.getImageUrl()
                it.fundAssetStatus = campaignPageHeaderModel.assetStatus
            }

            fundraiserHeaderAdapter.onBannerClick = {
                manageRerecordVideo()
            }

            fundraiserHeaderAdapter.submitList(fundraiserHeaderInfoTransition.asList())
        }
    }

    /**
     * From Android 10 (Q) on, only the camera and microphone are checked; below it, external
     * storage read and write are needed as well.
     */
    private fun hasNeededPermissions(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Asks for the same set that hasNeededPermissions checks for the running SDK level.
     */
    private fun requestCameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                ),
                12345
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                12345
            )
        }
    }

    /**
     * With permissions granted, opens the camera in the EDIT entry point for the current fund;
     * otherwise it asks for them and marks the launch as pending for onResume.
     */
    internal fun manageRerecordVideo() {
        if (hasNeededPermissions()) {
            bannerClicked = false
            NavigationService.launchCamera(
                this,
                null,
                true,
                FundraiserCreateEntryPoint.EDIT,
                true,
                viewModel.getCurrentFund()?.id
            )
        } else {
            requestCameraPermissions()
            bannerClicked = true
        }
    }

    private fun showMessage(networkState: NetworkState) {
        // Only the two known detail codes map to messages; any other detail gives null to
        // showMessage.
        val message =
            when (networkState.detail) {
                "ERROR_LOADING_CAMPAIGN" -> getString(R.string.campaign_page_load_error)
                "LOAD_TEAM_MEMBER_INFO_ERROR" -> getString(R.string.team_member_loading_error)
                else -> null
            }
        showMessage(message)
    }

    /**
     * A fund is usable only when it is non-null and has a currency; either failure shows the load
     * error and closes the page.
     */
    private fun checkConsistency(fundModel: FundModel?): Boolean {
        if (fundModel == null) {
            processInconsistency()
            return false
        } else if (fundModel.currency == null) {
            processInconsistency()
            return false
        }
        return true
    }

    /**
     * Logs the event to the analytics logger and to Crashlytics before finishing, so the message
     * shows while the page closes.
     */
    private fun processInconsistency() {
        showMessage(getString(R.string.campaign_page_load_error))
        logger.event("create_page_inconsistency_detected")
        CrashlyticsLogger.log("CREATE_PAGE_INCONSISTENCY_DETECTED")
        finish()
    }

    override fun onStart() {
        super.onStart()
        setRefreshing(true)
    }

    /**
     * Opens team management for a result; a RESULT_OK from it reloads the fund and page in
     * onActivityResult.
     */
    internal fun openTeamBottomDialog() {
        if (!isClicked) {
            isClicked = true

            NavigationService.launchTeamsManageActivityForActivityResult(this)
        }
    }

    private fun setDateCategoryComponent(
        categoryName: String,
        launchDate: String?
    ) {
        // A missing launch date is passed as an empty string, not null.
        val fundraiserDateCategoryModel =
            DateCategoryAdapterModel(categoryName, launchDate ?: "")

        fundraiserDateCategoryAdapter.submitList(fundraiserDateCategoryModel.asList())
    }

    private fun setupUpdateSection(postUpdateModel: PostUpdateModel) {
        // Combines the latest update with the organizer id and update count stored by the
        // fundModel observer, so those values are the ones from the last valid fund.
        val updateAdapterModel =
            UpdateAdapterModel(
                postUpdateModel,
                organizerId,
                updateCount,
                viewModel.groupMember,
                true
            )

        fundraiserUpdateAdapter.submitList(updateAdapterModel.asList())
    }

    private fun setupDonationsSection(donations: List<DonationModel>) {
        // Shows at most three donations: a list of 5 gives its first 3, a list of 2 is shown
        // whole.
        val donationsList = ArrayList<DonationModel>().apply {
            if (donations.size > 3) addAll(donations.subList(0, 3)) else addAll(donations)
        }
        fundraiserDonationsAdapter.submitList(donationsList)
    }

    private fun setDonationsHeader(donationsCount: Int?) {
        // A null count shows as 0, and the header is submitted whatever the count.
        val fundraiserSectionNameModel = SectionNameModel(
            FundraiserPageDonorActivity.SectionType.TYPE_DONATIONS,
            donationsCount ?: 0,
            true
        )
        fundraiserDonationsHeaderAdapter.submitList(
            fundraiserSectionNameModel.asList()
        )
    }

    private fun setDonationsFooter(donationsCount: Int) {
        // At zero nothing is submitted, so whatever list the footer adapter already holds stays.
        if (donationsCount > 0) {
            fundraiserSectionFooterDonationAdapter.submitList(
                FundraiserFooterModelAdapter(getString(R.string.manage_donations)) {
                    openDonations()
                }.asList()
            )
        }
    }

    /**
     * An empty batch changes nothing; otherwise the batch is filtered and at most 10 comments are
     * shown, so 14 valid comments show the first 10.
     */
    private fun setupCommentSection(commentList: ArrayList<UGCModel>) {
        if (commentList.size > 0) {
            this.commentList.addAll(commentList)
            val list = removeNullCommentList(commentList)

            val maxCommentsShown = if (list.size > 10) 10 else list.size

            fundraiserCommentAdapter.submitList(list.subList(0, maxCommentsShown))
        }
    }

    /**
     * Keeps only comments whose inner comment object is present, whose id is above zero and whose
     * text is not null or empty.
     */
    private fun removeNullCommentList(commentList: ArrayList<UGCModel>): List<UGCModel> =
        commentList.toList().filter {
            it.comment != null && it.comment.comment_id > 0L && it.comment.comment.isNullOrEmpty()
                .not()
        }

    /**
     * The title shows the count formatted through StringFormatting inside the words_of_support
     * string; a zero count submits nothing.
     */
    private fun setCommentsHeader(commentCount: Int) {
        if (commentCount > 0) {
            fundraiserSectionCommentAdapter.submitList(
                SectionNameModel(
                    FundraiserPageDonorActivity.SectionType.TYPE_COMMENTS,
                    commentCount,
                    false,
                    getString(R.string.words_of_support, StringFormatting.formatNumbers(commentCount.toLong()))
                ).asList()
            )
        }
    }

    private fun setCommentsFooter(commentCount: Int) {
        if (commentCount > 0) {
            fundraiserSectionFooterCommentsAdapter.submitList(
                FundraiserFooterModelAdapter(getString(R.string.manage_words_of_support)) {
                    clickCommentsSection()
                }.asList()
            )
        }
    }

    /**
     * Logs the amounts and ids to Crashlytics, rebuilds the header model from the fund and then
     * asks the view model to load the campaign, which runs even for a null fund.
     */
    private fun fillData(fundModel: FundModel?) {
        fundModel?.let {
            CrashlyticsLogger.log("${javaClass.simpleName} - fillData - current amount: ${it.current_amount}")
            CrashlyticsLogger.log("${javaClass.simpleName} - fillData - goal amount received: ${it.goal_amount}")
            CrashlyticsLogger.log("${javaClass.simpleName} - fillData - fund id: ${it.id}")
            CrashlyticsLogger.log("${javaClass.simpleName} - fillData - fund name: ${it.fund_name}")
            CrashlyticsLogger.log("${javaClass.simpleName} - fillData - fund name: ${it.fund_name}")

            // The banner list holds the deadline string itself and is filled only when the
            // deadline parses and lies at least one whole day ahead.
            it.goal_deadline?.let {
                if (it.isNotEmpty()) {
                    DateFormatter().parseDatePatternModel(it)?.time?.let { goalDeadline ->
                        val millisDiff = goalDeadline - MaterialDatePicker.todayInUtcMilliseconds()
                        // toDays truncates: a deadline 30 hours away gives 1 day and shows the
                        // banner, while 20 hours gives 0 and leaves it unchanged.
                        if (TimeUnit.MILLISECONDS.toDays(millisDiff) > 0) {
                            fundraiserServiceBannerAdapter.submitList(it.asList())
                        }
                    }
                }
            }

            val fundUrl = it.url
            // Prefers the image URL from the latest header emission and falls back to the fund's
            // own campaign image URL.
            val fundImageUrl = viewModel.campaignPageHeader.value?.getImageUrl()
                ?: it.campaign_image_url
            val isVideo = FundraiserHeaderInfoTransition.isVideo(it.media_type)
            val fundName = it.fund_name
            val fundAmountRequested = it.goal_amount
            val currentAmountRaised = it.current_amount
            val localizedGoalAmount = it.localizedGoalAmount
            val localizedAmountRaised = it.localizedAmountRaised
            val mediaId = it.media_id
            val launchDate = it.launch_date
            val isTurnOffDonations = it.isTurn_off_donations
            val isClipsCampaign = it.isClipsCampaign
            val status = it.status

            fundraiserHeaderInfoTransition = FundraiserHeaderInfoTransition(
                fundUrl,
                fundImageUrl,
                isVideo,
                fundName,
                fundAmountRequested,
                currentAmountRaised,
                localizedGoalAmount,
                localizedAmountRaised,
                mediaId,
                launchDate,
                isTurnOffDonations,
                true,
                isClipsCampaign,
                null,
                status
            )

            fundraiserHeaderAdapter.submitList(fundraiserHeaderInfoTransition.asList())
        }

        viewModel.loadCampaign()
        hideProgress()
    }

    /**
     * Opens the text composer with the comment length limit; the text it returns is posted in
     * onActivityResult.
     */
    private fun openCommentWriter() = startActivityForResult(
        TextComposerActivity.createIntent(
            this,
            TextComposer(
                title = getString(R.string.write_a_comment),
                maxsizeBodyText = MAX_COMMENT_LENGTH,
                placeHolderHint = getString(R.string.write_a_comment),
                buttonText = getString(R.string.done)
            )
        ),
        TextComposerActivity.REQUEST_CODE
    )

    /**
     * Opens the comments screen for the current fund, marked as owner when any role flag is set;
     * it does nothing before a fund is loaded.
     */
    private fun clickCommentsSection() {
        viewModel.fundModel.value?.let {
            if (!isClicked) {
                isClicked = true
                NavigationService.launchCampaignCommentsForResult(
                    context = this,
                    fundUrl = it.url,
                    campaignId = it.id,
                    owner = belongToCampaign(),
                    isCo = isCo
                )
            }
        }
    }

    private fun belongToCampaign() =
        isCo || isBene || isTeamMember

    /**
     * Example: an offset of -150 with a scroll range of 300 gives 0.5; a range of 0 gives a
     * non-finite ratio, and for NaN the check fails.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val percentage = abs(offset).toFloat() / maxScroll.toFloat()

        handleToolbarVisibility(percentage)
    }

    private fun handleToolbarVisibility(percentage: Float) {
        if (percentage >= 1f) {
            if (!mIsTheTitleVisible) {
                mIsTheTitleVisible = true
            }
        } else {
            if (mIsTheTitleVisible) {
                mIsTheTitleVisible = false
            }
        }
    }

    /**
     * Switches to the custom white toolbar once the feed is no longer visible within the scroll
     * view's bounds, and back once it shows again.
     */
    private fun handleToolbarTitleVisibility() {
        val scrollBounds = Rect()

        vb.apply {
            scrollView.getHitRect(scrollBounds)
            updateNavigation(!recyclerFeed.getLocalVisibleRect(scrollBounds))
        }
    }

    /**
     * The two states mirror each other: white status bar and toolbar with the feed view hidden, or
     * sand colors with it shown; each also sets its own back icon.
     */
    internal fun updateNavigation(isCustom: Boolean) {
        if (isCustom) {
            window.statusBarColor = getColor(R.color.white)
            vb.toolbar.apply {
                setBackgroundColor(ContextCompat.getColor(this@CampaignPageActivity, R.color.gfm_white))
            }

            supportActionBar?.setHomeAsUpIndicator(R.drawable.navigation_back_icon)
            vb.feedView.invisible()
        } else {
            window.statusBarColor = getColor(R.color.sand)
            vb.toolbar.apply {
                setBackgroundColor(ContextCompat.getColor(this@CampaignPageActivity, R.color.sand))
            }

            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_navigation_back)
            vb.feedView.show()
        }
    }

    /**
     * Shows at most one footer, picking the organizer over the beneficiary over the team member;
     * with no role flag, none is shown.
     */
    private fun setUpNavigationBottomBar() {
        vb.campaignFooter.apply {
            if (isCo) {
                buttonsContainerCo.root.show()
            } else if (isBene) {
                buttonsContainerBene.root.show()
            } else if (isTeamMember) {
                buttonsContainerTeam.root.show()
            }
        }
    }

    /**
     * The prompt's click goes to donations while there are unseen donations and to share options
     * otherwise, reading the count at click time.
     */
    private fun loadShareThankYouPrompt(lastShareStateModel: LastShareStateModel?) {
        vb.manageViewStateComponent.manageViewStateComponent.setup(
            lastShareStateModel?.lastShareChannel.orEmpty(),
            unsenDonations,
            {
                if (unsenDonations > 0) {
                    openDonations()
                } else {
                    openShareOptions()
                }
            }
        )
    }

    /**
     * Later role checks override earlier ones; the team branch sets only the image, so the badge
     * frame comes from an earlier branch or stays null, and a null frame shows no badge.
     */
    private fun updateDonationBadge(number: Int) {
        unsenDonations = number
        var imageView: ImageView? = null
        var frameLayout: FrameLayout? = null

        vb.campaignFooter.apply {
            if (isCo) {
                imageView = buttonsContainerCo.campaignPageFooterCoDonationsImage
                frameLayout = buttonsContainerCo.campaignPageFooterCoDonationsFrameLayout
            }
            if (isBene) {
                imageView = buttonsContainerBene.campaignPageFooterBeneDonationsImage
                frameLayout = buttonsContainerBene.campaignPageFooterBeneDonationsFrameLayout
            }
            if (isTeamMember) {
                imageView = buttonsContainerTeam.campaignPageFooterTeamDonationsImage
            }
        }

        // A new badge is made on each call and set as the frame's foreground, replacing any
        // earlier one.
        val badge = BadgeDrawable.create(this)
        badge.apply {
            backgroundColor = getColor(R.color.gfm_alert_red)
            setNumber(number)
        }

        frameLayout?.foreground = badge

        frameLayout?.let { frame ->
            badgeLayoutListener?.let { frame.removeOnLayoutChangeListener(it) }
            val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (number > 0) {
                    imageView?.let { imageBadgeView ->
                        badge.updateBadgeCoordinates(imageBadgeView, frame)
                    }
                }
            }
            badgeLayoutListener = listener
            frame.addOnLayoutChangeListener(listener)
        }
    }

    private fun setBottomNavBarListeners() {
        vb.campaignFooter.apply {
            // Each action is wrapped in the isClicked guard; the donation buttons skip it here
            // because openDonations checks it itself.
            buttonsContainerCo.withdrawLayout.setOnClickListener {
                if (!isClicked) {
                    isClicked = true
                    openWithdraw()
                }
            }

            buttonsContainerCo.editLayout.setOnClickListener {
                if (!isClicked) {
                    isClicked = true
                    openEditCampaign()
                }
            }

            buttonsContainerCo.updateLayout.setOnClickListener {
                if (!isClicked) {
                    isClicked = true
                    openPostUpdates()
                }
            }

            buttonsContainerCo.campaignPageFooterCoDonationsLayout.setOnClickListener {
                openDonations()
            }

            buttonsContainerCo.teamLayout.setOnClickListener {
                if (!isClicked) {
                    isClicked = true
                    openTeamManage()
                }
            }

            buttonsContainerBene.withdrawLayout.setOnClickListener {
                if (!isClicked) {
                    isClicked = true
                    openWithdraw()
                }
            }

            buttonsContainerBene.campaignPageFooterBeneDonationsLayout.setOnClickListener {
                openDonations()
            }

            buttonsContainerBene.updateLayout.setOnClickListener {
                if (!isClicked) {
                    isClicked = true
                    openPostUpdates()
                }
            }

            buttonsContainerTeam.campaignPageFooterTeamDonationsLayout.setOnClickListener {
                openDonations()
            }

            buttonsContainerTeam.updateLayout.setOnClickListener {
                if (!isClicked) {
                    isClicked = true
                    openPostUpdates()
                }
            }
        }
    }

    private fun openTeamManage() {
        viewModel.log("team_tab_clicked")
        NavigationService.launchTeamsManageActivityForActivityResult(this)
    }

    /**
     * Logs the tap even when no fund is loaded or a launch is pending, but opens the share screen
     * only in neither case.
     */
    private fun openShareOptions() {
        viewModel.log("share_tab_clicked")
        viewModel.fundModel.value?.let {
            if (!isClicked) {
                isClicked = true
                NavigationService.launchShareCampaignActivity(
                    context = this,
                    fundUrl = it.url,
                    donationCnt = (viewModel.donations.value?.second ?: 0).toString(),
                    isCO = isCo
                )
            }
        }
    }

    /**
     * Passes the role flags and the unseen count, so the donations screen gets the same count as
     * the badge.
     */
    private fun openDonations() {
        viewModel.log("donations_tab_clicked")
        viewModel.fundModel.value?.let {
            if (!isClicked) {
                isClicked = true
                NavigationService.launchCampaignDonations(
                    context = this,
                    fundUrl = it.url,
                    isCO = isCo,
                    isBene = isBene,
                    isTeamMember = isTeamMember,
                    unsenDonations = unsenDonations
                )
            }
        }
    }

    /**
     * Logged and launched on every call; callers apply the isClicked guard before reaching here.
     */
    private fun openPostUpdates() {
        viewModel.log("update_tab_clicked")
        NavigationService.launchPostUpdateActivityForResult(
            this,
            "manage",
            viewModel.logger,
            isCo
        )
    }

    private fun openEditCampaign() {
        viewModel.log("edit_tab_clicked")
        NavigationService.launchEditCampaignsTabScreenActivityForResult(this)
    }

    private fun openWithdraw() {
        viewModel.log("withdraw_tab_clicked")
        NavigationService.openWithdrawlWebview(this)
    }

    /**
     * Keeps the thank-you prompt and the banner apart: the prompt is hidden while the banner is
     * visible and shown otherwise.
     */
    internal fun hideThankYouPromptWhenBankTransferIsVisible() {
        if (vb.adyenBanner.root.visibility == View.VISIBLE) {
            vb.manageViewStateComponent.manageViewStateComponent.hide()
        } else {
            vb.manageViewStateComponent.manageViewStateComponent.show()
        }
    }

    /**
     * Gives the update and comment rows the fund's currency; it is empty until a valid fund has
     * been observed.
     */
    override fun getCurrency(): String = currencyCode.orEmpty()

    /**
     * Checks the guard before reading the fund, then opens all updates for a result that triggers
     * a reload on RESULT_OK.
     */
    override fun onSeeOlderUpdatesClick(textAppBar: String) {
        if (!isClicked) {
            viewModel.fundModel.value?.let {
                isClicked = true
                NavigationService.launchAllUpdatesWithActivityResult(context = this,
                    campaignId = it.id, campaignUrl = it.url, isCo = isCo)
            }
        }
    }

    companion object {
        const val MINIMUM_PROGRESS = 5
        /**
         * Insertion position in the ConcatAdapter for the date/category section in the second
         * branch of loadAdapterInRecycler.
         */
        const val DATE_CATEGORY_INDEX_BEGIN_STARTED = 3
        const val READ_MORE_NUMBER_LINES = 2
        /**
         * Result code handled in onActivityResult: it closes this page, opening home first in the
         * offline finish phase.
         */
        const val RESULT_CAMPAIGN_DELETED = 10005632
        /** The longest comment the writer takes (the text composer's limit for a comment-hinted text). */
        const val MAX_COMMENT_LENGTH = 7000
    }
}
