/*
 * Loads and prepares the data for one fund's campaign page and publishes it through LiveData
 * fields for the screen to observe. A fund must first be placed in fundModel by setFundId,
 * setFundUrl or setFund. After that, loadCampaign runs four requests one after another, sorts the
 * results by type, and on completion does several things: it writes counters back to the stored
 * FundModel, builds the header image URLs, fills the shared groupMember for the byline, and posts
 * donations and the unseen-donation count. The remaining methods read fundModel to log analytics
 * events, send heart and unheart requests, fetch dashboard alerts and read local share and badge
 * records.
 */
package com.FennoTro.FennoTro.feature.campaign.page.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.feature.campaign.CampaignContent
import com.FennoTro.FennoTro.feature.campaign.page.model.CampaignPageHeaderModel
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.FennoTro.model.GroupMember
import com.FennoTro.data.database.realms.AlertData
import com.FennoTro.data.database.realms.CommentModel
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LastShareStateModel
import com.FennoTro.data.database.realms.NotificationBadgeModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.database.realms.constants.MediaConstants
import com.FennoTro.data.database.realms.feed.FeedCampaignModel
import com.FennoTro.data.database.realms.teams.Team
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.gfmapi.model.dashboard.AlertSummaryViewData
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.FeedsApiResponseModel
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.api.response.GetFundAssetsResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.Serializable

import timber.log.Timber

import unnamed.empty
import unnamed.error
import unnamed.running
import unnamed.success

