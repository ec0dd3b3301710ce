/*
 * Shows one fundraiser to a donor as a single scrolling feed built from many small list adapters
 * joined in a ConcatAdapter. Intent extras start the load in the view model, and observers on its
 * LiveData fill each adapter with a one-item or short list as data arrives; the remaining sections
 * are added only after the page-load success state. Some observers depend on others: totals stored
 * from the feed campaign model decide how later donation and comment emissions are headed and
 * footed. A "see all" footer opens a detail fragment over the feed, and back closes it before
 * leaving. A bottom bar of share and donate buttons slides in once the header scrolls away, and
 * its layout changes when donations are turned off.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view

import android.icu.text.CompactDecimalFormat
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import java.util.Arrays.asList
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.base.extensions.getDp
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.FundraiserToolbar
import com.FennoTro.FennoTro.databinding.ActivityFundraiserPageDonorBinding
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
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserValuePropsAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.SectionNameModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.StatsModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.UpdateAdapterEvents
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.UpdateAdapterModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.ValuePropsModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.detail.FundraiserSectionDetailFragment
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog.FundraiserTeamDialogFragment
import com.FennoTro.FennoTro.feature.fundraiser.donor.viewmodel.FundraiserPageDonorViewModel
import com.FennoTro.FennoTro.model.FundraiserHeaderInfoTransition
import com.FennoTro.FennoTro.services.GFMDateHelper
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.database.realms.constants.MediaConstants
import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.utils.DateFormatter
import com.airbnb.paris.utils.setPaddingTop
import com.google.android.material.datepicker.MaterialDatePicker
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Passed as the events listener to the update and comment adapters in setupAdapters, which is why
 * it implements UpdateAdapterEvents and CommentAdapterEvents.
 */
