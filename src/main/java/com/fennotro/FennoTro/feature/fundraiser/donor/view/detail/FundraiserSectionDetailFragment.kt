/*
 * Shows one detail list of a fundraiser page (updates, comments or donations), chosen by the
 * FragmentDetail value that newInstance stores and onCreate reads back. onViewCreated holds the
 * enter transition until the parent is about to draw, builds the matching adapter and RecyclerView
 * in setupView, then subscribes to the activity-scoped view model in setupObservers. The comment
 * and donation lists start from data the host activity already holds and grow by paging. Scrolling
 * asks the view model to load more, and its next emission replaces the fragment's list in place
 * before the adapter is refreshed. Updates are built once from the activity's list and get no
 * observer.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.detail

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseFragment
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.controls.EndlessScrollManager
import com.FennoTro.FennoTro.controls.EndlessScrollManager.EndlessScrollDelegate
import com.FennoTro.FennoTro.databinding.FragmentFundraiserSectionDetailBinding
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity.FragmentDetail
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity.FragmentDetail.COMMENT_DETAIL
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity.FragmentDetail.DONATION_DETAIL
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity.FragmentDetail.UPDATE_DETAIL
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserCommentAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserDonationsAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserUpdateListAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.UpdateAdapterModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.viewmodel.FundraiserPageDonorViewModel
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import org.koin.android.viewmodel.ext.android.sharedViewModel

class FundraiserSectionDetailFragment : BaseFragment<FragmentFundraiserSectionDetailBinding>() {

    /**
     * Only the adapter matching fragmentDetail is ever assigned, and setupObservers touches only
     * that same one, because reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fundraiserUpdateListAdapter: FundraiserUpdateListAdapter
    private lateinit var fundraiserCommentAdapter: FundraiserCommentAdapter
    private lateinit var fundraiserDonationsListAdapter: FundraiserDonationsAdapter
    /**
     * Stays null if the arguments lack the key; then setupView falls to its else branch and
     * setupObservers registers nothing.
     */
    private var fragmentDetail: FundraiserPageDonorActivity.FragmentDetail? = null
    /**
     * Resolved through Koin's sharedViewModel, so the fragment gets the same instance as its host
     * activity.
     */
    val viewModel: FundraiserPageDonorViewModel by sharedViewModel()
    /**
     * The adapter is given this exact list object; the observer edits it in place and then calls
     * notifyDataSetChanged.
     */
    var donationsList: ArrayList<DonationModel> = arrayListOf()
    var commentList: ArrayList<UGCModel> = arrayListOf()
    /**
     * Created only for the comment and donation views; it remains null for updates.
     */
    var endlessScrollManager: EndlessScrollManager<NextPageParam?>? = null

    companion object {
        private const val FRAGMENT_DETAIL = "FRAGMENT_DETAIL"

        /**
         * The detail kind travels as a Serializable argument, so the framework can restore it when
         * it re-creates the fragment.
         */
        fun newInstance(fragmentDetail: FundraiserPageDonorActivity.FragmentDetail): FundraiserSectionDetailFragment {
            val fragment = FundraiserSectionDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(FRAGMENT_DETAIL, fragmentDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast turns a missing argument into null rather than an exception.
        fragmentDetail = arguments?.getSerializable(FRAGMENT_DETAIL) as FragmentDetail?

        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.slide_right)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300)
        // One slide transition (300 ms, fast-out-slow-in) serves both entering and leaving.
        enterTransition = transition
        exitTransition = transition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()

        // setupView must run first, since the observers use the adapter it creates.
        setupView()
        setupObservers()

        (view.parent as? ViewGroup)?.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    private fun setupView() = vb {
        (activity as? FundraiserPageDonorActivity)?.apply {
            // Each branch builds its list and yields the enum's string as the tag; a null detail
            // yields an empty tag.
            val sTag: String = when (fragmentDetail) {

                UPDATE_DETAIL -> {
                    fundraiserUpdateListAdapter = FundraiserUpdateListAdapter(this)
                    initUpdatesRecyclerView(this@vb)
                    UPDATE_DETAIL.toString()
                }

                COMMENT_DETAIL -> {
                    fundraiserCommentAdapter = FundraiserCommentAdapter(this, this)
                    initCommentsRecyclerView(this@vb)
                    // The encouragement text is shown only while donations are enabled on the
                    // activity.
                    if (!isDonationsOff)
                        showExtraDetail(getString(R.string.donate_share_words_encouragement))
                    COMMENT_DETAIL.toString()
                }

                DONATION_DETAIL -> {
                    fundraiserDonationsListAdapter = FundraiserDonationsAdapter()
                    initDonationsRecyclerView(this@vb)
                    // The donations view is the only one that hides the share button.
                    hideButtonShare()
                    DONATION_DETAIL.toString()
                }

                else -> ""
            }

            // Stores the tag on the host activity, which reads it elsewhere.
            fragmentTag = sTag
        }
    }

    private fun setupObservers() {
        if (fragmentDetail ==  FragmentDetail.COMMENT_DETAIL) {
            observe(viewModel.comments) {
                commentList.clear()
                // Each emission replaces the whole list, after the activity strips null entries
                // from it.
                commentList.addAll((activity as FundraiserPageDonorActivity).removeNullCommentList(it))
                fundraiserCommentAdapter.notifyDataSetChanged()
            }
        }else if (fragmentDetail ==  FragmentDetail.DONATION_DETAIL){
            observe(viewModel.donations) {
                // A null emission is ignored, so the list shown so far is kept.
                if (it != null) {
                    donationsList.clear()
                    donationsList.addAll(it)
                    fundraiserDonationsListAdapter.notifyDataSetChanged()
                }
            }
        }
        else  if (fragmentDetail ==  FragmentDetail.UPDATE_DETAIL){
        }
    }

    private fun initUpdatesRecyclerView(it: FragmentFundraiserSectionDetailBinding) {
        // Gets one UpdateAdapterModel per post update, each sharing the same organizer id, update
        // count and group member.
        var updatesAdapterModelList: ArrayList<UpdateAdapterModel> = arrayListOf()

        (activity as? FundraiserPageDonorActivity)?.apply {
            val organizerId = organizerId
            val updateCount = updateCount

            it.recyclerFeed.adapter = ConcatAdapter(fundraiserUpdateListAdapter)

            postUpdateModelList.forEach { postUpdateModel ->

                val groupMember = viewModel.groupMember
                val updateAdapterModel = UpdateAdapterModel(
                    postUpdateModel,
                    organizerId,
                    updateCount,
                    groupMember
                )
                updatesAdapterModelList.add(updateAdapterModel)
            }

            // This list is submitted once; nothing later adds to it.
            fundraiserUpdateListAdapter.submitList(updatesAdapterModelList)

            // The detail container is shown only after its list has been filled.
            it.detailLayout.show()
        }
    }

    private fun initCommentsRecyclerView(it: FragmentFundraiserSectionDetailBinding) {
        (activity as? FundraiserPageDonorActivity)?.apply {
            // Seeds the fragment's list with the comments the activity already loaded, so the
            // first page appears at once.
            this@FundraiserSectionDetailFragment.commentList.addAll(this.commentList)
            val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            endlessScrollManager =
                EndlessScrollManager<NextPageParam?>(
                    linearLayoutManager,
                    object : EndlessScrollDelegate {
                        override fun onLoadMore(current_page: Int) {
                            // The offset is the number of comments already held, e.g. with 20
                            // loaded this calls loadMoreComments(20); current_page is not used.
                            viewModel.loadMoreComments(this@FundraiserSectionDetailFragment.commentList.size)
                        }

                        override fun canLoadMore(): Boolean {
                            // Paging stops as soon as the view model reports no further comments.
                            return viewModel.hasNextComment
                        }
                    },
                    null
                )
            it.recyclerFeed.addOnScrollListener(endlessScrollManager!!)
            // The list uses the same LinearLayoutManager instance that was passed to the scroll
            // manager.
            it.recyclerFeed.layoutManager = linearLayoutManager
            it.recyclerFeed.adapter = ConcatAdapter(fundraiserCommentAdapter)

            // Hands over the fragment's own list, which the comments observer later clears and
            // refills.
            fundraiserCommentAdapter.submitList(this@FundraiserSectionDetailFragment.commentList)

            it.detailLayout.show()
        }
    }

    private fun initDonationsRecyclerView(it: FragmentFundraiserSectionDetailBinding) {
        (activity as? FundraiserPageDonorActivity)?.apply {
            // Starts from the donations the activity already holds before any further page is
            // fetched.
            donationsList.addAll(postDonationModelList)
            val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            endlessScrollManager =
                EndlessScrollManager<NextPageParam?>(
                    linearLayoutManager,
                    object : EndlessScrollDelegate {
                        override fun onLoadMore(current_page: Int) {
                            // As with comments, the offset is the current count, e.g. 15 donations
                            // held gives loadMoreDonations(15).
                            viewModel.loadMoreDonations(donationsList.size)
                        }

                        override fun canLoadMore(): Boolean {
                            return viewModel.hasNextDonation
                        }
                    },
                    null
                )
            it.recyclerFeed.addOnScrollListener(endlessScrollManager!!)
            it.recyclerFeed.layoutManager = linearLayoutManager
            it.recyclerFeed.adapter = ConcatAdapter(fundraiserDonationsListAdapter)

            // Later pages reach the adapter through the donations observer, which edits this same
            // list.
            fundraiserDonationsListAdapter.submitList(donationsList)

            it.detailLayout.show()
        }
    }

}