class CampaignPageViewModel(
        val apiService: IFennoTroApiService,
        val unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
        val nativeCampaignRepository: INativeCampaignRepository,
        realmRepository: RealmRepository,
        val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    companion object {
        const val ERROR_LOADING_CAMPAIGN = "ERROR_LOADING_CAMPAIGN"
        const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 1f
        const val VALUE_HEADER_FADE_OFF = 0.005f
        /**
         * 24 * 60 * 60 * 1000 is the number of milliseconds in one day.
         */
        const val TIME_RELOAD_ALERT = 24 * 60 * 60 * 1000
    }

    /**
     * Single-entry enum. Its fundImage() prefix is joined with the fund's cdn_pic in both image
     * URL helpers whenever a given URL is not used directly.
     */
    enum class ImageBaseUrl {
        AWS;

        fun fundImage(): String {
            return when (this) {
                AWS -> "https://cdn.example/"
            }
        }
    }

    var isCO: Boolean = false
    var networkState = MutableLiveData<NetworkState>()
    var fundModel = MutableLiveData<FundModel>()
    val update = MutableLiveData<PostUpdateModel>()
    val comment = MutableLiveData<Triple<ArrayList<CampaignContent>, Boolean, Int>>()
    val commentCount = MutableLiveData<Int>()
    /**
     * Holds the donation list and the total donation count from the feed counts. The second value
     * is read again by updateNumberOfUnseenDonations.
     */
    val donations = MutableLiveData<Pair<List<DonationModel>, Int>>()
    val numOfUnseenDonations = MutableLiveData<Int>()
    val lastShareStateModel = MutableLiveData<LastShareStateModel>()
    var bylineInfo = MutableLiveData<GroupMember>()
    var campaignPageHeader = MutableLiveData<CampaignPageHeaderModel>()
    val alert = MutableLiveData<AlertData>()

    /**
     * One instance is shared across loads. updateGroupMember and the team request both change it
     * in place, and the same object is posted to bylineInfo each time.
     */
    val groupMember by lazy {
        GroupMember()
    }

    /**
     * Replaces the value synchronously with whatever getCurrentFund() returns, unlike the setters
     * below, which post.
     */
    fun refreshCurrentFund() {
        fundModel.value = getCurrentFund()
    }

    fun refresh() {
        fetchCampaign()
    }

    /**
     * refreshCurrentFund is passed as the completion callback. The fund is therefore reloaded
     * after all four requests finish and before the rest of onComplete reads fundModel.value.
     */
    private fun fetchCampaign() {
        networkState.running()

        loadCampaign {
            refreshCurrentFund()
        }
    }

    /**
     * fundId must parse as a Long, or toLong() throws. postValue is applied later on the main
     * thread, so fundModel.value read straight after may still hold the previous fund.
     */
    fun setFundId(fundId: String) {
        fundModel.postValue(realmRepository.getFirstById(FundModel::class.java, "id", fundId.toLong()))
    }

    fun setFundUrl(fundUrl: String) {
        fundModel.postValue(realmRepository.getFirstById(FundModel::class.java, "url", fundUrl))
    }

    fun setFund(fund: FundModel) {
        fundModel.postValue(fund)
    }

    fun isCO(co: Boolean) {
        isCO = co
    }

    /**
     * Returns without doing anything when no fund or no fund URL is set yet, so one of the fund
     * setters must have taken effect first.
     */
    fun loadCampaign(onFinished: (() -> Unit)? = null) {
        val url = fundModel.value?.url ?: return

        // concatArray subscribes to each source only after the previous one completes. onComplete
        // therefore runs once, after all four have emitted. If any one fails, onError runs instead
        // and nothing is posted apart from the error state.
        Observable.concatArray(
                nativeCampaignRepository.getCampaignFromNetwork(token, url, true),

                apiService.getFeedCampaignByIdAsync(fundModel.value?.id.toString()),
                apiService.getDonationsFeedAsync(token, url, NextPageParam.createEmptyParamsInstance()),
                apiService.getFundAssetsAsync(isCO && fundModel.value?.media_type == MediaConstants.CLIPS.mediaType, token, url)
        )

                .subscribe(object : Observer<Any> {
                    // These fields live inside the anonymous observer. They collect the one result
                    // of each request until onComplete combines them.
                    var campaign: GFMApiResponse? = null
                    var feedCampaign: FeedCampaignModel? = null
                    var liveFeed: FeedsApiResponseModel? = null
                    var assetResponse: GetFundAssetsResponse? = null

                    override fun onSubscribe(d: Disposable) {
                        // Registering the subscription lets the base class dispose of it along
                        // with the ViewModel's other work.
                        addDisposable(d)
                    }

                    override fun onNext(t: Any) {
                        // Results are told apart by runtime type rather than by arrival order. Any
                        // other type is ignored.
                        when (t) {
                            is FeedCampaignModel -> feedCampaign = t
                            is FeedsApiResponseModel -> liveFeed = t
                            is GetFundAssetsResponse -> assetResponse = t
                            is GFMApiResponse -> campaign = t
                        }
                    }

                    override fun onError(e: Throwable) {
                        networkState.error(ERROR_LOADING_CAMPAIGN)
                    }

                    override fun onComplete() {
                        // The amount from the first referenced campaign, or 0 when any link is
                        // missing. It is copied into the feed campaign before that campaign is
                        // saved and shown.
                        val current_amount_csv: Long = campaign?.references?.campaigns?.first()?.current_amount ?: 0
                        // Runs before loadTeam and updateFund, so both of them read the fund that
                        // the callback has just refreshed.
                        onFinished?.invoke()
                        loadTeam()
                        // Posts null when the campaign has no updates.
                        update.postValue(campaign?.references?.updates?.firstOrNull())

                        feedCampaign?.let {
                            it.current_amount = current_amount_csv
                            updateFund(it)
                            updateGroupMember(it)

                            val mediaType = it.mediaType
                            // The local fundModel argument here is the LiveData itself, so the
                            // helper reads its current value.
                            val scaledImage = getUpdatedImageUrl(it.campaignPhoto?.scaled?.scaled_16x9_720, fundModel)
                            val campaignImage = getUpdatedCampaignImageUrl(it.campaignImageUrl, fundModel.value)

                            // The header combines the media type, both image URLs and the status
                            // of the current fund asset. The status is null when there was no
                            // asset response.
                            campaignPageHeader.postValue(CampaignPageHeaderModel(mediaType, scaledImage, campaignImage, assetResponse?.getCurrentAsset()?.status))
                        }

                        val liveDonations = liveFeed?.references?.donations
                        // When the feed has no donation list, the raw feed is serialized to JSON
                        // for a diagnostic event, or the exception is kept if serializing fails.
                        // An empty list is used instead.
                        val nullDonations: List<DonationModel> = liveDonations
                                ?: run {
                                    val map = hashMapOf<String, Any?>()
                                    val nullJSON: Serializable = try {
                                        Gson().toJson(liveFeed) as Serializable
                                    } catch (e: Exception) {
                                        e as Serializable
                                    }
                                    map["donation_live_feed"] = nullJSON
                                    feedCampaign?.counts?.let {
                                        map["donation_count"] = it.donations
                                    }
                                    if (feedCampaign?.mediaType == MediaConstants.CLIPS.mediaType) {
                                        map["gfmClips"] = true
                                    }
                                    logger.eventWithMeta("donation_list_return_null", map)
                                    arrayListOf<DonationModel>()
                                }

                        // The not-null event carries only the clips flag and the donation count,
                        // never the feed body.
                        if (liveDonations != null) {
                            val map = hashMapOf<String, Any?>()
                            if (feedCampaign?.mediaType == MediaConstants.CLIPS.mediaType) {
                                map["gfmClips"] = true
                            }

                            feedCampaign?.counts?.let {
                                map["donation_count"] = it.donations
                            }
                            logger.eventWithMeta("donation_list_return_not_null", map)
                        }
                        // The total comes from the feed counts, not from the size of the list. For
                        // example, a list of 10 with counts.donations of 57 posts (list, 57).
                        donations.postValue(Pair(nullDonations, feedCampaign?.counts?.donations ?: 0))
                        commentCount.postValue(feedCampaign?.comment_count)

                        // Uses the same total as the donations pair, so the unseen count and the
                        // posted total agree.
                        postNumberOfUnseenDonations(feedCampaign?.counts?.donations ?: 0)
                        networkState.success()
                    }
                })
    }

    /**
     * A non-clips fund keeps its campaign URL when that URL contains cdn_pic. Every other case is
     * rebuilt as the base prefix plus cdn_pic. For example, with cdn_pic "a.jpg", the URL
     * "x/a.jpg" on a non-clips fund is kept, while on a clips fund the result is the prefix plus
     * "a.jpg".
     */
    private fun getUpdatedCampaignImageUrl(campaignImageUrl: String?, currentFundModel: FundModel?): String {
        // Clips campaigns always use the fund's CDN image
        if (currentFundModel?.isClipsCampaign() != true && campaignImageUrl.orEmpty().contains(fundModel.value?.cdn_pic.toString())) {
            return campaignImageUrl.orEmpty()
        }
        return ImageBaseUrl.AWS.fundImage() + fundModel.value?.cdn_pic
    }

    /**
     * Only a clips fund with a non-empty scaled photo uses that photo. It is kept if it contains
     * cdn_pic and is otherwise replaced by the prefix plus cdn_pic. Non-clips funds always get the
     * fund's campaign_image_url.
     */
    private fun getUpdatedImageUrl(scaledPhoto: String?, fundModel: MutableLiveData<FundModel>): String {
        // Clips campaigns show the scaled photo, falling back to the fund's CDN image
        if (!scaledPhoto.isNullOrEmpty() && fundModel.value?.isClipsCampaign() == true) {
            if (!scaledPhoto.contains(fundModel.value?.cdn_pic.toString())) {
                return ImageBaseUrl.AWS.fundImage() + fundModel.value?.cdn_pic
            }
            return scaledPhoto
        }
        return fundModel.value?.campaign_image_url.toString()
    }

    /**
     * Copies the counters from the feed into the stored fund through the repository's edit
     * delegate. Missing comment or heart counts become 0.
     */
    private fun updateFund(feedCampaign: FeedCampaignModel) {
        realmRepository.save(fundModel.value as FundModel, object : RealmRepository.IEditDelegate<FundModel> {
            override fun call(item: FundModel) {
                item.comment_count = feedCampaign.counts?.comments ?: 0
                item.social_share_total = feedCampaign.social_share_total
                item.last_donation_at = feedCampaign.last_donation_at
                item.heart_count = feedCampaign.counts?.hearts ?: 0
                item.current_amount = feedCampaign.currentAmount
            }
        })
    }

    /**
     * Does nothing when there is no fund or the fund has no team.
     */
    private fun loadTeam() {
        fundModel.value?.let {
            val team = it.team ?: return
            loadTeam(team, it.url!!)
        }
    }

    /**
     * Team members are fetched only for status 1. Any other status sets the empty state. On
     * success the member map replaces groupMember.team, but bylineInfo is not re-posted here, so
     * observers see the new team on the next post.
     */
    private fun loadTeam(team: Team, url: String) {
        if (team.status == 1) {

            addDisposable(apiService.getTeamFeedsAsync(token, url).subscribe({
                it.references?.let { ref ->
                    Timber.v("team_summary")

                    ref.teamMembersMap?.let { members ->
                        groupMember.team = members.values.toList()
                    }
                }
            }, {
                networkState.error("LOAD_TEAM_MEMBER_INFO_ERROR")
            }))

        } else {
            networkState.empty()
        }
    }

    /**
     * Sends the same event map under two event names. Returns the fund's default_url plus
     * "/donate", or an empty string when no fund is set.
     */
    fun configureDonate(): String {
        val fund = fundModel.value
        var url = ""
        fund?.let {
            hashMapOf<String, Any>(Pair("campaign_id", it.id)).apply {
                if (it.isClipsCampaign()) {
                    put("gfmClips", true)
                }
            }.also { map ->
                logger.eventWithMeta("native_campaign_donate_button_clicked", map)
                logger.eventWithMeta("donate_clicked", map)
            }

            url = it.default_url + "/donate"
        }
        return url
    }

    /**
     * For a clips fund, the event is sent with a gfmClips flag as metadata. Otherwise it is sent
     * without metadata.
     */
    fun log(event: String) {
        if (fundModel.value?.isClipsCampaign() == true) {
            val bundle = hashMapOf<String, Any?>()
            bundle["gfmClips"] = true
            logger.eventWithMeta(event, bundle)
        } else {
            logger.event(event)
        }
    }

    /**
     * Only UGCModel and CommentModel content can be hearted. Content of any other original class
     * is ignored.
     */
    fun setLike(like: Boolean, content: CampaignContent) {
        when (content.originalClass) {
            UGCModel::class -> setContentLike(like, content.id)
            CommentModel::class -> setCommentLike(like, content.id)
            else -> {
            }
        }
    }

    /**
     * Results and errors are both discarded, and the disposable is not kept.
     */
    private fun setCommentLike(like: Boolean, id: Long) {
        if (like)
            apiService.heartCommentAsync(token, id).subscribe({}, {})
        else
            apiService.unheartCommentAsync(token, id).subscribe({}, {})
    }

    private fun setContentLike(like: Boolean, id: Long) {
        // Content hearts need the fund id, so without a fund nothing is sent. Comment hearts do
        // not need it.
        val fundId = fundModel.value?.id ?: return
        if (like)
            apiService.heartContentAsync(token, id, fundId).subscribe({}, {})
        else
            apiService.unheartContentAsync(token, id, fundId).subscribe({}, {})
    }

    /**
     * Logs only when the fund has a URL, adding the clips flag when it applies.
     */
    fun logImpression() {
        val url = fundModel.value?.url ?: return
        hashMapOf<String, Any>(Pair("campaign_url", url)).apply {
            if (fundModel.value?.isClipsCampaign() == true) {
                put("gfmClips", true)
            }
        }.also { map ->
            logger.eventWithMeta("dashboard_impression", map)
        }
    }

    fun loadAlerts() {
        val fund = fundModel.value ?: return
        // The response is searched for an "alerts" view model. If there is none, nothing is saved
        // or posted.
        subscribe(apiService.getDashboardAlertsAsync(token, fund.url),
                { response ->

                    (response.getViewModelListAsMap()["alerts"] as ApiViewModel?)?.let { model ->
                        val alertSummaryViewData: AlertSummaryViewData = model.asViewDataType(AlertSummaryViewData::class.java)
                        // The alert is keyed by the fund id. The URL and CTA come from the alert's
                        // action.
                        val alertData = AlertData(
                                id = fund.id,
                                severity = alertSummaryViewData.severity,
                                message = alertSummaryViewData.alert_message,
                                url = alertSummaryViewData.action.web_url,
                                cta = alertSummaryViewData.action.cta,
                                typeKey = alertSummaryViewData.message_key)

                        // Saved locally before posting, so a stored copy exists by the time
                        // observers react.
                        saveOnRealm(alertData)
                        alert.postValue(alertData)
                    }
                }
        )
    }

    /**
     * Recomputes the count from the last posted donation total, or 0 if nothing has been posted
     * yet.
     */
    fun updateNumberOfUnseenDonations() {
        postNumberOfUnseenDonations(donations.value?.second ?: 0)
    }

    /**
     * Unseen equals the total minus numDonationsSeen from the fund's badge record. A missing
     * record counts as 0 seen. For example, a total of 12 with 9 seen posts 3, and with no record
     * it posts 12.
     */
    private fun postNumberOfUnseenDonations(total: Int) {
        val fund = fundModel.value ?: return
        numOfUnseenDonations.postValue(total - (realmRepository.getFirstById(NotificationBadgeModel::class.java,
                "id", fund.id ?: 0)?.numDonationsSeen ?: 0))
    }

    fun refreshLastShareStateModel() {
         // Looks up the share state by the current fund's id, or by 0 when there is no current
         // fund.
         lastShareStateModel.postValue(realmRepository.getFirstById(LastShareStateModel::class.java, getCurrentFund()?.id ?: 0))
    }

    /**
     * Beneficiary, charity, currency and location are overwritten only when the feed provides
     * them, so earlier values are otherwise kept.
     */
    private fun updateGroupMember(it: FeedCampaignModel) {
        if (it.hasBeneficiary) groupMember.beneficiary = it.beneficiary
        if (it.isCharity) groupMember.charity = it.charity
        if (it.currency.isNotEmpty()) groupMember.currencyCode = it.currencyCode
        it.location?.let {location ->
            groupMember.location = location
        }
        // When no team is known yet, a single placeholder member is used. It has id 0, the
        // campaign's user_name and status 2, so the byline always has a name.
        if(groupMember.team.isNullOrEmpty()) {
            val teamMemberModel = TeamMembersModel().apply {
                id = 0L
                first_name = it.user_name
                last_name = ""
                status = 2
            }
            val teamMembersModelList: List<TeamMembersModel> = listOf(teamMemberModel)
            groupMember.team = teamMembersModelList
        }
        // These fields are always overwritten from the feed. The donation count falls back to 0
        // when counts are missing.
        groupMember.launchDate = it.launchDate
        groupMember.categoryName = it.categoryName
        groupMember.fundDescription = it.fund_description
        groupMember.isPersonalCharity = it.isPersonalCharity
        groupMember.donations = it.counts?.donations?: 0
        groupMember.totalAmount = it.currentAmount
        groupMember.fundUrl = it.url
        bylineInfo.postValue(groupMember)
    }
}
