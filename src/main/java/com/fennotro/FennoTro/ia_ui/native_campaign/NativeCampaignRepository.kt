/*
 * Supplies campaign data as Observable<GFMApiResponse> streams by pairing local cached lookups
 * with remote requests. The cached paths build a response in memory from stored models, shaped
 * like a server reply with a view model plus references. When nothing is stored they return an
 * Observable that never emits, so in an ambArray race the remote source wins. The stored lookups
 * run as soon as a method is called, not when the stream is subscribed, while
 * getCampaignFromAlgoliaAndNetwork runs the search and the authenticated fetch one after the
 * other.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.feeds.DiscoveryFeedViewData
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.db.IFennoTroDBService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.Observable

class NativeCampaignRepository(
    private val context: Context,
    private val fennoTroApiService: IFennoTroApiService,
    private val unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
    private val realmRepository: RealmRepository,
    private val errorHandlingService: IErrorHandlingService,
    logger: BaseLogger,
    private val sharedPreferences: SharedPreferences, private val fennoTroDBService: IFennoTroDBService) :
        INativeCampaignRepository {

    // The first source to emit wins; the DB source never emits when nothing is cached.
    override fun getAlgoliaCampaign(campaignUrl: String): Observable<GFMApiResponse> = Observable.ambArray(getAlgoliaCampaignFromDB(campaignUrl),
            getCampaignFromAlgolia(campaignUrl))

    /**
     * Races the Realm cache against the authenticated request; a cached hit emits as soon as it is
     * subscribed, so it usually beats the network reply.
     */
    override fun getCampaign(
        token: String,
        campaignUrl: String,
        isCO: Boolean
    ): Observable<GFMApiResponse> =
        Observable.ambArray(
            getCampaignFromDB(campaignUrl),
            getCampaignFromNetwork(token, campaignUrl, isCO)
        )


    /**
     * The database is queried right away on the calling thread, and the hit is wrapped as a
     * "discovery_feed" view model whose campaign_urls names only that one cached url.
     */
    override fun getAlgoliaCampaignFromDB(campaignUrl: String): Observable<GFMApiResponse> {
        val campaignModel = fennoTroDBService.getAlgoliaCampaign(campaignUrl)
        if (campaignModel != null) {
            var gfmApiResponse = GFMApiResponse.create()
            var data = DiscoveryFeedViewData()
            val apiViewModel = ApiViewModel().apply {
                type = "discovery_feed"
                this.data = data
            }
            gfmApiResponse.viewModel.add(apiViewModel)

            // The references list is replaced, not appended to, so the response carries exactly
            // the one cached model.
            gfmApiResponse.references.algoliaCampaigns = ArrayList()
            gfmApiResponse.references.algoliaCampaigns.add(campaignModel)

            // data is the same object already attached to apiViewModel, so setting campaign_urls
            // here still reaches the emitted response.
            data.campaign_urls = arrayListOf(campaignModel.url).toTypedArray()

            return Observable.just(gfmApiResponse)
        }
        return Observable.never()
    }

    /**
     * Finds the campaign by its url, then loads team members whose fund_id equals that campaign's
     * id.
     */
    override fun getCampaignFromDB(campaignUrl: String): Observable<GFMApiResponse> {
        val campaignModel =
            realmRepository.getFirstById(
                CampaignModel::class.java,
                "url",
                campaignUrl
            )

        val teamMemberModels =
            campaignModel?.let {
                realmRepository.getBy(
                    TeamMembersModel::class.java,
                    "fund_id",
                    it.id
                )
            }
        return if (campaignModel != null) {

            val gfmResponse = GFMApiResponse.create()

            val apiViewModel =
                ApiViewModel().apply {
                    type =
                            "campaign_detail"
                    val data = LinkedHashMap<String, Any>()
                    data["campaign_id"] = campaignModel.id.toInt()
                    // When getBy gives null, member_ids is left out of the map and
                    // references.teamMembers below is also null.
                    if (teamMemberModels != null){
                        data["member_ids"] = teamMemberModels.map { it.id.toInt() }
                    }
                    this.data = data
                }
            gfmResponse.references.campaigns = arrayListOf(campaignModel)
            gfmResponse.references.teamMembers = teamMemberModels
            gfmResponse.viewModel.add(apiViewModel)
            Observable.just(gfmResponse)
        } else {
            // A miss never emits and never completes, so whatever it is combined with decides the
            // result.
            Observable.never()
        }
    }


    override fun getCampaignSocialCountFromNetwork(token: String, campaignUrl: String
    ): Observable<GFMApiResponse>{
       // Passed straight through with no caching.
       return fennoTroApiService.getCampaignSocialCountsAsync(token, campaignUrl)
        }

    override fun getCampaignFromNetwork(token: String, campaignUrl: String, isCo: Boolean): Observable<GFMApiResponse> {
        return fennoTroApiService.getNativeCampaignsAsync(token, campaignUrl, isCo)
    }


    /**
     * The campaign url is used as the search text, with null as the second argument.
     */
    override fun getCampaignFromAlgolia(
        campaignUrl: String
    ): Observable<GFMApiResponse> =
        unauthenticatedFennoTroApiService.searchAsyncWithNoFilter(campaignUrl, null)

    override fun getCampaignFromAlgoliaAndNetwork(
        token: String,
        campaignUrl: String,
        isCo: Boolean
    ): Observable<GFMApiResponse> {
        // concat subscribes to the network request only after the search completes, so both
        // responses are emitted in order, and an error from the search stops the network request
        // from running.
        return Observable.concat(
            getCampaignFromAlgolia(campaignUrl),
            getCampaignFromNetwork(token, campaignUrl, isCo)
        )
    }

    private var logger: BaseLogger = logger
}
