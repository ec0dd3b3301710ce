/*
 * Backs a team screen for one fund. It resolves the fund, loads its team members over the API,
 * mirrors them into LiveData lists and reports progress through the string codes set on
 * networkState. Creating a team edits the fund locally, pushes the edit and then reloads the list;
 * removing a member updates both member lists before rebuilding the feed. teamMembers is the
 * private copy that joinListToFeed reads, so handleApiResponse must fill it before any feed is
 * built. The email actions only format a subject and pass addresses to EmailService, and the
 * magic-link call stores its result in inviteUrl.
 */
package com.FennoTro.FennoTro.feature.campaign.team.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.services.EmailService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.teams.Team
import com.FennoTro.data.database.realms.teams.TeamFeed
import com.FennoTro.data.database.realms.teams.TeamInvitationsModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.ApiReferencesModel
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import unnamed.addListValues
import unnamed.empty
import unnamed.error
import unnamed.isEmpty
import unnamed.removeValue
import unnamed.running
import unnamed.setListValues
import unnamed.success

class TeamMemberViewModel: BaseViewModel {

    val apiService: IFennoTroApiService
    private val emailService: EmailService
    private val logger: BaseLogger
    val teamLogger: ITeamLogger
    val errorHandlingService: IErrorHandlingService


    /**
     * Fund that the loads and edits work on. When it is null, fetchTeamMemberList reports an error
     * and createTeam and getInviteTeamMemberMagicLink skip their API calls.
     */
    var fund: FundModel? = null
    /**
     * Set only by getInviteTeamMemberMagicLink. Read it once networkState carries
     * SUCCESS_GET_INVITATION_URL.
     */
    var inviteUrl: String? = null

    var networkState: MutableLiveData<NetworkState>
    var teamMemberList: MutableLiveData<ArrayList<TeamMembersModel>>
    /**
     * Reused buffer for the feed. joinListToFeed clears and refills it on every rebuild.
     */
    private var teamFeeds: ArrayList<TeamFeed>
    /**
     * Members in the order the API returned them, while teamMemberList holds a copy sorted by
     * created_at. joinListToFeed reads this list, not the LiveData.
     */
    private var teamMembers: ArrayList<TeamMembersModel>
    var feedList: MutableLiveData<ArrayList<TeamFeed>>
    var messageSuccess: MutableLiveData<String>

    companion object {
        // Prefix for the info logs that record how many view models or team members came back.
        const val EVENT_NAME = "apiViewModels.size():"

        // Codes for the view to map to user-facing text, delivered through networkState or
        // messageSuccess.
        const val ERROR_DETAIL_LOAD_FUND = "ERROR_DETAIL_LOAD_FUND"
        const val ERROR_DETAIL_LOAD_TEAM_MEMBER_INFO_ERROR = "LOAD_TEAM_MEMBER_INFO_ERROR"
        const val ERROR_DETAIL_REMOVE_TEAM_MEMBER_ERROR = "REMOVE_TEAM_MEMBER_ERROR"
        const val ERROR_GET_INVITATION_URL = "ERROR_GET_INVITATION_URL"


        const val ERROR_DETAIL_CANCEL_INVITE = "ERROR_DETAIL_CANCEL_INVITE"
        const val SUCCESS_DETAIL_REMOVE_TEAM_MEMBER = "REMOVE_TEAM_MEMBER_SUCCESS"
        const val SUCCESS_DETAIL_CANCEL_INVITE = "SUCCESS_DETAIL_CANCEL_INVITE"
        const val SUCCESS_DETAIL_RESEND_INVITE = "SUCCESS_DETAIL_RESEND_INVITE"
        const val SUCCESS_DETAIL_MESSAGE_SENT = "MESSAGE_SENT"
        const val SUCCESS_GET_INVITATION_URL = "SUCCESS_GET_INVITATION_URL"

    }

    constructor(
        apiService: IFennoTroApiService,
        emailService: EmailService,
        realmRepository: RealmRepository,
        errorHandlingService: IErrorHandlingService,
        logger: BaseLogger,
        teamLogger: ITeamLogger
    ) : super(realmRepository) {
        this.apiService = apiService
        this.emailService = emailService
        this.errorHandlingService = errorHandlingService
        this.logger = logger
        this.teamLogger = teamLogger
        this.networkState = MutableLiveData()
        this.teamMemberList = MutableLiveData()
        this.teamFeeds = arrayListOf()
        this.teamMembers = arrayListOf()
        this.feedList = MutableLiveData()
        this.messageSuccess = MutableLiveData()
    }

