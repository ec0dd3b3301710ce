/*
 * Shows a fundraiser's donations in a list with pull-to-refresh and paged loading, and passes row
 * actions on to an injected view model. onCreate reads the intent extras, builds the toolbar and
 * list, then subscribes to the view model's live data. A non-null fund model starts the first
 * load, and each donation list is split into recent and previous sections using the unseen count
 * passed in. Network state drives the progress indicator, error messages and the empty page. A
 * bottom sheet success detail, or an OK result from a launched screen, triggers a refresh.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.FundraiserToolbar
import com.FennoTro.FennoTro.controls.EndlessScrollManager
import com.FennoTro.FennoTro.databinding.ActivityCampaignDonationsBinding
import com.FennoTro.FennoTro.feature.donations.page.viewmodel.DonationsPageViewModel
import com.FennoTro.FennoTro.feature.donations.page.viewmodel.DonationsPageViewModel.SendType
import com.FennoTro.FennoTro.ia_ui.CallbackMessageShared
import com.FennoTro.FennoTro.managers.RatingManager
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.ThankYouCardModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import org.koin.android.ext.android.inject

/**
 * Implements the bottom sheet row callbacks and the share toast callbacks, which are defined at
 * the end of the class.
 */
class DonationsPageActivity: BaseActivity<ActivityCampaignDonationsBinding>(), DonationsBottomSheetListener, CallbackMessageShared {

    val viewModel: DonationsPageViewModel by inject()
    private val ratingManager: RatingManager by inject()

    /**
     * These flags come from intent extras in getExtras. Only isCo changes behaviour here: it
     * decides the toolbar action button and is passed to both donation adapters.
     */
    private var isBene = false
    var isCo = false
    private var isTeamMember = false
    /**
     * Blocks a second launch of the offline donations screen from repeated taps on the action
     * button. onResume clears it.
     */
    private var isClicked = false
    /**
     * Number of leading donations shown under the recent header. The default of 0 means one plain
     * list with no section headers.
     */
    private var unseenDonations = 0

    var endlessScrollManager: EndlessScrollManager<NextPageParam?>? = null

    /**
     * These two lists are handed to their adapters once in setupRecyclerView. configureDonations
     * then clears and refills them in place before calling notifyDataSetChanged.
     */
    var recentDonationsList: ArrayList<ThankYouCardModel> = arrayListOf()
    var previousDonationsList: ArrayList<ThankYouCardModel> = arrayListOf()

    private lateinit var recentDonationsAdapter: DonationsAdapter
    private lateinit var previousDonationsAdapter: DonationsAdapter

    private lateinit var recentDonationsHeaderAdapter: UnseenDonationsHeaderAdapter
    private lateinit var previousDonationsHeaderAdapter: UnseenDonationsHeaderAdapter

    private lateinit var sayThanksDonationsCardAdapter: SayThanksDonationsCardAdapter

