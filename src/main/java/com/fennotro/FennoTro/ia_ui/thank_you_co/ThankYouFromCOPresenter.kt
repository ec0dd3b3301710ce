/*
 * Presenter that loads a donation and shows it on a thank-you screen. The caller sets donationId
 * and campaignId and then calls getThankYou. That starts one request, or two when a campaign id is
 * set, and keeps each subscription in the base presenter's compositeDisposable. The donation
 * response goes through handleGfmActionResponse, which either shows the refunded state or reads
 * the donation, campaign and user models from the response references and passes them to the view.
 * The campaign request only updates the location text, and neither callback waits for the other.
 */
package com.FennoTro.FennoTro.ia_ui.thank_you_co

import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.fund.ThankYouToDonorViewData
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.functions.Consumer

class ThankYouFromCOPresenter(
    realmRepository: RealmRepository, logger: BaseLogger,
    sharedPreferences: SharedPreferences, private val errorHandlingService: IErrorHandlingService,
    private val fennoTroApiService: IFennoTroApiService,

    ) : MVPBasePresenter<IThankYouFromCOView>(realmRepository, logger),
    IThankYouFromCOPresenter {

    /**
     * 0 marks an id as unset. A donationId of 0 is still sent, but a campaignId of 0 skips the
     * location request.
     */
    override var donationId = 0L
    override var campaignId = 0L

    override fun getThankYou() {
        // On failure, the callback given to createErrorHandlingCallback hides the progress
        // indicator, so progress is cleared on both success and error.
        compositeDisposable.add(
            fennoTroApiService.getDonationFromDonationID(getToken(), donationId)
                .subscribe(
                    handleGfmActionResponse,
                    errorHandlingService.createErrorHandlingCallback({ view.hideProgress() }, false)
                )
        )
        // For example, campaignId 42 sends "42" and later sets the location, while 0 sends
        // nothing.
        if(campaignId != 0L)
            compositeDisposable.add(
                fennoTroApiService.getFeedCampaignByIdAsync(campaignId.toString())
                    .subscribe(
                        { feedCampaignModel -> view.updateLocation(feedCampaignModel.location_text)},
                        errorHandlingService.createErrorHandlingCallback(false)
                    )
            )
    }


    /**
     * This is a property initialised when the presenter is built, so it already exists when
     * getThankYou subscribes with it.
     */
    internal var handleGfmActionResponse: Consumer<GFMApiResponse> = Consumer { response ->
        view.hideProgress()
        val viewModelList = response.viewModel
        // A null or empty view-model list leads to the refunded state, and updateUI is not called.
        if (viewModelList == null || viewModelList.size == 0) {
            view.showRefundedState()
        } else {
            for (vm in viewModelList) {
                // Entries of any other type are ignored, and each "my_donation" entry triggers its
                // own lookup and updateUI.
                if (vm.type == "my_donation") {
                    val viewData: ThankYouToDonorViewData =
                        vm.asViewDataType(ThankYouToDonorViewData::class.java)
                    // Only the first id in each list is read, and it is resolved through the
                    // response's reference maps. A key that is missing yields null.
                    val donationId = viewData.donation_ids[0]
                    val donationModel = response.references.donationsMap[donationId]
                    val campId = viewData.campaign_ids[0]
                    val campModel = response.references.campaignsMapById[campId]
                    val organizerID = viewData.user_ids[0]
                    val userModel = response.references.usersMap[organizerID]
                    // This mutates the campaign model inside the response references. With amount
                    // 50, donation_amount becomes 50, and if status is 0 current_amount also
                    // becomes 50, otherwise current_amount is left as is.
                    if (donationModel != null) {
                        campModel?.donation_amount = donationModel.amount
                    }
                    if (donationModel != null) {
                        if (donationModel.status == 0)
                            campModel?.current_amount = donationModel.amount
                    }
                    // The campaign and user models are required, but the donation model may still
                    // be null here.
                    if (campModel != null && userModel != null)
                        view.updateUI(campModel, donationModel, userModel)
                }
            }
        }
    }

}
