/*
 * Resolves a fund or campaign for the share sheet and loads the matching share configuration,
 * publishing the results through LiveData. setFundUrl and setFundId look first in the local Realm
 * store and then fall back to API requests. A FundModel found locally goes through setFundModel,
 * which posts the campaign share type and fetches the campaign config. Feed campaigns and
 * campaigns fetched by URL go through setFundModelPerson, which posts the person share type and
 * fetches the person config. networkState is shared by every path: it is set to running at the
 * start and ends in success or error from the config or short-URL requests.
 */
package com.FennoTro.FennoTro.feature.campaign.share.viewmodel

import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.services.ShareService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.IFundModel
import com.FennoTro.data.database.realms.donor.CampaignModelV2
import com.FennoTro.data.database.realms.feed.FeedCampaignModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import unnamed.error
import unnamed.running
import unnamed.success

class ShareCampaignViewModel(
    val apiService: IFennoTroApiService,
    val logger: BaseLogger,
    realmRepository: RealmRepository
) : BaseViewModel(realmRepository) {

    /**
     * Holds the resolved model, which may be null, paired with whether it is shared as a campaign
     * or as a person.
     */
    val modelLiveData: MutableLiveData<Pair<IFundModel?, ShareService.ShareType>> =
        MutableLiveData()
    /**
     * Receives the same network object that was passed to setShortUrl, after its share_url has
     * been overwritten with the shortened URL.
     */
    val enabledShareNetworkUpdated: MutableLiveData<EnabledShareNetwork> = MutableLiveData()
    var shareNetworkList: MutableLiveData<List<EnabledShareNetwork>> = MutableLiveData()
    var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    /**
     * Set through setFundModelInternal; setFundId uses it ahead of any lookup whenever fund_id is
     * positive, so it must be set before setFundId is called.
     */
    private var fundModel: FundModel? = null

    enum class LogEvent {
        BUTTON_CONTINUE_CLICK
    }

    /**
     * postValue allows calls from any thread; observers see only the latest list.
     */
    fun setShareNetworkList(shareNetworkList: List<EnabledShareNetwork>) {
        this.shareNetworkList.postValue(shareNetworkList)
    }

    /**
     * A local FundModel whose url column matches is resolved through setFundId by its id;
     * otherwise the campaign is fetched by URL.
     */
    fun setFundUrl(campaignUrl: String) {
        networkState.running()
        val fundModel =
            realmRepository.getFirstById(FundModel::class.java, "url", campaignUrl)
        if (fundModel != null) {
            setFundId(fundModel.id)
        } else {
            setFunIdByRequest(campaignUrl)
        }
    }

    /**
     * The fetched campaign is converted, given the referenced user's full name and then treated as
     * a person share.
     */
    private fun setFunIdByRequest(campaignUrl: String) {
        val disposable = apiService.getNativeCampaignsAsync(token, campaignUrl, false)
            .subscribe({
                val c = CampaignModelV2.toCampaignModel(it.references.campaign)
                c.user_name = it.references.userV2.full_name
                setFundModelPerson(c)
            }, {
                networkState.error("")
            })
        addDisposable(disposable)
    }

    /**
     * Lookup order for a positive id is the preset fundModel, then a Realm FundModel, then a Realm
     * FeedCampaignModel, then the feed-campaign API. An id of zero or below falls back to
     * getCurrentFund(), for example setFundId(0).
     */
    fun setFundId(fund_id: Long) {
        networkState.running()
        if (fund_id > 0) {
            // The id is recorded as primaryFundId only when a logged-in user context exists.
            if (SingletonPersonContextManager.getInstance()
                    .getLoggedInUserContext(realmRepository) != null
            ) SingletonPersonContextManager.getInstance()
                .getLoggedInUserContext(realmRepository).primaryFundId = fund_id
            var fund = this.fundModel
            if (fund == null) fund =
                realmRepository.getFirstById(FundModel::class.java, "id", fund_id)
            if (fund != null)
                setFundModel(fund)
            else {
                var feedCampaignModel = realmRepository.getFirstById(FeedCampaignModel::class.java, "id", fund_id)
                if (feedCampaignModel != null){
                    setFundModelPerson(feedCampaignModel)
                } else {
                    val disposable = apiService.getFeedCampaignByIdAsync(fund_id.toString())
                        .subscribe({
                            setFundModelPerson(it)
                        }, {
                            networkState.error("")
                        })
                    addDisposable(disposable)
                }
            }
        } else setFundModel(getCurrentFund())
    }

    fun setFundModelInternal(model: FundModel?) {
        this.fundModel = model
    }

    /**
     * The campaign config is requested only for a non-null model, but the model is posted even
     * when it is null, right after the error.
     */
    private fun setFundModel(model: IFundModel?) {
        if (model != null) {
            getShareConfig(model)
            logger.info(model.fund_name)
        } else
            networkState.error("")
        modelLiveData.postValue(Pair(model, ShareService.ShareType.campaign))
    }

    /**
     * The person config is requested before the null check, so it runs even when the model is
     * null.
     */
    private fun setFundModelPerson(model: IFundModel?) {
        getPersonShareConfig()
        if (model != null) {
            logger.info(model.fund_name)
        } else
            networkState.error("")
        modelLiveData.postValue(Pair(model, ShareService.ShareType.person))
    }

    fun setShortUrl(
        enabledShareNetwork: EnabledShareNetwork,
        fundUrl: String?
    ) {
        // When share_url is null, no request is made and an error is reported. On success the
        // network object is mutated in place before it is posted.
        val shareUrl = enabledShareNetwork.share_url
        if (shareUrl != null) {
            // The share URL is a template; the campaign URL replaces its FUND_URL placeholder
            val disposable =
                apiService.getShortUrlFromLongUrlAsync(shareUrl.replace(FUND_URL, fundUrl ?: ""))
                    .subscribe({ response ->
                        enabledShareNetwork.share_url = response.shortUrl
                        enabledShareNetworkUpdated.postValue(enabledShareNetwork)
                    }, {
                        networkState.error(ERROR_SHORT_URL_REQUEST)
                    })
            addDisposable(disposable)
        } else {
            networkState.error(ERROR_SHORT_URL_REQUEST)
        }
    }

    fun isShortUrl(url: String): Boolean {
        return url.startsWith(SHORT_URL_PREFIX) || url.startsWith(SHORT_URL_PREFIX_STAGE) || url.startsWith(
            INSTAGRAM_SHORT_URL_PREFIX
        )
    }

    /**
     * The result is stored on the shared person-context singleton, and the success message tells
     * observers that the campaign config is ready.
     */
    fun getShareConfig(model: IFundModel) {
        val disposable = apiService.getShareConfigAsync(token, model.url)
            .subscribe({
                SingletonPersonContextManager.getInstance().campaignPreferredShareConfig = it
                networkState.success(SUCCESS_SHARE_SHEET_CAMPAIGN)
            }, {
                networkState.error(ERROR_SHARE_SHEET_REQUEST)
            })
        addDisposable(disposable)
    }

    fun getPersonShareConfig() {
        val disposable = apiService.getPersonShareConfigAsync(token)
            .subscribe({
                // Stored separately from the campaign config, so campaign and person configs can
                // both be held at once.
                SingletonPersonContextManager.getInstance().personShareConfig = it
                networkState.success(SUCCESS_SHARE_SHEET_PERSON)
            }, {
                networkState.error(ERROR_SHARE_SHEET_REQUEST)
            })
        addDisposable(disposable)
    }

    /**
     * isCharity is added only in the creation flow, so logEvents(BUTTON_CONTINUE_CLICK) sends just
     * viewid and elementid.
     */
    fun logEvents(
        event: LogEvent,
        isCreationFlow: Boolean = false,
        isCharity: Boolean = false
    ) {
        val eventMeta: MutableMap<String, Any> = HashMap()
        eventMeta["viewid"] = "pg_sharesheet"

        when (event) {
            LogEvent.BUTTON_CONTINUE_CLICK -> {
                eventMeta["elementid"] = "btn_continue_clicked"
                if (isCreationFlow) eventMeta["isCharity"] = isCharity
                logger.eventWithMeta("page_click", eventMeta)

            }
        }
    }

    /**
     * The message constants are the strings passed to networkState, and observers use them to tell
     * which request succeeded or failed.
     */
    companion object {
        const val SHORT_URL_PREFIX = "https://short.example/"
        const val SHORT_URL_PREFIX_STAGE = "https://short-stage.example/"
        const val INSTAGRAM_SHORT_URL_PREFIX = "https://ig-short.example/u/"
        const val FUND_URL = "FUND_URL"
        const val SUCCESS_SHARE_SHEET_CAMPAIGN = "SUCCESS_SHARE_SHEET_CAMPAIGN"
        const val SUCCESS_SHARE_SHEET_PERSON = "SUCCESS_SHARE_SHEET_PERSON"
        const val ERROR_SHARE_SHEET_REQUEST = "ERROR_SHARE_SHEET_REQUEST"
        const val ERROR_SHORT_URL_REQUEST = "ERROR_SHORT_URL_REQUEST"
    }
}