class FundraiserPageDonorActivity :
    BaseActivity<ActivityFundraiserPageDonorBinding>(),
    UpdateAdapterEvents, CommentAdapterEvents {

    val viewModel: FundraiserPageDonorViewModel by viewModel()
    /**
     * Reads the lateinit adapters when first touched, so it must not be accessed before
     * setupAdapters has run; initRecyclerView keeps that order. It starts with only header, byline
     * and story, and loadAdapterInRecycler adds the rest later.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            fundraiserHeaderAdapter,
            fundraiserBylineAdapter,
            fundraiserStoryAdapter
        )
    }
    private lateinit var fundraiserHeaderAdapter: FundraiserHeaderAdapter
    private lateinit var fundraiserBylineAdapter: FundraiserBylineAdapter
    private lateinit var fundraiserDateCategoryAdapter: FundraiserDateCategoryAdapter
    private lateinit var fundraiserStoryAdapter: FundraiserStoryAdapter
    private lateinit var fundraiserServiceBannerAdapter: FundraiserServiceBannerAdapter
    private lateinit var fundraiserUpdateAdapter: FundraiserUpdateAdapter
    private lateinit var fundraiserStatsAdapter: FundraiserStatsAdapter
    private lateinit var fundraiserDonationsHeaderAdapter: FundraiserSectionNameAdapter
    private lateinit var fundraiserDonationsAdapter: FundraiserDonationsAdapter
    private lateinit var fundraiserSectionFooterDonationAdapter: FundraiserSectionFooterAdapter
    private lateinit var fundraiserSectionCommentAdapter: FundraiserSectionNameAdapter
    private lateinit var fundraiserCommentAdapter: FundraiserCommentAdapter
    private lateinit var fundraiserSectionFooterCommentsAdapter: FundraiserSectionFooterAdapter
    private lateinit var fundraiserValuePropsAdapter: FundraiserValuePropsAdapter
    private lateinit var fundraiserSectionFooterValuePropsAdapter: FundraiserSectionFooterAdapter
    /**
     * Set from the fund model; getCurrency returns an empty string until then.
     */
    private var currencyCode: String? = null
    /**
     * Once set it is never cleared here; setBottomDialogToDonorPage and hideButtonShare then
     * return early, so the layout made by showExtraDetail stays.
     */
    var isDonationsOff = false
    /**
     * Total donations reported by the feed campaign model, compared with MAX_VISIBLE_DONATIONS
     * when donations arrive. If donations are observed before this is set it is still 0, and the
     * header falls back to the list size.
     */
    private var donationsCount = 0
    /**
     * Null means the donation rows have not been filled yet; setDonationsList fills them once and
     * ignores later emissions.
     */
    private var donationListCardModelList: ArrayList<DonationModel>? = null
    var updateCount: Int = 0
    var organizerId: Long = 0
    /**
     * Grows with each non-empty comment emission, because setupCommentSection appends rather than
     * replaces.
     */
    var commentList = ArrayList<UGCModel>()
    var postUpdateModelList = ArrayList<PostUpdateModel>()
    var postDonationModelList = ArrayList<DonationModel>()
    var fragmentTag: String = ""
    /**
     * True while a detail fragment is showing, so onBackPressed closes it instead of finishing.
     */
    private var hasDetailOpened = false
    /**
     * Total comment count from the feed campaign model; it decides the comment header and footer
     * in setupCommentSection.
     */
    private var commentCount = 0
    /**
     * Header data that can come from the intent, the fund model or the feed campaign model; the
     * fund model always overwrites it, the feed model only fills it while still null. reloadPage
     * puts it back into the intent.
     */
    var fundraiserHeaderInfoTransition: FundraiserHeaderInfoTransition? = null
    /**
     * Tracks whether the bottom action bar is pinned on screen, so checkHeaderVisibility starts a
     * transition only when the state must change.
     */
    internal var isBottomLayoutUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so the header object passed in is available to initRecyclerView and the view
        // model has started loading before the observers are registered.
        getExtra()
        setupView()
        setupObservers()
        initiateListeners()
        // The bottom buttons start out logging their taps as BOTTOM clicks.
        initiateButtonListeners(TypeButton.BOTTOM)
    }

    override fun onSeeOlderUpdatesClick(textAppBar: String) {
        // Rebinds the bottom buttons so taps while the update detail is open log the
        // update-specific events.
        initiateButtonListeners(TypeButton.INSIDE_UPDATE)
        callFragmentDetail(vb, textAppBar, FragmentDetail.UPDATE_DETAIL)
        viewModel.eventLog(
            "native_campaign_updates_seeAll_clicked",
            mutableMapOf<String, Any>("campaign_id" to (viewModel.fundModel.value?.id ?: 0L))
        )
    }

    override fun onBackPressed() {
        if (hasDetailOpened) {
            onFragmentReturn()
        } else {
            // Lets a shared-element return transition run instead of closing at once.
            supportFinishAfterTransition()
        }
    }

    override fun getCurrency(): String {
        return currencyCode.orEmpty()
    }

    private fun reloadPage() {
        // Restarts this activity with its own intent; the header object is stored in that intent
        // under the key getExtra reads, so the new instance can show the header immediately.
        finish()
        fundraiserHeaderInfoTransition?.let { intent.putExtra("fundraiser_header_object", it as Serializable) }
        startActivity(intent)
    }

    /**
     * Undoes callFragmentDetail: clears the flag, restores the campaign title with its raised/goal
     * subtitle and the X back icon, removes any fragment found under fragmentTag, puts the bottom
     * buttons back and re-enables pull-to-refresh.
     */
    private fun onFragmentReturn() {
        hasDetailOpened = false
        vb {
            val fragment =
                supportFragmentManager.findFragmentByTag(fragmentTag)
            fundraiserHeaderInfoTransition?.let {
                appbar.updateTitle(
                    it.title,
                    String.format(
                        getString(R.string.campaign_raised_amount_template),
                        it.localizeCurrentAmount,
                        it.localizeGoalAmount
                    ),
                    FundraiserToolbar.AnimationButtonBack.TO_X
                )
            }
            fragment?.let {
                supportFragmentManager.beginTransaction().setReorderingAllowed(true)
                    .remove(fragment)
                    .commit()
            }
            // Restores the side-by-side share and donate layout; does nothing when donations are
            // off.
            setBottomDialogToDonorPage(this)
            swipeRefreshLayout.enable()
        }
    }

    private fun initiateListeners() {
        vb {
            // Every scroll re-checks the header position to decide whether the bottom bar should
            // show.
            recyclerFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onPageScroll(recyclerView)
                }
            })
            // Pull-to-refresh reloads by recreating the activity rather than refetching in place.
            swipeRefreshLayout.setOnRefreshListener {
                reloadPage()
            }
        }
    }

    /**
     * Each call replaces both click listeners, so the most recent typeButton decides which events
     * later taps log.
     */
    internal fun initiateButtonListeners(typeButton: TypeButton) {
        vb {
            donorButtonShare.setOnClickListener { onButtonShareClick(typeButton) }
            donorButtonDonate.setOnClickListener { onButtonDonateClick(typeButton) }
        }
    }

    private fun onButtonShareClick(typeButton: TypeButton) {
        // BOTTOM, INSIDE_COMMENT and INSIDE_DONATION all fall to the bottom-toolbar event name.
        val eventLog = when (typeButton) {
            TypeButton.TOP -> "native_campaign_share_button_clicked"
            TypeButton.INSIDE_UPDATE -> "native_campaign_update_share_button_clicked"
            else -> "native_campaign_bottom_toolbar_share_clicked"
        }
        viewModel.eventLog(
            eventLog,
            mutableMapOf<String, Any>("campaign_id" to (viewModel.fundModel.value?.id ?: 0L))
        )
        NavigationService.launchShareCampaignActivity(
            this,
            fundraiserHeaderInfoTransition?.fundUrl.orEmpty(),
            false
        )
    }

    private fun onButtonDonateClick(typeButton: TypeButton) {
        // Example: a fundUrl of "abc" gives the base_url_gfm_com string followed by "abc/donate";
        // with no header object only "/donate" follows the base.
        val donateUrl =
            getString(R.string.base_url_gfm_com) + fundraiserHeaderInfoTransition?.fundUrl.orEmpty() + "/donate"
        // The type-specific event is logged inside the lambda handed to NavigationService, so when
        // it runs is up to that call; "donate_clicked" below is logged straight away on every tap.
        NavigationService.launchDonorWebViewWithUrlForResult(
            this, donateUrl
        ) {
            val eventLog = when (typeButton) {
                TypeButton.TOP -> "native_campaign_donate_button_clicked"
                TypeButton.BOTTOM -> "native_campaign_bottom_toolbar_donations_clicked"
                TypeButton.INSIDE_UPDATE -> "native_campaign_update_donate_button_clicked"
                TypeButton.INSIDE_COMMENT -> "native_campaign_comment_donate_button_clicked"
                TypeButton.INSIDE_DONATION -> "native_campaign_donation_donate_button_clicked"
            }
            viewModel.eventLog(
                eventLog,
                mutableMapOf<String, Any>("campaign_id" to (viewModel.fundModel.value?.id ?: 0L))
            )
        }
        viewModel.eventLog(
            "donate_clicked",
            mutableMapOf<String, Any>("campaign_id" to (viewModel.fundModel.value?.id ?: 0L))
        )
    }

    internal fun onPageScroll(recyclerView: RecyclerView) {
        // Returns quietly when the list has no LinearLayoutManager.
        val layoutManager = (recyclerView.layoutManager as LinearLayoutManager?) ?: return
        checkHeaderVisibility(layoutManager)
    }

    private fun checkHeaderVisibility(layoutManager: LinearLayoutManager) {
        vb {
            // The bottom actions are shown only once the header with its own buttons is scrolled away
            val isHeaderVisible = layoutManager.findFirstVisibleItemPosition() == 0
            // The bar must be up exactly when the header is hidden, so equal values mean it is out
            // of step: header visible (true) with bar up (true) slides it away, header gone
            // (false) with bar down (false) slides it in; every other case does nothing.
            if (isHeaderVisible == isBottomLayoutUp) {
                slideBottomLayout(!isHeaderVisible)
            }
        }
    }

    /**
     * Slides by re-anchoring: show=true ties the bar's bottom to the parent bottom so it sits on
     * screen, show=false ties its top to the parent bottom so it sits just below the visible area.
     * ChangeBounds animates the move over VAL_SLIDE_DURATION with a linear interpolator.
     */
    internal fun slideBottomLayout(show: Boolean) {
        vb {
            val transition: Transition = ChangeBounds()
                .setInterpolator(LinearInterpolator())
                .setDuration(VAL_SLIDE_DURATION)
            TransitionManager.beginDelayedTransition(layoutDonorView, transition)
            val constraintSet = ConstraintSet()
            constraintSet.clone(layoutDonorView)
            // Takes the bar out of any vertical chain so only the single edge connected below
            // positions it.
            constraintSet.removeFromVerticalChain(R.id.bottom_action_layout)
            isBottomLayoutUp = true
            val side = if (show) {
                isBottomLayoutUp = true
                ConstraintSet.BOTTOM
            } else {
                isBottomLayoutUp = false
                ConstraintSet.TOP
            }
            constraintSet.connect(
                R.id.bottom_action_layout,
                side,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(layoutDonorView)
        }
    }

    private fun setupView() {
        // The shared-element enter transition is held until startPostponedEnterTransition is
        // called, and uses the platform move transition.
        postponeEnterTransition()
        window.sharedElementEnterTransition = TransitionInflater.from(this)
            .inflateTransition(android.R.transition.move)
        vb {
            setupToolbar(appbar.toolbar)
            appbar.setBackClick { onBackPressed() }
        }
        // The custom app bar has its own back click wired to onBackPressed, so the default
        // home-as-up arrow is turned off.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        callAppCompatDispatch = true
        // Lays out share and donate side by side before any data arrives.
        setBottomDialogToDonorPage(vb)
        initRecyclerView()
    }

    private fun setTitleToolbar() {
        fundraiserHeaderInfoTransition?.let {
            vb.appbar.setTitles(
                it.title,
                String.format(
                    getString(R.string.campaign_raised_amount_template),
                    it.localizeCurrentAmount,
                    it.localizeGoalAmount
                )
            )
        }
    }

    /**
     * Placeholder rows so the page is not blank before data: the header only when an object came
     * in the intent, a byline with no member, and an empty story.
     */
    private fun initRecyclerView() {
        setupAdapters()
        vb.recyclerFeed.adapter = concatAdapter
        if (fundraiserHeaderInfoTransition != null) {
            fundraiserHeaderAdapter.submitList(asList(fundraiserHeaderInfoTransition))
        }
        fundraiserBylineAdapter.submitList(asList(FundraiserBylineAdapter.TeamMemberBylineModel(null)))
        fundraiserStoryAdapter.submitList(asList(""))
    }

    private fun loadAdapterInRecycler() {
        // Adds the remaining sections after a short delay
        vb.recyclerFeed.postDelayed({
            // Index 0 puts the service banner above the header; after the appends below the
            // adapter order is banner 0, header 1, byline 2, story 3, stats 4, update 5, donations
            // header 6, donations 7, donations footer 8, comment header 9, comments 10, comments
            // footer 11, value props 12, value props footer 13.
            concatAdapter.addAdapter(0, fundraiserServiceBannerAdapter)
            concatAdapter.addAdapter(fundraiserStatsAdapter)
            concatAdapter.addAdapter(fundraiserUpdateAdapter)
            concatAdapter.addAdapter(fundraiserDonationsHeaderAdapter)
            concatAdapter.addAdapter(fundraiserDonationsAdapter)
            concatAdapter.addAdapter(fundraiserSectionFooterDonationAdapter)
            concatAdapter.addAdapter(fundraiserSectionCommentAdapter)
            concatAdapter.addAdapter(fundraiserCommentAdapter)
            concatAdapter.addAdapter(fundraiserSectionFooterCommentsAdapter)
            concatAdapter.addAdapter(fundraiserValuePropsAdapter)
            concatAdapter.addAdapter(fundraiserSectionFooterValuePropsAdapter)
            // Inserting at DATE_CATEGORY_INDEX_END (12) puts the date/category row after the
            // comments footer and before the value props; at DATE_CATEGORY_INDEX_BEGIN_STARTED (3)
            // it lands between byline and story. The launch date used is the header's, or an empty
            // string when there is none.
            if (GFMDateHelper.isFundraiserHasMoreThanTenDays(
                    fundraiserHeaderInfoTransition?.launchDate.orEmpty()
                )
            ) {
                concatAdapter.addAdapter(DATE_CATEGORY_INDEX_END, fundraiserDateCategoryAdapter)
            } else {
                concatAdapter.addAdapter(
                    DATE_CATEGORY_INDEX_BEGIN_STARTED,
                    fundraiserDateCategoryAdapter
                )
            }
            setTitleToolbar()
            //scroll top if have goal deadline data
            viewModel.getGoalDeadline()?.let {
                if (it.isNotEmpty()) {
                    vb.recyclerFeed.layoutManager?.let { layoutManager ->
                        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                    }
                }
            }
        }, LOAD_DELAY_RECYCLER_VIEW)
    }

    private fun setDateCategoryComponent(category: String, launchDate: String?) {
        // A missing launch date becomes an empty string.
        val dateCategoryModel = DateCategoryAdapterModel(category, launchDate ?: "")
        fundraiserDateCategoryAdapter.submitList(asList(dateCategoryModel))
    }

    private fun setStatsComponent(donors: Int?, shares: Int?, hearts: Int?) {
        // Missing counts are shown as 0.
        val statsModel = StatsModel(donors ?: 0, shares ?: 0, hearts ?: 0)
        fundraiserStatsAdapter.submitList(asList(statsModel))
    }

    private fun setDonationsHeader(donationsCount: Int?) {
        // A null count is shown as 0.
        val sectionModel =
            SectionNameModel(SectionType.TYPE_DONATIONS, donationsCount ?: 0, false)
        fundraiserDonationsHeaderAdapter.submitList(asList(sectionModel))
    }

    /**
     * Creates every lateinit adapter; concatAdapter and the observers rely on this having run. The
     * header's share and donate buttons are wired to the TOP-type handlers.
     */
    private fun setupAdapters() {
        fundraiserServiceBannerAdapter = FundraiserServiceBannerAdapter(this)
        fundraiserHeaderAdapter = FundraiserHeaderAdapter(this).apply {
            onButtonShareClick = { onShareButtonClick() }
            onButtonDonateNowClick = { onDonateButtonClick() }
            onEventLogPhotoComponentClick = { openImageClickedEventLog() }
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
        fundraiserValuePropsAdapter = FundraiserValuePropsAdapter()
        fundraiserSectionFooterValuePropsAdapter = FundraiserSectionFooterAdapter()
    }

    internal fun onDonateButtonClick() {
        onButtonDonateClick(TypeButton.TOP)
    }

    internal fun onShareButtonClick() {
        onButtonShareClick(TypeButton.TOP)
    }

    private fun setupObservers() {
        observe(viewModel.networkState) {
            when (it?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    // RUNNING only shows progress; every other status hides both progress
                    // indicators.
                    showProgress()
                }
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    hideProgress()
                    hideFullLoading()
                    // Only the page-load success detail adds the remaining sections; other
                    // successes just hide the loading indicators.
                    if (it.detail == "load_fundraiser_page_success") {
                        loadAdapterInRecycler()
                    }
                }

                NetworkState.NetworkStateStatus.ERROR -> {
                    hideProgress()
                    hideFullLoading()
                    // A deleted fundraiser opens the deleted-fundraiser screen and closes this
                    // one; other errors only hide the loading indicators.
                    if (it.detail == "DELETED_FUNDRAISER") {
                        NavigationService.launchFundraiserDeletedDonorsViewActivity(this)
                        finish()
                    }
                }

                else -> {
                    hideProgress()
                    hideFullLoading()
                }
            }
        }
        observe(viewModel.fundModel) { model ->
            model?.let {
                currencyCode = it.currency
                // Shows the disabled-donations text and latches isDonationsOff, which changes how
                // the bottom bar is laid out from then on.
                if (it.isTurn_off_donations) {
                    isDonationsOff = true
                    showExtraDetail(getString(R.string.disabled_donations_text))
                }
                // A fund model that is not a CampaignModel gives an update count and organizer id
                // of 0.
                val campaignModel = model as? CampaignModel
                updateCount = campaignModel?.update_count ?: 0
                organizerId = campaignModel?.user_id ?: 0L
                // Always replaces the header object, including one passed in the intent, then
                // refreshes the header row and the value props.
                fundraiserHeaderInfoTransition = FundraiserHeaderInfoTransition(
                    it.url,
                    it.campaign_image_url,
                    FundraiserHeaderInfoTransition.isVideo(it.media_type),
                    it.fund_name,
                    it.goal_amount,
                    it.current_amount,
                    it.localizedGoalAmount,
                    it.localizedAmountRaised,
                    it.url,
                    it.launch_date,
                    it.isTurn_off_donations,
                    it.isUgc_enabled,
                    it.media_type == MediaConstants.CLIPS.mediaType,
                    null,
                    it.status
                )
                fundraiserHeaderAdapter.submitList(asList(fundraiserHeaderInfoTransition))
                setValuePropsAdapter()
            }
        }
        observe(viewModel.donations) {
            it?.let {
                // Example: with a reported total of 25 the header shows 25 and a see-all footer is
                // set; with a total of 2 the header counts the received list and no footer is set.
                if (donationsCount > MAX_VISIBLE_DONATIONS) {
                    setDonationsHeader(donationsCount)
                    setDonationsFooter(donationsCount)
                } else {
                    setDonationsHeader(it.size)
                }
                setDonationsList(donations = it)
            }
        }
        observe(viewModel.updates) {
            it?.let {
                setupUpdateSection(it)
            }
        }
        observe(viewModel.feedCampaignModel) {
            // Only builds a header when neither the intent nor the fund model has supplied one.
            if (fundraiserHeaderInfoTransition == null) {
                fundraiserHeaderInfoTransition = FundraiserHeaderInfoTransition(
                    it.url,
                    it.campaign_image_url,
                    FundraiserHeaderInfoTransition.isVideo(it.media_type),
                    it.fund_name,
                    it.goal_amount,
                    it.current_amount,
                    it.localizedGoalAmount,
                    it.localizedAmountRaised,
                    it.mediaId,
                    it.launch_date,
                    it.isTurn_off_donations,
                    false,
                    it.media_type == MediaConstants.CLIPS.mediaType,
                    null,
                    it.status
                )
                fundraiserHeaderAdapter.submitList(asList(fundraiserHeaderInfoTransition))
            }

            it.goal_deadline?.let {
                if (it.isNotEmpty()) {
                    // A deadline that DateFormatter cannot parse gives null and is skipped.
                    val dateMillis = DateFormatter().parseDatePatternModel(it)?.time
                    dateMillis?.let { millis ->
                        val diffInMillis = millis - MaterialDatePicker.todayInUtcMilliseconds()
                        val daysDiff = TimeUnit.MILLISECONDS.toDays(diffInMillis)
                        // Example: a deadline 2.5 days after today's UTC midnight gives toDays 2
                        // and the banner shows it; 0.5 days truncates to 0 and a past deadline is
                        // negative, so neither is shown.
                        if (daysDiff > 0) {
                            fundraiserServiceBannerAdapter.submitList(asList(it))
                        }
                    }
                }
            }
            setStatsComponent(it.counts?.donors, it.counts?.shares, it.counts?.hearts)
            // Stored for the donations and comments observers; the totals only affect emissions
            // that arrive after this one.
            donationsCount = it.counts?.donations ?: 0
            commentCount = it.counts?.comments ?: 0
        }
        observe(viewModel.byline) {
            // The byline is shown at once, while the story and date/category rows are filled
            // VAL_SLIDE_DURATION later.
            fundraiserBylineAdapter.submitList(asList(FundraiserBylineAdapter.TeamMemberBylineModel(it)))
            vb.recyclerFeed.postDelayed({
                fundraiserStoryAdapter.submitList(asList(it.fundDescription))
                var categoryName = it.categoryName
                // An empty category name falls back to the catergy_other string.
                if (categoryName.isEmpty()) {
                    categoryName = getString(R.string.catergy_other)
                }
                setDateCategoryComponent(categoryName, it.launchDate)
            }, VAL_SLIDE_DURATION)
        }
        observe(viewModel.comments) {
            it?.let {
                setupCommentSection(it)
            }
        }
    }

    /**
     * Builds the three value-prop rows, of which the trusted one carries a tappable link, plus a
     * report footer that logs an event and opens the report web view.
     */
    private fun setValuePropsAdapter() {
        val safePropsText = SpannableString(getString(R.string.props_easy_text))
        val powerfulText = SpannableString(getString(R.string.props_powerful_text))
        val guaranteeText =
            setPropsClickableText(
                getString(R.string.props_trusted_text),
                ValueProps.GUARANTEE_INFO
            )
        val propsSafeAndEasy = ValuePropsModel(
            AppCompatResources.getDrawable(this, R.drawable.ic_airplane_prop),
            getString(R.string.props_easy_title),
            safePropsText
        )
        val propsHighQuality = ValuePropsModel(
            AppCompatResources.getDrawable(this, R.drawable.ic_cellphone_prop),
            getString(R.string.props_powerful_title),
            powerfulText
        )
        val propsTrusted = ValuePropsModel(
            AppCompatResources.getDrawable(this, R.drawable.ic_shield_prop),
            getString(R.string.props_trusted_title),
            guaranteeText
        )
        val propsList = listOf(
            propsSafeAndEasy,
            propsHighQuality,
            propsTrusted
        )
        fundraiserValuePropsAdapter.submitList(propsList)
        fundraiserSectionFooterValuePropsAdapter.submitList(
            asList(
                FundraiserFooterModelAdapter(
                    getString(R.string.report_fundraiser)
                ) {
                    viewModel.eventLog(
                        "native_campaign_report_campaign_clicked",
                        mutableMapOf<String, Any>("campaign_id" to (viewModel.fundModel.value?.id ?: 0L))
                    )
                    NavigationService.openReportFundWebView(this)
                }
            )
        )
    }

    /**
     * Appends a space and the props_clickable_span text and makes just that appended part
     * tappable. Example: text "abc" with link text "xy" gives "abc xy" (length 6); the span runs
     * from 4 to 6, covering "xy" only.
     */
    private fun setPropsClickableText(text: String, valueProps: ValueProps): SpannableString {
        val value = getString(R.string.props_clickable_span)
        val span = SpannableString("$text $value")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val context = this@FundraiserPageDonorActivity
                when (valueProps) {
                    ValueProps.PLATFORM_INFO -> NavigationService.openPlatformInfoWebView(context)
                    ValueProps.GUARANTEE_INFO -> NavigationService.openGuaranteeInfoWebView(context)
                    ValueProps.ADVICE_INFO -> NavigationService.openAdviceInfoWebView(context)
                }
            }
        }
        span.setSpan(
            clickableSpan,
            text.length + 1,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    private fun setDonationsFooter(donationsCount: Int) {
        // More than three donations are needed for a footer. Its action rebinds the bottom buttons
        // to INSIDE_DONATION, opens the donation detail titled with the count (42 gives the tab
        // title plus " (42)") and logs the see-all event.
        if (donationsCount > 3) {
            val action: () -> Unit = {
                initiateButtonListeners(TypeButton.INSIDE_DONATION)
                vb {
                    callFragmentDetail(
                        this,
                        getString(R.string.donations_tab_title) + " ($donationsCount)",
                        FragmentDetail.DONATION_DETAIL
                    )
                }
                viewModel.eventLog(
                    "native_campaign_donations_seeAll_clicked",
                    mutableMapOf<String, Any>("campaign_id" to (viewModel.fundModel.value?.id ?: 0L))
                )
            }
            fundraiserSectionFooterDonationAdapter.submitList(
                asList(
                    FundraiserFooterModelAdapter(
                        buttonEventClick = action
                    )
                )
            )
        }
    }

    private fun setCommentsFooter(commentCount: Int) {
        // A footer appears only above MAX_VISIBLE_COMMENTS (10). The count in the title is
        // compact-formatted for the default locale, so in English 1500 becomes "1.5K" while 25
        // stays "25".
        if (commentCount > 0 && commentCount > MAX_VISIBLE_COMMENTS) {
            val formatter = CompactDecimalFormat.getInstance(
                Locale.getDefault(),
                CompactDecimalFormat.CompactStyle.SHORT
            )
            val title = getString(R.string.comments_tab_title) + " (${formatter.format(
                commentCount
            )})"
            val action: () -> Unit = {
                vb {
                    callFragmentDetail(this, title, FragmentDetail.COMMENT_DETAIL)
                }
            }
            fundraiserSectionFooterCommentsAdapter.submitList(
                asList(
                    FundraiserFooterModelAdapter(
                        buttonEventClick = action
                    )
                )
            )
        }
    }

    /**
     * A 300 ms ChangeBounds with a decelerating interpolator, used by hideButtonShare and
     * showExtraDetail.
     */
    private fun hideShareButtonTransition(): Transition {
        val transition: Transition = ChangeBounds().setDuration(VAL_SLIDE_DURATION)
        transition.interpolator = LinearOutSlowInInterpolator()
        return transition
    }

    /**
     * Pulls the donate button's start to the parent start with no margin, animated on
     * bottomActionLayout; left alone when donations are off.
     */
    fun hideButtonShare() {
        if (isDonationsOff) {
            return
        }
        vb {
            TransitionManager.beginDelayedTransition(bottomActionLayout, hideShareButtonTransition())
            val layoutSet = ConstraintSet()
            layoutSet.clone(bottomActionLayout)
            layoutSet.connect(
                R.id.donor_button_donate,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0.getDp()
            )
            layoutSet.applyTo(bottomActionLayout)
        }
    }


    /**
     * Restores the default bar: hides the extra text, gives donate a 16 dp top margin, ties
     * donate's start to share's end with an 8 dp gap and sets 16 dp top padding. Skipped once
     * donations are off so the extra-text layout stays.
     */
    private fun setBottomDialogToDonorPage(binding: ActivityFundraiserPageDonorBinding) {
        if (isDonationsOff) {
            return
        }
        with(binding) {
            extraDetailTextView.hide()
            val transition: Transition = ChangeBounds().setDuration(300L)
            transition.interpolator = LinearOutSlowInInterpolator()
            TransitionManager.beginDelayedTransition(layoutDonorView, transition)
            val layoutSet = ConstraintSet()
            layoutSet.clone(bottomActionLayout)
            layoutSet.setMargin(
                R.id.donor_button_donate,
                ConstraintSet.TOP,
                VAL_MEDIUM_MARGIN.getDp()
            )
            layoutSet.connect(
                R.id.donor_button_donate,
                ConstraintSet.START,
                R.id.donor_button_share,
                ConstraintSet.END,
                VAL_SMALL_MARGIN.getDp()
            )
            layoutSet.applyTo(bottomActionLayout)
            bottomActionLayout.setPaddingTop(VAL_MEDIUM_MARGIN.getDp())
        }
    }

    /**
     * With donations off, share stretches to the parent end, the donate text is removed from
     * layout and the extra text sits above share with an 8 dp gap; otherwise donate is pulled to
     * the parent start. Both cases shrink the top padding to 4 dp and show the text.
     */
    fun showExtraDetail(text: String) {
        vb {
            TransitionManager.beginDelayedTransition(layoutDonorView, hideShareButtonTransition())
            val layoutSet = ConstraintSet()
            layoutSet.clone(bottomActionLayout)
            if (isDonationsOff) {
                layoutSet.connect(
                    R.id.extra_detail_text_view,
                    ConstraintSet.BOTTOM,
                    R.id.donor_button_share,
                    ConstraintSet.TOP
                )
                layoutSet.connect(
                    R.id.donor_button_share,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    0.getDp()
                )
                layoutSet.setVisibility(R.id.donor_button_donate_text, View.GONE)
                layoutSet.setMargin(
                    R.id.donor_button_share,
                    ConstraintSet.TOP,
                    VAL_SMALL_MARGIN.getDp()
                )
            } else {
                layoutSet.connect(
                    R.id.donor_button_donate,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    0.getDp()
                )
            }
            layoutSet.applyTo(bottomActionLayout)
            bottomActionLayout.setPaddingTop(VAL_REALLY_SMALL_MARGIN.getDp())
            extraDetailTextView.text = text
            extraDetailTextView.show()
        }
    }

    private fun setCommentsHeader(commentCount: Int) {
        // For zero comments no header is submitted.
        if (commentCount > 0) {
            val sectionModel =
                SectionNameModel(SectionType.TYPE_COMMENTS, commentCount, false)
            fundraiserSectionCommentAdapter.submitList(asList(sectionModel))
        }
    }

    private fun setupUpdateSection(
        postUpdateList: ArrayList<PostUpdateModel>
    ) {
        val groupMember = viewModel.groupMember
        postUpdateModelList = postUpdateList
        // The list must not be empty, since first() throws NoSuchElementException; only the first
        // entry is shown, together with the organizer id, update count and group member.
        val updateAdapterModel = UpdateAdapterModel(
            postUpdateList.first(),
            organizerId,
            updateCount,
            groupMember
        )
        fundraiserUpdateAdapter.submitList(asList(updateAdapterModel))
    }

    private fun setupCommentSection(commentList: ArrayList<UGCModel>) {
        // An empty emission changes nothing.
        if (commentList.size > 0) {
            this.commentList.addAll(commentList)
            // Example: with a reported total of 25 and 12 received of which 2 lack an id or text,
            // the header shows 25 with a footer and the 10 valid comments are listed; with a total
            // of 4 and 4 received, the header shows 4 and no footer.
            if (commentCount > MAX_VISIBLE_COMMENTS) {
                setCommentsHeader(commentCount)
                setCommentsFooter(commentCount)
            } else {
                setCommentsHeader(commentList.size)
            }
            // Filters before capping, so the cap of 10 counts only displayable comments.
            val commentListTemp = removeNullCommentList(commentList)
            val maxSize = if (commentListTemp.size > MAX_VISIBLE_COMMENTS) {
                MAX_VISIBLE_COMMENTS
            } else {
                commentListTemp.size
            }

            fundraiserCommentAdapter.submitList(
                commentListTemp.subList(0, maxSize)
            )
        }
    }

    private fun setDonationsList(donations: ArrayList<DonationModel>) {
        // Example: 5 donations give the first 3 rows, 2 give both; any later emission is ignored.
        if (donationListCardModelList == null) {
            donationListCardModelList = arrayListOf()
            if (donations.size > 3) {
                donationListCardModelList?.addAll(donations.subList(0, MAX_VISIBLE_DONATIONS))
            } else {
                donationListCardModelList?.addAll(donations)
            }
            fundraiserDonationsAdapter.submitList(donationListCardModelList)
        }
    }

    private fun getExtra() {
        // The URL and ID extras each start their own load when present; only the URL path logs an
        // impression event.
        if (intent.hasExtra(PARAM_CAMPAIGN_URL)) {
            val url = intent.extras?.getString(
                PARAM_CAMPAIGN_URL,
                ""
            )
            viewModel.loadFundraiser(url)
            viewModel.eventLog(
                "native_campaign_impression",
                mutableMapOf<String, Any>("campaign_url" to url as String)
            )
        }
        if (intent.hasExtra("fundraiser_header_object")) {
            // Lets the header row be shown before any network data.
            fundraiserHeaderInfoTransition =
                intent.getSerializableExtra("fundraiser_header_object") as FundraiserHeaderInfoTransition
        }
        if (intent.hasExtra(PARAM_CAMPAIGN_ID)) {
            val id = intent.extras?.getString(
                PARAM_CAMPAIGN_ID,
                ""
            )
            viewModel.loadFundraiserFromID(id.orEmpty())
        }
    }

    /**
     * Opens the team dialog for the view model's group member; the dialog callback logs the
     * contact-button event, and opening it logs the byline event.
     */
    internal fun openTeamBottomDialog() {
        FundraiserTeamDialogFragment.newInstance(
            viewModel.groupMember
        ) {
            viewModel.eventLog(
                "native_campaign_byLineView_contact_button_clicked",
                mutableMapOf<String, Any>("campaign_id" to (viewModel.fundModel.value?.id ?: 0L))
            )
        }.show(supportFragmentManager, FUNDRAISER_TEAM_DIALOG_FRAGMENT_TAG)
        viewModel.eventLog(
            "native_campaign_byLineView_clicked",
            mutableMapOf<String, Any>("campaign_id" to (viewModel.fundModel.value?.id ?: 0L))
        )
    }

    /**
     * Keeps only comments that have a positive id and a non-empty text.
     */
    fun removeNullCommentList(commentList: ArrayList<UGCModel>): List<UGCModel> {
        return commentList.filter {
            val comment = it.comment
            comment != null && comment.comment_id > 0 && !comment.comment.isNullOrEmpty()
        }
    }

    internal fun callFragmentDetail(
        binding: ActivityFundraiserPageDonorBinding,
        appBarTitle: String,
        fragmentDetail: FragmentDetail
    ) {
        // Set first so back closes the detail. The fragment is added with the enum name as tag and
        // placed into detail_container in one reordering-allowed transaction.
        hasDetailOpened = true
        val fragment = FundraiserSectionDetailFragment.newInstance(fragmentDetail)
        supportFragmentManager.beginTransaction().setReorderingAllowed(true)
            .add(fragment, fragmentDetail.toString())
            .replace(R.id.detail_container, fragment)
            .commit()
        // The detail title has no subtitle and the back icon animates to an arrow; pull-to-refresh
        // stays disabled until onFragmentReturn.
        binding.appbar.updateTitle(
            appBarTitle,
            null,
            FundraiserToolbar.AnimationButtonBack.TO_ARROW
        )
        binding.swipeRefreshLayout.disable()
    }

    /**
     * From API 30 the height comes from the maximum window metrics; earlier versions use the
     * default display's height.
     */
    fun getWindowHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.maximumWindowMetrics.bounds.height()
        } else {
            windowManager.defaultDisplay.height
        }
    }

    internal fun openImageClickedEventLog() {
        viewModel.eventLog(
            "native_campaign_open_image_clicked",
            mutableMapOf<String, Any>("campaign_id" to (viewModel.fundModel.value?.id ?: 0L))
        )
    }

    companion object {
        const val PARAM_CAMPAIGN_URL = "campaign_url"
        const val PARAM_CAMPAIGN_ID = "campaign_id"
        const val FUNDRAISER_TEAM_DIALOG_FRAGMENT_TAG = "FundraiserTeamDialogFragment"
        /**
         * Margins are in dp and converted with getDp where used.
         */
        const val VAL_MEDIUM_MARGIN = 16
        const val VAL_SMALL_MARGIN = 8
        const val VAL_SLIDE_DURATION = 300L
        /**
         * Cap on donation rows shown in the feed.
         */
        const val MAX_VISIBLE_DONATIONS = 3
        /**
         * Adapter index within concatAdapter, not an item position; 3 places the date row before
         * the story adapter.
         */
        const val DATE_CATEGORY_INDEX_BEGIN_STARTED = 3
        /**
         * Adapter index that places the date row after the comments footer.
         */
        const val DATE_CATEGORY_INDEX_END = 12
        const val VAL_REALLY_SMALL_MARGIN = 4
        const val MAX_VISIBLE_COMMENTS = 10
        const val LEARN_MORE_TEXT_SIZE_CORRECTION = 1
        /**
         * Delay in milliseconds before the remaining sections are added to the feed.
         */
        const val LOAD_DELAY_RECYCLER_VIEW = 400L
    }

    /**
     * Which button or screen a tap came from; it picks the event name logged for share and donate.
     */
    enum class TypeButton {
        TOP,
        BOTTOM,
        INSIDE_DONATION,
        INSIDE_COMMENT,
        INSIDE_UPDATE
    }

    enum class SectionType {
        TYPE_COMMENTS,
        TYPE_DONATIONS
    }

    enum class ValueProps {
        PLATFORM_INFO,
        GUARANTEE_INFO,
        ADVICE_INFO
    }

    /**
     * Which detail fragment to open; its name is also the tag the fragment is added under.
     */
    enum class FragmentDetail {
        UPDATE_DETAIL,
        COMMENT_DETAIL,
        DONATION_DETAIL
    }
}
