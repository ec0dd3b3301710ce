/*
 * Shows one section of a fundraiser (updates, comments or donations) in a full-height bottom
 * sheet, picking the section from fragmentDetail and reading its data from a view model shared
 * with the host activity. The view is built first, and then the observers are registered. Updates
 * are drawn once from the view model's current value. Comments and donations are copied into this
 * fragment's own lists, which the adapters display. Scrolling near the end asks the view model for
 * the next page, and the observers refill those same lists when new data arrives.
 */
package com.FennoTro.FennoTro.feature.clips.donor.view

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.controls.EndlessScrollManager
import com.FennoTro.FennoTro.databinding.BottomSheetClipsFundraiserDonorViewDetailsBinding
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity.FragmentDetail
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.CommentAdapterEvents
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserCommentAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserDonationsAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserUpdateListAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.UpdateAdapterModel
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Needs the click callbacks at construction, so only the system's rebuild path uses the empty
 * constructor below; organizerId defaults to 0 when not given.
 */
class FundraiserSectionDetailBottomSheetFragment(private val fragmentDetail: FragmentDetail,
                                                 private val headingText: String,
                                                 private val subtext: String? = null,
                                                 private val commentAdapterEvents: CommentAdapterEvents? = null,
                                                 private val organizerId: Long = 0,
                                                 private val onDonateClick: () -> (Unit),
                                                 private val onShareClick: (() -> (Unit))? = null
                                                 ) : BottomSheetDialogFragment() {

    /**
     * The system builds a shown sheet again through this constructor after a rotation or process
     * restore. The callbacks cannot be kept in arguments, so that sheet closes itself in onCreate.
     */
    constructor() : this(FragmentDetail.UPDATE_DETAIL, "", onDonateClick = {})

    /**
     * Set in onCreateView, so any use before that point throws.
     */
    lateinit var binding : BottomSheetClipsFundraiserDonorViewDetailsBinding

    /**
     * Resolved from the activity's scope by Koin, so this sheet sees the same comments, donations
     * and paging flags as the screen that opened it.
     */
    private val viewModel by sharedViewModel<ClipsFundraiserDonorViewModel>()

    private lateinit var fundraiserUpdateListAdapter: FundraiserUpdateListAdapter
    private lateinit var fundraiserCommentAdapter: FundraiserCommentAdapter
    private lateinit var fundraiserDonationsListAdapter: FundraiserDonationsAdapter

    /**
     * Replaced by each init method that sets up paging; it stays null for the updates section.
     */
    var endlessScrollManager: EndlessScrollManager<NextPageParam?>? = null

    /**
     * These lists are handed to the adapters as their data, so the observers change them in place
     * instead of replacing them.
     */
    var donationsList: ArrayList<DonationModel> = arrayListOf()
    var commentList: ArrayList<UGCModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a sheet built again by the system has saved state.
        if (savedInstanceState != null) dismiss()
        // One slide transition of 300 ms serves for both entering and leaving.
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.slide_right)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300)
        exitTransition = transition
        enterTransition = transition
        // A theme of 0 keeps the default theme and only removes the dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetClipsFundraiserDonorViewDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the lists are bound and the parent is about to draw, so
        // the slide runs with the rows already in place.
        postponeEnterTransition()
        setupView()
        // setupView must run first because it creates the adapters that the observers notify.
        setupObservers()

        (view.parent as? ViewGroup)?.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    private fun setupView() {
        // This cast holds only because BottomSheetDialogFragment builds a BottomSheetDialog;
        // expanding it skips the half-open peek state.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.donorViewDetailsHeading.text = headingText
        subtext?.let { binding.donorViewDetailsSubtext.text = it }
        binding.donorViewDetailsCloseButton.setOnClickListener { dismiss() }
        binding.donorViewDetailsBtnDonateNow.setOnClickListener { onDonateClick() }
        binding.donorViewDetailsBtnShare.setOnClickListener { onShareClick?.invoke() }

        activity?.let { context ->
            when (fragmentDetail) {
                FragmentDetail.UPDATE_DETAIL -> {
                    fundraiserUpdateListAdapter = FundraiserUpdateListAdapter(context)
                    // A value that is not an ArrayList yields null here and is treated the same as
                    // an empty list.
                    val updateList = viewModel.updates.value as? ArrayList<PostUpdateModel>

                    // For updates, an empty list only shows the empty state and the recycler view
                    // is never set up, since there is no observer or paging for this section.
                    if ((updateList?.size ?: 0) == 0) {
                        showEmptyDetailState(fragmentDetail)
                    } else {
                        initUpdatesRecyclerView()
                    }

                    handleCampaignSubsectionButtonsVisibilities()
                }
                FragmentDetail.COMMENT_DETAIL -> {
                    commentAdapterEvents?.let {
                        fundraiserCommentAdapter = FundraiserCommentAdapter(context, it)
                    }
                    // This local list shadows the field of the same name and only feeds the empty
                    // check.
                    val commentList = viewModel.comments.value as? ArrayList<UGCModel>

                    if ((commentList?.size ?: 0) == 0) {
                        showEmptyDetailState(fragmentDetail)
                    }
                    // Comments and donations still get a recycler view when empty, so a later page
                    // or observer update can fill it.
                    initCommentsRecyclerView()

                    handleCampaignSubsectionButtonsVisibilities()
                    // Hiding Share must come after the visibility helper, which would otherwise
                    // make it visible again.
                    binding.donorViewDetailsBtnShare.hide()
                }
                FragmentDetail.DONATION_DETAIL -> {
                    fundraiserDonationsListAdapter = FundraiserDonationsAdapter()

                    val donationsList = viewModel.donations.value as? ArrayList<DonationModel>

                    if ((donationsList?.size ?: 0) == 0) {
                        showEmptyDetailState(fragmentDetail)
                    }
                    initDonationsRecyclerView()

                    handleCampaignSubsectionButtonsVisibilities()
                    binding.donorViewDetailsBtnShare.hide()
                    // Donations also hide the subtext, overriding the VISIBLE set by the helper
                    // just above.
                    binding.donorViewDetailsSubtext.hide()
                }
            }
        }
    }

    private fun setupObservers() {
        when (fragmentDetail) {
            FragmentDetail.UPDATE_DETAIL -> {

            }
            FragmentDetail.COMMENT_DETAIL -> {
                // Clearing first keeps the list from doubling the items that
                // initCommentsRecyclerView already copied in; removeNullCommentList decides which
                // entries survive.
                viewModel.comments.observe(viewLifecycleOwner) {
                    commentList.clear()
                    commentList.addAll(viewModel.removeNullCommentList(it))

                    // The adapter was handed this same list object, so a full notify is what
                    // redraws it after the in-place refill.
                    fundraiserCommentAdapter.notifyDataSetChanged()
                }
            }
            FragmentDetail.DONATION_DETAIL -> {
                viewModel.donations.observe(viewLifecycleOwner) {
                    // A null donations value leaves the current rows as they are.
                    it?.let {
                        donationsList.clear()
                        donationsList.addAll(it)

                        fundraiserDonationsListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Share and the subtext follow the same rule as Donate Now; a missing fundModel counts as
     * donations turned on and shows all three.
     */
    private fun handleCampaignSubsectionButtonsVisibilities() {
        // Only show the Donate Now, Share buttons if donations are not turned off
        if(viewModel.fundModel?.isTurn_off_donations == true) {
            binding.donorViewDetailsBtnDonateNow.visibility = View.GONE
            binding.donorViewDetailsBtnShare.visibility = View.GONE
            binding.donorViewDetailsSubtext.visibility = View.GONE
        } else {
            binding.donorViewDetailsBtnDonateNow.visibility = View.VISIBLE
            binding.donorViewDetailsBtnShare.visibility = View.VISIBLE
            binding.donorViewDetailsSubtext.visibility = View.VISIBLE
        }
    }

    private fun initUpdatesRecyclerView() {
        activity?.let { activity ->
            // init recycler view with adapter
            val updatesList: ArrayList<UpdateAdapterModel> = arrayListOf()

            binding.donorViewDetailsRecyclerFeed.run {
                adapter = ConcatAdapter(fundraiserUpdateListAdapter)
            }

            // Each update is wrapped with the organizer id and the view model's groupMember before
            // it is submitted; the list is built once and never refreshed.
            viewModel.updates.value?.forEach {
                val updateModel = viewModel.groupMember.let { member ->
                    UpdateAdapterModel(it, organizerId, 0, member)
                }
                updatesList.add(updateModel)
            }

            fundraiserUpdateListAdapter.submitList(updatesList)
        }
    }

    private fun initCommentsRecyclerView() {
        activity?.let { activity ->
            // init recycler view with pagination and adapter
            viewModel.comments.value?.let { comments ->
                commentList.addAll(comments)
            }
            // Each section gets its own layout manager, which the scroll manager also watches to
            // detect the end of the list.
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            endlessScrollManager = EndlessScrollManager<NextPageParam?>(
                layoutManager,
                object : EndlessScrollManager.EndlessScrollDelegate {
                    override fun onLoadMore(current_page: Int) {
                        // The count already loaded works as the offset, so with 20 comments shown
                        // the view model is asked for comments from position 20 on.
                        viewModel.loadMoreComments(commentList.size)
                    }

                    override fun canLoadMore(): Boolean {
                        // When this returns false, scrolling to the end requests nothing more.
                        return viewModel.hasNextComment
                    }
                },
                null
            )

            binding.donorViewDetailsRecyclerFeed.run {
                // The scroll listener and the layout manager are set together, so the manager
                // watches the same layout that draws the rows.
                addOnScrollListener(endlessScrollManager!!)
                setLayoutManager(layoutManager)
                adapter = ConcatAdapter(fundraiserCommentAdapter)
            }

            fundraiserCommentAdapter.submitList(commentList)
        }
    }

    private fun initDonationsRecyclerView() {
        activity?.let { activity ->
            // init recycler view with pagination and adapter
            viewModel.donations.value?.let { donations ->
                donationsList.addAll(donations)
            }
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            endlessScrollManager = EndlessScrollManager<NextPageParam?>(
                layoutManager,
                object : EndlessScrollManager.EndlessScrollDelegate {
                    override fun onLoadMore(current_page: Int) {
                        // Donations page the same way, for example asking for more from position
                        // 15 after 15 rows are shown.
                        viewModel.loadMoreDonations(donationsList.size)
                    }

                    override fun canLoadMore(): Boolean {
                        return viewModel.hasNextDonation
                    }
                },
                null
            )

            binding.donorViewDetailsRecyclerFeed.run {
                addOnScrollListener(endlessScrollManager!!)
                setLayoutManager(layoutManager)
                adapter = ConcatAdapter(fundraiserDonationsListAdapter)
            }

            // The adapter is given the same list object that the donations observer later clears
            // and refills.
            fundraiserDonationsListAdapter.submitList(donationsList)
        }
    }

    /**
     * Sets only the icon, text and picture for the chosen section; this method does not change
     * which views are shown.
     */
    private fun showEmptyDetailState(fragmentDetail: FragmentDetail) {
        when(fragmentDetail) {
            FragmentDetail.UPDATE_DETAIL -> {
                binding.donorViewEmptyIcon.setBackgroundResource(R.drawable.ic_megaphone)
                binding.donorViewEmptyText.text = getString(R.string.clips_empty_updates)
                binding.donorViewEmptyImage.setBackgroundResource(R.drawable.ic_empty_updates)
            }
            FragmentDetail.COMMENT_DETAIL -> {
                binding.donorViewEmptyIcon.setBackgroundResource(R.drawable.ic_hand_holding_heart)
                binding.donorViewEmptyText.text = getString(R.string.clips_empty_comments)
                binding.donorViewEmptyImage.setBackgroundResource(R.drawable.ic_empty_comments)
            }
            FragmentDetail.DONATION_DETAIL -> {
                binding.donorViewEmptyIcon.setBackgroundResource(R.drawable.ic_coin_with_heart)
                binding.donorViewEmptyText.text = getString(R.string.clips_empty_donations)
                binding.donorViewEmptyImage.setBackgroundResource(R.drawable.ic_empty_donations)
            }
        }
    }

    companion object {
        const val TAG = "FundraiserSectionDetailBottomSheetFragment"
    }
}
