/*
 * Shows a fund's team as a list of members and pending invitations, and passes user actions on
 * them to TeamMemberViewModel. onCreate reads the fund id from the launching intent and sets up
 * the view model. It then subscribes to the view model's streams and starts the member fetch. The
 * feed stream picks one of three layouts: an empty page, members only, or members plus
 * invitations. Network results carry a detail string that callAction turns into an error message
 * or, for a fetched invite link, a share sheet. The adapter calls back through the listener
 * methods to open bottom sheets, confirm removal, message the team or open settings.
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
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.components.TeamMemberActionsBottomSheetComponent
import com.FennoTro.FennoTro.databinding.ActivityTeamMemberBinding
import com.FennoTro.FennoTro.feature.campaign.team.viewmodel.TeamMemberViewModel
import com.FennoTro.FennoTro.services.EmailService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.teams.Team
import com.FennoTro.data.database.realms.teams.TeamFeed
import com.FennoTro.data.database.realms.teams.TeamInvitationsModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.logging.BaseLogger
import com.FennoTro.utils.GFMToaster
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TeamMemberActivity : BaseActivity<ActivityTeamMemberBinding>(), TeamMemberContentAdapter.TeamMemberContentItemListener {

    /**
     * Koin resolves the email service with this activity as its parameter and the view model with
     * that service, so the first access to viewModel also creates emailService.
     */
    private val emailService: EmailService by inject { parametersOf(this) }
    val viewModel: TeamMemberViewModel by inject { parametersOf(emailService) }

    private lateinit var adapter: TeamMemberContentAdapter
    /**
     * Assigned only when the member-list stream emits a non-null list. onTeamFeedsObserve and
     * setCurrentContextTeamMemberMessageTeam read it, so it must be set before either runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var teamMemberList: ArrayList<TeamMembersModel>
    private lateinit var teamInvitationList: ArrayList<TeamInvitationsModel>
    /**
     * These three fields hold the position, holder and model that the adapter callbacks below
     * report for the item the user last acted on.
     */
    private var currentContextTeamMemberItemPosition = 0
    private var currentContextTeamMemberItemViewHolder: TeamMemberContentViewHolder? = null
    private var currentContextTeamMemberItemTeamMemberModel: TeamMembersModel? = null

    private var fundId = 0L
    private var isGoingToInvite = false
    var fundURL = ""
    /**
     * Blocks a second settings launch from repeated taps. onResume clears it, so the button works
     * again after returning to this screen.
     */
    private var isClicked: Boolean = false

    /**
     * checkExtras runs first so the view model knows the fund id before setup(). initiateObservers
     * subscribes before it triggers the first fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkExtras()
        viewModel.setup()
        setupView()
        initiateObservers()
        initiateListeners()
    }

    override fun onResume() {
        super.onResume()
        isClicked = false
    }

    /**
     * The toolbar's home button sets RESULT_OK and then goes through onBackPressed, which sets it
     * again, so the caller gets RESULT_OK whichever way the user leaves.
     */
    override fun onOptionsItemSelected (item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_OK)
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Accepts two launch shapes: push-notification extras, or both extra_fund_id and
     * extra_fund_url together. With neither, fundId stays 0 and nothing is sent to the view model.
     * For example, push_notification_fund_id=42 with push_notification_invite_go=true sets primary
     * fund 42 and at once requests the invite link.
     */
    private fun checkExtras() {
        if (intent.hasExtra("push_notification_fund_id")) {
            intent.extras?.let {
                fundId = it.getLong("push_notification_fund_id", 0L)
                isGoingToInvite = it.getBoolean("push_notification_invite_go", false)
                // getLong returns 0 when the extra is missing, so a missing or zero id skips the
                // view model and the invite flag is ignored.
                if (0L != fundId) {
                    viewModel.setPrimaryFundId(fundId)
                    if (isGoingToInvite)
                        setCurrentContextTeamMemberHeaderAddMember()
                }
            }
        } else if (intent.hasExtra("extra_fund_id") && intent.hasExtra("extra_fund_url")) {
            fundId = intent.getLongExtra("extra_fund_id", 0L)
            fundURL = intent.getStringExtra("extra_fund_url") ?: ""
            viewModel.setPrimaryFundId(fundId)
            viewModel.setup(fundURL, fundId)
        }
    }

    private fun setupView() {
        setupToolbar(vb.appbar.toolbar, getString(R.string.team_member_title_screen))
        // With no item animator, list updates redraw without change animations.
        vb.swipeRefreshLayout.feedRecyclerView.itemAnimator = null
        bindSwipeRefreshLayout(vb.swipeRefreshLayout.root)
        // The progress indicator and empty page stay visible until the first network state hides
        // them.
        showProgress()
        vb.componentEmptyPage.root.show()
    }

    /**
     * Builds a new layout manager and adapter on every call. Each non-empty feed emission calls
     * it, so each emission replaces the previous adapter.
     */
    private fun setupRecyclerView(loadType: LoadType) {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val logger: BaseLogger by inject()
        adapter =
            TeamMemberContentAdapter(this, logger, this).apply {
                // With stable ids, the adapter must give each item a unique and unchanging
                // getItemId.
                setHasStableIds(true)
            }
        vb.swipeRefreshLayout.apply {
            feedRecyclerView.layoutManager = layoutManager
            feedRecyclerView.adapter = adapter
            root.setBackgroundResource(android.R.color.transparent)
        }
        // Swallow touches on the list while a refresh is running
        vb.swipeRefreshLayout.feedRecyclerView.setOnTouchListener { _, _ ->
            isRefreshing()
        }
    }

    private fun initiateListeners() {
        vb.swipeRefreshLayout.root.setOnRefreshListener {
            viewModel.refresh()
        }
        // Tapping the empty page passes the fundraising_teams string to createTeam.
        vb.componentEmptyPage.root.setOnClickListener {
            viewModel.createTeam(getString(R.string.fundraising_teams))
        }
    }

    /**
     * Starts the invite flow. The link result comes back through networkState as
     * SUCCESS_GET_INVITATION_URL, which opens the share sheet, or ERROR_GET_INVITATION_URL, which
     * shows a message. Every non-RUNNING status hides the full loading shown here.
     */
    override fun setCurrentContextTeamMemberHeaderAddMember() {
        showFullLoading()
        viewModel.addMemberLog()
        viewModel.getInviteTeamMemberMagicLink()
    }

    override fun setCurrentContextTeamMemberEditTeamSettings(fund: FundModel) {
        if (isClicked) return
        isClicked = true
        NavigationService.launchTeamMemberSettingsActivity(this, fund)
    }

    override fun setCurrentContextTeamMemberMessageTeam(team: Team) {
        val emailSubject = getString(R.string.team_email_subject)
        val emailBody = getString(R.string.fundraising_teams)
        // Passes the whole teamMemberList, so the member stream must already have emitted.
        viewModel.messageTeam(emailSubject, emailBody, teamMemberList, team)
    }

    override fun setCurrentContextTeamMemberItemPosition(position: Int) {
        currentContextTeamMemberItemPosition = position
    }

    override fun setCurrentContextTeamMemberItemUpdate(model: TeamMembersModel) {
        currentContextTeamMemberItemTeamMemberModel = model
    }

    override fun setCurrentContextTeamMemberViewHolder(holder: TeamMemberContentViewHolder) {
        currentContextTeamMemberItemViewHolder = holder
    }

    /**
     * The owner-mode sheet offers both actions. Remove goes through a confirmation dialog first,
     * and message sends to this single member with null as the last argument.
     */
    override fun registerButtonForContextMenuTeamMember(model: TeamMembersModel) {
        TeamMemberActionsBottomSheetComponent(
            context = this,
            name = model.wrappedName,
            email = model.wrappedEmail,
            onRemoveButtonClick = {
                showAlertConfirmRemove(model)
            },
            onMessageButtonClick = {
                val emailSubject = getString(R.string.team_email_subject)
                val emailBody = getString(R.string.fundraising_teams)
                viewModel.sendMessage(emailSubject, emailBody, model, null)
            }
        ).show()
    }

    private fun callInviteTeamMemberByShare() {
        // Does nothing while inviteUrl is null. Otherwise it fills the share template with the URL
        // and offers it as plain text through a chooser.
        viewModel.inviteUrl?.let { invite ->
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            val stringFormat = getString(R.string.invite_team_member_text_share)
            val message = String.format(stringFormat, invite)
            intent.putExtra(Intent.EXTRA_TEXT, message)
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.notification_invite_team_cta)
                )
            )
        }
    }

    private fun showAlertConfirmRemove(model: TeamMembersModel) {
        val alert = CustomAlertDialog(this@TeamMemberActivity)
        alert.setMessage(getString(R.string.team_member_remove_member_confirm_message))
        alert.setPositiveButton(getString(R.string.remove_team_member) ?: "") {
            // Removal is reported through messageSuccess as REMOVE_TEAM_MEMBER_SUCCESS, which
            // shows a toast, or through networkState detail REMOVE_TEAM_MEMBER_ERROR, which shows
            // an error message.
            viewModel.removeTeamMember(model)
            alert.dismiss()
        }
        alert.setNegativeButton(getString(R.string.text_cancel) ?: "") {
            alert.dismiss()
        }
        alert.show()
    }

    /**
     * Same sheet as the owner version, but the remove handler is null and only the message action
     * is wired.
     */
    override fun registerButtonForContextMenuTeamMemberViewMode(model: TeamMembersModel) {
        TeamMemberActionsBottomSheetComponent(
            context = this,
            name = model.wrappedName,
            email = model.wrappedEmail,
            onRemoveButtonClick = null,
            onMessageButtonClick = {
                val emailSubject = getString(R.string.team_email_subject)
                val emailBody = getString(R.string.fundraising_teams)
                viewModel.sendMessage(emailSubject, emailBody, model, null)
            }
        ).show()
    }

    private fun initiateObservers() {
        observe(viewModel.teamMemberList) {
            onTeamMemberListObserve(it)
        }
        observe(viewModel.feedList) { feedList ->
            onTeamFeedsObserve(feedList)
        }
        observe(viewModel.networkState) {
            // SUCCESS hides the empty page before callAction runs and stops the swipe indicator.
            // ERROR keeps the current page and leaves the swipe indicator as it is. EMPTY swaps in
            // the empty page. A null status falls to else.
            when (it?.status) {
                NetworkState.NetworkStateStatus.RUNNING -> showProgress()
                NetworkState.NetworkStateStatus.SUCCESS -> {
                    hideEmptyState()
                    callAction(it)
                    hideProgress()
                    hideFullLoading()
                    setSwipeRefreshLayout(false)
                }
                NetworkState.NetworkStateStatus.ERROR -> {
                    callAction(it)
                    hideProgress()
                    hideFullLoading()
                }
                NetworkState.NetworkStateStatus.EMPTY -> {
                    showEmptyState()
                    callAction(it)
                    hideProgress()
                    hideFullLoading()
                }
                else -> {
                    hideProgress()
                    hideFullLoading()
                }
            }
        }
        observe(viewModel.messageSuccess) {
            // Each of the three codes shows its toast, and any other value is ignored.
            when (it) {
                "REMOVE_TEAM_MEMBER_SUCCESS" -> {
                    GFMToaster.create(this)
                        .showWithCustomLayout(R.string.team_member_removed, 1)
                }
                "SUCCESS_DETAIL_CANCEL_INVITE" -> {
                    GFMToaster.create(this)
                        .showWithCustomLayout(R.string.team_member_invite_canceled, 1)
                }
                "SUCCESS_DETAIL_RESEND_INVITE" -> {
                    GFMToaster.create(this)
                        .showWithCustomLayout(R.string.team_member_invite_resent, 1)
                }
            }
        }
        // The fetch runs only after every observer is registered, so the first results reach the
        // handlers above.
        viewModel.fetchTeamMemberList()
    }

    private fun setSwipeRefreshLayout(isRefreshing: Boolean) {
        vb.swipeRefreshLayout.root.isRefreshing = isRefreshing
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideProgress()
        // Only RESULT_OK from the settings or invite screen triggers a reload. Any other result
        // just hides progress.
        if (Activity.RESULT_OK == resultCode &&
            (
                    requestCode == RequestCodes.REQUEST_CODE_TEAM_SETTINGS ||
                            requestCode == RequestCodes.REQUEST_CODE_TEAM_INVITE)
        ) {
            showProgress()
            setRefreshing(true)
            viewModel.refresh()
        }
    }

    private fun showEmptyState() {
        // Both description fields use share_responsibilities_team_note. The main content is hidden
        // while the empty page is shown.
        vb.componentEmptyPage.apply {
            componentEmptyPageTitle.setText(R.string.share_responsibilities)
            componentEmptyPageDescription.setText(R.string.share_responsibilities_team_note)
            componentEmptyPageButton.setText(R.string.manage_team_empty_page_button)
            layoutSecondPart.show()
            componentEmptyPageSecondTitle.setText(R.string.manage_team_member)
            componentEmptyPageSecondDescription.setText(R.string.share_responsibilities_team_note)

            vb.mainContent.hide()
            root.show()
        }
    }

    private fun hideEmptyState() {
        vb.componentEmptyPage.root.hide()
        vb.mainContent.show()
        vb.swipeRefreshLayout.root.show()
    }

    /**
     * Runs for SUCCESS, ERROR and EMPTY alike, so a detail is handled whatever status it arrives
     * with. Details not listed here, and SUCCESS_GET_INVITATION_URL, leave messageToShow null for
     * showMessage.
     */
    private fun callAction(it: NetworkState) {
        var messageToShow: String? = null
        it.detail.let {
            when (it) {
                "LOAD_TEAM_MEMBER_INFO_ERROR" -> {
                    messageToShow = getString(R.string.team_member_loading_error)
                }
                "REMOVE_TEAM_MEMBER_ERROR" -> {
                    messageToShow = getString(R.string.team_member_remove_team_member_error)
                }
                "ERROR_DETAIL_CANCEL_INVITE" -> {
                    messageToShow = getString(R.string.team_member_cancel_invite_error)
                }
                "ERROR_GET_INVITATION_URL" -> {
                    messageToShow = getString(R.string.team_member_member_magic_link_error)
                }
                "SUCCESS_GET_INVITATION_URL" -> {
                    callInviteTeamMemberByShare()
                }
                "ERROR_DETAIL_LOAD_FUND" -> {
                    messageToShow = getString(R.string.error_alert_title)
                }
            }
        }
        showMessage(messageToShow)
    }

    private fun onTeamMemberListObserve(teamMemberListFromApi: ArrayList<TeamMembersModel>?) {
        teamMemberListFromApi?.let {
            teamMemberList = it
        }
    }

    /**
     * Splits the feed by which model is non-null. An entry holding both would count in both lists.
     * Member rows come from teamMemberList, not from the feed.
     */
    private fun onTeamFeedsObserve(feedList: ArrayList<TeamFeed>?) {
        feedList?.let {
            // separate team feed list into same items into lists
            val teamInvitations = it.filter { teamFeed -> teamFeed.teamInvitationsModel != null }
            val teamMembers = it.filter { teamFeed -> teamFeed.teamMembersModel != null }

            val user = viewModel.getCurrentUser()
            val fund = viewModel.getCurrentFund()

            // If the feed has neither invitations nor members, the empty page is shown. If it has
            // members only, the adapter gets a null invitation list. Any invitation selects
            // FULL_CONTENT. For example, 3 members and 1 invitation give teamMemberList plus a
            // one-item invitation list.
            if (teamInvitations.isEmpty() && teamMembers.isEmpty()) {
                showEmptyState()
            } else if (teamInvitations.isEmpty() && teamMembers.isNotEmpty()) {
                setupRecyclerView(LoadType.TEAM_MEMBER)
                // The last argument is true when the fund's user_id equals the current user's id.
                // When both are null, null == null is also true.
                adapter.setContentList(
                    teamMemberList,
                    null,
                    user,
                    fund,
                    fund?.user_id == user?.id
                )
            } else {
                // mapNotNull unwraps the invitations that the filter already proved non-null, and
                // the result is copied into the ArrayList the adapter takes.
                teamInvitationList = ArrayList(teamInvitations.mapNotNull { teamFeed -> teamFeed.teamInvitationsModel })
                setupRecyclerView(LoadType.FULL_CONTENT)
                adapter.setContentList(
                    teamMemberList,
                    teamInvitationList,
                    user,
                    fund,
                    fund?.user_id == user?.id
                )
            }
        }
    }

    /**
     * Without extra_fund_id, for example on a push-notification launch, this returns true.
     * Otherwise the view model decides from the intent's fund id, which is 0 if extras are
     * missing.
     */
    val isCO: Boolean
        get() {
            return if (this.intent.hasExtra("extra_fund_id")) {
                val intentFundId = intent?.extras?.getLong("extra_fund_id", 0L) ?: 0L
                viewModel.isCO(intentFundId)
            } else true
        }
}
