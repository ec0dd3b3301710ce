/*
 * Presents a native campaign screen on top of the shared campaign presenter. Hearting and
 * unhearting call the API and, on success, write the new heart count into the stored
 * AlgoliaCampaignModel through the Realm repository, push it to the share card and refresh the
 * person's hearts. bindCampaign needs a token and starts two independent loads: social counts for
 * comment hearts, and campaign data streamed from Algolia and then the network into the base
 * class's response consumer.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign

import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBasePresenter
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.Observable

class NativeCampaignPresenter<V : INativeCampaignView>(
        logger: BaseLogger,
        private val fennoTroApiService: IFennoTroApiService,
        realmRepository: RealmRepository,
        private val errorHandlingService: IErrorHandlingService,
        private val heartService: IHeartService,
        nativeCampaignRepository: INativeCampaignRepository
) : CampaignBasePresenter<V>(
        logger,
        fennoTroApiService,
        realmRepository,
        errorHandlingService,
        nativeCampaignRepository
), INativeCampaignPresenter<V> {

    override fun heartCampaign() {
        // Copied into a local so the null check smart-casts and the same model is used throughout
        // the async callback.
        val algoliaCampaignModel = algoliaCampaignModel

        if (algoliaCampaignModel != null) {
            fennoTroApiService.heartCampaignAsync(token, algoliaCampaignModel.id).subscribe({
                // Read from the model captured before the request, so 4 becomes 5, and only
                // applied inside the Realm edit delegate after the server accepted the heart.
                val heartCount = algoliaCampaignModel.heart_count + 1
                realmRepository?.save<AlgoliaCampaignModel>(algoliaCampaignModel, object : RealmRepository.IEditDelegate<AlgoliaCampaignModel> {
                    override fun call(fundModel: AlgoliaCampaignModel) {
                        fundModel.heart_count = heartCount
                        view.updateShareCard(fundModel.heart_count)
                    }
                })

                heartService.updatePersonHeart(token)
            }, errorHandlingService.createErrorHandlingCallback(false))
        }
    }

    override fun unheartCampaign() {
        val algoliaCampaignModel = algoliaCampaignModel
        if (algoliaCampaignModel != null) {
            fennoTroApiService.unheartCampaignAsync(token, algoliaCampaignModel.id).subscribe({
                val heartCount = algoliaCampaignModel.heart_count - 1
                realmRepository?.save<AlgoliaCampaignModel>(algoliaCampaignModel, object : RealmRepository.IEditDelegate<AlgoliaCampaignModel> {
                    override fun call(fundModel: AlgoliaCampaignModel) {
                        fundModel.heart_count = heartCount
                        // The stored count can drop below zero (0 becomes -1), but the share card
                        // then shows 0.
                        if (heartCount > 0) {
                            view.updateShareCard(fundModel.heart_count)
                        } else {
                            view.updateShareCard(0)
                        }
                    }
                })
                heartService.updatePersonHeart(token)
            }, errorHandlingService.createErrorHandlingCallback(false))
        }
    }

    override fun postComment(comment: String) {
        // With no campaign model loaded the url sent is null; on success the view reloads to show
        // the new comment.
        fennoTroApiService.postCommentAsync(token, algoliaCampaignModel?.url, comment, currentUser?.first_name)
                .subscribe({
                    view.refresh()
                }, errorHandlingService.createErrorHandlingCallback(false))
    }

    override fun bindCampaign(isCo: Boolean) {
        loadMore = false
        val token = token
        if (token != null) {

            // Runs apart from the campaign load below; the comment heart map goes to the view and
            // is also kept in the process-wide person context.
            nativeCampaignRepository.getCampaignSocialCountFromNetwork(token, campaignUrl)
                    .subscribe({
                        val commentHearts: LinkedHashMap<String, Long> = it.references.socialCountsResponseModel.comments
                        view.setCommentHeartCount(commentHearts)
                        SingletonPersonContextManager.getInstance().setSocialCountsResponseModel(it.references.socialCountsResponseModel)
                    }, errorHandlingService.createErrorHandlingCallback(false))

            // concat subscribes to the network request only after the Algolia stream completes, so
            // the consumer gets the Algolia result first and the network result second; an error
            // in either ends the stream and hides the refresh indicator.
            Observable.concat(
                    nativeCampaignRepository.getAlgoliaCampaign(campaignUrl),
                    nativeCampaignRepository.getCampaignFromNetwork(token, campaignUrl, isCo)
            )
                    .subscribe(gfmApiResponseConsumer, errorHandlingService.createErrorHandlingCallback({ view.toggleRefreshLayout(false) }, false))
        } else {
            // Without a token nothing loads, and the refresh indicator is hidden so it stops
            // spinning.
            view.toggleRefreshLayout(false)
        }
    }
}
