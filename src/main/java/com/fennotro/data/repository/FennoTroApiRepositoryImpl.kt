/*
 * Wraps a remote data source so that most calls pass straight through, while photo uploads, share
 * settings and several screen models are built here from raw responses. A photo upload first asks
 * the data source for an upload destination and turns each of its values into a multipart part. It
 * then sends each file as an "image" part next to those values, and a multi-file upload runs the
 * files at the same time against one destination. The screen builders fetch the person or a fund,
 * pick one fund from the lists and map its fields, letting nulls flow through. getManageScreenData
 * also overwrites the global AnalyticsTracker.shareAttributes.
 */
package com.fennotro.data.repository

import com.fennotro.model.ShareNetworkName
import retrofit2.Response as ApiResponse
import app.analytics3.AnalyticsTracker
import com.fennotro.common.util.currencyutil.CurrencyUtil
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
import com.fennotro.network.model.EditUpdateRequest
import com.fennotro.network.model.FundModelReference
import com.fennotro.network.model.FundModelResponse
import com.fennotro.network.model.FundRulesResponse
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import com.fennotro.network.model.FundsResponse
import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.model.LaunchFundraiserRequest
import com.fennotro.network.model.OfflineDonationModel
import com.fennotro.network.model.Person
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
import com.fennotro.network.model.UpdateChangesModel
import com.fennotro.network.model.UpdatesReferences
import com.fennotro.network.model.UploadPhotoResponse
import com.fennotro.network.model.UserPermissions
import com.fennotro.network.model.toMap
import com.fennotro.network.remote.FennoTroApiDataSource
import com.fennotro.network.utils.createPartFromString
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale

/**
 * Keeps no state of its own besides the data source, so the same instance can serve many callers;
 * the only shared state it writes is AnalyticsTracker.shareAttributes in getManageScreenData.
 */
