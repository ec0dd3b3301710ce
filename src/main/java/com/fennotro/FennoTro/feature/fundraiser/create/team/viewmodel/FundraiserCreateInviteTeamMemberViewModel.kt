/*
 * Holds the state for the screen that invites team members to a fundraiser. setup() must run
 * first: it loads the current fund and posts the current user, and getInviteTeamMemberMagicLink
 * does nothing while fund is null. A successful link request stores the returned invitation URL in
 * inviteUrl and marks networkState with a tag, and the log methods send page events that carry the
 * isCharity flag.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.team.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

import unnamed.error
import unnamed.success

class FundraiserCreateInviteTeamMemberViewModel(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    private val logger: BaseLogger,
    val teamLogger: ITeamLogger
) : BaseViewModel(realmRepository) {
    companion object {
        const val SUCCESS_GET_INVITATION_URL = "SUCCESS_GET_INVITATION_URL"
        const val ERROR_GET_INVITATION_URL = "ERROR_GET_INVITATION_URL"
        const val EMPTY_AVATAR = "EMPTY_AVATAR"
        const val GIF_GFM_DONOR_STANDARD = "gfm_donor.gif"
    }

    // screen parameters
    var personModel = MutableLiveData<IPersonModel>()
    /**
     * Observers tell the outcome apart by the tag it carries, SUCCESS_GET_INVITATION_URL or
     * ERROR_GET_INVITATION_URL.
     */
    var networkState = MutableLiveData<NetworkState>()

    var isCharity = false
    var fund: FundModel? = null
    /**
     * Set only by a successful link request, so read it after SUCCESS_GET_INVITATION_URL is
     * observed.
     */
    var inviteUrl: String? = null
    var hasTeamCreated = false

    fun setup() {
        fund = getCurrentFund()
        personModel.postValue(getCurrentUser())
    }

    fun setIsCharity(value: Boolean) {
        this.isCharity = value
    }

    /**
     * A null first response element and a failed request both report ERROR_GET_INVITATION_URL and
     * leave inviteUrl unchanged.
     */
    fun getInviteTeamMemberMagicLink() {
        fund?.let { fund ->
            val disposable =
                apiService.getInviteTeamMemberMagicLinkAsync(token, fund.url)
                    .subscribe({ response ->
                        response.first()
                            ?.let { model ->
                                inviteUrl = model.invitation_url
                                networkState.success(SUCCESS_GET_INVITATION_URL)
                            }
                            ?: run { networkState.error(ERROR_GET_INVITATION_URL) }
                    }, { error ->
                        networkState.error(ERROR_GET_INVITATION_URL)
                    })
            // The subscription goes to addDisposable instead of being kept here.
            addDisposable(disposable)
        }
    }

    fun logPageView(){
        val params = hashMapOf<String,Any>()
            .apply {
                put("viewid","pg_campaign_create_team_invite")
                // Sent as false unless setIsCharity was called first.
                put("isCharity",isCharity)
            }
        logger.eventWithMeta("page_view",params)
    }

    fun logEvents(event: LogEvent){
        val params = hashMapOf<String,Any>()
            .apply {
                put("viewid","pg_campaign_create_team_invite")
                // The when lists every LogEvent, so a new constant needs its own element id here.
                put("elementid", when(event){
                    LogEvent.INVITE_TEAM_MEMBER_CLICK -> "btn_invite_team_member_clicked"
                    LogEvent.BUTTON_SKIP -> "btn_skip"
                })
                put("isCharity",isCharity)
            }
        logger.eventWithMeta("page_click",params)
    }

    enum class LogEvent{
        INVITE_TEAM_MEMBER_CLICK, BUTTON_SKIP
    }

}
