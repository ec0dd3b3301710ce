/*
 * Loads and maintains the list of updates for one campaign and exposes the fund, the updates and
 * the request state through LiveData. setup must run first: it stores fundUrl and fundId, finds
 * the fund in the local Realm store (asking the feed API for the url when only an id is known),
 * posts it to fundModel and loads its team members. fetchUpdates and its paginated overload pass
 * each response to handleSuccessResponse, which adds the items to updates and records
 * nextPageParam for the following page. refresh and deleteUpdate also re-read the campaign's
 * update count and save it onto the stored fund. Every subscription is registered through
 * addDisposable.
 */
package com.FennoTro.FennoTro.feature.campaign.updates.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.FennoTro.model.GroupMember
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService

import timber.log.Timber

import unnamed.addListValues
import unnamed.empty
import unnamed.error
import unnamed.removeValue
import unnamed.running
import unnamed.success

class CampaignUpdatesViewModel constructor(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    val logger: BaseLogger,
    private val nativeCampaignRepository: INativeCampaignRepository,
) : BaseViewModel(realmRepository) {

    val groupMember: GroupMember by lazy { GroupMember() }
    /**
     * Overwritten by each successful updates response, and set to null when the response carries
     * no view model; callers pass it back to the paginated fetchUpdates.
     */
    var nextPageParam: NextPageParam? = null
    var fundModel: MutableLiveData<FundModel> = MutableLiveData()
    /**
     * Sent with every updates and delete request; before setup these calls send an empty url
     * because of orEmpty.
     */
    private var fundUrl: String? = null
    private var fundId: Long? = null

    var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    var updates: MutableLiveData<ArrayList<PostUpdateModel>> = MutableLiveData()

    fun refresh() {
        fetchUpdates()
        // refreshUpdateCount returns without a request while fundModel holds no value.
        refreshUpdateCount()
    }

    fun setup(fundUrl: String, fundId: Long) {
        this.fundUrl = fundUrl
        this.fundId = fundId
        // A blank url means the fund is resolved by id instead, for example setup("", 42) looks up
        // the FundModel whose id is 42 and takes its url.
        if (fundUrl.isBlank()) {
            this.fundId?.let { mFundId ->
                realmRepository.getFirstById(FundModel::class.java, "id", mFundId)?.let { fund ->
                    this.fundUrl = fund.url
                    loadTeam(fund)
                    fundModel.postValue(fund)
                } ?: run {
                    // Not cached locally: resolve the campaign url through the feed API first
                    val disposable = apiService.getFeedCampaignByIdAsync(mFundId.toString()).subscribe({ campaign ->
                        this.fundUrl = campaign.url
                        realmRepository.getFirstById(FundModel::class.java, "url", campaign.url)
                            ?.let { fund ->
                                loadTeam(fund)
                                fundModel.postValue(fund)
                            }
                    }, {
                        networkState error ""
                    })
                    addDisposable(disposable)
                }
            }
        } else {
            realmRepository.getFirstById(FundModel::class.java, "url", fundUrl)?.let { fund ->
                loadTeam(fund)
                fundModel.postValue(fund)
            }
        }

    }

    fun fetchUpdates() {
        networkState.running()
        // Empties the current list in place because this overload starts again from the first
        // page.
        updates.value?.clear()
        val disposable = apiService.getCampaignUpdatesAsync(
            token, fundUrl.orEmpty()
        ).subscribe(
            { response: GFMApiResponse ->
                handleSuccessResponse(response)
            },
            {
                networkState error "LOAD_COMMENTS_ERROR"
            }
        )
        addDisposable(disposable)
    }

    fun fetchUpdates(nextPageParam: NextPageParam) {
        // When hasNext is false no request is made and networkState is left as it was.
        if (nextPageParam.hasNext) {
            networkState.running()
            val disposable = apiService.getCampaignUpdatesPaginatedAsync(
                token, fundUrl.orEmpty(), nextPageParam
            ).subscribe(
                { response: GFMApiResponse ->
                    handleSuccessResponse(response)
                },
                {
                    networkState error ""
                }
            )
            addDisposable(disposable)
        }
    }

    private fun refreshUpdateCount() {
        val url = fundModel.value?.url ?: return
        val disposable = nativeCampaignRepository.getCampaignFromNetwork(
            token, url, true,
        ).subscribe({ response ->
            val campaign = response.references.campaigns
            // Takes the count from the first campaign in the response references.
            val updateCount = campaign.first().update_count

            // The edit delegate sets update_count on the model that save hands it, then posts that
            // model so observers see the new count.
            realmRepository.save(fundModel.value as FundModel,
                object : RealmRepository.IEditDelegate<FundModel> {
                    override fun call(model: FundModel) {
                        model.update_count = updateCount
                        fundModel.postValue(model)
                    }
                })
        }, { throwable ->
            Timber.e(throwable)
        })
        addDisposable(disposable)
    }

    private fun handleSuccessResponse(gfmApiResponse: GFMApiResponse) {
        // getOrNull keeps an empty view model list from throwing and leaves nextPageParam null in
        // that case.
        nextPageParam = gfmApiResponse.viewModel.getOrNull(0)?.nextPageParam
        val updates = ArrayList<PostUpdateModel>()
        gfmApiResponse.references.updates.map { updates.add(it) }
        // An empty page posts the empty state and leaves any items already in the list untouched.
        if (updates.isNotEmpty()) {
            this.updates.addListValues(updates)
            networkState.success()
        } else {
            networkState.empty()
        }
    }

    fun deleteUpdate(model: PostUpdateModel) {
        networkState.running()
        val disposable = apiService.deleteUpdatesAsync(token, fundUrl.orEmpty(), model.id)
            .subscribe(
                { response ->
                    logger.event("update_deleted")
                    // The list is changed and the count refreshed only when the response is
                    // non-null and the deleted model is still in the list.
                    response?.let { response ->
                        updates.value?.let { list ->
                            if (list.contains(model)) {
                                updates.removeValue(model)
                                refreshUpdateCount()
                            }
                        }
                        networkState.success()
                    }
                },
                {
                    networkState.error(ERROR_DELETE_UPDATE)
                }
            )
        addDisposable(disposable)
    }

    private fun loadTeam(fundModel: FundModel) {
        val team = fundModel.team ?: return
        // Members are fetched only for a team whose status is 1; any other status posts the empty
        // state, and a fund without a team returns with no state change.
        if (team.status != 1) {
            networkState.empty()
            return
        }
        val disposable = apiService.getTeamFeedsAsync(
            token,
            fundModel.url
        ).subscribe(
            { response ->
                response.references?.let { references ->
                    Timber.v("team_summary")
                    references.teamMembersMap?.let {
                        // Replaces the team with the member map's values cast to TeamMembersModel;
                        // the map keys are dropped.
                        groupMember.team =
                            references.teamMembersMap!!.map { it.value as TeamMembersModel }.toList()
                    }
                }
            },
            {
                networkState error "LOAD_TEAM_MEMBER_INFO_ERROR"
            }
        )
        addDisposable(disposable)
    }

    companion object {
        /**
         * Error key posted to networkState when a delete request fails.
         */
        const val ERROR_DELETE_UPDATE = "ERROR_DELETE_UPDATE"
    }
}
