/*
 * Turns a campaign API response into the rows of a campaign screen and pushes them to the view.
 * bindCampaign fetches the campaign for campaignUrl from the native campaign repository, and
 * loadMoreCampaignComments fetches one more comment page from the API service. Both send the
 * response to gfmApiResponseConsumer, which walks the response's view models by type, resolves
 * their ids against the response references, saves the merged campaign to Realm and updates the
 * view. The loadMore flag tells the consumer whether to clear the adapter and add header rows.
 * algoliaCampaignModel, hasActivity and commentNextPageParam carry over from one response to the
 * next. campaignUrl is lateinit, so it must be assigned before either load runs.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.UserModel
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.gfmapi.model.feeds.DiscoveryFeedViewData
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.ViewModelType
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.functions.Consumer

open class CampaignBasePresenter<V : ICampaignView>(
    logger: BaseLogger,
    private val fennoTroApiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    private val errorHandlingService: IErrorHandlingService,
    protected open val nativeCampaignRepository: INativeCampaignRepository
) : MVPBasePresenter<V>(realmRepository, logger), ICampaignPresenter<V> {
    /**
     * Taken from the campaign_detail data and widened to Long as the key into
     * references.campaignsMapById.
     */
    internal var campaignId: Int = 0
    override var algoliaCampaignModel: AlgoliaCampaignModel? = null
    /**
     * Set to true by a matched discovery_feed campaign or by a non-empty campaign_updates list,
     * and recomputed by campaign_detail from its comment and donation counts. When it is false
     * after a pass, a share_campaign row is appended. A full bind does not reset it.
     */
    var hasActivity: Boolean = false
    override lateinit var campaignUrl: String
    private var personModel: IPersonModel? = null
    private var teamMemberIds: List<Int>? = null
    /**
     * Replaced only by a non-empty comment_feed or content_feed. After the first response it is
     * never null again, because the consumer stores a no-next-page placeholder.
     */
    private var commentNextPageParam: NextPageParam? = null
    /**
     * Read by the consumer. When true, the adapter is not cleared and no comment_header rows are
     * added, so the rows are appended as another page.
     */
    protected var loadMore: Boolean = false

    override fun bindCampaign(isCo: Boolean) {
        // A full bind always replaces the adapter contents.
        loadMore = false

        // Get the campaign model
        nativeCampaignRepository
            .getAlgoliaCampaign(campaignUrl)
            .subscribe(gfmApiResponseConsumer, errorHandlingService.createErrorHandlingCallback({ view.toggleRefreshLayout(false) }, false))
    }

    override fun loadMoreCampaignComments(nextPageParam: NextPageParam) {
        // The error callback hides the refresh indicator again. No success path here hides it.
        view.toggleRefreshLayout(true)
        fennoTroApiService
            .getCampaignCommentsByPageAsync(token, campaignUrl, nextPageParam)
            .subscribe(Consumer<GFMApiResponse> { response ->
                // Makes the consumer append this page: no clearAdapter and no second
                // comment_header. Any other response is read as a full bind.
                loadMore = true
                // The flag is only seen as true during this synchronous accept call, because it is
                // reset straight after.
                gfmApiResponseConsumer.accept(response)
                loadMore = false
            }, errorHandlingService.createErrorHandlingCallback({ view.toggleRefreshLayout(false) }, true))
    }

    /**
     * Parameters for the view model loop: `viewModel` is an index into gfmApiResponse.viewModel.
     * Every branch looks up its ids in gfmApiResponse.references and quietly drops any id that has
     * no entry. View models of types not listed here are left out of the output.
     */
    protected val gfmApiResponseConsumer =
        Consumer<GFMApiResponse> { gfmApiResponse ->
            if (gfmApiResponse == null)
                // A null response leaves the view as it is, including the refresh indicator.
                return@Consumer

            val viewModels = ArrayList<ApiViewModel>()

            // The check is made before clearAdapter, so a lone campaign_not_found keeps the
            // current screen content. If it arrives next to other view models, no branch matches
            // it and it is skipped.
            if (gfmApiResponse.viewModel.size == 1 &&
                gfmApiResponse.viewModel[0].type.equals("campaign_not_found")
            ) {
                return@Consumer
            }

            if (!loadMore) {
                view.clearAdapter()
            }

            val references = gfmApiResponse.references

            loop@ for (viewModel in gfmApiResponse.viewModel.indices) {
                val apiViewModel = gfmApiResponse.viewModel[viewModel]
                // Holds the id lists and keys of the view model when its data was parsed into a
                // map. The casts in the branches below require the expected keys with those types.
                val dataMap =
                    apiViewModel.data as? LinkedHashMap<*, *>

                if (apiViewModel.type.equals("discovery_feed")) {
                    val algoliaViewModel =
                        ViewModelType.DiscoveryFeed.getAsType(apiViewModel) as DiscoveryFeedViewData? ?: continue@loop

                    val algoliaCampaignModelMap =
                        gfmApiResponse.references.algoliaCampaignsMap

                    for (url in algoliaViewModel.campaign_urls.asList()) {
                        // Only the entry for this screen's URL is used. After a match the loop
                        // moves to the next view model, whether or not the references held the
                        // model.
                        if (url == campaignUrl) {
                            algoliaCampaignModel = algoliaCampaignModelMap[url]

                            val foundCampaignModel = algoliaCampaignModel
                            if (foundCampaignModel != null) {
                                view.setupCampaignUI(foundCampaignModel)

                                // Retyped so the adapter shows it as the campaign header row, with
                                // the Algolia model as its data.
                                apiViewModel.type = "campaign_detail"
                                apiViewModel.data = foundCampaignModel
                                viewModels.add(apiViewModel)

                                hasActivity = true
                            }
                            continue@loop
                        }
                    }

                } else if (apiViewModel.type.equals("campaign_detail")) {
                    // member_ids is read from the same map, so both keys must be present.
                    campaignId = dataMap?.get("campaign_id") as Int
                    teamMemberIds = dataMap["member_ids"] as List<Int>

                    val campaignModel =
                        references.campaignsMapById[campaignId.toLong()] as CampaignModel?

                    if (campaignModel != null) {
                        // The model is created or merged and then saved in one Realm transaction.
                        // The view callbacks also run inside it.
                        realmRepository.realm.executeTransaction { realm ->
                            var setUpUI = false

                            // If no Algolia model was found, create one from the Native Model
                            if (algoliaCampaignModel == null) {
                                // Only reached when no discovery_feed match supplied a model, in
                                // this response or an earlier one. setUpUI then makes
                                // setupCampaignUI run once for the new model.
                                algoliaCampaignModel = AlgoliaCampaignModel()
                                algoliaCampaignModel?.url = campaignModel.url
                                setUpUI = true
                            }

                            // Copy Campaign model to Algolia model
                            campaignModel.copyOver(algoliaCampaignModel)

                            // Add campaign organizer
                            if (references.users != null && !references.users.isEmpty()) {
                                // The first user in the references is treated as the organizer.
                                algoliaCampaignModel?.user_name = (references.users[0] as UserModel).full_name
                                algoliaCampaignModel?.profile_image_url = (references.users[0] as UserModel).profile_url
                            }

                            val savedCampaignModel = algoliaCampaignModel
                            if (savedCampaignModel != null) {
                                realm.copyToRealmOrUpdate(savedCampaignModel)

                                // Setup UI
                                if (setUpUI) {
                                    view.setupCampaignUI(savedCampaignModel)
                                }

                                view.updateCampaignUI(savedCampaignModel)

                                // Example: comment_count 0 and donation_count 3 gives true, and
                                // both at 0 gives false. This overrides a true set earlier in the
                                // same pass.
                                hasActivity = campaignModel.comment_count > 0 || campaignModel.donation_count > 0
                            }
                        }
                    }

                    // Set even when the campaign was not found in the references, so the row may
                    // carry the model from a previous response, or null.
                    apiViewModel.data = algoliaCampaignModel
                    viewModels.add(apiViewModel)

                } else if (apiViewModel.type.equals("comment_feed")) {
                    val commentIds = dataMap?.get("comment_ids") as List<Int>

                    if (!commentIds.isEmpty()) {
                        // Add main comment header
                        if (!loadMore) {
                            val commentHeaderViewModel = ApiViewModel()
                            commentHeaderViewModel.type = "comment_header"
                            viewModels.add(commentHeaderViewModel)
                        }

                        val campaignCommentsModelMap =
                            gfmApiResponse.references.campaignCommentsMap

                        for (i in commentIds.indices) {
                            val commentFeedModel = ApiViewModel()
                            commentFeedModel.type = "comment_feed"

                            val commentModel =
                                campaignCommentsModelMap[commentIds[i].toLong()]

                            if (commentModel != null) {
                                commentFeedModel.data = commentModel

                                viewModels.add(commentFeedModel)
                            }
                        }

                        // This is stored only when the id list is not empty, so an empty page
                        // keeps the previous paging value.
                        commentNextPageParam = apiViewModel.nextPageParam
                    }

                } else if (apiViewModel.type.equals("content_feed")) {
                    // Handled like comment_feed and shares its header and paging field. If both
                    // appear in one full bind, two comment_header rows are added and the later
                    // feed's next-page param is the one kept.
                    val contentIds = dataMap?.get("content_ids") as List<Int>

                    if (!contentIds.isEmpty()) {
                        // Add main comment header
                        if (!loadMore) {
                            val commentHeaderViewModel = ApiViewModel()
                            commentHeaderViewModel.type = "comment_header"
                            viewModels.add(commentHeaderViewModel)
                        }

                        val campaignUGCModelMap =
                            gfmApiResponse.references.campaignUGCsMap

                        for (i in contentIds.indices) {
                            val ugcFeedModel = ApiViewModel()
                            ugcFeedModel.type = "content_feed"

                            val ugcModel =
                                campaignUGCModelMap[contentIds[i].toLong()]

                            if (ugcModel != null) {
                                ugcFeedModel.data = ugcModel

                                viewModels.add(ugcFeedModel)
                            }
                        }

                        commentNextPageParam = apiViewModel.nextPageParam
                    }

                } else if (apiViewModel.type.equals("team_summary")) {
                    // The data map is replaced by the resolved member models. An empty id list
                    // drops the row entirely.
                    val memberIds = dataMap?.get("member_ids") as List<Int>

                    if (!memberIds.isEmpty()) {
                        val teamMemberModelsMap =
                            gfmApiResponse.references.teamMembersMap

                        val teamMemberModels = ArrayList<TeamMembersModel>()

                        for (i in memberIds.indices) {
                            val teamMembersModel =
                                teamMemberModelsMap[memberIds[i].toLong()]

                            if (teamMembersModel != null) {
                                teamMemberModels.add(teamMembersModel)
                            }
                        }

                        apiViewModel.data = teamMemberModels

                        viewModels.add(apiViewModel)
                    }

                } else if (apiViewModel.type.equals("donation_feed")) {
                    // Same pattern as team_summary: the data becomes the resolved donation models,
                    // and an empty id list adds no row.
                    val donationIds = dataMap?.get("donation_ids") as List<Int>

                    if (!donationIds.isEmpty()) {
                        val donationModelsMap =
                            gfmApiResponse.references.donationsMap

                        val donationModels = ArrayList<DonationModel>()

                        for (i in donationIds.indices) {
                            val donationModel =
                                donationModelsMap[donationIds[i].toLong()]

                            if (donationModel != null) {
                                donationModels.add(donationModel)
                            }
                        }

                        apiViewModel.data = donationModels

                        viewModels.add(apiViewModel)
                    }

                } else if (apiViewModel.type.equals("campaign_updates")) {
                    // hasActivity becomes true when there are ids, even if none of them resolve to
                    // a model.
                    val updateIds = dataMap?.get("update_ids") as List<Int>

                    if (!updateIds.isEmpty()) {
                        val postUpdateModelsMap =
                            gfmApiResponse.references.postUpdatesMap

                        val postUpdateModels = ArrayList<PostUpdateModel>()

                        for (i in updateIds.indices) {
                            val postUpdateModel =
                                postUpdateModelsMap[updateIds[i].toLong()]

                            if (postUpdateModel != null) {
                                postUpdateModels.add(postUpdateModel)
                            }
                        }

                        apiViewModel.data = postUpdateModels

                        viewModels.add(apiViewModel)

                        hasActivity = true
                    }
                } else if (apiViewModel.type.equals("media_list")) {
                    // This row is always added, even with no photos. When an Algolia model is
                    // present, its image comes first, ahead of the referenced photos.
                    val photos = ArrayList<PhotosModel>()
                    val photoIds = dataMap?.get("photo_ids") as List<Int>
                    val campaignPhotosModelMap =
                        gfmApiResponse.references.campaignPhotosMap

                    if (algoliaCampaignModel != null) {
                        // Add Campaign Image
                        val campaignPhotosModel = PhotosModel()
                        campaignPhotosModel.copyOver(algoliaCampaignModel)
                        photos.add(campaignPhotosModel)
                    }

                    for (i in photoIds.indices) {
                        val photosModel =
                            campaignPhotosModelMap[photoIds[i].toLong()]

                        // Skip null pictures and photo types 5 and 0
                        if (photosModel == null ||
                            photosModel.type.toInt() == 5 ||
                            photosModel.type.toInt() == 0
                        ) {
                            continue
                        }

                        photos.add(photosModel)
                    }

                    // The view receives the same list that becomes this row's data.
                    view.updatePhotos(photos)

                    apiViewModel.data = photos

                    viewModels.add(apiViewModel)
                }
            }

            logger.info("hasActivity: $hasActivity")

            // If the campaign has no activity, display instructions to share
            if (!hasActivity) {
                // Appended last, after all other rows.
                val shareCampaignViewModel = ApiViewModel()
                shareCampaignViewModel.type = "share_campaign"
                viewModels.add(shareCampaignViewModel)
            }

            // For a full bind this follows clearAdapter, so the list replaces the screen.
            // Otherwise it is appended.
            view.updateAdapter(viewModels)

            // If there's another page of comments
            if (commentNextPageParam != null) {
                view.bindEndlessScrollManager(commentNextPageParam)
            } else {
                commentNextPageParam = NextPageParam()
                commentNextPageParam?.hasNext = false
                commentNextPageParam?.params = null
                view.bindEndlessScrollManager(commentNextPageParam)
            }
        }
}
