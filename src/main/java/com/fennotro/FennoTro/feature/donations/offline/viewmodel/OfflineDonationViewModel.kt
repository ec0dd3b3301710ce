/*
 * Backs an offline-donation screen. It holds a working fund, posts offline donations to that fund
 * and loads the fund team's members. Progress is reported through networkState. setup must run
 * before either request, because both read the stored fund and post an error when it is null. Each
 * request marks networkState as running first, then posts success, error or empty from its RxJava
 * subscription. Every subscription is passed to addDisposable, and loaded team members are
 * published, sorted, on teamMemberList.
 */
package com.FennoTro.FennoTro.feature.donations.offline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.teams.TeamFeed
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.fund.OfflineDonationModel
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.ApiReferencesModel
import com.FennoTro.services.co.IFennoTroApiService

import unnamed.empty
import unnamed.error
import unnamed.running
import unnamed.setListValues
import unnamed.success

class OfflineDonationViewModel(
    val apiService: IFennoTroApiService,
    val nativeCampaignRepository: INativeCampaignRepository,
    realmRepository: RealmRepository,
    val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    /**
     * Fund read by both requests. It is null until setup runs and can stay null when no fund is
     * available.
     */
    var fund: FundModel? = null
    var networkState = MutableLiveData<NetworkState>()
    var fundModel = MutableLiveData<FundModel>()
    /**
     * Holds the last member list received; each fetch that returns members replaces it as a whole.
     */
    private var teamMembers = arrayListOf<TeamMembersModel>()
    var teamMemberList = MutableLiveData<ArrayList<TeamMembersModel>>()
    private var teamFeeds = ArrayList<TeamFeed>()

    /**
     * A null argument falls back to getCurrentFund(), so calling setup() with no arguments uses
     * that fund.
     */
    fun setup(fund: FundModel? = null) {
        if (fund != null) {
            this.fund = fund
        } else {
            this.fund = getCurrentFund()
        }
    }

    /**
     * Builds a bare FundModel with only id and url set; both requests use only its url, and the
     * team fetch also reads its team.
     */
    fun setup(fundURL: String, fundId: Long) {
        setup(FundModel().apply {
            id = fundId
            url = fundURL
        })
    }

    /**
     * Changes the logged-in user's primary fund id; the fund held by this view model is left as it
     * is.
     */
    fun setPrimaryFundId(fundId: Long) {
        SingletonPersonContextManager.getInstance()
            .getLoggedInUserContext(realmRepository)
            .setPrimaryFundId(fundId)
    }

    /**
     * When fund is null no request is sent and SAVE_OFFLINE_DONATION_ERROR is posted. Success is
     * posted only for a non-null response, and any error posts SAVE_OFFLINE_DONATION_ERROR.
     */
    fun saveOfflineDonation(offlineDonationModelInput: OfflineDonationModel) {
        networkState.running()
        logger.info("comment: ${offlineDonationModelInput.comment}")
        fund?.let { fundModel ->
            val disposable = apiService.postOfflineDonationAsync(
                token,
                fundModel.url,
                offlineDonationModelInput
            ).subscribe({ genericRealmObject ->
                genericRealmObject?.let {
                    // A null response posts neither success nor error, so networkState stays
                    // running.
                    logger.event("offline_donation_saved")
                    networkState.success(SAVE_OFFLINE_DONATION)
                }
            }, {
                networkState.error(SAVE_OFFLINE_DONATION_ERROR)
            })
            addDisposable(disposable)
        } ?: networkState.error(SAVE_OFFLINE_DONATION_ERROR)
    }

    fun fetchTeamMemberList() {

        networkState.running()
        // Empties the current list in place, which does not notify observers of teamMemberList.
        teamMemberList?.value?.clear()
        val fundModel = fund
        if (fundModel == null) {
            networkState.error("LOAD_TEAM_MEMBER_INFO_ERROR")
            return
        }
        // A fund with no team, or a team whose status is not 1, posts empty and sends no request.
        fundModel.team?.let { team ->
            if (team.status == 1) {
                val disposable = apiService.getTeamFeedsAsync(
                    token,
                    fundModel.url
                ).subscribe({

                    logger.info("apiViewModels.size(): ${it.viewModel?.size}")
                    // When references is null, nothing more is posted and the state stays running.
                    it.references?.let { response: ApiReferencesModel ->
                        handleApiResponse(response)
                    }

                }, {
                    networkState.error("LOAD_TEAM_MEMBER_INFO_ERROR")
                })
                addDisposable(disposable)
            } else {
                networkState.empty()
            }
        } ?: networkState.empty()
    }

    private fun handleApiResponse(apiReferences: ApiReferencesModel) {

        logger.info("apiViewModels.size(): ${apiReferences.teamMembers.size}")
        if (apiReferences.teamMembers.isEmpty()) {
            networkState.empty()
        } else {
            teamMembers = apiReferences.teamMembers as ArrayList<TeamMembersModel>
            // Passes a copy sorted ascending by created_at: members created at 3 and 1 arrive as 1
            // then 3. No success state is posted here.
            teamMemberList.setListValues(teamMembers.sortedBy { teamMember -> teamMember.created_at })
        }
    }

    companion object {
        /**
         * Success value for a saved donation; the error value covers both a failed request and a
         * missing fund.
         */
        const val SAVE_OFFLINE_DONATION = "SAVE_OFFLINE_DONATION"
        const val SAVE_OFFLINE_DONATION_ERROR = "SAVE_OFFLINE_DONATION_ERROR"

    }
}
