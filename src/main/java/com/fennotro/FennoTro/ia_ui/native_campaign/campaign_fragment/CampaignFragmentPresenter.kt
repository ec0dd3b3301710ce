/*
 * Presenter for the campaign screen. It loads a campaign, turns each server response into a list
 * of typed rows for the view's adapter, and handles hearts, comments, alerts and fund lookups.
 * `bindCampaign` and `loadMoreCampaignComments` both send their responses through
 * `gfmApiResponseConsumer`. That consumer uses the response's references maps to resolve ids into
 * models, stores the campaign in Realm and tells the view about roles, photos and paging. It keeps
 * state between calls in `algoliaCampaignModel`, `loadMore`, `hasActivity` and
 * `commentNextPageParam`. `campaignUrl` must be set before binding or paging.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.UserModel
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.gfmapi.model.dashboard.AlertSummaryViewData
import com.FennoTro.gfmapi.model.feeds.DiscoveryFeedViewData
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.ViewModelType
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.realm.Realm

open class CampaignFragmentPresenter(logger: BaseLogger, private val fennoTroApiService: IFennoTroApiService,
                                realmRepository: RealmRepository,
                                private val errorHandlingService: IErrorHandlingService,
                                private val heartService: IHeartService,
                                protected open val nativeCampaignRepository: INativeCampaignRepository)
    : MVPBasePresenter<ICampaignFragmentView>(realmRepository, logger), ICampaignFragmentPresenter {


    /**
     * Taken from the campaign's `update_count` when a `campaign_detail` row resolves a campaign by
     * id; it stays 0 until then.
     */
    override var setCampaignUpdatesCount = 0
    /**
     * Decides whether a `share_campaign` row is added at the end of a response. It is not reset
     * per response: a matched `discovery_feed` row or `campaign_updates` sets it true, and
     * `campaign_detail` overwrites it from comment and donation counts.
     */
    var hasActivity = false
    /**
     * Read by `bindCampaign`, by comment paging and by the `discovery_feed` match, so reading it
     * before it is assigned throws.
     */
    override lateinit var campaignUrl: String
    /**
     * The last paging parameter from a non-empty comment or content feed. A later response without
     * ids keeps the old value, and it is rebound after every adapter update.
     */
    private var commentNextPageParam: NextPageParam? = null
    /**
     * Stays null until a `discovery_feed` match or a `campaign_detail` row supplies it; hearting
     * and unhearting do nothing while it is null.
     */
    override var algoliaCampaignModel: AlgoliaCampaignModel? = null
    internal var campaignId: Int = 0
    /**
     * True only while a page of comments is being processed; it suppresses the adapter clear and
     * the repeated comment header.
     */
    protected var loadMore: Boolean = false
    private var personModel: IPersonModel? = null
    private var teamMemberIds: List<Int>? = null
    /**
     * Rebuilt from scratch by every `media_list` row, with the campaign cover first.
     */
    private var photosModels: MutableList<PhotosModel>? = null


    /**
     * Uses the cached Realm campaign's url when the record exists and its url is non-empty;
     * otherwise it fetches the campaign from the network. Both paths end in
     * `view.updateCampaignUrlById`.
     */
    override fun getFundUrlById(fundId: String) {
        val currentFund = realmRepository.getFirstById(AlgoliaCampaignModel::class.java, "id", fundId)

        if (currentFund != null && currentFund.url.isNotEmpty()) {
            view.updateCampaignUrlById(currentFund.url)
        } else {
            fennoTroApiService.getFeedCampaignByIdAsync(fundId).subscribe(
                    { x -> view.updateCampaignUrlById(x.url) },
                    errorHandlingService.createErrorHandlingCallback(false)
            )
        }
    }

    /**
     * When the lookup finds no `FundUserPermissionsModel`, for example when none is stored, a new
     * default model is returned. So both branches return a non-null value despite the nullable
     * type.
     */
    override fun getFundPermissionById(fundId: Long): FundUserPermissionsModel? {
        return if (realmRepository.getFirstById(FundUserPermissionsModel::class.java, fundId) is FundUserPermissionsModel) {
            realmRepository.getFirstById(FundUserPermissionsModel::class.java, fundId) as FundUserPermissionsModel
        } else {
            FundUserPermissionsModel()
        }
    }


    /**
     * Each bind starts as a full bind, so the consumer clears the adapter and adds the comment
     * header again.
     */
    override fun bindCampaign(isCo: Boolean) {
        this.loadMore = false

        // With no token, the refresh spinner is stopped and nothing is requested.
        val accessToken = token ?: return view.toggleRefreshLayout(false)

        // First create a concatenated observable with three observables
        Observable.concat(

                nativeCampaignRepository.getAlgoliaCampaign(campaignUrl),
                nativeCampaignRepository.getCampaignSocialCountFromNetwork(accessToken, campaignUrl),
                nativeCampaignRepository.getCampaignFromNetwork(accessToken, campaignUrl, isCo)
        ).subscribe(
                gfmApiResponseConsumer,
                errorHandlingService.createErrorHandlingCallback({ view.toggleRefreshLayout(false) }, false)
        )
    }


    /**
     * The parameter shadows the `campaignUrl` property. Only an alerts summary with severity
     * "critical" reaches the view; any other severity, a missing entry or a null response is
     * ignored.
     */
    override fun loadAlerts(campaignUrl: String) {
        fennoTroApiService.getDashboardAlertsAsync(token, campaignUrl).subscribe(
                { response ->
                    if (response != null) {
                        val viewType = ViewModelType.AlertsSummary
                        val viewModel = response.viewModelListAsMap

                        val apiViewModel = viewModel?.get(viewType.viewType)
                        val alertViewData = apiViewModel?.asViewDataType<AlertSummaryViewData>(AlertSummaryViewData::class.java)

                        // A null `alertViewData` makes the comparison false, so the fields below
                        // are only read from a present alert.
                        if (alertViewData?.severity == "critical") {
                            val message: String = alertViewData.alert_message
                            val action = alertViewData.action
                            view.showCriticalAlert(message, action)
                        }
                    }
                },
                ((errorHandlingService.createErrorHandlingCallback()))
        )
    }

    /**
     * Shows the spinner before the request; the error callback hides it again.
     */
    override fun loadMoreCampaignComments(nextPageParam: NextPageParam) {
        view.toggleRefreshLayout(true)
        fennoTroApiService.getCampaignCommentsByPageAsync(token, campaignUrl, nextPageParam).subscribe(Consumer<GFMApiResponse> { response ->
            // True only while this page is read, so it is appended without clearing the adapter or
            // repeating the comment header, and any other response is read as a full bind.
            loadMore = true
            gfmApiResponseConsumer.accept(response)
            loadMore = false
        }, errorHandlingService.createErrorHandlingCallback({ view.toggleRefreshLayout(false) }, true))
    }

    /**
     * The new count is the cached model's `heart_count` plus one, for example 41 becomes 42. It is
     * not read from the server, and the share card is updated inside the Realm save callback.
     */
    override fun heartCampaign() {

        val feedModel = this.algoliaCampaignModel ?: return

        fennoTroApiService
                .heartCampaignAsync(token, feedModel.id)
                .subscribe({
                    val heartCount = feedModel.heart_count + 1

                    if (realmRepository != null) {
                        realmRepository!!.save(feedModel, { item -> item.heart_count = heartCount
                            view.updateShareCard(item.heart_count)
                        })
                    }

                    // Runs after the local save so the person's own heart state is refreshed too.
                    heartService.updatePersonHeart(token)
                }, errorHandlingService.createErrorHandlingCallback(false))
    }


    /**
     * Mirrors `heartCampaign` with a decrement. The saved count is `heart_count - 1` as computed,
     * while the card shows that count only when it is above 0 and shows 0 otherwise: from 1 the
     * card shows 0, and from 0 the stored value is -1 but the card still shows 0.
     */
    override fun unheartCampaign() {

        val feedModel = this.algoliaCampaignModel ?: return

        fennoTroApiService
                .unheartCampaignAsync(token, feedModel.id)
                .subscribe({
                    val heartCount = feedModel.heart_count - 1
                    if (realmRepository != null) {
                        realmRepository!!.save(feedModel, { item ->
                            item.heart_count = heartCount

                            if (heartCount > 0){
                                view.updateShareCard(item.heart_count)
                            }
                            else{
                                view.updateShareCard(0)
                            }

                        })
                    }
                    heartService.updatePersonHeart(token)
                }, errorHandlingService.createErrorHandlingCallback(false))
    }


    /**
     * Sends the url of the current campaign model, which is null when no model is loaded, and the
     * current user's first name; on success the view is asked to refresh.
     */
    override fun postComment(comment: String) {
        fennoTroApiService.postCommentAsync(token, algoliaCampaignModel?.url, comment, currentUser?.first_name)
                .subscribe({ view.refresh() }, errorHandlingService.createErrorHandlingCallback(false))
    }


    /**
     * Handles every response type. A response with no view models carries only social counts.
     * Otherwise each view model is dispatched by its `type`, its id lists are resolved through
     * `references`, and the rows collected in `uiViewModels` go to the adapter in one
     * `updateAdapter` call at the end.
     */
    protected val gfmApiResponseConsumer = Consumer<GFMApiResponse> { gfmApiResponse: GFMApiResponse? ->

        val uiViewModels = ArrayList<ApiViewModel>()

        // A null response is ignored without touching the view.
        if (gfmApiResponse == null) {
            return@Consumer
        } else if (gfmApiResponse.viewModel == null || gfmApiResponse.viewModel.isEmpty()) {
            // Responses without view models, such as the social count request, only update the
            // comment and heart counts and store the counts in the shared person context.
            val socialContent = gfmApiResponse.references.socialCountsResponseModel.contents
            view.setCommentHeartCount(socialContent)
            SingletonPersonContextManager.getInstance().setSocialCountsResponseModel(gfmApiResponse.references.socialCountsResponseModel)
            return@Consumer
        }

        val apiViewModels = gfmApiResponse.viewModel

        //Fund not found
        if (apiViewModels.size == 1 && apiViewModels[0].type == "campaign_not_found") {
            // A lone `campaign_not_found` row returns before the adapter is cleared, so the
            // current list stays on screen.
            return@Consumer
        }

        // A full bind replaces the list, while a comment page is appended to what is already
        // shown.
        if (!this.loadMore) {
            view.clearAdapter()
        }

        // Holds the current row's raw data only when it is a `LinkedHashMap`; the branches below
        // read their id lists from it with unchecked casts.
        var apiViewModelViewData: Any? = null
        // Despite its name, this is the response's references object, which holds the by-id lookup
        // maps used by every branch.
        val apiViewModel = gfmApiResponse.references

        // Inside this loop `return@loop` skips to the next view model, while `return@Consumer`
        // abandons the whole response before `updateAdapter`.
        apiViewModels.forEach loop@{ viewModel ->


            apiViewModelViewData = viewModel.data as? LinkedHashMap<*, *>

            // Types not listed below are dropped and never reach the adapter.
            when {
                viewModel.type == "discovery_feed" -> {
                    // Missing discovery data ends the whole response. On a full bind the adapter
                    // has already been cleared at that point.
                    val discoveryCampaignViewData = ViewModelType.DiscoveryFeed.getAsType(viewModel) as DiscoveryFeedViewData?
                            ?: return@Consumer

                    val fundUrl = discoveryCampaignViewData.campaign_urls

                    val fundModels = gfmApiResponse.references.algoliaCampaignsMap

                    // Only the url equal to `campaignUrl` is used. `return@loop` ends the scan at
                    // the first match, so for urls [a, campaignUrl, b] the entry b is never
                    // checked.
                    fundUrl.forEach { url ->

                        if (url == campaignUrl) {
                            algoliaCampaignModel = fundModels?.get(url)
                            if (algoliaCampaignModel != null) {
                                view.setupCampaignUI(algoliaCampaignModel!!)
                                // The row is retyped so the adapter renders the discovery match as
                                // the campaign detail card, with the campaign model as its data.
                                viewModel.type = "campaign_detail";
                                viewModel.data = algoliaCampaignModel

                                uiViewModels.add(viewModel)

                                hasActivity = true

                            }
                            return@loop
                        }
                    }
                }
                viewModel.type == "campaign_detail" -> {

                    // The id must come back as an `Int`; the campaign map is keyed by `Long`,
                    // hence the conversion below.
                    campaignId = (apiViewModelViewData as LinkedHashMap<*, *>).get("campaign_id") as Int
                    teamMemberIds = (apiViewModelViewData as LinkedHashMap<*, *>)["member_ids"] as List<Int>


                    val fundModels = apiViewModel.campaignsMapById
                    val fundModel = fundModels?.get(campaignId.toLong())
                    if (fundModel != null) {
                        setCampaignUpdatesCount = fundModel.update_count
                    }

                    var isFundCreator = false
                    var isFundBeneficiary = false
                    var isTeamMember = false


                    if (fundModel != null) {
                        // Each role check is false when there is no current user; creator and
                        // beneficiary compare different campaign fields against the user's id.
                        isFundCreator = this.currentUser.let { it != null && fundModel.user_id == it.id }

                        isFundBeneficiary = this.currentUser.let { it != null && fundModel.beneficiary_user_id == it.id }

                        // Runs synchronously, so `algoliaCampaignModel` is set and saved before
                        // the role and permission steps below read it.
                        realmRepository.realm.executeTransaction(object : Realm.Transaction {

                            override fun execute(realm: Realm) {
                                var isNewFundModel = false
                                // A model is created only when none came from an earlier row or
                                // response, and only a new model triggers `setupCampaignUI`. This
                                // avoids setting up the UI twice after a discovery match.
                                if (algoliaCampaignModel == null) {
                                    algoliaCampaignModel = AlgoliaCampaignModel()
                                    algoliaCampaignModel!!.url = fundModel.url
                                    isNewFundModel = true
                                }


                                fundModel.copyOver(algoliaCampaignModel)


                                // The first referenced user supplies the campaign's display name
                                // and profile image.
                                if (apiViewModel.users != null && !apiViewModel.users.isEmpty()) {
                                    algoliaCampaignModel!!.user_name = (apiViewModel.users[0] as UserModel).full_name
                                    algoliaCampaignModel!!.profile_image_url = (apiViewModel.users[0] as UserModel).profile_url
                                }

                                realm.copyToRealmOrUpdate(algoliaCampaignModel!!)

                                if (isNewFundModel) {
                                    view.setupCampaignUI(algoliaCampaignModel!!)
                                }

                                // Overwrites any earlier value: 0 comments and 0 donations give
                                // false, while 1 comment gives true. A `campaign_updates` row
                                // processed later still sets it true.
                                hasActivity = if (fundModel.comment_count > 0 || fundModel.donation_count > 0) true else false
                            }
                        })
                    }


                    if (teamMemberIds != null) {

                        // Stops at the first matching member; ids with no map entry are skipped.
                        for (memberId in teamMemberIds!!) {
                            val teamMemberModel = apiViewModel.teamMembersMap[memberId.toLong()]
                            // Membership needs a map entry whose user is the current user.
                            if (teamMemberModel != null && teamMemberModel.user_id == currentUser?.id) {
                                isTeamMember = true
                                break
                            }
                        }
                    }

                    // Roles and permissions are bound only once a campaign model exists. The
                    // permission check always passes because the lookup never returns null.
                    if (algoliaCampaignModel != null) {
                        view.bindRole(isFundCreator, isFundBeneficiary, isTeamMember, algoliaCampaignModel!!)
                        val perm = this.getFundPermissionById(algoliaCampaignModel!!.id)
                        if (perm != null) {
                            view.setCampaignBottomSheetButtonByPermission(perm);
                        }
                    }

                    // Replaces the raw map with the campaign model, so the adapter reads the model
                    // from this row.
                    viewModel.data = algoliaCampaignModel

                    uiViewModels.add(viewModel)
                }
                viewModel.type == "comment_feed" -> {

                    // The header is added only on the first page. Ids missing from
                    // `campaignCommentsMap` are dropped, so 3 ids with one unknown give 2 comment
                    // rows.
                    val commentIds = (apiViewModelViewData as LinkedHashMap<*, *>)["comment_ids"] as List<Int>

                    if (!commentIds.isEmpty()) {
                        //Only showing the comment header for the first set of comments.
                        if (!loadMore) {
                            val commentHeader = ApiViewModel()
                            commentHeader.type = "comment_header";
                            uiViewModels.add(commentHeader)
                        }
                        for (i in commentIds.indices) {

                            val commentModel = apiViewModel.campaignCommentsMap?.get(commentIds[i].toLong())
                            val commentFeedModel = ApiViewModel()
                            commentFeedModel.type = "comment_feed";
                            if (commentModel != null) {
                                commentFeedModel.data = commentModel
                                uiViewModels.add(commentFeedModel)
                            }
                        }

                        // Only non-empty pages move the paging cursor, so an empty page leaves the
                        // previous cursor bound.
                        commentNextPageParam = viewModel.nextPageParam
                    }
                }
                viewModel.type == "content_feed" -> {
                    // Follows the comment feed pattern with the UGC map. It uses the same header
                    // type and the same paging field, so when both feeds are present the one
                    // processed later sets the cursor.
                    val contentIds = (apiViewModelViewData as LinkedHashMap<*, *>)["content_ids"] as List<Int>

                    if (!contentIds.isEmpty()) {
                        //Only showing the comment header for the first set of comments.
                        if (!loadMore) {
                            val commentHeader = ApiViewModel()
                            commentHeader.type = "comment_header";
                            uiViewModels.add(commentHeader)
                        }
                        for (i in contentIds.indices) {

                            val commentModel = apiViewModel.campaignUGCsMap?.get(contentIds[i].toLong())
                            val commentFeedModel = ApiViewModel()
                            commentFeedModel.type = "content_feed";
                            if (commentModel != null) {
                                commentFeedModel.data = commentModel
                                uiViewModels.add(commentFeedModel)
                            }
                        }

                        commentNextPageParam = viewModel.nextPageParam
                    }
                }
                viewModel.type == "team_summary" -> {
                    // This local shadows the `teamMemberIds` field, so the membership check above
                    // is unaffected. An empty list produces no team row.
                    val teamMemberIds = (apiViewModelViewData as LinkedHashMap<*, *>)["member_ids"] as List<Int>

                    if (teamMemberIds.isEmpty()) {
                        return@loop
                    }

                    val teamMemberMap = apiViewModel.teamMembersMap
                    val tempTeamMemberList = ArrayList<TeamMembersModel>()

                    for (i in teamMemberIds.indices) {
                        val teamMemberModel = teamMemberMap?.get(teamMemberIds[i].toLong())
                        if (teamMemberModel != null) {
                            tempTeamMemberList.add(teamMemberModel)

                        }
                    }

                    // The raw id map is replaced by the resolved members; ids without a map entry
                    // are left out.
                    viewModel.data = tempTeamMemberList
                    uiViewModels.add(viewModel)

                }
                viewModel.type == "donation_feed" -> {

                    // The loop variable below holds `DonationModel`s despite sharing the campaign
                    // property's name; it shadows that property only inside this branch.
                    val donationIds = (apiViewModelViewData as LinkedHashMap<*, *>)["donation_ids"] as List<Int>

                    if (donationIds.isEmpty()) {
                        return@loop
                    }

                    val donationFeedModelMap = apiViewModel.donationsMap
                    val tempDonationModelList = ArrayList<DonationModel>()

                    for (i in donationIds.indices) {
                        val algoliaCampaignModel = donationFeedModelMap?.get(donationIds[i].toLong())
                        if (algoliaCampaignModel != null) {
                            tempDonationModelList.add(algoliaCampaignModel)

                        }
                    }

                    viewModel.data = tempDonationModelList
                    uiViewModels.add(viewModel)
                }
                viewModel.type == "campaign_updates" -> {

                    // An empty list yields no updates row and leaves `hasActivity` unchanged.
                    val updateIds = (apiViewModelViewData as LinkedHashMap<*, *>)["update_ids"] as List<Int>

                    if (updateIds.isEmpty()) {
                        return@loop
                    }

                    val campaignUpdates = apiViewModel.postUpdatesMap
                    val tempPostUpdateModelList = ArrayList<PostUpdateModel>()

                    for (i in updateIds.indices) {
                        val algoliaCampaignModel = campaignUpdates?.get(updateIds[i].toLong())
                        if (algoliaCampaignModel != null) {
                            tempPostUpdateModelList.add(algoliaCampaignModel)

                        }
                    }

                    viewModel.data = tempPostUpdateModelList
                    uiViewModels.add(viewModel)


                    // we have updates and want this to go into activity
                    hasActivity = true

                }
                viewModel.type == "media_list" -> {

                    // Starts with the current campaign's cover when a model exists. Photos of type
                    // 5 or 0 and ids without a map entry are left out: ids [1, 2, 3] with types
                    // [0, 2, 5] give the cover plus photo 2.
                    photosModels = ArrayList()

                    val photoIds = (apiViewModelViewData as LinkedHashMap<*, *>)["photo_ids"] as List<Int>

                    val photoModels = apiViewModel.campaignPhotosMap

                    if (algoliaCampaignModel != null) {
                        val coverPhoto = PhotosModel()

                        coverPhoto.copyOver(algoliaCampaignModel)

                        photosModels!!.add(coverPhoto)
                    }

                    for (i in photoIds.indices) {
                        val photoModel = photoModels?.get(photoIds[i].toLong())
                        if (photoModel != null && photoModel.type != 5 && photoModel.type != 0) {
                            photosModels!!.add(photoModel)

                        }
                    }



                    // This check always passes because the list was just assigned.
                    if (photosModels != null) {
                        view.updatePhotos(photosModels!!)
                    }

                    viewModel.data = photosModels
                    uiViewModels.add(viewModel)
                }
            }
        }

        logger.info("hasActivity: " + hasActivity.toString())
        // we don't have any updates and we don't want this to show in the activity feed
        if (!hasActivity) {
            val shareCampaign = ApiViewModel()
            shareCampaign.type = "share_campaign"
            uiViewModels.add(shareCampaign)
        }

        view.updateAdapter(uiViewModels)
        // Rebinds endless scrolling after every update, including with a cursor kept from an
        // earlier response.
        if (commentNextPageParam != null) {
            view.bindEndlessScrollManager(commentNextPageParam!!)
        }

    }
}
