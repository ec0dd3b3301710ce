/*
 * Presenter for the campaign management screen that reuses CampaignBasePresenter and adds only the
 * repository accessor and its own bindCampaign. Binding starts two separate subscriptions: a
 * token-gated social-count request whose comment counts go to the view, and a concatenated stream
 * of the Algolia campaign followed by the network campaign, both handed to the base class's
 * response consumer.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_manage

import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBasePresenter
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.ICampaignPresenter
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.ICampaignView
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.Observable

class CampaignManagePresenter<V: ICampaignView> (
    logger: BaseLogger,
    private val fennoTroApiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    private val errorHandlingService: IErrorHandlingService,
    private val nativeCampaignRepository: INativeCampaignRepository
): CampaignBasePresenter<V>(logger, fennoTroApiService, realmRepository, errorHandlingService, nativeCampaignRepository),
ICampaignPresenter<V>
{
    /**
     * Returns the repository also passed to the base constructor, so base and subclass requests
     * use the same instance.
     */
    override fun getNativeCampaignRepository(): INativeCampaignRepository {
        return nativeCampaignRepository
    }

    override fun bindCampaign(isCo: Boolean) {
        setLoadMore(false)

        // With no token this request is skipped and the view's comment heart counts are left
        // unchanged.
        getToken()?.let { token ->
            getNativeCampaignRepository().getCampaignSocialCountFromNetwork(token, getCampaignUrl())
                .subscribe({
                    view.setCommentHeartCount(it.references.socialCountsResponseModel.comments)
                }, errorHandlingService.createErrorHandlingCallback(false))
        }

        // concat subscribes to the network source only after the Algolia source completes, so its
        // result reaches the consumer first; with no token the second source is empty. If the
        // Algolia source errors, the network source never runs and the callback hides the refresh
        // indicator.
        Observable.concat(
            getNativeCampaignRepository().getAlgoliaCampaign(getCampaignUrl()),
            getToken()?.let { token ->  getNativeCampaignRepository().getCampaignFromNetwork(token, getCampaignUrl(), true) } ?: Observable.empty()
        )
            .subscribe(
                getGfmApiResponseConsumer(), errorHandlingService.createErrorHandlingCallback({ view.toggleRefreshLayout(false) }, false))
    }
}
