/*
 * Shows the fundraiser being created as a read-only preview page, built from the same section
 * adapters as the donor page and filled from the flow's shared view model. When the view is
 * created, the adapters are built first, then their lists are submitted, and only then are they
 * chained into one ConcatAdapter on the feed. Every interactive element (share, donate, photo,
 * byline, "learn more" links, report) shows the same preview toast instead of acting. The toast is
 * placed above the host activity's continue button. The fragment depends on being hosted by
 * FundraiserCreateFlowActivity, because both adapter setup and the toast read that activity.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.preview.view

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ConcatAdapter

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.databinding.FragmentFundraiserCreatePreviewBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateFlowActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.DateCategoryAdapterModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserBylineAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserDateCategoryAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserFooterModelAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserHeaderAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserSectionFooterAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserSectionNameAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserServiceBannerAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserStoryAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserValuePropsAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.SectionNameModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.ValuePropsModel
import com.FennoTro.FennoTro.model.FundraiserHeaderInfoTransition
import com.FennoTro.FennoTro.model.GroupMember
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.utils.DateFormatter
import com.FennoTro.utils.GFMToaster
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.koin.android.viewmodel.ext.android.sharedViewModel

class FundraiserCreatePreviewFragment :
    FundraiserCreateBaseFlowFragment<FragmentFundraiserCreatePreviewBinding>() {
    /**
     * Scoped to the host activity through Koin's sharedViewModel, so this step reads the same fund
     * and selected category that earlier steps of the flow wrote.
     */
    private val flowViewModel: FundraiserCreateFlowViewModel by sharedViewModel()
    /**
     * The adapters are assigned only in setupAdapters and only when the host is
     * FundraiserCreateFlowActivity. Under any other host they stay unset, and the first submitList
     * in initRecyclerView throws.
     */
    private lateinit var fundraiserServiceBannerAdapter: FundraiserServiceBannerAdapter
    private lateinit var fundraiserHeaderAdapter: FundraiserHeaderAdapter
    private lateinit var fundraiserBylineAdapter: FundraiserBylineAdapter
    private lateinit var fundraiserDateCategoryAdapter: FundraiserDateCategoryAdapter
    private lateinit var fundraiserStoryAdapter: FundraiserStoryAdapter
    private lateinit var fundraiserDonationsHeaderAdapter: FundraiserSectionNameAdapter
    private lateinit var fundraiserValuePropsAdapter: FundraiserValuePropsAdapter
    private lateinit var fundraiserSectionFooterValuePropsAdapter: FundraiserSectionFooterAdapter

    /**
     * This step edits no fund fields, so pressing continue only asks the view model to advance the
     * flow.
     */
    override fun updateCampaign() {
        flowViewModel.updateContinue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once per creation, so returning from the background logs
        // another page view.
        flowViewModel.logPreviewPagePageView()
    }

    private fun setupView() {
        // Adapters must exist before setupRecyclerView submits lists to them.
        setupAdapters()
        setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates this fragment's layout with Theme_GFM layered over the activity, so the preview
        // sections are styled by that theme whatever the activity's own theme is.
        val fundraiserCreateFlowFragmentLayoutInflaterFactory = inflater.cloneInContext(
            ContextThemeWrapper(activity, R.style.Theme_GFM)
        )
        val superInflatedView = super.onCreateView(
            fundraiserCreateFlowFragmentLayoutInflaterFactory,
            container,
            savedInstanceState
        )
        return superInflatedView
    }

    private fun initRecyclerView() {
        // The banner adapter gets a list only in some cases, so it fills itself instead of
        // returning a list like the other sections.
        populateBanner()
        fundraiserHeaderAdapter.submitList(populateHeader())
        fundraiserBylineAdapter.submitList(populateByline())
        fundraiserDateCategoryAdapter.submitList(populateDateCategory())
        fundraiserStoryAdapter.submitList(populateStory())
        fundraiserDonationsHeaderAdapter.submitList(populateDonations())
        fundraiserValuePropsAdapter.submitList(populateValueProps())
        fundraiserSectionFooterValuePropsAdapter.submitList(populateFooterValueProps())
    }

    private fun setupRecyclerView() {
        initRecyclerView()
        // The argument order of the ConcatAdapter is the top-to-bottom order of sections on the
        // page. Lists are already submitted at this point.
        vb.recyclerFeed.adapter = ConcatAdapter(
            fundraiserServiceBannerAdapter,
            fundraiserHeaderAdapter,
            fundraiserBylineAdapter,
            fundraiserDateCategoryAdapter,
            fundraiserStoryAdapter,
            fundraiserDonationsHeaderAdapter,
            fundraiserValuePropsAdapter,
            fundraiserSectionFooterValuePropsAdapter
        )
    }

    // The banner is only shown while the goal deadline still lies in the future.
    private fun populateBanner() {
        val goalDeadline = flowViewModel.getCurrentFund()?.goal_deadline
        if (goalDeadline.isNullOrEmpty()) return
        val deadline = DateFormatter().parseDatePatternModel(goalDeadline) ?: return
        // Subtracts today's UTC midnight, not the current time. TimeUnit conversion truncates
        // toward zero. For example, a deadline 36 hours after that midnight gives 1 day and shows
        // the banner, while one 20 hours after gives 0 and leaves it empty.
        val endTime = deadline.time - MaterialDatePicker.todayInUtcMilliseconds()
        val toDays = TimeUnit.DAYS.convert(endTime, TimeUnit.MILLISECONDS)
        if (toDays > 0) {
            fundraiserServiceBannerAdapter
                .submitList(goalDeadline.asList())
        }
    }

    private fun populateHeader(): List<FundraiserHeaderInfoTransition> {
        // run yields null when there is no current fund. Missing strings become empty text,
        // media_type 0 becomes a true mediaType flag, and the start date is "now", since the
        // fundraiser has not been published.
        return flowViewModel.getCurrentFund()?.run {
            FundraiserHeaderInfoTransition(
                urlPath = url,
                campaignImageUrl = campaign_image_url ?: "",
                mediaType = media_type == 0,
                fundName = fund_name ?: "",
                goalAmount = goal_amount,
                currentAmount = current_amount,
                localizedGoalAmount = localizedGoalAmount,
                localizedAmountRaised = localizedAmountRaised,
                mediaId = media_id ?: "",
                startDate = getCurrentDate(),
                isDonateButtonShown = false,
                isShareSheetNeedLaunch = false,
                isClipCampaign = isClipsCampaign,
                hlsUrl = null,
                status = status
            )
        }.asList()
    }

    /**
     * Builds a single placeholder team member named with the localized "your name" string and an
     * empty last name. It is wrapped in one GroupMember and mapped to exactly one byline row.
     */
    private fun populateByline() = GroupMember()
        .apply {
            val teamM = TeamMembersModel()
            teamM.first_name = context?.getString(R.string.your_name) ?: ""
            teamM.last_name = ""
            teamM.status = 2
            this.team = teamM.asList()
        }.asList().map {
            FundraiserBylineAdapter.TeamMemberBylineModel(teamMember = it)
        }


    /**
     * The category name falls back first to a string resource when no category was selected, then
     * to empty text when the fragment has no context.
     */
    private fun populateDateCategory() =
        listOf(
            DateCategoryAdapterModel(
                category_name = flowViewModel.selectedCategory_2?.name
                    ?: context?.getString(R.string.catergy_cha0) ?: "",
                start_date = getCurrentDate()
            )
        )

    /**
     * The story section always gets one item, which is empty text when there is no fund or no
     * description.
     */
    private fun populateStory() = (flowViewModel.getCurrentFund()?.fund_description ?: "").asList()

    /**
     * A single donations section header with zero hidden donations, since a preview has none.
     */
    private fun populateDonations(): List<SectionNameModel> =
        listOf(
            SectionNameModel(
                FundraiserPageDonorActivity.SectionType.TYPE_DONATIONS,
                hidden_donation_count = 0
            )
        )

    /**
     * Builds three fixed rows (platform, guarantee, advice), each with an icon, a title and a body
     * ending in a clickable "learn more". It returns an empty list when the fragment is detached
     * and has no context.
     */
    private fun populateValueProps(): List<ValuePropsModel> =
        context
            ?.run {
                val ic_tropy = AppCompatResources.getDrawable(this, R.drawable.ic_tropy)
                val value_props_platform_info = getString(R.string.value_props_platform_info)
                val value_props_platform_info_text = setLearnMore(getString(R.string.value_props_platform_info_text))

                val ic_handshake = AppCompatResources.getDrawable(this, R.drawable.ic_handshake)
                val value_props_guarantee_info = getString(R.string.value_props_guarantee_info)
                val value_props_guarantee_info_text = setLearnMore(getString(R.string.value_props_guarantee_info_text))


                val ic_clock_t = AppCompatResources.getDrawable(this, R.drawable.ic_clock_t)
                val value_props_advice_info = getString(R.string.value_props_advice_info)
                val value_props_advice_info_text = setLearnMore(getString(R.string.value_props_advice_info_text))


                listOf(
                    ValuePropsModel(
                        ic_tropy, value_props_platform_info, value_props_platform_info_text,
                    ),
                    ValuePropsModel(
                        ic_handshake, value_props_guarantee_info, value_props_guarantee_info_text,
                    ),
                    ValuePropsModel(
                        ic_clock_t, value_props_advice_info, value_props_advice_info_text
                    )
                )
            } ?: listOf()

    /**
     * Fragment.getString needs an attached fragment, so this is only valid while the view is being
     * set up.
     */
    private fun populateFooterValueProps() =
        listOf(
            FundraiserFooterModelAdapter(
                report_fundraiser = getString(R.string.report_fundraiser)
            ) {
                displayPreviewFundraiserToast()
            }
        )

    /**
     * Joins the body text and the localized "learn more" with one space and makes only the
     * appended part clickable. For example, "Abc" plus "Learn more" gives "Abc Learn more" (length
     * 14) with the span on 4 to 14, skipping the space.
     */
    fun setLearnMore(first: String): SpannableString {
        return getString(R.string.learn_more)
            .run {
                val s = SpannableString("$first $this")
                s.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            displayPreviewFundraiserToast()
                        }
                    },
                    first.length + 1, s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                s
            }
    }

    private fun getCurrentDate(): String {
        // Formats the device's current time with a numeric zone offset such as +0100, using the
        // default locale for the digits and symbols.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(Date())
    }

    /**
     * Common handler for every tapped control in the preview. It does nothing at all (no toast,
     * haptic or event) unless the host is FundraiserCreateFlowActivity.
     */
    fun displayPreviewFundraiserToast(){
        (activity as? FundraiserCreateFlowActivity)?.let { activity ->
            val containerButtonContinue = activity.vb.buttonContinue
            val lineSeperator = activity.vb.lineSeparator
            val gfmToaster = GFMToaster(activity)
            // The y offset stacks the continue button's height, its bottom margin and the
            // separator's bottom margin, so the toast clears the bottom bar. For example, 120 + 16
            // + 0 gives 136 px. A margin that is not a MarginLayoutParams counts as 0.
            gfmToaster.showWithCustomLayoutAndYPosition(
                textResourceId = R.string.fundraiser_preview_toast,
                flowLoadDuration = Toast.LENGTH_LONG,
                ypos =
                containerButtonContinue.height + ((containerButtonContinue.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((lineSeperator.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
            )
            // Gives tactile feedback and records the preview click event each time the toast is
            // shown.
            vb.root.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            flowViewModel.logEvents(FundraiserCreateFlowViewModel.LogEvent.WEBVIEW_PREVIEW_CLICK)
        }
    }

    private fun setupAdapters() {
        (activity as? FundraiserCreateFlowActivity)?.let { activity ->
            fundraiserServiceBannerAdapter = FundraiserServiceBannerAdapter(activity)
            // Unlike the banner and date adapters, which receive the activity itself, the header
            // adapter receives the activity's base context. The share, donate and photo callbacks
            // all redirect to the preview toast.
            fundraiserHeaderAdapter = FundraiserHeaderAdapter(activity.baseContext).apply {
                setOnButtonShareClick {
                    displayPreviewFundraiserToast()
                }
                setOnButtonDonateNowClick {
                    displayPreviewFundraiserToast()
                }
                setOnPhotoComponentClick {
                    displayPreviewFundraiserToast()
                }
            }
            fundraiserBylineAdapter = FundraiserBylineAdapter({
                displayPreviewFundraiserToast()
            })
            fundraiserDateCategoryAdapter = FundraiserDateCategoryAdapter(activity)
            fundraiserStoryAdapter = FundraiserStoryAdapter().apply {
                setOnPhotoComponentClick {
                    displayPreviewFundraiserToast()
                }
            }
            // The donations header, value props and footer adapters get no callbacks here. The
            // footer's report action and the value-prop links carry their own toast handlers in
            // the models built above.
            fundraiserDonationsHeaderAdapter = FundraiserSectionNameAdapter()
            fundraiserValuePropsAdapter = FundraiserValuePropsAdapter()
            fundraiserSectionFooterValuePropsAdapter = FundraiserSectionFooterAdapter()
        }
    }
}
