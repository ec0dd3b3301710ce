/*
 * Loads one fundraiser through the injected view model and shows it as a video page with donate,
 * share, comment, update and donation-list actions. getExtras reads the preview flag and starts
 * the load, and setupObservers waits for the network state. A success state with detail
 * "load_fundraiser_page_success" packs the campaign figures, video asset and click callbacks into
 * one fragment model, which setupAdapter puts into the view pager as its only page. isPreview is
 * shared by every click path: when it is set, each path shows the preview banner message instead
 * of opening a sheet, a browser or the share screen.
 */
package com.FennoTro.FennoTro.feature.clips.donor.view

import android.icu.text.CompactDecimalFormat
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ActivityClipsFundraiserDonorBinding
import com.FennoTro.FennoTro.feature.campaign.page.adapter.ViewPagerAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.CommentAdapterEvents
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog.FundraiserTeamDialogFragment
import com.FennoTro.FennoTro.model.GroupMember
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.data.service.StringFormatting
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Screen host for a fundraiser page; the views come from the generated binding held by the base
 * class as vb.
 */
class ClipsFundraiserDonorActivity : BaseActivity<ActivityClipsFundraiserDonorBinding>() {

    /**
     * Injected by Koin; it holds the loaded fundModel, feedCampaignModel, byline and video fields
     * that the success branch reads.
     */
    val viewModel: ClipsFundraiserDonorViewModel by viewModel()
    /**
     * Set once in getExtras from "EXTRA_IS_PREVIEW"; every callback reads it when it runs, not
     * when it is built.
     */
    private var isPreview = false

    companion object {
        const val SHARE_ICON_ANGLE = -45f
        const val SUCCESS_ICON = "SUCCESS_ICON"
        const val SHOW_MORE = "show_more"
        const val SHOW_LESS = "show_less"
        const val MAXIMUM_PROGRESS = 100
        const val ZERO_PROGRESS = 0
        const val MIN_LINES = 1
        const val MAX_LINES = 20
    }

    /**
     * getExtras runs before setupView, because setupView reads isPreview, which getExtras sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtras()
        setupObservers()
        setupView()
    }

    /**
     * If both "campaign_url" and "campaign_id" are present, both loads start; if neither is
     * present, no load starts here.
     */
    private fun getExtras() {
        viewModel.logEvent("native_campaign_impression")
        isPreview = intent.getBooleanExtra("EXTRA_IS_PREVIEW", false)

        if (intent.hasExtra("campaign_url")) {
            viewModel.loadFundraiserByUrl(intent.extras?.getString("campaign_url", ""))
        }
        if (intent.hasExtra("campaign_id")) {
            // The localized "your name" string goes to the view model together with the id.
            viewModel.loadFundraiserById(
                intent.extras?.getString("campaign_id", "").orEmpty(),
                getString(R.string.your_name)
            )
        }
    }

