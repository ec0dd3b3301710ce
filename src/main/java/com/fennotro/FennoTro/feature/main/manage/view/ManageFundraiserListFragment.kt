/*
 * Shows the user's fundraisers in a swipe-to-refresh list, or a signed-out empty state when the
 * hosting MainActivity says it came from the intro to browse fundraisers. onActivityCreated and
 * each onResume run the view setup; observers on the view model's network state, deleted id and
 * fund list drive the loading indicator, the adapter contents and the campaign empty state. Row
 * taps go through one listener that logs, records the selected fund, then opens the manage screen
 * for a launched fundraiser or resumes the create flow for an unfinished one.
 */
package com.FennoTro.FennoTro.feature.main.manage.view

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseFragment
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.databinding.FragmentManageFundraiserListBinding
import com.FennoTro.FennoTro.feature.main.manage.viewmodel.ManageFundraiserListViewModel
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.GFMUtils
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.FundModel
import org.koin.android.viewmodel.ext.android.viewModel
import java.io.File

class ManageFundraiserListFragment: BaseFragment<FragmentManageFundraiserListBinding>() {
    /**
     * Set to true only by setupView on the browse path and never set back to false here; onResume
     * reads it to pick which page view to log, and setupView has already run once from
     * onActivityCreated before the first onResume.
     */
    var isFromBrowse: Boolean = false
    val viewModel: ManageFundraiserListViewModel by viewModel()
    /**
     * Kept so the observers and the row listener can reach it; it stays null on the browse path,
     * so every adapter?. call there does nothing.
     */
    private var adapter: ManageFundraiserListRecyclerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as MainActivity?)?.component()?.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is set up before the observers, so the first list emission finds the adapter
        // already attached.
        setupView()
        setupObservers()

        val mainActivity = (activity as MainActivity?)
        // A null activity gives null == false, which is false, so nothing loads in that case.
        if (mainActivity?.isFromIntroToBrowseFundraisers == false) {
            setRefreshing(true)
            viewModel.loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFromBrowse) {
            viewModel.logEmptyPageView()
        }
        else {
            viewModel.logPageView()
        }

        // Every resume reloads the list and rebuilds the view; an adapter already attached to the
        // list is kept.
        refresh()
        setupView()
    }

    private fun setupView() {
        vb {
            bindSwipeRefreshLayout(swipeRefreshLayout.root)
            swipeRefreshLayout.root.setOnRefreshListener {
                refresh()
            }

            createCampaignFab.setOnClickListener {
                startCampaign()
            }

            actionStartCampaign.setOnClickListener {
                startCampaign()
            }

            val mainActivity = (activity as MainActivity?)

            // The == true check sends a null activity to the list branch.
            if (mainActivity?.isFromIntroToBrowseFundraisers == true) {
                isFromBrowse = true
                createCampaignFab.hide()
                emptyStateCampaignsLayout.hide()
                emptySignedOutUserLayout.root.show()
                setupEmptyState()
            } else {
                emptySignedOutUserLayout.root.hide()
                // The campaign empty state starts hidden on both paths; only the fundModelList
                // observer shows it, on an empty list.
                emptyStateCampaignsLayout.hide()

                setupRecyclerView()
            }
        }
    }

    private fun setupEmptyState() = with(vb.emptySignedOutUserLayout) {

        emptySignedOutUserTitle.text = getString(R.string.signed_out_empty_fundraiser_list_title)

        emptySignedOutUserDescription.text = getString(R.string.signed_out_empty_fundraiser_list_description)

        emptySignedOutUserButton.text = getString(R.string.start_a_fennotro)
        // Opens the intro and then finishes the host, so the browse screen is not left on the back
        // stack.
        emptySignedOutUserButton.setOnClickListener {
            (activity as MainActivity?)?.let { mainActivity ->
                viewModel.logEmptyStartCampaignClicked()
                NavigationService.launchIntroFromBrowseFundraiser(mainActivity)
                mainActivity.finish()
            }
        }

        // Without a context the link text is left as it was.
        context?.let {
            emptySignedOutUserTextLink.text = setupSignInLink(it)
        }
    }

    private fun setupSignInLink(context: Context): SpannableString {
        val notAccountMessage = getString(R.string.signed_out_empty_fundraiser_list_no_account_question)
        val signInMessage = getString(R.string.login)

        // The space joins the question and the sign-in word, which is why the span starts one past
        // the question's length.
        val signInLink = "$notAccountMessage $signInMessage"
        val spannableString = SpannableString(signInLink)

        val clickableSpan = object : ClickableSpan() {
            // Uses the context passed in, not the fragment's activity; if that context is not a
            // MainActivity, nothing is launched or finished.
            override fun onClick(view: View) {
                viewModel.logEmptySignInClicked()
                val mainActivity = context as? MainActivity
                mainActivity?.let {
                    NavigationService.launchLoginWithAnimation(it)
                }
                mainActivity?.finish()
            }

            // Drops the default link underline and tints the clickable part brand green.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.gfm_brand_green)
            }
        }

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        vb.emptySignedOutUserLayout.emptySignedOutUserTextLink.movementMethod = LinkMovementMethod.getInstance()
        // Example: a question 11 characters long puts the space at index 11, so the span covers
        // index 12 to the end, the sign-in word only.
        spannableString.setSpan(clickableSpan, notAccountMessage.length + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun setupRecyclerView() {
        // Because onResume calls setupView each time, this guard keeps the attached adapter, and
        // with it the loaded list, instead of building a new empty one.
        if (adapter != null && vb.swipeRefreshLayout.feedRecyclerView.adapter === adapter) return
        context?.let { ct ->
            val linearLayoutManager = LinearLayoutManager(ct, LinearLayoutManager.VERTICAL, false)
            with(vb.swipeRefreshLayout.feedRecyclerView) {
                layoutManager = linearLayoutManager
                // Inside with(), the name adapter means the RecyclerView's property, so the
                // fragment field is set explicitly through also.
                adapter = ManageFundraiserListRecyclerAdapter(ct, viewModel.logger).also {
                    this@ManageFundraiserListFragment.adapter = it
                }
            }
            adapter?.campaignSelectListener = (object : ManageFundraiserListRecyclerAdapter.CampaignSelectListener {
                override fun onSelected(fundModel: FundModel) {
                    val additionalPropsMap = hashMapOf<String, Any>()

                    // Track to analytics
                    viewModel.logCampaignSelected(fundModel.id)

                    // Update the selection in realm to know which one is selected
                    viewModel.updateSelectedFund(fundModel.id)

                    // Launch the manage page depending on the state of the fundraiser

                    val fundPermissions = viewModel.fundPermissions()

                    if (fundModel.is_launched) {
                        val currentUser = viewModel.getCurrentUser()

                        // Example: permissions user 5 and fund owner 5 give 5; permissions user 7,
                        // owner 5 and current user 9 give 9; with no current user the id is null
                        // and the checks below use 0.
                        val myId = if (fundPermissions.user_id == fundModel.user_id) {
                            // Always use the fund permissions user id if they are the same
                            fundPermissions.user_id
                        } else if (currentUser != null) {
                            // Lastly, use the current user if it exists
                            currentUser.id
                        } else {
                            null
                        }

                        val myFund = fundModel.isCoOrBene(myId ?: 0)

                        // The team-member flag is true whenever the user is neither co-organizer
                        // nor beneficiary of this fund.
                        launchManageCampaign(ct, fundModel.url, fundModel.isCo(myId ?: 0) , fundModel.isBeneficiaryOnlyofFund(myId ?: 0), myFund.not())
                    } else {
                        // An unlaunched fundraiser reopens the create flow, carrying its clips
                        // flag.
                        launchCreateCampaignFlowFromIncompleteCampaign(ct, fundModel.id, fundModel.isClipsCampaign)
                    }
                }

                override fun onShare(fundModel: FundModel) {
                    launchShare(ct, fundModel)
                }

                override fun onModalDeletedFundraiserShow() {
                    viewModel.logDeletedModalShow()
                }

                override fun onModalDeletedFundraiserHelpCenterClick() {
                    viewModel.logDeletedModalHelpCenterClicked()
                }

                override fun onModalDeletedFundraiserCancelClick() {
                    viewModel.logDeletedModalCancelClicked()
                }

                override fun onModalDeleteDraftClick(fundId: Long) {
                    // The local clips draft file is passed along, null when there is no context;
                    // refresh then reloads the list.
                    viewModel.deleteDraft(fundId, getLocalVideoFile())
                    refresh()
                }
            })
        }
    }

    private fun launchShare(ct: Context, fundModel: FundModel) {
        NavigationService.launchShareCampaignActivity(
            ct,
            fundModel.url,
            fundModel.donation_count.toString(),
            viewModel.isCO(fundModel))
    }

    fun launchManageCampaign(context: Context, fund_url: String, is_co: Boolean, is_Bene:Boolean, is_team_member: Boolean) {
        NavigationService.launchManageCampaign(context, fund_url, is_co, is_Bene, is_team_member)
    }

    fun launchCreateCampaignFlowFromIncompleteCampaign(context: Context, fund_id: Long, isClipsFundraiser: Boolean) {
        NavigationService.launchCreateCampaignFlowFromIncompleteCampaign(
            context,
            fund_id,
            isClipsFundraiser,
            FundraiserCreateEntryPoint.MANAGE
        )
    }

    /**
     * Each observe call binds a view-model stream to a UI update; all three refer to the adapter
     * and views built by setupView.
     */
    private fun setupObservers() = with(viewModel) {
        observe(networkState) {
            when (it.status) {
                NetworkState.NetworkStateStatus.RUNNING -> showFullLoading()
                else -> hideFullLoading()
            }
        }

        observe(deletedFundId) {
            // Removes the row directly rather than waiting for a reload.
            adapter?.removeFundById(it)
        }

        // An empty list shows the empty state. The adapter is updated with every list.
        observe(fundModelList) {
            if (it.isNotEmpty()) {
                vb.emptyStateCampaignsLayout.hide()
                adapter?.updateList(it)
            } else {
                vb.emptyStateCampaignsLayout.show()
                adapter?.updateList(it)
            }

            // Every list emission, empty or not, ends the refresh spinner started by refresh or
            // onActivityCreated.
            setRefreshing(false)
        }
    }

    /**
     * Uses the same condition as the first load, so in browse mode a swipe never loads data and
     * the spinner is not started.
     */
    private fun refresh() {
        val mainActivity = (activity as MainActivity?)

        if (mainActivity?.isFromIntroToBrowseFundraisers == false) {
            setRefreshing(true)
            viewModel.loadData()
        }
    }
    private fun startCampaign() {
        viewModel.logStartCampaignClicked()
        context?.let {
            // The callback receives nullable logged-in and draft-video flags; null is logged as
            // false, while the unfinished-campaign flag is passed through as given.
            GFMUtils.startCampaign(
                viewModel.realmRepository,
                it,
                FundraiserCreateEntryPoint.MANAGE,
                viewModel.isLoggedIn()
            ) { isLoggedIn, hasDraftVideo, hasUnfinishedCampaign ->
                viewModel.logCampaignCreateFlowEntered(
                    isLoggedIn ?: false,
                    hasDraftVideo ?: false,
                    hasUnfinishedCampaign
                )
            }
        }
    }

    private fun getLocalVideoFile(): File? {
        // Null when the fragment has no context.
        return context?.let { GFMFileHelper.getGFMClipsDraftFile(it) }
    }
}
