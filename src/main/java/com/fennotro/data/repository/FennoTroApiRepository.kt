package com.fennotro.data.repository

import com.fennotro.model.ShareConfig
import com.fennotro.data.model.AccountUseCaseModel
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.data.model.ManageEditScreenData
import com.fennotro.data.model.ManageScreenData
import com.fennotro.data.model.OfflineDonationActiveFundInfo
import com.fennotro.model.Category
import com.fennotro.network.model.CheckFundDescriptionResponse
import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.DashboardAlertsReference
import com.fennotro.network.model.DonationsReference
import com.fennotro.network.model.EditFundModel
import com.fennotro.network.model.FundModelReference
import com.fennotro.network.model.FundRulesResponse
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import com.fennotro.network.model.FundsResponse
import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.model.GetThankYouTemplateApiResponse
import com.fennotro.network.model.LaunchFundraiserRequest
import com.fennotro.network.model.OfflineDonationModel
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
import java.io.File
import retrofit2.Response

/**
 * Result types come from the declared return type. Some methods wrap their result in Response
 * and others hand back the model or GFMApiResponse directly, so callers must handle the two shapes
 * separately.
 */
interface FennoTroApiRepository {
    suspend fun checkFundraiserDescription(url: String, checkDescriptionRequest: FundraiserCheckDescriptionRequest): Response<CheckFundDescriptionResponse>
    suspend fun createFundraiser(createFundraiserRequest: CreateFundraiserRequest): GFMApiResponse
    suspend fun deleteFund(url: String): Response<Unit>
    /**
     * The long comes before the String here and in makeDonationAnonymous, while most other methods
     * put the String first.
     */
    suspend fun deleteOfflineDonation(donationId: Long, fundUrl: String): GFMApiResponse
    /**
     * Both arguments are Strings, so swapping them compiles without warning. The same holds for
     * getDonations, getUpdates, saveDefaultThankYou and postUpdate.
     */
    suspend fun deleteUpdate(url: String, updateId: String): Response<Unit>
    suspend fun editFund(fundUrl: String, editFundModel: EditFundModel): Response<FundModelReference>
    /**
     * Three String arguments come in a row, so call sites must keep this exact order.
     */
    suspend fun editUpdate(text: String, fundUrl: String, updateId: String, photos: List<UploadPhotoResponse> ): GFMApiResponse
    suspend fun getAccountScreenData(): AccountUseCaseModel
    suspend fun getAllFundraisers(): List<FundsResponse>
    suspend fun getCategoriesAsync(): List<Category>
    suspend fun getDashboardAlerts(url: String): DashboardAlertsReference
    suspend fun getDefaultThankYou(fundId: String): GetThankYouTemplateApiResponse
    suspend fun getDonationById(donationId: Long): DonationsReference
    suspend fun getDonations(url: String, donationRange: String ): DonationsReference
    suspend fun getFundByUrl(url: String): FundModelReference
    suspend fun getFundRules(): FundRulesResponse
    suspend fun getShareConfig(token: String): com.fennotro.model.ShareConfig
    suspend fun getFundraiserSelectScreenData(): List<FundraiserSelectUseCaseModel>
    suspend fun getManageEditScreenData(fundUrl: String): ManageEditScreenData
    suspend fun getManageScreenData(fundUrl: String): ManageScreenData
    suspend fun getOfflineDonationScreenData(): OfflineDonationActiveFundInfo
    suspend fun getPerson(): GFMApiResponse
    suspend fun getPosterAsset(assetId: String): PosterAssetResponse
    suspend fun getPresignedUrlToUploadPhoto(): PresignedUploadUrlResponse
    suspend fun getProfilePhoto(): Response<ProfilePhotoModel>
    suspend fun getShareConfigManage(fundUrl: String): ShareConfig
    suspend fun getSuggestedCharities(url: String): SuggestedCharitiesResponse
    suspend fun getTeamMembersByUrl(url: String): TeamMembersReferences
    suspend fun getUpdates(url: String, updateRange: String ): UpdatesReferences
    suspend fun launchFundraiser(url: String, launchFundraiserRequest: LaunchFundraiserRequest): GFMApiResponse
    suspend fun makeDonationAnonymous(donationId: Long, fundUrl: String): GFMApiResponse
    suspend fun postDonationThanksAllDonors(fundUrl: String, thanksMessage: ThanksMessage): ThanksApiResponse
    /**
     * The Long is boxed, so null compiles here, while getDonationById and the other long-taking
     * methods require a value.
     */
    suspend fun postDonationThanksDonor(fundUrl: String, donationId: Long?, thanksMessage: ThanksMessage): ThanksApiResponse
    suspend fun postUpdate(text: String, fundUrl: String, photos: List<UploadPhotoResponse>? ): GFMApiResponse
    suspend fun removeProfilePhoto(): Response<Unit>
    suspend fun saveDefaultThankYou(fundId: String, thanksData: String): StatusModel
    suspend fun saveOfflineDonation(fundUrl: String, offlineDonationModel: OfflineDonationModel ): Response<Unit>
    suspend fun saveProfilePhoto(saveProfilePhotoModel: SaveProfilePhotoModel): SaveProfilePhotoResponse
    suspend fun uploadPhoto(fundUrl: String, file: File): UploadPhotoResponse
    /**
     * Accepts a List of any File subtype and yields a list of UploadPhotoResponse; uploadPhoto
     * handles a single File.
     */
    suspend fun uploadPhotos(fundUrl: String, files: List<File>): List<UploadPhotoResponse>
}

