/*
 * Maps each request about fundraisers, donations, updates, thank-you messages, profile photos and
 * configuration onto one FennoTroApiService call. Several methods take their arguments in a
 * different order than the service does, so the reordering inside each body is part of the
 * contract. Return types fall into two groups: Response wrappers where the caller inspects the
 * status or an empty body, and plain models elsewhere. One injected service instance serves every
 * call, and the class holds no other state.
 */
package com.fennotro.network.remote

import com.fennotro.network.model.ShareConfigResponse
import com.fennotro.network.model.CategoriesResponse
import com.fennotro.network.model.CheckFundDescriptionResponse
import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.DashboardAlertsReference
import com.fennotro.network.model.DonationsReference
import com.fennotro.network.model.EditFundModel
import com.fennotro.network.model.EditUpdateRequest
import com.fennotro.network.model.FundModelReference
import com.fennotro.network.model.FundRulesResponse
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import com.fennotro.network.model.FundsResponse
import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.model.GetThankYouTemplateApiResponse
import com.fennotro.network.model.LaunchFundraiserRequest
import com.fennotro.network.model.OfflineDonationModel
import com.fennotro.network.model.PostUpdateRequestModel
import com.fennotro.network.model.PosterAssetResponse
import com.fennotro.network.model.PresignedUploadUrlResponse
import com.fennotro.network.model.ProfilePhotoModel
import com.fennotro.network.model.SaveProfilePhotoModel
import com.fennotro.network.model.SaveProfilePhotoResponse
import com.fennotro.network.model.StatusModel
import com.fennotro.network.model.SuggestedCharitiesResponse
import com.fennotro.network.model.TeamMembersReferences
import com.fennotro.network.model.ThanksApiResponse
import com.fennotro.network.model.ThanksMessage
import com.fennotro.network.model.UpdatesReferences
import com.fennotro.network.model.UploadPhotoResponse
import com.fennotro.network.model.appStart.AppStartResponse
import com.fennotro.network.retrofit.FennoTroApiService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Forwards each call to FennoTroApiService with no caching, retries or mapping. Methods returning
 * Response leave status checks to the caller. Methods returning a bare model get only the body, so
 * Retrofit throws HttpException on a non-2xx status.
 */
