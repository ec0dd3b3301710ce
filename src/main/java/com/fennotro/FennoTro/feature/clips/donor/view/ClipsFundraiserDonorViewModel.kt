/*
 * Loads one fundraiser for a clips donor screen and exposes it through LiveData and plain fields.
 * loadFundraiserByUrl runs five requests in order, and each emitted item is routed by its type to
 * one of the private subscribe overloads. Those overloads fill the shared groupMember, fundModel,
 * video-asset fields and the donation, comment and update lists. Inside a GFMApiResponse, dataHash
 * must be set for each view model before its type handler reads ids from it. The draft path builds
 * the byline locally without any network call, and later pages are fetched by offset once
 * fundModel has a url.
 */
package com.FennoTro.FennoTro.feature.clips.donor.view

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.FennoTro.model.GroupMember
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.IFundModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel
import com.FennoTro.data.database.realms.feed.FeedCampaignModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.ApiReferencesModel
import com.FennoTro.services.api.response.FundAssetStatus
import com.FennoTro.services.api.response.FundAssetTrackType
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.api.response.GetFundAssetsResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.FennoTro.services.error.FundDeletedException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import timber.log.Timber
import unnamed.addListValues
import unnamed.empty
import unnamed.error
import unnamed.running
import unnamed.success

