/*
 * Loads one fundraiser page and exposes its pieces (campaign, byline, comments, donations and
 * updates) through LiveData, with progress and errors posted to networkState. loadFundraiser runs
 * four requests in sequence and routes each result by its runtime type: a FeedCampaignModel fills
 * groupMember and feedCampaignModel, while a GFMApiResponse is walked one view model at a time.
 * Before each view model is dispatched, its data map is stored in dataHash, and the per-type
 * handlers then read ids from that map. Comments and donations page by offset in steps of
 * FEED_LIMIT_NUMBER_CARD, against the fundUrl saved by the last loadFundraiser call.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.FennoTro.model.GroupMember
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.IFundModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.database.realms.feed.FeedCampaignModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.ApiReferencesModel
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.FennoTro.services.error.FundDeletedException

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import unnamed.addListValues
import unnamed.empty
import unnamed.error
import unnamed.running
import unnamed.success

import timber.log.Timber

/**
 * The injected services do all fetching, and realmRepository is used both for lookups and for
 * saving fetched campaigns.
 */
class FundraiserPageDonorViewModel(
    realmRepository: RealmRepository,
    val unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
    val nativeCampaignRepository: INativeCampaignRepository,
    val apiService: IFennoTroApiService,
    val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    /**
     * Holds the data map of the view model being dispatched right now; each handler that reads it
     * depends on setDataLinkedMap having run first for the same entry.
     */
    private var dataHash: LinkedHashMap<*, *>? = null
    /**
     * Taken from the "has_next" meta flag of the latest comment response, and false when that flag
     * is absent.
     */
    var hasNextComment: Boolean = false
    /**
     * Set either from the "has_next" meta flag or from a donation_feed's nextPageParam, whichever
     * ran last.
     */
    var hasNextDonation: Boolean = false
    var nextPageUpdate: NextPageParam? = null
    var organizerId: Long = 0
    var updateCount: Int = 0

    /**
     * Stays empty until loadFundraiser gets a non-null url, and the load-more methods always page
     * against it.
     */
    private var fundUrl = ""

    var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    var fundModel: MutableLiveData<IFundModel> = MutableLiveData()
    var feedCampaignModel: MutableLiveData<FeedCampaignModel> = MutableLiveData()
    var byline: MutableLiveData<GroupMember> = MutableLiveData()
    var comments: MutableLiveData<ArrayList<UGCModel>> = MutableLiveData()
    val donations = MutableLiveData<ArrayList<DonationModel>>()
    /**
     * A single instance that the campaign and team handlers fill in step by step, and that
     * bylinePostValue publishes once the load completes.
     */
    val groupMember: GroupMember by lazy { GroupMember() }
    val updates = MutableLiveData<ArrayList<PostUpdateModel>>()
    var postUpdateModelList: ArrayList<PostUpdateModel> = ArrayList()
    var categoryModel: CategoryModel = CategoryModel()

    /**
     * postValue hands the value to the main thread, so this can be called from a background
     * thread.
     */
    fun setFundModel(f: IFundModel) {
        this.fundModel.postValue(f)
    }

    fun getGoalDeadline(): String? = getCurrentFund()?.goal_deadline

    /**
     * A null url does nothing at all. concat subscribes to each source only after the previous one
     * completes, and an error in any source skips the rest and goes to onError. So onComplete, and
     * with it the byline and the success state, runs only when all four sources finish.
     */
    fun loadFundraiser(fundraiserUrl: String?) {
        fundraiserUrl?.let {
            fundUrl = it
            Observable.concat(
                apiService.getFeedCampaignByUrlAsync(it),
                nativeCampaignRepository.getAlgoliaCampaign(it),
                nativeCampaignRepository.getCampaignFromNetwork(token, it, false),
                apiService.getFeedCampaignCommentsAsync(it, FEED_LIMIT_NUMBER_CARD, 0)
            ).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(t: Any) {
                    // Emissions of any other type are ignored.
                    when (t) {
                        is GFMApiResponse -> {
                            // Passing true means every GFMApiResponse from this chain, including
                            // the campaign and Algolia responses, also updates hasNextComment and
                            // the comment state.
                            subscribe(t, true)
                        }
                        is FeedCampaignModel -> {
                            subscribe(t)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (e is FundDeletedException) {
                        networkState.error(DELETED_FUNDRAISER)
                    } else {
                        networkState.error(ERROR_GENERIC_FETCH)
                    }
                }

                // Runs after every source, so the byline sees any team members gathered by
                // team_summary.
                override fun onComplete() {
                    bylinePostValue()
                    networkState.success(LOAD_FUNDRAISER_PAGE_SUCCESS)
                }
            })
        }
    }

    /**
     * Checks Realm first, and on a hit reuses the stored url with no extra request. On a miss, it
     * fetches the campaign by id and then loads it by url; only this network branch marks the
     * state as running first.
     */
    fun loadFundraiserFromID(fundId: String) {
        realmRepository.getFirstById(
            AlgoliaCampaignModel::class.java,
            LOAD_FUNDRAISER_ID,
            fundId
        )?.let {
            loadFundraiser(it.url)
        } ?: run {
            networkState.running()
            val fundLoadIdObservable =
                apiService.getFeedCampaignByIdAsync(fundId)
            val disposable = fundLoadIdObservable.subscribe({
                loadFundraiser(it.url)
            }, {
                networkState.error(ERROR_LOAD_FUND_ID)
            })
            addDisposable(disposable)
        }
    }

    /**
     * An offset of 0 restarts the list. Otherwise the next page is appended, and the caller
     * supplies the offset.
     */
    fun loadMoreComments(offset: Int = 0) {
        fetchComments(fundUrl, offset)
    }

    private fun fetchComments(fundUrl: String, offset: Int) {
        val commentConsumer = { response: GFMApiResponse ->
            handleCommentResult(response)
        }

        val errorHandler = { _: Throwable ->
            networkState.error(ERROR_COMMENT_FETCH)
        }
        // clear() changes the list inside the LiveData in place, so observers are not notified
        // until new items are added.
        if (offset == 0) {
            comments.value?.clear()
        }
        networkState.running()
        val fundLoadIdObservable =
            apiService.getFeedCampaignCommentsAsync(fundUrl, FEED_LIMIT_NUMBER_CARD, offset)
        fundLoadIdObservable.subscribe(commentConsumer, errorHandler).let {
            addDisposable(it)
        }
    }

    /**
     * A null response or empty contents leaves the list unchanged and reports EMPTY_COMMENT_FETCH,
     * and a missing meta flag leaves hasNextComment false.
     */
    private fun handleCommentResult(response: GFMApiResponse?) {
        val userComments = response?.references?.contents
        hasNextComment = response?.meta?.get(PARAM_HAS_NEXT) as Boolean? ?: false
        if (!userComments.isNullOrEmpty()) {
            comments.addListValues(userComments)
            networkState.success()
        } else {
            networkState.empty(EMPTY_COMMENT_FETCH)
        }
    }

    fun loadMoreDonations(offset: Int = 0) {
        fetchDonations(fundUrl, offset)

    }

    /**
     * Works the same way as fetchComments, but for donations and their own error and empty tags.
     */
    fun fetchDonations(fundUrl: String, offset: Int = 0) {
        val donationConsumer = { response: GFMApiResponse ->
            handleDonationsResult(response)
        }

        val errorHandler = { _: Throwable ->
            networkState.error(ERROR_DONATION_FETCH)
        }
        if (offset == 0)
            donations.value?.clear()
        networkState.running()
        val fundLoadIdObservable =
            apiService.getCampaignDonationsAsync(fundUrl, FEED_LIMIT_NUMBER_CARD, offset)
        fundLoadIdObservable.subscribe(donationConsumer, errorHandler).let {
            addDisposable(it)
        }
    }

    private fun handleDonationsResult(response: GFMApiResponse?) {
        val userDonations = response?.references?.donations
        hasNextDonation = response?.meta?.get(PARAM_HAS_NEXT) as Boolean? ?: false
        if (!userDonations.isNullOrEmpty()) {
            donations.addListValues(userDonations)
            networkState.success()
        } else {
            networkState.empty(EMPTY_DONATION_FETCH)
        }
    }

    /**
     * Appends the donations whose ids appear in this view model's donation_ids. Items come out in
     * the map's order, not the id list's order. If the last id matches the last donation already
     * held, nothing is added: for ids [5, 6] with a list ending in donation 6, the page counts as
     * already shown.
     */
    private fun getDonationsFeed(nextPageParam: NextPageParam?, reference: ApiReferencesModel) {
        Timber.v("donation_feed")
        val donationIds = this.dataHash?.get(DONATION_IDS) as List<Int>
        val donationsMap = reference.donationsMap

        hasNextDonation = nextPageParam?.hasNext ?: false
        val donationsModel = arrayListOf<DonationModel>()

        if (donationIds.isNotEmpty()) {
            // When the list is null or empty, `this` is null, the comparison is false, and the
            // page is appended.
            val isEqual = donations.value?.lastOrNull().run {
                donationIds.last() == this?.donation_id?.toInt()
            }
            if (isEqual.not() && donationsMap != null) {
                donationsModel += donationsMap.filterKeys {
                    donationIds.contains(it.toInt())
                }.values.toList()
            }
        }

        // Called even when nothing matched, with an empty list.
        donations.addListValues(donationsModel.toList())

    }

    /**
     * A null, zero or negative id skips the lookup; otherwise the result goes to whichever
     * subscribe overload matches its type.
     */
    private fun getCharity(charityId: Long?) {
        if (charityId != null && charityId > 0) {
            val charityObservable = apiService.searchCharitiesByIdAsync(token, charityId)
            val disposable = charityObservable.subscribe({
                subscribe(it)
            }, { error ->
                Timber.e(error)
                networkState.error(ERROR_GENERIC_FETCH)
            })
            addDisposable(disposable)
        }
    }

    /**
     * If Realm has no category with this id, categoryModel keeps its previous value, which is an
     * empty CategoryModel at first.
     */
    private fun setCategory(categoryId: Int) {
        val category =
            realmRepository.getFirstById(
                CategoryModel::class.java,
                LOAD_FUNDRAISER_ID,
                categoryId.toLong()
            )
        category?.let { this.categoryModel = it }
    }

    /**
     * If campaign_id is not in campaignsMapById, nothing happens. Otherwise the charity lookup
     * starts, the category is set, the campaign is saved to Realm, and then it is posted as the
     * fund model.
     */
    private fun getCampaignDetail(reference: ApiReferencesModel) {
        Timber.v("campaign_detail")
        val id: Int = this.dataHash?.get(CAMPAIGN_ID) as Int
        reference.campaignsMapById[id.toLong()]?.let {
            getCharity(it.charity_id.toLong())

            setCategory(it.category_id)
            saveOnRealm(it)
            setFundModel(it)
        }
    }


    /**
     * Uses the same guard as getDonationsFeed, comparing against the last update's id. The list
     * built here is local and separate from the postUpdateModelList field.
     */
    private fun getUpdateFeed(reference: ApiReferencesModel) {
        Timber.v("campaign_updates")
        val updateIds = this.dataHash?.get(UPDATE_IDS) as List<Int>
        val postUpdatesMap = reference.postUpdatesMap
        val postUpdateModelList = arrayListOf<PostUpdateModel>()
        if (updateIds.isNotEmpty()) {
            val postUpdateArray = this.updates.value
            val isEqual = postUpdateArray?.lastOrNull().run {
                updateIds.last() == this?.id?.toInt()
            }
            if (isEqual.not() && postUpdatesMap != null) {
                val data = postUpdatesMap.filterKeys {
                    updateIds.contains(it.toInt())
                }
                postUpdateModelList.addAll(data.values.toList())
                this.updates.addListValues(postUpdateModelList.toList())
            }
        }

    }

    /**
     * Replaces the whole team with the map's values only when the map is present.
     */
    private fun getTeamSummary(reference: ApiReferencesModel) {
        Timber.v("team_summary")
        reference.teamMembersMap?.let {
            groupMember.team = it.values.toList()
        }
    }

    /**
     * Saves the campaign, then copies its fields onto groupMember. Beneficiary, charity and
     * currency are copied only when their flags or values are set, so earlier values remain
     * otherwise.
     */
    private fun subscribe(apiResponse: FeedCampaignModel?) {
        apiResponse?.let {
            saveOnRealm(it)
            groupMember.run {
                if (it.hasBeneficiary)
                    beneficiary = it.beneficiary
                if (it.isCharity)
                    charity = it.charity
                if (it.currency.isNotEmpty())
                    currencyCode = it.currencyCode
                it.location?.let { loc ->
                    location = loc
                }
                launchDate = it.launchDate
                categoryName = it.categoryName
                fundDescription = it.fund_description
                isPersonalCharity = it.isPersonalCharity
                // A campaign with no counts is recorded as 0 donations.
                donations = it.counts?.donations ?: 0
                totalAmount = it.currentAmount
                fundUrl = it.url
            }
            feedCampaignModel.postValue(it)
        }
    }


    /**
     * A null viewModel list is treated as empty. Each entry refreshes dataHash before its type is
     * matched, and unknown types are only logged.
     */
    private fun subscribe(apiResponse: GFMApiResponse?, isCommentServiceCalled: Boolean = false) {
        apiResponse?.let {
            for (apiViewModel in apiResponse.viewModel ?: emptyList()) {
                setDataLinkedMap(apiViewModel)
                when (apiViewModel.type) {
                    "donation_feed" -> {
                        getDonationsFeed(
                            apiViewModel.nextPageParam,
                            apiResponse.references
                        )
                    }
                    "discovery_feed" -> {
                        Timber.v("discovery_feed")

                    }
                    "team_summary" -> {
                        getTeamSummary(apiResponse.references)

                    }
                    "comment_feed" -> {
                        Timber.v("comment_feed")
                    }
                    "content_feed" -> {
                        Timber.v("comment_feed")
                    }
                    "campaign_updates" -> {
                        getUpdateFeed(apiResponse.references)
                    }
                    "media_list" -> {
                        Timber.v("comment_feed")
                    }
                    "campaign_detail" -> {
                        getCampaignDetail(apiResponse.references)
                    }

                    else -> Timber.v("else::${apiViewModel.type}")
                }
            }
            // Runs after all view models, so the comment state reflects this response's contents
            // and meta.
            if (isCommentServiceCalled) {
                handleCommentResult(apiResponse)
            }
        }
    }

    /**
     * When no team members arrived, one placeholder member (id 0, status 2) is built, named after
     * the feed campaign's user_name or an empty string.
     */
    private fun bylinePostValue() {
        if (groupMember.team.isNullOrEmpty()) {
            groupMember.team =
                listOf(
                    TeamMembersModel().apply {
                        id = 0
                        first_name = feedCampaignModel.value?.user_name ?: ""
                        last_name = ""
                        status = 2
                    })
        }
        byline.postValue(groupMember)
    }


    /**
     * Data that is not a LinkedHashMap sets dataHash to null.
     */
    private fun setDataLinkedMap(apiViewModel: ApiViewModel) {
        this.dataHash = apiViewModel.data as? LinkedHashMap<*, *>
    }

    fun eventLog(event: String) {
        logger.event(event)
    }

    fun eventLog(event: String, param: Map<String, Any>) {
        logger.eventWithMeta(event, param)
    }

    /**
     * Reflects whichever category setCategory last found, or the default model's name.
     */
    fun getCategoryName() = categoryModel.name

    /**
     * These hold the networkState tags, the keys read from dataHash, the "has_next" meta key and
     * the page size.
     */
    companion object {
        const val LOAD_FUNDRAISER_PAGE_SUCCESS = "load_fundraiser_page_success"
        const val ERROR_LOAD_FUND_ID = "ERROR_LOAD_FUND_ID"
        const val LOAD_FUNDRAISER_ID = "id"
        const val ERROR_GENERIC_FETCH = "ERROR_GENERIC"
        const val DELETED_FUNDRAISER = "DELETED_FUNDRAISER"
        const val ERROR_COMMENT_FETCH = "ERROR_COMMENT_FETCH"
        const val EMPTY_COMMENT_FETCH = "EMPTY_COMMENT_FETCH"
        const val ERROR_DONATION_FETCH = "ERROR_DONATION_FETCH"
        const val EMPTY_DONATION_FETCH = "EMPTY_DONATION_FETCH"
        /**
         * Each comment or donation request asks for this many items at the given offset.
         */
        const val FEED_LIMIT_NUMBER_CARD = 10
        const val PARAM_HAS_NEXT = "has_next"
        const val CONTENT_IDS = "content_ids"
        const val DONATION_IDS = "donation_ids"
        const val UPDATE_IDS = "update_ids"
        const val PHOTO_IDS = "photo_ids"
        const val CAMPAIGN_ID = "campaign_id"
        const val MEMBER_IDS = "member_ids"
    }
}
