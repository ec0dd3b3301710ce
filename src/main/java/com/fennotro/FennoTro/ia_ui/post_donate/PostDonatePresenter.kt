/*
 * Presenter for the post-donation screen. The constructor first configures the share bottom sheet
 * service, then takes its Facebook service. The caller must set the fund URL before anything else
 * runs. getPostDonate, fundInfo and onShareClicked all depend on it. getPostDonate fetches the
 * server response, and handleGfmActionResponse finds the campaign and donation in that response's
 * reference maps. It adjusts the campaign amounts and pushes the result to the view. On error, the
 * view receives null.
 */
package com.FennoTro.FennoTro.ia_ui.post_donate

import android.content.Context

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.ShareService
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.fund.PostDonateViewData
import com.FennoTro.gfmapi.model.share.TrackShareShareType
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.functions.Consumer

class PostDonatePresenter(realmRepository: RealmRepository,
                          logger: BaseLogger,
                          private val shareCampaignBottomSheetService: IShareCampaignBottomSheetService,
                          private val fennoTroApiService: IFennoTroApiService,
                          private val errorHandlingService: IErrorHandlingService) : MVPBasePresenter<IPostDonateView>(realmRepository, logger), IPostDonatePresenter {


    /**
     * Set only through setFundUrl. It is used as the lookup key for the local campaign record and
     * as the API and share target.
     */
    private var fundUrl: String? = null
    override val facebookService: FacebookService

    /**
     * The share service is configured before its delegate's Facebook service is read, so the
     * settings are in place when the view uses it.
     */
    init {
        shareCampaignBottomSheetService.notShareFlow = true
        shareCampaignBottomSheetService.setShareType(ShareService.ShareType.person)
        shareCampaignBottomSheetService.setTrackShareSheetType(TrackShareShareType.CampaignLandingShare)
        facebookService = shareCampaignBottomSheetService.shareSheetDelegate.facebookService
    }

    /**
     * Handles only entries whose type is "postdonate" and skips all others. The campaign and
     * donation are looked up by id in the response's reference maps. The campaign's
     * donation_amount takes the donation amount. When the donation status is 0, that amount is
     * also added to the current amount. For example, 500 + 25 gives 525.
     */
    internal var handleGfmActionResponse: Consumer<GFMApiResponse> = Consumer { gfmApiResponse ->
        if (gfmApiResponse.viewModel == null || gfmApiResponse.viewModel.size == 0) return@Consumer
        for (apiViewModel in gfmApiResponse.viewModel) {

            logger.info("$TAG apiViewModel.type: " + apiViewModel.type)
            when (apiViewModel.type) {
                "postdonate" -> {
                    val viewData = apiViewModel.asViewDataType(PostDonateViewData::class.java)
                    val campaignsMapById = gfmApiResponse.references.campaignsMapById
                    val campaignId = viewData.campaign_id
                    val donationId = viewData.donation_id
                    val donationsMap = gfmApiResponse.references.donationsMap
                    logger.info("$TAG campaignId: $campaignId")

                    val campaignModel = campaignsMapById[campaignId]
                    val donationModel = donationsMap[donationId]

                    campaignModel?.donation_amount = donationModel?.amount!!
                    if (donationModel!!.status == 0 && campaignModel != null) {
                        campaignModel.current_amount = campaignModel.current_amount + donationModel.amount!!
                    }
                    view.updateUI(campaignModel!!)
                }
            }

        }
    }

    override fun setFundUrl(fundUrl: String?) {
        this.fundUrl = fundUrl
    }

    /**
     * Re-queried on every access: the first AlgoliaCampaignModel whose "url" field equals fundUrl.
     */
    override val fundInfo: AlgoliaCampaignModel?
        get() = realmRepository.getFirstById(AlgoliaCampaignModel::class.java, "url", fundUrl!!)

    /**
     * The share click is logged with the campaign id before the share screen is launched. The
     * launch happens only when a fund URL is set.
     */
    override fun onShareClicked(context: Context, isCo: Boolean) {
        val params = HashMap<String, Any?>()
        params["campaign_id"] = fundInfo!!.id
        logger.eventWithMeta("native_campaign_share_clicked", params)

        if (fundUrl != null) {
            NavigationService.launchShareCampaignActivity(context, fundUrl!!, isCo)
        }
    }

    /**
     * The subscription is added to the base presenter's compositeDisposable. On failure, the
     * shared error callback runs first, then updateUI(null) is sent so the view still receives a
     * result.
     */
    override fun getPostDonate() {
        compositeDisposable.add(fennoTroApiService.getPostDonateAsync(getToken(), fundUrl!!)
                .subscribe(
                        handleGfmActionResponse,
                        Consumer {throwable ->
                            errorHandlingService.createErrorHandlingCallback().accept(throwable)
                            view.updateUI(null)
                        })
        )
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
    }

    companion object {
        private val TAG = PostDonatePresenter::class.java.canonicalName
    }
}