    fun setup(fund: FundModel? = null) {
        // Falls back to the current fund from BaseViewModel when no fund is passed.
        if (fund != null) this.fund = fund
        else this.fund = getCurrentFund()
    }

    fun setup(fundURL:String, fundId:Long){
        // Builds a bare FundModel that carries only the id and url the API calls need.
        val fund = FundModel()
        fund.id = fundId
        fund.url = fundURL

        setup(fund)
    }

    fun refresh(){
        fetchTeamMemberList()
    }

    fun setPrimaryFundId(fundId:Long){
        // Changes the primary fund on the logged-in user's context, not on this view model.
        val personContextManager = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository)
        personContextManager.primaryFundId = fundId
    }

    fun createTeam(teamName:String) {
        networkState.running()
        fund?.let {
            // The edits run inside the save delegate, so commitChanges gets the model after
            // teamName and the status fields are set.
            val editFund = realmRepository.save(
                it,
                object: RealmRepository.IEditDelegate<FundModel> {
                    override fun call(model: FundModel) {
                        model.teamName = teamName
                        teamLogger.logTeamName(teamName)
                        model.teamStatus = 1
                        model.public_attributions = 0

                        commitChanges(model)

                    }
                })

        }
    }

    fun commitChanges(model:FundModel) {
        val token = token
        addDisposable(
            apiService.editFundAsync(
                token,
                model
            ).subscribe({
                // Any error in the response maps to LOAD_TEAM_MEMBER_INFO_ERROR. On success a full
                // reload shows the newly created team.
                if (it.hasError()) networkState.error(ERROR_DETAIL_LOAD_TEAM_MEMBER_INFO_ERROR)
                else refresh()
            }, {
                networkState.error(ERROR_DETAIL_LOAD_TEAM_MEMBER_INFO_ERROR)
            })
        )
    }
    fun fetchTeamMemberList() {
        networkState.running()
        // Clears the current lists in place without posting a new value, so observers see the
        // change only when the next value is set.
        teamMemberList.value?.clear()
        feedList.value?.clear()

        fund?.let { fund ->
            fund.team?.let {
                // Feeds are only loaded for teams with status 1
                if (it.status == 1) {
                    addDisposable(
                        apiService.getTeamFeedsAsync(
                            token,
                            fund.url
                        ).subscribe ({ apiResponseModel ->
                        logger.info("$EVENT_NAME ${apiResponseModel.viewModel?.size}")
                        // A response without references posts nothing from this callback.
                        apiResponseModel.references?.let { apiReferencesModel ->
                            handleApiResponse(apiReferencesModel)
                        }
                    }, {
                        networkState.error(ERROR_DETAIL_LOAD_TEAM_MEMBER_INFO_ERROR)
                    }))
                } else {
                    networkState.empty()
                }
            }
            // Three end states are possible here: no fund gives an error, no team gives empty, and
            // a team whose status is not 1 gives empty.
            if(fund.team == null){
                // The fund has no team
                    networkState.empty()
                }
        } ?: run {
            networkState.error(ERROR_DETAIL_LOAD_TEAM_MEMBER_INFO_ERROR)

        }
    }

    fun removeTeamMember(teamMember:TeamMembersModel) {
        teamLogger.logTeamMemberDeleted()

        networkState.running()

        val token = token
        addDisposable(
            apiService.deleteTeamMemberAsync(token,
                fund?.url.orEmpty(),
                teamMember.id
            ).subscribe({

                // Both lists drop the member, so the feed rebuilt by joinListToFeed no longer
                // holds it. If the visible list is now empty, refresh reloads from the server
                // instead.
                teamMemberList.removeValue(teamMember)
                teamMembers.remove(teamMember)

                if(teamMemberList.isEmpty()) refresh() else joinListToFeed()

                // The success message and state are set right after refresh or the rebuild is
                // called.
                messageSuccess.value = SUCCESS_DETAIL_REMOVE_TEAM_MEMBER
                networkState.success()

            }, {
                networkState.error(ERROR_DETAIL_REMOVE_TEAM_MEMBER_ERROR)
            })
        )
    }

    fun sendMessage(emailSubject:String, standardTeamName:String, teamMember: TeamMembersModel?, teamInvitationsModel: TeamInvitationsModel?) {
        //Log what was clicked
        teamLogger.logDirectMessageTeamMemberClicked()

        val fund = this.fund
        if (fund != null) {
            val emailSubLine: String
            // The team name fills the subject's format slot. For example, "Message from %s" with
            // team "Runners" gives "Message from Runners". A null or empty name uses
            // standardTeamName.
            if (fund.team?.name != null && fund.team!!.name.isNotEmpty()) emailSubLine = String.format(emailSubject, fund.team!!.name)
            else emailSubLine = String.format(emailSubject, standardTeamName)

            // Only a member whose contact email passes StringFormatting.isEmpty gets an email.
            // With no member, nothing is sent.
            teamMember?.let { teamMember ->
                teamMember.contact?.email?.let { email ->
                    if (!StringFormatting.isEmpty(email)){
                        val email = arrayOf(email)
                        emailService.sendEmail(email, emailSubLine)
                    }
                }
            }
        }
    }

    fun messageTeam(emailSubject:String, standardTeamName:String, teamMemberList:ArrayList<TeamMembersModel>, team: Team) {
        teamLogger.logMessageTeamClicked()
        val emailSubLine: String
        if (team.name.isEmpty()) emailSubLine = String.format(emailSubject, standardTeamName)
        else emailSubLine = String.format(emailSubject, team.name)

        // One slot per member, filled in list order. A contact without an email leaves a null
        // entry in the array sent to EmailService.
        val emailAddresses = Array<String?>(teamMemberList.size) { null }
        var idx = 0
        for (model in teamMemberList) {
            emailAddresses[idx++] = model.contact.email
        }
        emailService.sendEmail(emailAddresses, emailSubLine)
        // Set as soon as EmailService has been called, without waiting for any result from it.
        messageSuccess.value = SUCCESS_DETAIL_MESSAGE_SENT
    }

    fun addMemberLog() {
        teamLogger.logAddMemberClicked()
    }

    private fun handleApiResponse(apiReferencesModel: ApiReferencesModel) {
        logger.info("$EVENT_NAME ${apiReferencesModel.teamMembers.size}")
        if (apiReferencesModel.teamMembers.isNotEmpty()) {
            // Replaces the backing list with the API's member list. teamMemberList gets a copy
            // sorted by created_at, oldest first.
            teamMembers = apiReferencesModel.teamMembers as ArrayList
            teamMemberList.setListValues(teamMembers.sortedBy { it.created_at })
            joinListToFeed()
        } else {
            networkState.empty()
        }
    }

    /**
     * Rebuilds the feed from the team members whose status is above zero
     */
    private fun joinListToFeed() {
        feedList.value?.clear()
        teamFeeds.clear()
        // Only members with status above zero become feed entries. For example, statuses 0, 1 and
        // 2 give two entries. The contains check drops entries that TeamFeed equality treats as
        // the same.
        teamMembers.forEach { teamMembersModel ->
            if (teamMembersModel.status > 0) {
                val teamFeed = TeamFeed()
                teamFeed.isMember = true
                teamFeed.teamInvitationsModel = null
                teamFeed.teamMembersModel = teamMembersModel
                if(!teamFeeds.contains(teamFeed))
                    teamFeeds.add(teamFeed)
            }
        }
        // addListValues appends, which is why feedList is cleared first at the top of this method.
        feedList.addListValues(teamFeeds)
        networkState.success()
    }

    fun getInviteTeamMemberMagicLink() {
        networkState.running()
        fund?.let {
            addDisposable(
                apiService.getInviteTeamMemberMagicLinkAsync(
                    token,
                    it.url
                ).subscribe({
                    // Only the first invite in the response is used. If it is null,
                    // ERROR_GET_INVITATION_URL is reported.
                    it.first()?.let { teamInvite ->
                        this.inviteUrl = teamInvite.invitation_url
                        networkState.success(SUCCESS_GET_INVITATION_URL)
                    } ?: run {
                        networkState.error(ERROR_GET_INVITATION_URL)
                    }
                },{
                    networkState.error(ERROR_GET_INVITATION_URL)
                })
            )
        }
    }

    /**
     * Looks the fund up by id in the local repository only and makes no network call.
     */
    fun isCO(fundId: Long): Boolean {
        // True when the fund is stored in the local repository
        return realmRepository.getFirstById(
                FundModel::class.java,
                fundId
        ) != null
    }
}