class FennoTroApiRepositoryImpl(
    internal val fennoTroApiDataSource: FennoTroApiDataSource
) : FennoTroApiRepository {
    override suspend fun getPerson(): GFMApiResponse =
        fennoTroApiDataSource.getPerson()

    override suspend fun getFundByUrl(url: String): FundModelReference =
        fennoTroApiDataSource.getFundByUrl(url)

    override suspend fun getUpdates(
        url: String,
        updateRange: String
    ): UpdatesReferences = fennoTroApiDataSource.getUpdates(url, updateRange)

    override suspend fun getDonations(
        url: String,
        donationRange: String
    ): DonationsReference =
        fennoTroApiDataSource.getDonations(url, donationRange)

    override suspend fun uploadPhoto(fundUrl: String, file: File): UploadPhotoResponse {
        // Each upload fetches a fresh destination first, so one call to uploadPhoto makes two
        // requests in order. The keys become part names and each value is wrapped by
        // createPartFromString.
        val params = fennoTroApiDataSource.getUploadDestination(fundUrl).mapValues {
            createPartFromString(it.value)
        }.toMutableMap()

        // The part is always labelled image/jpg, whatever format the file really holds.
        val requestBody = file.asRequestBody(
            "image/jpg".toMediaTypeOrNull()
        )

        // Create the MultipartBody.Part using file request-body,file name and part name
        val filePart = MultipartBody.Part.createFormData(
            name = "image",
            filename = file.name,
            requestBody
        )

        // The destination fields and the file go out together in one multipart request.
        return fennoTroApiDataSource.uploadPhoto(params, filePart)
    }
    override suspend fun uploadPhotos(fundUrl: String, files: List<File>): List<UploadPhotoResponse> =
        coroutineScope {
            val params = fennoTroApiDataSource.getUploadDestination(fundUrl).mapValues {
                createPartFromString(it.value)
            }

            files.map { file ->
                async {
                    // toMediaType throws on a string it cannot parse, unlike toMediaTypeOrNull in
                    // uploadPhoto; with this fixed string both give the same type.
                    val requestBody = file.asRequestBody(
                        "image/jpg".toMediaType()
                    )
                    val filePart = MultipartBody.Part.createFormData(
                        name = "image",
                        filename = file.name,
                        requestBody
                    )
                    // All files reuse the single params map fetched above, so every upload targets
                    // the same destination.
                    fennoTroApiDataSource.uploadPhoto(params, filePart)
                }
            }.awaitAll()
        }



    override suspend fun postUpdate(
        text: String,
        fundUrl: String,
        photos: List<UploadPhotoResponse>?
    ): GFMApiResponse {
        // A null photos list is sent as an empty list, so the request model always carries a list.
        return fennoTroApiDataSource.postUpdate(
            requestModel = PostUpdateRequestModel(
                text = text,
                photos = photos ?: emptyList()
            ),
            fundId = fundUrl
        )
    }

    override suspend fun getDashboardAlerts(url: String): DashboardAlertsReference =
        fennoTroApiDataSource.getDashboardAlerts(url)

    override suspend fun getDefaultThankYou(fundId: String) =
        fennoTroApiDataSource.getDefaultThankYou(fundId)

    override suspend fun saveDefaultThankYou(fundId: String, thanksData: String) =
        fennoTroApiDataSource.saveDefaultThankYou(fundId, thanksData)

    override suspend fun getCategoriesAsync(): List<Category> =
        fennoTroApiDataSource.getCategories().unwrap()

    override suspend fun editUpdate(
        text: String,
        fundUrl: String,
        updateId: String,
        photos: List<UploadPhotoResponse>
    ): GFMApiResponse {

        // Text and photos are nested under changes. Here photos are required, unlike postUpdate,
        // so the caller must pass the full photo list it wants kept.
        val requestUpdate = EditUpdateRequest(
            changes = UpdateChangesModel(
                text = text,
                photos = photos
            )
        )
        return fennoTroApiDataSource.editUpdate(fundUrl, updateId, requestUpdate)
    }

    override suspend fun deleteUpdate(url: String, updateId: String) =
        fennoTroApiDataSource.deleteUpdate(url, updateId)

    /**
     * The charity-service flag is read from the model and also passed as its own argument. The raw
     * Retrofit response comes back, so the caller must check the status code and the body itself.
     */
    override suspend fun editFund(fundUrl: String, editFundModel: EditFundModel): ApiResponse<FundModelReference> {
        return fennoTroApiDataSource.editFund(fundUrl, editFundModel, editFundModel.useCharityService)
    }

    override suspend fun deleteFund(url: String):ApiResponse<Unit> {
        return fennoTroApiDataSource.deleteFund(url)
    }

    override suspend fun getPosterAsset(assetId: String): PosterAssetResponse {
        return fennoTroApiDataSource.getPosterAsset(assetId)
    }

    override suspend fun getPresignedUrlToUploadPhoto(): PresignedUploadUrlResponse {
        return fennoTroApiDataSource.getPresignedUrlToUploadPhoto()
    }

    override suspend fun saveProfilePhoto(saveProfilePhotoModel: SaveProfilePhotoModel): SaveProfilePhotoResponse {
        return fennoTroApiDataSource.saveProfilePhoto(saveProfilePhotoModel)
    }

    override suspend fun checkFundraiserDescription(url: String,
                                            checkDescriptionRequest: FundraiserCheckDescriptionRequest): ApiResponse<CheckFundDescriptionResponse> {
        return fennoTroApiDataSource.checkFundraiserDescription(url, checkDescriptionRequest)
    }

    override suspend fun saveOfflineDonation(
        fundUrl: String,
        offlineDonationModel: OfflineDonationModel
    ): ApiResponse<Unit> {
        return fennoTroApiDataSource.saveOfflineDonation(fundUrl, offlineDonationModel)
    }

    override suspend fun deleteOfflineDonation(donationId: Long, fundUrl: String): GFMApiResponse {
        return fennoTroApiDataSource.deleteOfflineDonation(donationId, fundUrl)
    }

    override suspend fun makeDonationAnonymous(donationId: Long, fundUrl: String): GFMApiResponse {
        return fennoTroApiDataSource.makeDonationAnonymous(donationId, fundUrl)
    }

    override suspend fun postDonationThanksAllDonors(fundUrl: String, thanksMessage: ThanksMessage): ThanksApiResponse {
        return fennoTroApiDataSource.postDonationThanksAllDonors(fundUrl, thanksMessage)
    }

    override suspend fun postDonationThanksDonor(fundUrl: String, donationId: Long?, thanksMessage: ThanksMessage): ThanksApiResponse {
        return fennoTroApiDataSource.postDonationThanksDonor(fundUrl, donationId, thanksMessage)
    }

    override suspend fun getDonationById(donationId: Long): DonationsReference {
        return fennoTroApiDataSource.getDonationById(donationId)
    }

    /**
     * This maps to the data source's getAllCampaigns; getFundraiserSelectScreenData reads the same
     * call.
     */
    override suspend fun getAllFundraisers(): List<FundsResponse> = fennoTroApiDataSource.getAllCampaigns()

    override suspend fun createFundraiser(createFundraiserRequest: CreateFundraiserRequest): GFMApiResponse {
        return fennoTroApiDataSource.createFundraiser(createFundraiserRequest)
    }

    override suspend fun getTeamMembersByUrl(url: String): TeamMembersReferences {
        return fennoTroApiDataSource.getTeamMembersByUrl(url)
    }

    override suspend fun getAccountScreenData(): AccountUseCaseModel {
        // A single person request feeds every field of the account model.
        val person = fennoTroApiDataSource.getPerson()
        // get(0) needs the persons list to be non-empty whenever it is present; a null list or
        // null references just gives null here. Permissions, by contrast, use firstOrNull.
        val fundraiserInformation: Person? = person.references?.persons?.get(0)
        val permission: UserPermissions? = person.references?.userPermissions?.firstOrNull()
        // Sorting by createdAt puts the newest fund first. Both the status lookup and lastOrNull
        // below depend on this order.
        val userFunds = person.references?.funds?.sortedByDescending {
            it.createdAt
        }
        // Funds were sorted newest first, so this picks the newest fund whose status is 1 or 5. If
        // none matches, every preFund field below is null or zero.
        val preFunds: FundModelResponse? = userFunds
            ?.find { it.status == 1 || it.status == 5 }
        // fundraisingSinceDate takes lastOrNull of the newest-first list, which is the oldest
        // fund. For example, funds created at times 30 and 10 sort as [30, 10], so the launch date
        // comes from the fund created at 10. hasActiveFund is checked over all funds, not only
        // preFunds. The amounts are cut to whole numbers by toLong, so a goal of 1500.75 becomes
        // 1500.
        return AccountUseCaseModel(
            userId = permission?.userId,
            fullName = fundraiserInformation?.fullName,
            profileUrl = fundraiserInformation?.profileUrl,
            mostRecentFundThumbnailUrl = preFunds?.fundraiserImageUrl,
            mostRecentFundName = preFunds?.fundName,
            fundraisingSinceDate = userFunds?.lastOrNull()?.launchDate,
            mostRecentFundUrl = preFunds?.url,
            mostRecentFundId = preFunds?.fundId,
            hasActiveFund = userFunds?.let { with(FundModelResponse) { it.hasActiveFund() } },
            goalAmount = preFunds?.goalAmount?.toLong() ?: 0L,
            currency = preFunds?.currency,
            currentAmount = preFunds?.currentAmount?.toLong() ?: 0L

        )
    }

    override suspend fun getOfflineDonationScreenData(): OfflineDonationActiveFundInfo {
        val response = fennoTroApiDataSource.getPerson()
        // Unlike getAccountScreenData, this list is not sorted, so the fund taken is whichever one
        // the server puts last. With no funds, every field is null.
        val fundData = response.references?.funds?.lastOrNull()
        return OfflineDonationActiveFundInfo(
            fundId = fundData?.fundId,
            fundUrl = fundData?.url,
            currencyCode = fundData?.currency,
            goalAmount = fundData?.goalAmount?.toLong(),
            countryCode = fundData?.country
        )
    }

    override suspend fun getFundraiserSelectScreenData(): List<FundraiserSelectUseCaseModel> {
        val response = fennoTroApiDataSource.getAllCampaigns()
        // The campaign order is kept. The converter is an extension declared in
        // FundraiserSelectUseCaseModel's companion, which is why it is called inside with.
        return response.map {
            with(FundraiserSelectUseCaseModel) { it.toFundraiserSelectUseCaseModel() }
        }
    }

    override suspend fun getManageEditScreenData(fundUrl: String): ManageEditScreenData {
        // Only the first fund in the response is used. If the list is empty, every field below is
        // null except isCharity, which becomes false.
        val response = fennoTroApiDataSource.getFundByUrl(url = fundUrl)
        val fundData: FundModelResponse? = response.fundData.funds.firstOrNull()
        // The categories come from a second request made after the fund request, one after the
        // other; they are used only to find the short name for the fund's categoryId.
        val categories = getCategoriesAsync()
        val categoryShortName = categories.find {
            it.id == fundData?.categoryId
        }?.shortname
        // A null country turns into the string "null" here before the lookup. The display name is
        // in the device's default locale, so "us" might show as "United States" on one device and
        // as another word on a device set to another language.
        val countryName = Locale("", fundData?.country.toString()).displayCountry
        // The raw code is upper-cased separately, so "us" is sent as "US", even though the display
        // name above already came from the Locale.
        val countryShortName = fundData?.country?.uppercase()

        return ManageEditScreenData(
            fundId = fundData?.fundId?.toInt(),
            fundName = fundData?.fundName,
            userDefinedGoalAmount = fundData?.goalAmount,
            currencySymbol = CurrencyUtil.getSymbol(fundData?.currency.toString()),
            currency = fundData?.currency,
            campaignImageUrl = fundData?.fundraiserImageUrl,
            fundDescription = fundData?.fundDescription,
            fundUrl = fundData?.url,
            categoryId = fundData?.categoryId,
            categoryName = categoryShortName,
            countryName = countryName,
            countryCode = countryShortName,
            zipCode = fundData?.zipCode,
            status = fundData?.status,
            mediaType = fundData?.mediaType,
            mediaId = fundData?.mediaId,
            isCharity = fundData?.isCharity ?: false,
            turnOffDonations = fundData?.turnOffDonations,
            donationsCommentsEnabled = fundData?.enableDonationsComments,
            appearInSearchEnabled = fundData?.visibleInSearch,
        )
    }

    override suspend fun getManageScreenData(fundUrl: String): ManageScreenData {
        val response = fennoTroApiDataSource.getFundByUrl(url = fundUrl)
        // The same first-fund rule as getManageEditScreenData applies. Here fundId is kept in its
        // original type and no country code is returned.
        val fundData: FundModelResponse? = response.fundData.funds.firstOrNull()
        // AnalyticsTracker.shareAttributes is shared state and is replaced with this fund's attributes.
        // When no fund comes back, the previous fund's attributes stay in place.
        fundData?.toMap()?.let {
            AnalyticsTracker.shareAttributes = it
        }
        // The analytics attributes are already written before this categories request runs, so
        // they stay in place even if this request throws.
        val categories = getCategoriesAsync()
        val categoryShortName = categories.find {
            it.id == fundData?.categoryId
        }?.shortname
        // The country name depends on the device's default locale, and a null country is looked up
        // as "null", as in getManageEditScreenData.
        val countryName = Locale("", fundData?.country.toString()).displayCountry
        return ManageScreenData(
            fundId = fundData?.fundId,
            userId = fundData?.userId,
            fundName = fundData?.fundName,
            goalAmount = fundData?.goalAmount,
            currentAmount = fundData?.currentAmount,
            currencySymbol = CurrencyUtil.getSymbol(fundData?.currency.toString()),
            currency = fundData?.currency,
            mediaType = fundData?.mediaType,
            mediaId = fundData?.mediaId,
            campaignImageUrl = fundData?.fundraiserImageUrl,
            fundDescription = fundData?.fundDescription,
            fundUrl = fundData?.url,
            categoryId = fundData?.categoryId,
            categoryName = categoryShortName,
            countryName = countryName,
            zipCode = fundData?.zipCode,
            status = fundData?.status,
        )
    }

    override suspend fun getFundRules(): FundRulesResponse =
        fennoTroApiDataSource.getFundRules()

    /** The networks the share screens know, by their wire names; other names are dropped. */
    override suspend fun getShareConfig(token: String) = fennoTroApiDataSource.getShareConfig(token).toShareConfig()

    /**
     * This is the fund-specific share configuration; it goes through the same name mapping as
     * getShareConfig.
     */
    override suspend fun getShareConfigManage(fundUrl: String) =
        fennoTroApiDataSource.getShareConfigManage(fundUrl).toShareConfig()

    /**
     * The match on each wire name is exact and case-sensitive, and a name that matches nothing is
     * dropped through return@mapNotNull null. The kept entries stay in server order, and
     * duplicates are kept too. For example, ["copy", "Twitter", "twitter", "sms"] becomes [Copy,
     * X, Sms] because "Twitter" matches nothing.
     */
    private fun com.fennotro.network.model.ShareConfigResponse.toShareConfig() = com.fennotro.model.ShareConfig(
        enabledShareNetworks.mapNotNull { n ->
            val name = when (n.name) {
                "copy" -> ShareNetworkName.Copy
                "more_options" -> ShareNetworkName.MoreOptions
                "facebook" -> ShareNetworkName.Facebook
                "fbStory" -> ShareNetworkName.FacebookStories
                "fbmessenger" -> ShareNetworkName.Messenger
                "instagram" -> ShareNetworkName.InstagramPost
                "instagram_story" -> ShareNetworkName.InstagramStory
                "tiktok" -> ShareNetworkName.Tiktok
                "snapchat" -> ShareNetworkName.Snapchat
                "email" -> ShareNetworkName.Email
                "sms" -> ShareNetworkName.Sms
                "twitter" -> ShareNetworkName.X
                "whatsapp" -> ShareNetworkName.Whatsapp
                else -> return@mapNotNull null
            }
            // The remaining fields are passed by position, so their order must match the parameter
            // order of ShareNetwork's constructor; swapping two fields of the same type would
            // still compile.
            com.fennotro.model.ShareNetwork(
                name, n.isShareFlow, n.isShareTable, n.isInstallationRequired, n.isSkipAlertShown, n.shareUrl,
                n.flowTitle, n.flowDescription, n.shareHashtag, n.pcCode, n.translatableShareText, n.shareSubject, n.firstName,
            )
        }
    )

    /**
     * The launch request goes to the fundraiser at url and the response is returned unchanged.
     */
    override suspend fun launchFundraiser(url: String, launchFundraiserRequest: LaunchFundraiserRequest): GFMApiResponse =
        fennoTroApiDataSource.launchFundraiser(url, launchFundraiserRequest)

    override suspend fun getSuggestedCharities(url: String): SuggestedCharitiesResponse =
        fennoTroApiDataSource.getSuggestedCharities(url)

    /**
     * The raw Retrofit response comes back, so the caller decides how to handle a status that is
     * not a success and a null body.
     */
    override suspend fun getProfilePhoto(): ApiResponse<ProfilePhotoModel> {
        return fennoTroApiDataSource.getProfilePhoto()
    }

    /**
     * A successful removal carries no body, so the caller reads only the response status.
     */
    override suspend fun removeProfilePhoto(): ApiResponse<Unit> {
        return fennoTroApiDataSource.removeProfilePhoto()
    }
}