class FennoTroApiDataSource(
    private val api: FennoTroApiService,
) {

    @Suppress("MethodNameUnits")
    suspend fun getFundByUrl(url: String): FundModelReference =
        api.getFundByUrl(url)

    @Suppress("MethodNameUnits")
    suspend fun getFundRules(): FundRulesResponse =
        api.getFundRules()

    /**
     * The return type is inferred from api.getShareConfig, so a change to the service's signature
     * also changes this method's type without any edit here.
     */
    suspend fun getShareConfig(token: String) = api.getShareConfig(token)

    suspend fun getAppStartData(
    ): AppStartResponse =
        api.getAppStart()

    /**
     * Returns the raw Response, so a non-2xx status does not throw here; callers must check
     * isSuccessful and handle a null body.
     */
    suspend fun getProfilePhoto(): Response<ProfilePhotoModel> =
        api.getProfilePhoto()

    suspend fun getShareConfigManage(fundUrl: String): ShareConfigResponse = api.getShareConfigManage(fundUrl)

    suspend fun getPresignedUrlToUploadPhoto(): PresignedUploadUrlResponse =
        api.getPresignedUrlToUploadPhoto()

    suspend fun saveProfilePhoto(
        model: SaveProfilePhotoModel,
    ): SaveProfilePhotoResponse = api.saveProfilePhoto(model)

    /**
     * Delegates to api.uploadMedia, passing the form fields in params and the file part unchanged.
     */
    suspend fun uploadPhoto(
        params: Map<String, RequestBody>,
        file: MultipartBody.Part,
    ): UploadPhotoResponse = api.uploadMedia(params, file)

    /**
     * With a Unit body, success can only be read from the Response status code.
     */
    suspend fun removeProfilePhoto(
    ): Response<Unit> =
        api.removeProfilePhoto()

    suspend fun getPerson(): GFMApiResponse =
        api.getPerson()

    /**
     * page is passed as a String, so callers format the page number themselves.
     */
    suspend fun getUpdates(fundId: String, page: String): UpdatesReferences =
        api.getUpdates(fundId, page)

    suspend fun getDefaultThankYou(fundId: String): GetThankYouTemplateApiResponse =
        api.getDefaultThankYou(fundId)

    /**
     * Argument order flips here: the service receives text first and fundId second, e.g.
     * saveDefaultThankYou("42", "Thanks!") calls api.saveDefaultThankYou("Thanks!", "42").
     */
    suspend fun saveDefaultThankYou(fundId: String, text: String): StatusModel =
        api.saveDefaultThankYou(text, fundId)

    /**
     * charitusDonorId may be null and is forwarded as-is alongside the message.
     */
    suspend fun postDonationThanksDonor(fundId: String, charitusDonorId: Long?, message: ThanksMessage): ThanksApiResponse =
        api.postDonationThanksDonor(fundId, charitusDonorId, message)

    suspend fun postDonationThanksAllDonors(fundId: String, message: ThanksMessage): ThanksApiResponse =
        api.postDonationThanksAllDonors(fundId, message)

    suspend fun getDonations(fundId: String, page: String): DonationsReference =
        api.getDonations(fundId, page)

    /**
     * Takes the model first but passes fundId first to the service.
     */
    suspend fun postUpdate(requestModel: PostUpdateRequestModel, fundId: String): GFMApiResponse =
        api.postUpdate(fundId, requestModel)

    suspend fun saveOfflineDonation(fundId: String, model: OfflineDonationModel): Response<Unit> =
        api.saveOfflineDonation(fundId, model)

    /**
     * donationId and fundId swap places on the way to the service, which takes fundId first; the
     * same holds for makeDonationAnonymous.
     */
    suspend fun deleteOfflineDonation(donationId: Long, fundId: String): GFMApiResponse =
        api.deleteOfflineDonation(fundId, donationId)

    suspend fun makeDonationAnonymous(donationId: Long, fundId: String): GFMApiResponse =
        api.makeDonationAnonymous(fundId, donationId)


    suspend fun getTeamMembersByUrl(url: String): TeamMembersReferences =
        api.getTeamMembersByUrl(url)

    /**
     * The single Long argument, named fundId, is the only value passed to api.getDonationById.
     */
    suspend fun getDonationById(fundId: Long): DonationsReference =
        api.getDonationById(fundId)

    /**
     * Returns CategoriesResponse directly from api.getCategoriesAsync, with no Deferred wrapper
     * involved.
     */
    suspend fun getCategories(): CategoriesResponse =
        api.getCategoriesAsync()

    suspend fun getDashboardAlerts(fundraiserId: String): DashboardAlertsReference =
        api.getDashboardAlerts(fundraiserId)

    suspend fun editUpdate(
        fundId: String,
        updateId: String,
        request: EditUpdateRequest,
    ): GFMApiResponse =
        api.editUpdate(fundId, updateId, request)

    suspend fun deleteUpdate(
        fundId: String,
        updateId: String,
    ): Response<Unit> =
        api.deleteUpdate(fundId, updateId)

    suspend fun deleteFund(
        fundId: String,
    ): Response<Unit> =
        api.deleteFund(fundId)

    suspend fun getAllCampaigns(): List<FundsResponse> =
        api.getAllCampaigns()

    suspend fun getSuggestedCharities(query: String): SuggestedCharitiesResponse =
        api.getSuggestedCharities(query)

    suspend fun createFundraiser(model: CreateFundraiserRequest): GFMApiResponse =
        api.createFundraiser(model)

    suspend fun launchFundraiser(fundId: String, model: LaunchFundraiserRequest): GFMApiResponse =
        api.launchFundraiser(fundId, model)

    /**
     * isDraft moves between fundId and model in the service call; the Response body may be null
     * when the status is not successful.
     */
    suspend fun editFund(
        fundId: String,
        model: EditFundModel,
        isDraft: Boolean,
    ): Response<FundModelReference> =
        api.editFund(fundId, isDraft, model)

    suspend fun getPosterAsset(fundId: String): PosterAssetResponse = api.getPosterAsset(fundId)

    @Suppress("MethodNameUnits")
    suspend fun checkFundraiserDescription(
        fundId: String,
        body: FundraiserCheckDescriptionRequest
    ): Response<CheckFundDescriptionResponse> =
        api.checkFundraiserDescription(fundId, body)

    /**
     * The destination map is returned exactly as the service parsed it; its keys are not checked
     * here.
     */
    suspend fun getUploadDestination(type: String): Map<String, String> =
        api.getUploadDestination(type)
}
