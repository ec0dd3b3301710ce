/*
 * Shows a fundraiser's posted updates in a list that pages as the user scrolls, with an empty page
 * and an optional button for posting a new update. Intent extras configure the view model, then
 * the toolbar, swipe refresh and list are built, three view model streams are observed and the
 * first page is requested. The fund model stream supplies the organizer id and update count used
 * by every list row and by the toolbar title. Pulling to refresh, or any return from a launched
 * screen, reloads through viewModel.refresh. isClicked blocks repeat launches until the activity
 * resumes.
 */
package com.FennoTro.FennoTro.feature.campaign.updates.view

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.components.FundraiserToolbar
import com.FennoTro.FennoTro.components.ManageUpdateActionsBottomSheetComponent
import com.FennoTro.FennoTro.controls.EndlessScrollManager
import com.FennoTro.FennoTro.databinding.ActivityDonationsPageBinding
import com.FennoTro.FennoTro.feature.campaign.updates.viewmodel.CampaignUpdatesViewModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserUpdateListAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.UpdateAdapterModel
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.logging.firebase.CrashlyticsLogger

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CampaignUpdatesActivity : BaseActivity<ActivityDonationsPageBinding>() {
    companion object {
        /**
         * The title shows the count only when updateCount is above this value, so zero or one
         * update gets the plain title.
         */
        const val SINGLE_UPDATE = 1
    }

    val viewModel: CampaignUpdatesViewModel by inject()
    val permissionsService: IGFMPermissionsService by inject { parametersOf(this) }
    val shareSheetDelegate: IShareSheetDelegate by inject { parametersOf(this, permissionsService) }
    var fundUrl: String = ""
    var isCo = false
    var showAddAndRemove = false
    /**
     * Set just before the post-update screen is launched and cleared in onPostResume, so a second
     * fast tap is ignored until the user is back here.
     */
    var isClicked = false
    /**
     * Both stay zero until the first fund model arrives, and rows built before then carry those
     * zeros.
     */
    private var updateCount = 0
    private var organizerId = 0L

    private var adapter: FundraiserUpdateListAdapter? = null
    private var currentContextItemUpdate: PostUpdateModel? = null
    var endlessScrollManager: EndlessScrollManager<NextPageParam?>? = null

    /**
     * checkExtras must run before init, because the first fetch relies on the fund URL and id
     * passed to viewModel.setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkExtras()
        setupView()
        setupObservers()
        init()
    }

    /**
     * The caller always gets RESULT_OK when leaving by back, whatever happened on this screen.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onPostResume() {
        super.onPostResume()
        isClicked = false
    }

    private fun setSwipeRefreshLayout(refresh: Boolean) {
        vb.swipeRefreshLayout.root.isRefreshing = refresh
    }

    /**
     * Any result, whatever its request or result code, triggers a full refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CrashlyticsLogger.log("${javaClass.simpleName} - refresh onActivityResult")
        viewModel.refresh()
    }

    private fun setupView() {
        setupToolbar(vb.appbar.toolbar)
        hideProgress()
        bindSwipeRefreshLayout(vb.swipeRefreshLayout.root)
        // The spinner this starts is cleared only when the network state reports SUCCESS.
        vb.swipeRefreshLayout.root.setOnRefreshListener { viewModel.refresh() }
        setupRecyclerView()
    }

    private fun setupObservers() {
        observe(viewModel.updates) { updatesList ->
            configureUpdates(updatesList)
        }

        // RUNNING shows progress; each other status hides it, and EMPTY also switches to the empty
        // page.
        observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> showProgress()
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    hideProgress()
                    setSwipeRefreshLayout(false)
                }
                NetworkState.NetworkStateStatus.EMPTY -> {
                    setEmptyState()
                    hideProgress()
                }

                NetworkState.NetworkStateStatus.ERROR -> {
                    hideProgress()
                }
                else -> {
                    hideProgress()
                }
            }
        }

        // The fields are assigned before setupAppBar so the title uses the new count; rows already
        // shown keep their earlier values until the next updates emission.
        observe(viewModel.fundModel) { fundModel ->
            organizerId = fundModel.user_id
            updateCount = fundModel.update_count
            setupAppBar()
        }
    }

    /**
     * Each model becomes a row carrying the current organizerId, updateCount and group membership.
     * After a non-empty list the scroll manager's paging state is reset so it can ask for the next
     * page again; an empty list switches to the empty page instead.
     */
    private fun configureUpdates(updatesList: ArrayList<PostUpdateModel>) {
        if (updatesList.isNotEmpty()) {
            adapter?.submitList(updatesList.map { postUpdateModel ->
                UpdateAdapterModel(
                    postUpdateModel,
                    organizerId,
                    updateCount,
                    viewModel.groupMember,
                    true
                )
            })
            endlessScrollManager?.reset(EndlessScrollManager.TOTAL_EMPTY_VALUE, true)
            hideEmptyState()
        } else {
            setEmptyState()
        }
    }

    private fun setupRecyclerView() {
        val lm = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = FundraiserUpdateListAdapter(this) { item, title, subtitle ->
            onUpdateActionsMenuClick(item, title, subtitle)
        }
        endlessScrollManager = object : EndlessScrollManager<NextPageParam?>(lm, object : EndlessScrollManager.EndlessScrollDelegate {
            override fun onLoadMore(current_page: Int) {
                val nextPageParams = viewModel.nextPageParam
                // A further page is fetched only when the next-page parameters include a ctoken
                // entry.
                if (nextPageParams?.params?.get("ctoken") != null) {
                    viewModel.fetchUpdates(nextPageParams)
                }
            }

            override fun canLoadMore(): Boolean {
                // A null nextPageParam counts as no more pages.
                return viewModel.nextPageParam?.hasNext ?: false
            }

        }, null) {}
        // The scroll manager shares the layout manager lm, so it reads positions from the same
        // manager the list uses.
        vb.swipeRefreshLayout.feedRecyclerView.addOnScrollListener(endlessScrollManager!!)
        vb.swipeRefreshLayout.feedRecyclerView.layoutManager = lm
        vb.swipeRefreshLayout.feedRecyclerView.adapter = adapter
        vb.swipeRefreshLayout.feedRecyclerView.setBackgroundResource(android.R.color.white)
        // Swallow touches on the list while a refresh is running
        vb.swipeRefreshLayout.feedRecyclerView.setOnTouchListener { _, _ -> isRefreshing() }
    }

    /**
     * A missing fund id extra becomes 0; a present extra is parsed from a string into a Long.
     * Boolean extras default to false, which hides the add button. If intent is null,
     * viewModel.setup is not called.
     */
    fun checkExtras() {
        intent?.let { intent ->
            val fundId = if (intent.hasExtra("extra_fund_id")) {
                intent.getStringExtra("extra_fund_id")?.toLong() ?: 0L
            } else {
                0L
            }
            fundUrl = intent.getStringExtra("extra_fund_url") ?: ""
            isCo = this.intent.getBooleanExtra("is_co", false)
            showAddAndRemove = this.intent.getBooleanExtra("can_change_updates", false)
            viewModel.setup(fundUrl, fundId)
        }
    }

    fun init() {
        viewModel.fetchUpdates()
    }

    /**
     * Called from setupAppBar, so the button's visibility is refreshed each time a fund model
     * arrives.
     */
    private fun setupAddButton() {
        if (showAddAndRemove) {
            vb.appbar.showActionButton()
            vb.appbar.actionButton?.setOnClickListener {
                if (isClicked) return@setOnClickListener
                isClicked = true
                NavigationService.launchPostUpdateActivityForResult(this, "manage", logger, isCo)
            }
        } else {
            vb.appbar.hideActionButton()
        }
    }

    /**
     * The empty page's post button launches the post screen whether or not showAddAndRemove is
     * set, while the toolbar action button is always hidden here.
     */
    private fun setEmptyState() {
        vb.componentEmptyPage.apply {
            componentEmptyPageTitle.text = getString(R.string.no_updates_yet)
            componentEmptyPageDescription.text = getString(R.string.no_updates_yet_detail_co)
            componentEmptyPageButtonCo.text = getString(R.string.post_an_update)
            componentEmptyPageButtonCo.setOnClickListener {
                if (isClicked) return@setOnClickListener
                isClicked = true
                NavigationService.launchPostUpdateActivityForResult(this@CampaignUpdatesActivity, "manage", logger, isCo)
            }
        }

        vb.appbar.hideActionButton()
        vb.swipeRefreshLayout.root.hide()
        vb.swipeRefreshLayout.feedRecyclerView.hide()
        vb.componentEmptyPage.root.show()

    }

    /**
     * Brings the action button back only when the intent allowed changing updates.
     */
    private fun hideEmptyState() {
        if (showAddAndRemove) {
            vb.appbar.showActionButton()
        }
        vb.componentEmptyPage.root.hide()
        vb.swipeRefreshLayout.root.show()
        vb.swipeRefreshLayout.feedRecyclerView.show()
    }

    /**
     * The bottom sheet's action opens a confirmation dialog; the update is deleted only from its
     * positive button, and either button dismisses the dialog.
     */
    private fun onUpdateActionsMenuClick(item: PostUpdateModel, title: String, subtitle: String) {
        ManageUpdateActionsBottomSheetComponent(this, {
            CustomAlertDialog(this).apply {
                setTitle(getString(R.string.display_media_delete_update))
                setMessage(getString(R.string.delete_update_post_text))
                setPositiveButton(getString(R.string.delete_update)) {
                    viewModel.deleteUpdate(item)
                    dismiss()
                }
                setNegativeButton(getString(R.string.cancel)) {
                    dismiss()
                }
            }.show()
        }, title, subtitle).show()
    }

    private fun setupAppBar() {
        vb.appbar.apply {
            showTextTitle()
            hideBackButton()
            // For example, updateCount 5 gives the count title with 5 filled in, while 1 gives the
            // plain updates title.
            if (updateCount > SINGLE_UPDATE) {
                updateTitle(getString(R.string.campaign_page_updates_title_with_count, updateCount), animation = FundraiserToolbar.AnimationButtonBack.TO_ARROW)
            } else {
                updateTitle(getString(R.string.updates), animation = FundraiserToolbar.AnimationButtonBack.TO_ARROW)
            }
        }
        setupAddButton()
    }


}