    /**
     * RUNNING shows progress; ERROR shows the detail text; every status but RUNNING hides both
     * loaders before doing anything else.
     */
    private fun setupObservers() {
        observe(viewModel.networkState) {
            when (it.status) {
                NetworkState.NetworkStateStatus.RUNNING -> showProgress()
                NetworkState.NetworkStateStatus.ERROR -> {
                    showMessage(it.detail)
                    hideProgress()
                    hideFullLoading()
                }
                NetworkState.NetworkStateStatus.EMPTY -> {
                    hideProgress()
                    hideFullLoading()
                }
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    hideProgress()
                    hideFullLoading()
                    // Any other success detail only hides the loaders and builds nothing.
                    when (it.detail) {
                        "load_fundraiser_page_success" -> {
                            viewModel.byline?.let {
                                setupByline(it)
                            }
                            // With no fundModel, the page is not built, but the loaders have
                            // already been hidden above.
                            val fundModel = viewModel.fundModel ?: return@observe
                            // Missing feed model or counts fall back to 0, which later selects the
                            // plain titles.
                            val donationCount = viewModel.feedCampaignModel?.counts?.donations ?: 0
                            val commentCount = viewModel.feedCampaignModel?.counts?.comments ?: 0
                            // Only a CampaignModel carries update_count; any other model type
                            // gives 0 updates.
                            val updatesCount = (fundModel as? CampaignModel)?.update_count ?: 0
                            val progressSeen = vb.videoProgressIndicator
                            val isDonationOff = viewModel.fundModel?.isTurn_off_donations
                            // In preview, the clip plays from the local draft file instead of the
                            // remote asset URL.
                            val videoState = ClipsFundraiserDonorViewVideoAsset(
                                videoState = viewModel.videoState,
                                assetUrl = if (isPreview) GFMFileHelper.getGFMClipsDraftFile(this@ClipsFundraiserDonorActivity).path else viewModel.clipsAssetUrl,
                                hasSubtitles = viewModel.hasSubtitles
                            )
                            // The callbacks below capture donationCount, commentCount and
                            // fundModel as they are at this moment; a later load builds a new
                            // model.
                            val layoutPreview = ClipsFundraiserDonorViewFragmentModel(
                                campaignName = fundModel.fund_name,
                                amountRaised = fundModel.current_amount,
                                localizedAmountRaisedText = fundModel.localizedAmountRaised,
                                goalAmount = fundModel.goal_amount,
                                localizedGoalAmountText = fundModel.localizedGoalAmount,
                                campaignCaption = StringFormatting.html2text(fundModel.fund_description),
                                donationCount = donationCount,
                                onDonationIconClick = {
                                    viewModel.logEvent("native_campaign_donations_seeAll_clicked")
                                    if (isPreview)
                                        showPreviewMessage()
                                    else {
                                        // compareTo(0) == 0 is an equality test: 0 donations gives
                                        // the plain donations title, and 12 gives the formatted
                                        // title with "12" from formatNumbers.
                                        val title: String = if (donationCount.compareTo(0) == 0) getString(
                                            R.string.donations_tab_title
                                        ) else getString(
                                            R.string.campaign_page_donations_formatted_title,
                                            StringFormatting.formatNumbers(donationCount.toLong())
                                        )
                                        // The sheet's donate button logs its own event, and
                                        // onDonateClick then logs "donate_clicked" as well, so one
                                        // tap records two events.
                                        FundraiserSectionDetailBottomSheetFragment(
                                            FundraiserPageDonorActivity.FragmentDetail.DONATION_DETAIL,
                                            headingText = title,
                                            onDonateClick = {
                                                viewModel.logEvent("native_campaign_donation_donate_button_clicked")
                                                this@ClipsFundraiserDonorActivity.onDonateClick()
                                            }
                                        ).show(
                                            this@ClipsFundraiserDonorActivity.supportFragmentManager,
                                            "FundraiserSectionDetailBottomSheetFragment"
                                        )
                                    }
                                },
                                commentCount = commentCount,
                                onCommentIconClick = {
                                    viewModel.logEvent("native_campaign_comments_seeAll_clicked")
                                    if (isPreview)
                                        showPreviewMessage()
                                    else {
                                        CompactDecimalFormat.getInstance(
                                            Locale.getDefault(),
                                            CompactDecimalFormat.CompactStyle.SHORT
                                        )
                                        // Same rule as the donation title: 0 comments gives the
                                        // plain words-of-support title, and any other count is
                                        // formatted into the title.
                                        val comments: String = if (commentCount.compareTo(0) == 0) getString(
                                            R.string.words_of_support_title
                                        ) else getString(
                                            R.string.words_of_support,
                                            StringFormatting.formatNumbers(commentCount.toLong())
                                        )
                                        val fragmentDetail: FundraiserPageDonorActivity.FragmentDetail = FundraiserPageDonorActivity.FragmentDetail.COMMENT_DETAIL
                                        // The comment list in the sheet gets the campaign currency
                                        // through this callback.
                                        val adapter: CommentAdapterEvents =
                                            object : CommentAdapterEvents {
                                                override fun getCurrency(): String = fundModel.currency
                                            }
                                        FundraiserSectionDetailBottomSheetFragment(
                                            fragmentDetail,
                                            comments,
                                            subtext = getString(R.string.donate_and_share_words_text),
                                            commentAdapterEvents = adapter,
                                            onDonateClick = {
                                                viewModel.logEvent("native_campaign_comment_donate_button_clicked")
                                                this@ClipsFundraiserDonorActivity.onDonateClick()
                                            }
                                        ).show(
                                            this@ClipsFundraiserDonorActivity.supportFragmentManager,
                                            "FundraiserSectionDetailBottomSheetFragment"
                                        )
                                    }
                                },
                                updateCount = updatesCount,
                                onUpdateIconClick = {
                                    viewModel.logEvent("native_campaign_updates_seeAll_clicked")
                                    if (isPreview)
                                        showPreviewMessage()
                                    else {
                                        // The heading adds the count only above 1: 3 updates gives
                                        // "Updates (3)", while 1 or 0 gives just "Updates".
                                        val number = (fundModel as? CampaignModel)?.update_count ?: 0
                                        // organizerId falls back to 0L when the model is not a
                                        // CampaignModel.
                                        FundraiserSectionDetailBottomSheetFragment(
                                            fragmentDetail = FundraiserPageDonorActivity.FragmentDetail.UPDATE_DETAIL,
                                            headingText = if (number > 1) "${getString(R.string.updates)} ($number)" else getString(R.string.updates),
                                            subtext = getString(R.string.donate_and_follow_story_text),
                                            organizerId = (fundModel as? CampaignModel)?.user_id ?: 0L,
                                            onDonateClick = {
                                                viewModel.logEvent("native_campaign_update_donate_button_clicked")
                                                this@ClipsFundraiserDonorActivity.onDonateClick()
                                            },
                                            onShareClick = {
                                                viewModel.logEvent("native_campaign_update_share_button_clicked")
                                                this@ClipsFundraiserDonorActivity.onShareClick()
                                            }
                                        ).show(
                                            this@ClipsFundraiserDonorActivity.supportFragmentManager,
                                            "FundraiserSectionDetailBottomSheetFragment"
                                        )
                                    }
                                },
                                isPreview = isPreview,
                                showPreviewMessage = { showPreviewMessage() },
                                progressBar = progressSeen,
                                isTurnOffDonation = isDonationOff,
                                onDonateClick = {
                                    viewModel.logEvent("native_campaign_donate_button_clicked")
                                    this@ClipsFundraiserDonorActivity.onDonateClick()
                                },
                                onShareClick = {
                                    viewModel.logEvent("native_campaign_share_button_clicked")
                                    this@ClipsFundraiserDonorActivity.onShareClick()
                                },
                                videoAsset = videoState,
                                fundId = fundModel.id,
                                distinctId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                            ) {
                                // This trailing lambda lets the fragment send its own event names
                                // to the view model's logger.
                                viewModel.logEvent(it)
                            }
                            // The paused container and byline constraints are set before the pager
                            // gets its page.
                            setupFundraiserPausedVideoContainer()
                            setupAdapter(layoutPreview)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null fundModel counts as donations still on. When donations are on, the byline is attached
     * directly below the video progress indicator; when they are off, the paused message container
     * is shown with its expand and collapse buttons.
     */
    private fun setupFundraiserPausedVideoContainer() {
        when (viewModel.fundModel?.isTurn_off_donations == true) {
            true -> {
                vb.clFundraisePausedContainer.visibility = View.VISIBLE
                vb.inFundraiserPaused.apply {
                    ivShowMore.setOnClickListener { setupMessageView(SHOW_MORE) }
                    ivShowLess.setOnClickListener { setupMessageView(SHOW_LESS) }
                }
            }
            false -> {
                vb.donorByline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToBottom = vb.videoProgressIndicator.id
                }
            }
        }
    }

    /**
     * The message text and movement method are set again on each toggle; LinkMovementMethod is
     * what lets the ClickableSpan receive taps.
     */
    private fun setupMessageView(manageTextView: String) {
        vb.inFundraiserPaused.apply {
            tvFundraiseMessage.movementMethod = LinkMovementMethod.getInstance()
            tvFundraiseMessage.text = getClickableSpan()
        }

        when (manageTextView) {
            // 8 and 0 are the values of View.GONE and View.VISIBLE: SHOW_MORE hides the expand
            // icon, shows the collapse icon and allows up to MAX_LINES lines, and SHOW_LESS does
            // the reverse with MIN_LINES.
            SHOW_MORE -> setupShowMoreShowLess(8, 0, MAX_LINES, ConstraintSet.PARENT_ID)
            SHOW_LESS -> setupShowMoreShowLess(0, 8, MIN_LINES, vb.clFundraisePausedContainer.id)
        }
    }

    /**
     * The constraintSet argument is received, but only the visibilities and line limits are
     * applied.
     */
    private fun setupShowMoreShowLess(
        showMoreVisibility: Int,
        showLessVisibility: Int,
        lines: Int,
        constraintSet: Int
    ) {
        vb.inFundraiserPaused.apply {
            ivShowMore.visibility = showMoreVisibility
            ivShowLess.visibility = showLessVisibility
            tvFundraiseMessage.maxLines = lines
            // Multi-line mode is set first so that expanding clears an earlier single-line state;
            // only the MIN_LINES case then switches to one line with an end ellipsis.
            tvFundraiseMessage.isSingleLine = false
            if (lines == MIN_LINES) {
                tvFundraiseMessage.ellipsize = TextUtils.TruncateAt.END
                tvFundraiseMessage.isSingleLine = true
            }
        }
    }

    private fun getClickableSpan(): SpannableString {
        // The string must contain at least two "%1$s" markers, or layoutText[2] is out of range;
        // the markers themselves are dropped from the joined text.
        val layoutText = getString(R.string.checking_it_meets_applicable_laws_message).split("%1\$s")
        // Example: the parts "See ", "terms" and " here" join to "See terms here", and the span
        // set below runs from index 4 to 9.
        val completeText = SpannableString("${layoutText[0]}${layoutText[1]}${layoutText[2]}")

        //Makes the text between the two %1$s markers a single clickable span
        completeText.setSpan(
            object : ClickableSpan() {
                // A tap opens the terms-of-service URL in a browser.
                override fun onClick(widget: View) {
                    NavigationService.launchBrowserWithUrl(
                        this@ClipsFundraiserDonorActivity,
                        getString(R.string.gfm_terms_of_service_url)
                    )
                }

                // super is not called here, so the span keeps the normal text color and only gains
                // an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }, layoutText[0].length, layoutText[0].length + layoutText[1].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return completeText
    }

    /**
     * Each successful load replaces the pager adapter with a new one holding a single fresh
     * fragment.
     */
    private fun setupAdapter(layoutPreview: ClipsFundraiserDonorViewFragmentModel) {
        val fragmentList: MutableList<Fragment> = ArrayList()
        val clipsFundraiserDonorViewFragment = ClipsFundraiserDonorViewFragment(layoutPreview)
        fragmentList.add(clipsFundraiserDonorViewFragment)

        val adapter = ViewPagerAdapter(fragmentList, this)
        vb.viewPager.adapter = adapter
    }

    /**
     * Preview mode shows the preview label and hides the indeterminate progress bar; the video
     * progress indicator always starts hidden.
     */
    private fun setupView() {
        if (isPreview) {
            vb.previewText.show()
            vb.indeterminateProgressBar.visibility = View.GONE
        }
        vb.btnClose.setOnClickListener { onBackPressed() }
        // The pager keeps no saved state: a page the system builds again removes itself, and the
        // reload sets up a new one.
        vb.viewPager.isSaveEnabled = false
        vb.videoProgressIndicator.visibility = View.GONE
    }

    /**
     * The byline shows the group member; tapping it opens the team dialog, whose contact button
     * logs its own event.
     */
    private fun setupByline(groupMember: GroupMember) {
        vb.donorByline.setup(groupMember)
        vb.donorByline.setOnClickListener {
            viewModel.logEvent("native_campaign_byLineView_clicked")
            if (isPreview) {
                showPreviewMessage()
            } else {
                FundraiserTeamDialogFragment
                    .newInstance(groupMember) {
                        viewModel.logEvent("native_campaign_byLineView_contact_button_clicked")
                    }.show(
                        supportFragmentManager,
                        "FundraiserTeamDialogFragment"
                    )
            }
        }
    }

    /**
     * The donate URL is the base URL, then the feed campaign's url, then "/donate"; with no feed
     * model, the path is just "/donate" after the base.
     */
    fun onDonateClick() {
        viewModel.logEvent("donate_clicked")

        if (isPreview) {
            showPreviewMessage()
        } else {
            val urlComposed = "${getString(R.string.base_url_gfm_com)}${viewModel.feedCampaignModel?.url.orEmpty()}/donate"
            NavigationService.launchDonorWebViewWithUrlForResult(this, urlComposed)
        }
    }

    /**
     * Share uses the same feed campaign url, or an empty string when no feed model is loaded.
     */
    fun onShareClick() {
        if (isPreview) {
            showPreviewMessage()
        } else {
            NavigationService.launchShareCampaignActivity(this, viewModel.feedCampaignModel?.url.orEmpty(), false)
        }
    }

    /**
     * Every preview-blocked action ends here with the same banner text.
     */
    fun showPreviewMessage() {
        showMessage(getString(R.string.preview_banner_text))
    }
}