    /**
     * Lazy because the adapters it wraps are lateinit. It is first read in setupRecyclerView after
     * they are built, and reading it earlier would throw. It starts with the say-thanks card and
     * the recent list; configureDonations adds or removes the headers and the previous list.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            sayThanksDonationsCardAdapter,
            recentDonationsAdapter
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order is required. getExtras sets isCo, which both setupBar and the adapters created
        // in setupView read. Observers are attached last, so live data only reaches views that
        // already exist.
        getExtras()
        setupView()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        isClicked = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result refreshes the list; other result codes are ignored.
        if (RESULT_OK == resultCode) {
            refresh()
        }
    }

    private fun setSwipeRefreshLayout(refresh: Boolean) {
        vb.swipeRefreshLayout.root.isRefreshing = refresh
    }

    private fun setupObservers() {
        observe(viewModel.fundModel) {
            loadFundModel(it)
        }

        observe(viewModel.donations) {
            configureDonations(it)
        }

        // The rating prompt is only requested for the three send types. A null value or any other
        // type does nothing.
        observe(viewModel.thanked) {
            when(it?.sendType) {
                null -> {}
                SendType.SEND, SendType.SEND_BY_MENU, SendType.SEND_ALL -> {
                    ratingManager.ratingAction(this)
                }
                else -> {}
            }
        }

        // SUCCESS is the only branch that stops the swipe refresh spinner. EMPTY also swaps in the
        // empty page.
        observe(viewModel.networkState) { netWorkState ->
            when(netWorkState?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    showProgress()
                }
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    showMessage(netWorkState)
                    handleNetworkStateSuccess(netWorkState)
                    hideProgress()
                    setSwipeRefreshLayout(false)
                }
                NetworkState.NetworkStateStatus.ERROR -> {
                    showMessage(netWorkState)
                    hideProgress()
                }
                NetworkState.NetworkStateStatus.EMPTY -> {
                    showMessage(netWorkState)
                    showEmptyState()
                    hideProgress()
                }
                else -> {
                    hideProgress()
                }
            }
        }

        // With a count of 5 the title uses the formatted title string; with 0 or less it falls
        // back to the plain donations title.
        observe(viewModel.donationsCount) {
            val title = when {
                it > 0 -> {
                    getString(R.string.campaign_page_donations_title, it)
                }
                else -> {
                    getString(R.string.donations)
                }
            }
            vb.appbar.updateTitle(title, animation = FundraiserToolbar.AnimationButtonBack.TO_ARROW)
        }
    }

    private fun handleNetworkStateSuccess(networkState: NetworkState) {
        // Only this one success detail causes a reload; other success details only pass through
        // showMessage.
        when(networkState.detail) {
            "SUCCESS_BOTTOM_SHEET_DONATIONS_ACTIONS" -> {
                refresh()
            }
        }
    }

    private fun showMessage(networkState: NetworkState) {
        // Maps known error details to string resources. Any other detail, including success
        // details, yields null, which is passed to the inherited showMessage.
        val string = when(networkState.detail) {
            "ERROR_TO_SEND_INDIVIDUAL_THANKS_DONATION" -> {
                getString(R.string.donation_send_thank_you_error)
            }
            "ERROR_LOADING_DONATION" -> {
                getString(R.string.donation_page_load_error)
            }
            "ERROR_TURN_DONATION_PUBLIC" -> {
                getString(R.string.donation_turn_public_error)
            }
            "ERROR_DELETE_OFFLINE_DONATION" -> {
                getString(R.string.delete_offline_donation_error)
            }
            "ERROR_TURN_DONATION_ANONYMOUS" -> {
                getString(R.string.donation_turn_anonymous_error)
            }
            else -> {
                null
            }
        }
        showMessage(string)
    }

    private fun configureDonations(donations: ArrayList<ThankYouCardModel>?) {
        if (!donations.isNullOrEmpty()) {
            vb.componentEmptyPage.root.hide()
            vb.swipeRefreshLayout.root.show()

            // Example: with unseen 3 and 10 donations, indexes 0 to 2 go to recent and 3 to 9 go
            // to previous. With 2 donations, all of them are recent and the previous header gets
            // an empty list. Index 1 places the recent header between the say-thanks card and the
            // recent list.
            if (unseenDonations > 0) {
                // If true, we have Recent and Previous donations adapters
                concatAdapter.addAdapter(1, recentDonationsHeaderAdapter)
                concatAdapter.addAdapter(previousDonationsHeaderAdapter)
                concatAdapter.addAdapter(previousDonationsAdapter)

                val headerTitle = getString(R.string.recent).uppercase()
                recentDonationsHeaderAdapter.submitList(headerTitle.asList())
                recentDonationsList.clear()
                if (donations.size > unseenDonations) {
                    // The end index of subList is exclusive, so exactly unseenDonations items are
                    // taken. The previous section starts at that same index.
                    recentDonationsList.addAll(donations.subList(0, unseenDonations))

                    val previousDonationsTitle = getString(R.string.previous).uppercase()
                    previousDonationsHeaderAdapter.submitList(previousDonationsTitle.asList())
                    previousDonationsList.clear()
                    previousDonationsList.addAll(donations.subList(unseenDonations, donations.size))
                } else {
                    recentDonationsList.addAll(donations)
                    previousDonationsList.clear()
                    previousDonationsHeaderAdapter.submitList(listOf())
                }
                previousDonationsAdapter.notifyDataSetChanged()
            } else {
                // Only Recent donations adapters
                concatAdapter.removeAdapter(recentDonationsHeaderAdapter)
                concatAdapter.removeAdapter(previousDonationsHeaderAdapter)
                concatAdapter.removeAdapter(previousDonationsAdapter)

                recentDonationsList.clear()
                recentDonationsList.addAll(donations)
            }

            // Builds the say-thanks card from donations with thankyou_user_id 0 that are not
            // offline. While lastName is empty, a donation fills lastName and lastDonationId;
            // later ones add their ids to donationsIdList. The card is only submitted when that
            // list has entries. So, starting empty, three such donations give a name plus two ids
            // and the card shows, while a single one shows no card.
            val card = SayThanksCardModel()
            donations.forEach {
               if (it.thankyou_user_id == 0L) {
                   if (!it.is_offline) {
                       if (card.lastName.isEmpty()) {
                           card.lastName = it.donor_name
                           card.lastDonationId = it.donation_id.toLong()
                       } else {
                           card.donationsIdList.add(it.donation_id.toLong())
                       }
                   }
               }
            }
            val list = if (card.donationsIdList.isNotEmpty()) card.asList() else listOf()
            sayThanksDonationsCardAdapter.submitList(list)
            recentDonationsAdapter.notifyDataSetChanged()

        } else {
            showEmptyState()
        }
        // Runs on every emission, including an empty or null list.
        viewModel.saveNumberOfDonationsSeen()
    }

    private fun showEmptyState() {
        vb.componentEmptyPage.root.show()
        // Falls back to an empty URL when no current fund is loaded.
        vb.componentEmptyPage.campaignShareButton.setOnClickListener {
            NavigationService.launchShareCampaignActivity(this, viewModel.getCurrentFund()?.url ?: "", isCo)
        }
        vb.swipeRefreshLayout.root.hide()
    }

    private fun loadFundModel(fundModel: FundModel?) {
        // Each non-null fund model emission starts loadInitialData again; null emissions are
        // ignored.
        if (fundModel != null) {
            viewModel.loadInitialData()
        }
    }

    private fun getExtras() {
        // Progress is shown before any data is requested. Network state observers hide it later.
        showProgress()
        intent?.let {
            if (it.hasExtra("campaign_url")) {
                val fundUrl = it.getStringExtra("campaign_url")
                if (fundUrl != null) viewModel.setFundUrl(fundUrl)
            }
            if (it.hasExtra("extra_fund_id")) {
                val fund_id = it.getStringExtra("extra_fund_id").toString()
                viewModel.setFundId(fund_id)
            }

            if (it.hasExtra("extra_unseen_donations")) {
                // Read only when the extra is present, otherwise the field keeps its default of 0.
                unseenDonations = it.getIntExtra("extra_unseen_donations", 0)
            }
        }
        isCo = intent.getBooleanExtra("is_co",false)
        isBene  = intent.getBooleanExtra("is_bene",false)
        isTeamMember  = intent.getBooleanExtra("is_team_member",false)
        setupBar()
    }

    private fun setupBar() {
        // Only when isCo is true do users get the action button. isClicked keeps repeated taps
        // from launching the screen more than once until onResume.
        if (!isCo) return
        vb.appbar.showActionButton()
        vb.appbar.actionButton?.setOnClickListener {
            if (!isClicked) {
                isClicked = true
                NavigationService.launchIAOfflineDonationsActivity(this)
            }
        }
    }

    private fun setupView() {
        vb.appbar.let {
            setupToolbar(it.toolbar)
            it.setBackClick { onBackPressed() }
            it.showTextTitle()
            val title = getString(R.string.donations)
            it.updateTitle(title, animation = FundraiserToolbar.AnimationButtonBack.TO_ARROW)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        // The recycler view's item animator is set to null. The swipe layout's refresh gesture
        // calls the same refresh used after action results.
        vb.swipeRefreshLayout.also {
            bindSwipeRefreshLayout(it.root)
            it.feedRecyclerView.itemAnimator = null
            showProgress()
            it.root.setBackgroundResource(android.R.color.transparent)
            it.root.setOnRefreshListener { refresh() }
        }
        setupRecyclerView()
    }

    private fun refresh() {
        viewModel.refresh()
        // The endless scroll state is reset together with the view model refresh. The manager is
        // null until setupRecyclerView assigns it, hence the safe call.
        endlessScrollManager?.reset(EndlessScrollManager.TOTAL_EMPTY_VALUE,true)
    }

    override fun getToastShareSend(message: String) {
        // Inserts the channel name into the share action text resource.
        Toast.makeText(this, String.format(getText(R.string.social_share_action).toString(), message), Toast.LENGTH_SHORT).show()
    }

    override fun getToastShareByResult(codeResult: Int) {
        // Only the SMS and email request codes show a toast; any other code is ignored.
        when (codeResult) {
            RequestCodes.REQUEST_CODE_SMS_SENT -> {
                getToastShareSend(getString(R.string.share_sheet_sms))
            }
            RequestCodes.REQUEST_CODE_EMAIL_SENT -> {
                getToastShareSend(getString(R.string.share_sheet_email))
            }
        }
    }

    override fun onBackPressed() {
        // Always reports OK to the caller before closing, even when nothing changed.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun setupRecyclerView() {
        val lm =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Both adapters receive isCo, so getExtras must have run before this.
        recentDonationsAdapter = DonationsAdapter(this, isCo)
        previousDonationsAdapter = DonationsAdapter(this, isCo)

        recentDonationsHeaderAdapter = UnseenDonationsHeaderAdapter()
        previousDonationsHeaderAdapter = UnseenDonationsHeaderAdapter()

        sayThanksDonationsCardAdapter = SayThanksDonationsCardAdapter()

        // The page number passed to onLoadMore is ignored. The view model tracks paging itself and
        // decides through canLoadMore whether another load may start.
        endlessScrollManager = EndlessScrollManager<NextPageParam?>(lm, object : EndlessScrollManager.EndlessScrollDelegate {
            override fun onLoadMore(current_page: Int) {
                viewModel.loadMore()
            }

            override fun canLoadMore(): Boolean {
                return viewModel.canLoadMore()
            }
        }, null)
        vb.swipeRefreshLayout.feedRecyclerView.also {
            it.addOnScrollListener(endlessScrollManager!!)
            it.layoutManager = lm
            it.adapter = concatAdapter
        }
        // Done once here. Later updates mutate these same list objects rather than submitting new
        // ones.
        recentDonationsAdapter.submitList(recentDonationsList)
        previousDonationsAdapter.submitList(previousDonationsList)
    }

    /**
     * These bottom sheet callbacks each forward the chosen donation to the matching view model
     * action.
     */
    override fun onMakePublicButtonClick(thankYouCardModel: ThankYouCardModel) {
        viewModel.makeDonationPublic(thankYouCardModel)
    }

    override fun onMakeAnonymousButtonClick(thankYouCardModel: ThankYouCardModel) {
        viewModel.makeDonationAnonymous(thankYouCardModel)
    }

    override fun onMarkAsThankedButtonClick(thankYouCardModel: ThankYouCardModel) {
        viewModel.markDonationAsThanked(thankYouCardModel)
    }

    override fun onThankAgainButtonClick(thankYouCardModel: ThankYouCardModel) {
        // The thank you flow is launched for one donation with an empty list of extra inputs. Its
        // result returns through onActivityResult.
        val aInputs = ArrayList<Long>()
        NavigationService.launchIAThankYouFlowForResult(this, thankYouCardModel.donation_id.toLong(), aInputs)
    }

    override fun onDeleteDonationButtonClick(thankYouCardModel: ThankYouCardModel) {
        viewModel.deleteOfflineDonation(thankYouCardModel)
    }


}
