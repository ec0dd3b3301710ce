/*
 * Shows a campaign's comments in a paged list, backed by CampaignCommentsViewModel. onCreate reads
 * the fund extras and passes them to the view model, then builds the views, starts the first fetch
 * and subscribes to the comments and networkState streams. Each new comment list replaces the
 * adapter's content. Network status changes drive the progress indicator, the snackbar-style
 * messages and the switch between the list and the empty page. Scrolling near the end asks for the
 * next page, using the loaded comment count as the offset, and pull-to-refresh delegates to the
 * view model.
 */
package com.FennoTro.FennoTro.feature.campaign.comments.view

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.controls.EndlessScrollManager
import com.FennoTro.FennoTro.databinding.ActivityCampaignCommentsBinding
import com.FennoTro.FennoTro.feature.campaign.comments.viewmodel.CampaignCommentsViewModel
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CampaignCommentsActivity : BaseActivity<ActivityCampaignCommentsBinding>() {

    val viewModel: CampaignCommentsViewModel by inject()
    val facebookService: FacebookService by inject { parametersOf(this) }
    val realmRepository: RealmRepository by inject()
    /**
     * Built on first access in setupRecyclerView, so it captures fundURL, fundId and currency as
     * they stand then; those fields must be filled in onCreate before setupView runs.
     */
    private val adapter: CampaignContentAdapter by lazy {
        CampaignContentAdapter(this, get<BaseLogger>(), realmRepository, fundURL, fundId, currency)
    }

    /**
     * Blocks a second share launch from repeated taps on the empty-page button until onResume
     * clears it.
     */
    private var isClicked = false
    var endlessScrollManager: EndlessScrollManager<NextPageParam?>? = null
    var fundURL: String? = null
    var fundId: Long? = null
    var currency = ""
    /**
     * Lets configureComments skip the empty page while a fetch is still running.
     */
    var runningNetworkState = false
    var isCO = false

    /**
     * Holds the last non-empty list; its size is the offset for the next page request.
     */
    var commentsList = arrayListOf<UGCModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            // getLongExtra yields 0 when the extra is absent, so fundId is never null here and
            // setup runs whenever the URL extra exists.
            fundId = it.getLongExtra("extra_fund_id", 0)
            fundURL = it.getStringExtra("extra_fund_url")
            isCO = it.getBooleanExtra("is_co", false)
            if (fundURL != null && fundId != null) {
                viewModel.setup(fundURL!!, fundId!!)
            }
        }
        // Read before setupView so the lazily built adapter gets the currency value.
        currency = viewModel.getFundCurrency()
        setupView()
        setupObservables()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the share button after returning from the share screen.
        isClicked = false
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        android.R.id.home -> {
            setResult(Activity.RESULT_OK)
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    // ************************************************************************************************
    // region Private Methods
    // ************************************************************************************************

    private fun setSwipeRefreshLayout(refresh: Boolean) {
        vb.swipeRefreshLayout.root.isRefreshing = refresh
    }

    private fun setupObservables() {
        observe(viewModel.comments) { configureComments(it) }
        observe(viewModel.networkState) {
            // Every non-RUNNING status clears the flag before the branches below run.
            runningNetworkState = it?.status == NetworkState.NetworkStateStatus.RUNNING
            when (it?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> {
                    runningNetworkState = true
                    showProgress()
                }

                NetworkState.NetworkStateStatus.SUCCESS -> {
                    hideEmptyState()
                    showMessage(it)
                    hideProgress()
                    setSwipeRefreshLayout(false)
                }

                NetworkState.NetworkStateStatus.ERROR -> {
                    showMessage(it)
                    hideProgress()
                }

                NetworkState.NetworkStateStatus.EMPTY -> {
                    showEmptyState()
                    showMessage(it)
                    hideProgress()
                }

                else -> {
                    hideProgress()
                    hideFullLoading()
                }
            }
        }
    }

    private fun showMessage(networkState: NetworkState) {
        // Maps known detail codes to user strings; any other detail passes null.
        showMessage(when (networkState.detail) {
            "DELETE_COMMENTS_ERROR" -> getString(R.string.comment_deleting_error)
            "DELETE_COMMENT_SUCCESS" -> getString(R.string.comment_deleted)
            "LOAD_COMMENTS_ERROR" -> getString(R.string.comments_loading_error)
            "ADD_COMMENT_SUCCESS" -> getString(R.string.comment_posted)
            "ADD_COMMENT_ERROR" -> getString(R.string.comment_posting_error)
            else -> null
        })
    }

    private fun configureComments(commentsList: ArrayList<UGCModel>) {
        // An empty emission leaves the adapter's previous items in place rather than clearing
        // them.
        if (commentsList.isNotEmpty()) {
            this.commentsList = commentsList
            adapter.setContentList(commentsList)
            // Resets paging state each time a fresh list arrives, so load-more can fire again.
            endlessScrollManager?.reset(EndlessScrollManager.TOTAL_EMPTY_VALUE, true)
            hideEmptyState()
        } else {
            // While a load is running, an empty list doesn't flash the empty page; the later EMPTY
            // status shows it instead.
            if (!runningNetworkState) {
                showEmptyState()
            }
        }
    }

    private fun hideEmptyState() {
        vb.componentEmptyPage.root.hide()
        vb.swipeRefreshLayout.root.show()
    }

    private fun showEmptyState() {
        vb.componentEmptyPage.componentEmptyPageTitle.setText(R.string.no_comment_yet)
        vb.componentEmptyPage.componentEmptyPageDescription.setText(R.string.no_comment_yet_detail_co)
        vb.componentEmptyPage.componentEmptyPageButton.setText(R.string.share_campaign_sentence_case)
        vb.componentEmptyPage.componentEmptyPageButton.setOnClickListener {
            // With no fund URL, tapping the button does nothing.
            fundURL?.let { url ->
                if (isClicked)
                    return@setOnClickListener

                isClicked = true
                NavigationService.launchShareCampaignActivity(this, url, isCO)
            }
        }
        vb.componentEmptyPage.root.show()
        vb.swipeRefreshLayout.root.hide()
    }

    private fun setupView() {
        setupToolbar(vb.appbar.toolbar, getString(R.string.comments_tab_title))
        hideProgress()
        bindSwipeRefreshLayout(vb.swipeRefreshLayout.root)
        vb.swipeRefreshLayout.root.setBackgroundResource(android.R.color.transparent)
        vb.swipeRefreshLayout.root.setOnRefreshListener {
            refresh()
        }
        setupRecyclerView()
        // Runs after the recycler view is wired so the first results have an adapter to land in.
        viewModel.fetchComments()
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter.setHasStableIds(true)
        endlessScrollManager = object : EndlessScrollManager<NextPageParam?>(linearLayoutManager, object : EndlessScrollManager.EndlessScrollDelegate {
            // The offset is the count already loaded; e.g. with 20 comments shown, this requests
            // fetchComments(20).
            override fun onLoadMore(current_page: Int) {
                if (viewModel.hasNext) {
                    viewModel.fetchComments(commentsList.size)
                }
            }

            // Gates the manager so no further load is attempted once the view model reports no
            // next page.
            override fun canLoadMore(): Boolean {
                return viewModel.hasNext
            }
        }, null) {}

        vb.swipeRefreshLayout.feedRecyclerView.addOnScrollListener(endlessScrollManager as EndlessScrollManager<NextPageParam?>)
        vb.swipeRefreshLayout.feedRecyclerView.layoutManager = linearLayoutManager
        vb.swipeRefreshLayout.feedRecyclerView.adapter = adapter
        vb.swipeRefreshLayout.root.setBackgroundResource(android.R.color.transparent)
        // The listener returns isRefreshing(), so during a refresh touches are consumed and the
        // list can't be scrolled.
        vb.swipeRefreshLayout.feedRecyclerView.setOnTouchListener { _, _ ->
            isRefreshing()
        }
    }

    private fun refresh() {
        // Leaves a Crashlytics log entry naming this screen before reloading.
        CrashlyticsLogger.log("${javaClass.simpleName} - refresh")
        viewModel.refresh()
    }

    // endregion
    // ------------------------------------------------------------------------------------------------
}