class ClipsFundraiserDonorViewModel(
  realmRepository: RealmRepository,
  val unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
  val nativeCampaignRepository: INativeCampaignRepository,
  val apiService: IFennoTroApiService,
  val sharedPreferences: SharedPreferences,
  val logger: BaseLogger,
) : BaseViewModel(realmRepository) {

  private var donationCount = 0

  /**
   * A single state stream shared by every load, so whichever call finishes last decides what the
   * screen sees.
   */
  val networkState = MutableLiveData<NetworkState>()

  val donations = MutableLiveData<ArrayList<DonationModel>>()
  val comments = MutableLiveData<ArrayList<UGCModel>>()
  val updates = MutableLiveData<ArrayList<PostUpdateModel>>()

  /**
   * Accumulator filled by the feed campaign and team summary handlers; it becomes the byline only
   * after every source completes.
   */
  val groupMember by lazy { GroupMember() }

  var feedCampaignModel: FeedCampaignModel? = null

  /**
   * Set by the campaign_detail handler or the draft preview; until then loadMoreDonations,
   * loadMoreComments and the campaign fields in logEvent do nothing.
   */
  var fundModel: IFundModel? = null
  var byline: GroupMember? = null
  var videoState: FundAssetStatus? = null

  var hasNextDonation: Boolean = false
  var hasNextComment: Boolean = false

  /**
   * Holds the data map of the view model currently being dispatched, so it is only valid inside
   * one pass of the GFMApiResponse loop.
   */
  private var dataHash: LinkedHashMap<*, *>? = null

  var clipsAssetUrl: String? = null
  var hasSubtitles: Boolean = false


  fun loadFundraiserByUrl(url: String?) {
    if (url != null) {

      // concatArray subscribes to each source only after the previous one completes, so an error
      // in any source stops the rest and onComplete is not reached.
      Observable.concatArray(
        apiService.getFeedCampaignByUrlAsync(url),
        nativeCampaignRepository.getAlgoliaCampaign(url),
        nativeCampaignRepository.getCampaignFromNetwork(token, url, false),
        apiService.getFeedCampaignCommentsAsync(url, 10, 0),
        apiService.getFundAssetsAsync(false, token, url),
      ).subscribe(
        object : Observer<Any> {
          override fun onSubscribe(d: Disposable) {
            addDisposable(d)
          }

          // Items of any type other than these three are dropped.
          override fun onNext(t: Any) {
            when (t) {
              is GFMApiResponse -> subscribe(t)
              is FeedCampaignModel -> subscribe(t)
              is GetFundAssetsResponse -> subscribe(t)
            }
          }

          override fun onError(e: Throwable) {
            if (e is FundDeletedException) {
              networkState.error("DELETED_FUNDRAISER")
            } else {
              networkState.error("ERROR_GENERIC")
            }

          }

          // Runs only after all five sources have finished, so the team summary has already been
          // applied before the fallback organizer is considered.
          override fun onComplete() {
            byline = getUpdatedGroupMember()
            networkState.success("load_fundraiser_page_success")
          }

        }
      )
    }
  }

  fun loadFundraiserById(id: String?, organizerTitle: String) {
    // "-2" marks a draft fundraiser shown as a preview
    if (id == "-2") {
      loadDraftCampaignForPreview(id, organizerTitle)
    } else if (id != null) {
      // A cached AlgoliaCampaignModel url lets the page load without first resolving the id over
      // the network; a null id does nothing.
      val algoliaModel = realmRepository.getFirstById(AlgoliaCampaignModel::class.java, "id", id)
      val url = algoliaModel?.url

      if (url != null) {
        loadFundraiserByUrl(url)
      } else {
        networkState.running()
        addDisposable(apiService.getFeedCampaignByIdAsync(id)
          .subscribe({
            loadFundraiserByUrl(it.url)
          }, {
            networkState.error("ERROR_LOAD_FUND_ID")
          })
        )
      }
    }
  }


  /**
   * The default offset of 0 makes fetchDonations clear the current list before the first page
   * arrives.
   */
  fun loadMoreDonations(offset: Int = 0) {
    fundModel?.url?.let { fetchDonations(it, offset) }
  }

  fun loadMoreComments(offset: Int = 0) {
    fundModel?.url?.let { fetchComments(it, offset) }
  }

  @Suppress("unused")
  fun removeNullCommentList(commentList: ArrayList<UGCModel>): List<UGCModel> {
    val returnList = arrayListOf<UGCModel>()

    for (item in commentList.toList()) {
      item.comment?.let { c ->
        if (c.comment_id > 0 && !c.comment.isNullOrEmpty()) {
          returnList.add(item)
        }
      }
    }
    return returnList.toList()
  }

  @Suppress("unused")
   fun getDistinctId(): String? {
    return sharedPreferences.getString("device_UUID", "")
  }


   /**
    * Every event carries gfmClips=true, and campaign id and url are added once fundModel exists.
    */
   fun logEvent(event: String) {
    val params = mutableMapOf<String, Any>()
    params["gfmClips"] = true
    fundModel?.let { fm ->
      params["campaign_id"] = fm.id
      params["campaign_url"] = fm.url
    }
    logger.eventWithMeta(event, params)
  }

  private fun subscribe(response: GetFundAssetsResponse) {
    // When there is no current asset, videoState and clipsAssetUrl become null and hasSubtitles
    // becomes false. When there is one, the first playback's url is used, and subtitles count as
    // present if any track has type TEXT.
    val currentAsset = response.getCurrentAsset()
    videoState = currentAsset?.status
    clipsAssetUrl = currentAsset?.playbacks?.firstOrNull()?.assetUrl
    hasSubtitles = currentAsset?.tracks?.firstOrNull { it.type == FundAssetTrackType.TEXT } != null
  }

  /**
   * Optional fields such as beneficiary, charity, currency and location are only written when
   * present, so values already on groupMember survive a response that lacks them.
   */
  private fun subscribe(apiResponse: FeedCampaignModel?) {
    apiResponse?.let { response ->
      saveOnRealm(response)
      donationCount = response.counts?.donations ?: 0
      groupMember.apply {
        if (response.hasBeneficiary) {
          beneficiary = response.beneficiary
        }
        if (response.isCharity) {
          charity = response.charity
        }
        if (response.currency.isNotEmpty()) {
          currencyCode = response.currencyCode
        }
        response.location?.let { location = it }

        launchDate = response.launchDate
        categoryName = response.categoryName
        fundDescription = response.fund_description
        isPersonalCharity = response.isPersonalCharity
        donations = response.counts?.donations ?: 0
        totalAmount = response.currentAmount
        fundUrl = response.url
      }
      feedCampaignModel = response
    }
  }

  /**
   * Each view model replaces dataHash before dispatch, and unknown types still replace it but
   * trigger nothing. Afterwards every GFMApiResponse, not only the comments request, goes through
   * handleCommentResult, so its contents and has_next meta feed the comment state.
   */
  private fun subscribe(apiResponse: GFMApiResponse?) {
    apiResponse?.let {
      (it.viewModel ?: listOf()).forEach { apiViewModel ->
        setDataLinkedMap(apiViewModel)
        when (apiViewModel.type) {
          "donation_feed" -> this.getDonationsFeed(apiViewModel.nextPageParam, it.references)
          "campaign_updates" -> this.getUpdateFeed(it.references)
          "campaign_detail" -> this.getCampaignDetail(it.references)
          "team_summary" -> this.getTeamSummary(it.references)
        }
      }
      handleCommentResult(apiResponse)
    }
  }

  private fun setDataLinkedMap(apiViewModel: ApiViewModel) {
    dataHash =
      if (apiViewModel.data is LinkedHashMap<*, *>) {
        apiViewModel.data as LinkedHashMap<*, *>
      } else
        null
  }

  /**
   * When team is null or empty, a single placeholder member is inserted with id 0, status 2, and a
   * first name taken from the feed campaign user_name or left empty.
   */
  private fun getUpdatedGroupMember(): GroupMember =
    groupMember.apply {
      if (team?.isNotEmpty() != true) {
        team = listOf(
          TeamMembersModel().apply {
            id = 0L
            first_name = feedCampaignModel?.user_name ?: ""
            last_name = ""
            status = 2
          }
        )
      }
    }

  private fun getUpdateFeed(reference: ApiReferencesModel) {
    Timber.v("campaign_updates")
    val updateIds = dataHash?.get("update_ids") as List<*>
    val updatesMap = reference.postUpdatesMap

    // New updates are added only when the last id in update_ids differs from the id of the last
    // update already held. The entries kept are those whose key, as an Int, appears in update_ids;
    // with ids [3, 9] and map keys 3, 4 and 9, the entries for 3 and 9 are added.
    if (updateIds.isNotEmpty()) {
      val nextIndex = updateIds.last() //gets the latest item on the list
      val lastItem = updates.value?.last()

      if (nextIndex != lastItem?.id && updatesMap != null) {
        val filteredUpdates: MutableMap<Long, PostUpdateModel> = mutableMapOf()

        updatesMap
          .filter { updateIds.contains(it.key.toInt()) }
          .map { filteredUpdates[it.key] = it.value }

        updates.addListValues(filteredUpdates.values.toMutableList())

      }
    }
  }

  /**
   * The id arrives as an Int in the data map and is widened to Long to index the campaign map, and
   * a match becomes fundModel.
   */
  private fun getCampaignDetail(reference: ApiReferencesModel) {
    Timber.v("campaign_detail")
    val campaignId = dataHash?.get("campaign_id") as Int
    val campaignsMapById = reference.campaignsMapById
    val campaign = campaignsMapById[campaignId.toLong()]
    campaign?.let {
      saveOnRealm(it)
      fundModel = campaign
    }
  }

  /**
   * Requests pages of 10, and an offset of 0 clears the held donations before the request starts.
   */
  private fun fetchDonations(fundUrl: String, offset: Int = 0) {
    if (offset == 0) donations.value?.clear()
    networkState.running()
    addDisposable(
      apiService.getCampaignDonationsAsync(fundUrl, 10, offset)
        .subscribe({ apiResponse ->
          handleDonationsResult(apiResponse)
        }, {
          networkState.error("ERROR_DONATION_FETCH")
        })
    )
  }

  private fun getDonationsFeed(nextPageParam: NextPageParam?, reference: ApiReferencesModel) {
    Timber.v("donation_feed")
    val donationIds = dataHash?.get("donation_ids") as List<Int>
    val donationsMap = reference.donationsMap
    hasNextDonation = nextPageParam?.hasNext ?: false
    val filteredDonations: MutableList<DonationModel> = mutableListOf()

    if (donationIds.isNotEmpty()) {
      val nextIndex = donationIds.last() //gets the latest item on the list
      val lastItem = donations.value?.lastOrNull()

      // Nothing is added when the last held donation_id equals the last id in donation_ids. For
      // example, ids [11, 12] with a held last donation of 12 add nothing, though addListValues is
      // still called with the empty list.
      if (!(lastItem != null && nextIndex.toLong() == lastItem.donation_id.toLong()) && donationsMap != null) {

        donationsMap
          .filter { donationIds.contains(it.key.toInt()) }
          .map {
            filteredDonations.add(it.value)
          }
      }
    }
    donations.addListValues(filteredDonations)
  }

  /**
   * Same paging as fetchDonations: pages of 10, and an offset of 0 clears the held comments first.
   */
  private fun fetchComments(fundUrl: String, offset: Int = 0) {
    if (offset == 0) comments.value?.clear()

    networkState.running()

    addDisposable(
      apiService.getFeedCampaignCommentsAsync(fundUrl, 10, offset)
        .subscribe({ apiResponse ->
          handleCommentResult(apiResponse)
        }, {
          networkState.error("ERROR_COMMENT_FETCH")

        })
    )
  }

  private fun handleCommentResult(response: GFMApiResponse?) {
    val contents = response?.references?.contents
    // A missing has_next key yields false; null or empty contents produce the empty state instead
    // of success.
    hasNextComment = response?.meta?.get("has_next") as Boolean? ?: false
    contents?.let { cc ->
      if (cc.isNotEmpty()) {
        comments.addListValues(cc)
        networkState.success()
      } else networkState.empty("EMPTY_COMMENT_FETCH")
    } ?: kotlin.run {
      networkState.empty("EMPTY_COMMENT_FETCH")
    }
  }

  /**
   * Replaces the whole team with the map values in the map's iteration order.
   */
  private fun getTeamSummary(reference: ApiReferencesModel) {
    Timber.v("team_summary")
    val teamMembersMap = reference.teamMembersMap
    teamMembersMap?.let {
      groupMember.team = it.values.toList()
    }
  }


  private fun handleDonationsResult(response: GFMApiResponse?) {
    val donationList = response?.references?.donations
    // Mirrors handleCommentResult for donations, with the same false default for has_next and the
    // same empty state for null or empty lists.
    hasNextDonation = response?.meta?.get("has_next") as Boolean? ?: false
    donationList?.let { dd ->
      if (dd.isNotEmpty()) {
        donations.addListValues(dd)
        networkState.success()
      } else networkState.empty("EMPTY_DONATION_FETCH")
    } ?: kotlin.run {
      networkState.empty("EMPTY_DONATION_FETCH")
    }
  }

  /**
   * Builds the byline from a FundModel stored locally, under the id converted to Long, and never
   * touches the network. The organizer is the primary person, or organizerTitle as the first name
   * when there is none. A charity is attached only when charity_name is non-empty. The result is a
   * fresh GroupMember rather than the shared groupMember, and videoState is forced to READY.
   */
  private fun loadDraftCampaignForPreview(fundId: String?, organizerTitle: String) {
    fundModel = realmRepository.getFirstById(FundModel::class.java, fundId!!.toLong())
    val project = SingletonPersonContextManager.getInstanceForViewModel().getPrimaryPerson(realmRepository)

    val group = GroupMember()
    group.beneficiary = null
    val charityName: String? = fundModel?.charity_name
    var charity: CharityFeedCampaignModel? = null
    if (!charityName.isNullOrEmpty()) {
      charity = CharityFeedCampaignModel()
      val name: String = fundModel?.charity_name ?: ""
      charity.name = name
    }
    group.charity = charity

    val organizer = TeamMembersModel()
    if (project == null) {
      organizer.first_name = organizerTitle
      organizer.last_name = ""
    } else {
      organizer.first_name = project.first_name
      organizer.last_name = project.last_name
    }
    organizer.status = 2

    group.team = listOf(organizer)
    videoState = FundAssetStatus.READY
    byline = group
    networkState.success("load_fundraiser_page_success")
  }
}
