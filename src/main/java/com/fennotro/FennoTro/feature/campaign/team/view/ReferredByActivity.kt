/*
 * Lets the user pick the team member who referred an offline donation, and returns that member to
 * the calling screen under the "referred_from" extra with RESULT_OK. onCreate calls
 * viewModel.setup, builds the view, registers observers and then attaches the swipe listener. The
 * teamMemberList stream fills a field that onTeamFeedsObserve later gives to the adapter, so a
 * non-null member list must arrive before any non-empty feed does. The networkState stream drives
 * the progress indicators and error messages. Swipe-to-refresh, and OK results from the team
 * settings or invite screens, call viewModel.refresh.
 */
package com.FennoTro.FennoTro.feature.campaign.team.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.TeamMemberActionsBottomSheetComponent
import com.FennoTro.FennoTro.databinding.ActivityReferredByBinding
import com.FennoTro.FennoTro.feature.campaign.team.viewmodel.TeamMemberViewModel
import com.FennoTro.FennoTro.services.EmailService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.database.realms.teams.TeamFeed
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.logging.BaseLogger
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.Serializable

/**
 * Implements the adapter's item listener, so row taps and context-menu presses call back into this
 * activity.
 */
class ReferredByActivity : BaseActivity<ActivityReferredByBinding>(),
    ReferredByContentAdapter.ReferredByContentItemListener {

    private lateinit var adapter: ReferredByContentAdapter
    private var isClicked: Boolean = false
    /**
     * Set only from non-null teamMemberList emissions, and read when the feed is rendered; because
     * it is lateinit, reading it before the first member list arrives throws.
     */
    private lateinit var teamMemberList: ArrayList<TeamMembersModel>

    /**
     * Both are created lazily. The view model gets this same emailService instance, so the first
     * access to viewModel also builds emailService with this activity as its parameter.
     */
    private val emailService: EmailService by inject { parametersOf(this) }
    val viewModel: TeamMemberViewModel by inject { parametersOf(emailService) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setup runs before any observer is registered and before fetchTeamMemberList is called.
        viewModel.setup()
        setupView()
        initiateObservers()
        initiateListeners()
    }

    override fun onResume() {
        super.onResume()
        isClicked = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                setResult(Activity.RESULT_OK)
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back and the toolbar home button both report RESULT_OK with no data, so only onSelected
     * gives the caller a "referred_from" extra.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Returns true when the intent has no "extra_fund_id". Otherwise it asks the view model using
     * that id, falling back to 0 when the extras yield nothing.
     */
    fun isCO(): Boolean {
        var isCO = true
        if (intent.hasExtra("extra_fund_id")) {
            isCO = viewModel.isCO(intent?.extras?.getLong("extra_fund_id", 0L) ?: 0L)
        }
        return isCO
    }

    private fun setupView() {
        with(vb) {
            setupToolbar(appbar.toolbar, getString(R.string.offline_donation_referred_by_title))
            swipeRefreshLayout.feedRecyclerView.itemAnimator = null
            bindSwipeRefreshLayout(swipeRefreshLayout.root)

            // Progress stays visible until a networkState emission reaches a branch that hides it.
            showProgress()
        }
    }

    /**
     * Each call creates a new adapter and replaces the one on the RecyclerView, and
     * onTeamFeedsObserve calls it on every non-empty feed emission. setHasStableIds is applied
     * before the adapter is attached, because RecyclerView rejects the change once observers are
     * registered.
     */
    private fun setupRecyclerView() {
        adapter = ReferredByContentAdapter(
            this,
            get<BaseLogger>(),
            this
        ).apply { setHasStableIds(true) }
        with(vb.swipeRefreshLayout) {
            feedRecyclerView.layoutManager = LinearLayoutManager(this@ReferredByActivity)
            feedRecyclerView.adapter = adapter
            root.setBackgroundResource(android.R.color.transparent)
        }
    }

    private fun initiateListeners() {
        with(vb) {
            // The swipe spinner that this starts is turned off in the SUCCESS branch of the
            // networkState observer.
            swipeRefreshLayout.apply { root.setOnRefreshListener { viewModel.refresh() } }
        }
    }

    override fun onSelected(referredByTeamMember: TeamMembersModel) {
        val intent = Intent()
        // The caller reads the chosen member back from this extra, and finish closes the picker
        // right after the result is set.
        intent.putExtra("referred_from", referredByTeamMember as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Both context-menu handlers open the same bottom sheet with the member's name and email, and
     * its message action emails the member using the team subject and fundraising-teams text. This
     * one passes an empty remove callback, while the view-mode variant passes null.
     */
    override fun registerButtonForContextMenuReferredBy(model: TeamMembersModel) {
        TeamMemberActionsBottomSheetComponent(
            context = this,
            name = model.wrappedName,
            email = model.wrappedEmail,
            onRemoveButtonClick = { },
            onMessageButtonClick = {
                viewModel.sendMessage(
                    getString(R.string.team_email_subject),
                    getString(R.string.fundraising_teams),
                    model,
                    null
                )
            },
        ).show()
    }

    override fun registerButtonForContextMenuReferredByViewMode(model: TeamMembersModel) {
        TeamMemberActionsBottomSheetComponent(
            context = this,
            name = model.wrappedName,
            email = model.wrappedEmail,
            onRemoveButtonClick = null,
            onMessageButtonClick = {
                viewModel.sendMessage(
                    getString(R.string.team_email_subject),
                    getString(R.string.fundraising_teams),
                    model,
                    null
                )
            },
        ).show()
    }

    private fun initiateObservers() {
        with(viewModel) {
            observe(teamMemberList, ::onTeamMemberListObserve)
            observe(feedList, ::onTeamFeedsObserve)


            // RUNNING shows progress. SUCCESS also reveals the content and stops the swipe
            // spinner. ERROR and EMPTY show any matching message. A null or other status only
            // hides the loaders.
            observe(networkState) { networkState ->
                when (networkState?.status) {
                    NetworkState.NetworkStateStatus.RUNNING -> showProgress()
                    NetworkState.NetworkStateStatus.SUCCESS -> {
                        hideEmptyState()
                        callAction(networkState)
                        hideProgress()
                        hideFullLoading()
                        setSwipeRefreshLayout(false)
                    }

                    NetworkState.NetworkStateStatus.ERROR -> {
                        callAction(networkState)
                        hideProgress()
                        hideFullLoading()
                    }

                    NetworkState.NetworkStateStatus.EMPTY -> {
                        callAction(networkState)
                        hideProgress()
                        hideFullLoading()
                    }

                    else -> {
                        hideProgress()
                        hideFullLoading()
                    }
                }
            }
            // The first load is requested only after all three observers above are registered.
            fetchTeamMemberList()
        }
    }

    private fun setSwipeRefreshLayout(refresh: Boolean) {
        with(vb.swipeRefreshLayout) {
            root.isRefreshing = refresh
        }
    }

    /**
     * hideProgress runs for every result. Only an OK result from team settings or invite starts a
     * reload, with progress and the refresh indicator shown again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideProgress()
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                RequestCodes.REQUEST_CODE_TEAM_SETTINGS, RequestCodes.REQUEST_CODE_TEAM_INVITE -> {
                    showProgress()
                    setRefreshing(true)
                    viewModel.refresh()
                }

                else -> {}
            }
        }
    }

    private fun hideEmptyState() {
        with(vb) {
            mainContent.show()
            swipeRefreshLayout.root.show()
        }
    }

    /**
     * Maps known detail codes to string resources. "SUCCESS_GET_INVITATION_URL", and any detail
     * not listed, leave message null, and that null is still passed to showMessage.
     */
    private fun callAction(networkState: NetworkState) {
        var message: String? = null
        when (networkState.detail) {
            "ERROR_DETAIL_LOAD_FUND" -> {
                message = getString(R.string.error_alert_title)
            }

            "REMOVE_TEAM_MEMBER_ERROR" -> {
                message = getString(R.string.team_member_remove_team_member_error)
            }

            "LOAD_TEAM_MEMBER_INFO_ERROR" -> {
                message = getString(R.string.team_member_loading_error)
            }

            "ERROR_GET_INVITATION_URL" -> {
                message = getString(R.string.team_member_member_magic_link_error)
            }

            "SUCCESS_GET_INVITATION_URL" -> {
            }

            "ERROR_DETAIL_CANCEL_INVITE" -> {
                message = getString(R.string.team_member_cancel_invite_error)
            }
        }
        showMessage(message)
    }

    /**
     * A null emission keeps the previous list.
     */
    private fun onTeamMemberListObserve(teamMemberListFromApi: ArrayList<TeamMembersModel>?) {
        teamMemberListFromApi?.let {
            teamMemberList = teamMemberListFromApi
        }
    }

    /**
     * The feed is split into invitation entries and member entries only to decide whether to
     * render. When both are empty nothing changes. In either other case the adapter is rebuilt and
     * filled from the teamMemberList field, not from the filtered feed.
     */
    private fun onTeamFeedsObserve(teamFeeds: ArrayList<TeamFeed>?) {
        teamFeeds?.let {
            val teamInvitationList = it.filter { item -> item.teamInvitationsModel != null }
            // This local teamMemberList shadows the field, which is why the adapter calls below
            // qualify the field with this@ReferredByActivity.
            val teamMemberList = it.filter { item -> item.teamMembersModel != null }
            val currentUser = viewModel.getCurrentUser()
            val currentFund = viewModel.getCurrentFund()

            when {
                teamInvitationList.isEmpty() && teamMemberList.isEmpty() -> Unit
                teamInvitationList.isEmpty() && teamMemberList.isNotEmpty() -> {
                    setupRecyclerView()
                    // isCO compares the fund's user_id with the current user's id. For example, 42
                    // and 42 give true. If both the fund and the user are null, null == null also
                    // gives true.
                    adapter.setContentList(
                        contentList = this@ReferredByActivity.teamMemberList,
                        currentUser = currentUser,
                        currentFund = currentFund,
                        isCO = currentFund?.user_id == currentUser?.id
                    )
                }

                else -> {
                    setupRecyclerView()
                    adapter.setContentList(
                        contentList = this@ReferredByActivity.teamMemberList,
                        currentUser = currentUser,
                        currentFund = currentFund,
                        isCO = currentFund?.user_id == currentUser?.id
                    )
                }
            }

        }
    }
}
