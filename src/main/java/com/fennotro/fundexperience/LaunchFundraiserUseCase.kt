package com.fennotro.fundexperience

import android.net.Uri
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.KycDataModel
import com.fennotro.data.model.toPaymentModelInfo
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase
import com.fennotro.domain.common.UploadPhotoUseCase
import com.fennotro.domain.fundExperience.campaign.DeleteDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.domain.kyc.GetKycDetailsUseCase
import com.fennotro.network.model.CheckFundDescriptionResponse.Companion.toErrorList
import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.EditFundModel
import com.fennotro.network.model.FundModel
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import com.fennotro.network.model.LaunchFundraiserRequest
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import retrofit2.HttpException

/**
 * Runs the launch pipeline in order: create fund, record the fund URL in the draft and as the
 * active fund, upload the photo, edit, check description, read KYC, launch. Each failing step
 * deletes the local draft and sends Error.
 */
class LaunchFundraiserUseCase @Inject constructor(
    private val fennoTroRepository: FennoTroApiRepository,
    private val uploadPhotosUseCase: UploadPhotoUseCase,
    private val updateDraftCampaignUseCase: UpdateDraftCampaignUseCase,
    private val deleteDraftCampaignUseCase: DeleteDraftCampaignUseCase,
    private val saveActiveFundUseCase: ActiveFundSaveUseCase,
    private val getKycDetailsUseCase: GetKycDetailsUseCase,
    private val dataStoreManager: DataStoreManager
) {

    private var job: Job? = null

    /**
     * Sends Loading, then a single Success or Error for the pipeline: create the fund, record its
     * URL in the draft and as the active fund, upload the local photo, edit, check the description,
     * launch. Success carries the fund URL and whether the fund stays in review. Each failing step
     * deletes the local draft and sends Error.
     */
    fun launch(fund: FundModel): Flow<Resource<LaunchCampaignStatus>> = channelFlow {
        // A new launch cancels any pipeline still running from an earlier call.
        job?.cancel()
        job = launch(Dispatchers.IO) {
            send(Resource.Loading())
            send(runPipeline(fund))
            close()
        }
        awaitClose { job?.cancel() }
    }

    private suspend fun runPipeline(fund: FundModel): Resource<LaunchCampaignStatus> {
        // A fund created at the photo step already has its URL and is not created again.
        val createdFund = if (fund.url.isNullOrEmpty()) createFundraiser(CreateFundraiserRequest.fromFundModel(fund)) else null
        val fundUrl = fund.url?.takeIf { it.isNotEmpty() } ?: createdFund?.url ?: return fail()
        fund.url = fundUrl
        // The stored URL ties the draft to the fund created on the server until the draft is deleted.
        saveDraftCampaign(createdFund?.fundId ?: fund.fundId, null, false, fundUrl)
        saveActiveFundUseCase(
            ActiveFundUseCaseModel(
                fundId = createdFund?.fundId ?: fund.fundId, fundName = fund.fundName, fundUrl = fundUrl,
                currency = fund.currency, goalAmount = fund.goalAmount, isCharity = fund.isCharity(),
                countryCode = fund.countryCode
            )
        ).collect()
        val coverImage = uploadPhoto(fund, fundUrl) ?: return fail()
        if (!editFundraiser(EditFundModel.fromFundModel(fund, coverImage), fundUrl)) return fail()
        val status = checkDescriptionFundraiser(FundraiserCheckDescriptionRequest(fund.fundDescription), fundUrl)
            ?: return fail()
        if (status.isCampaignInReview) {
            deleteDraftCampaign()
            return Resource.Success(status)
        }
        // Only Canadian funds carry the KYC details as payment info.
        val paymentInfo = if (fund.countryCode.equals("CA", true)) getKycData().toPaymentModelInfo() else null
        val launched = launchFundraiser(LaunchFundraiserRequest(paymentInfoModel = paymentInfo), fundUrl)
        deleteDraftCampaign()
        return if (launched.first) Resource.Success(LaunchCampaignStatus(launched.second.orEmpty()))
        else Resource.Error(Errors.UnexpectedError.name, LaunchCampaignStatus(launched.second.orEmpty()))
    }

    private suspend fun fail(): Resource<LaunchCampaignStatus> {
        deleteDraftCampaign()
        return Resource.Error(Errors.UnexpectedError.name)
    }

    /**
     * Returns the last non-null Success data. An Error resets the result to a default model and
     * Loading is ignored. An empty flow also gives the default.
     */
    private suspend fun getKycData(): KycDataModel {
        var kycData = KycDataModel()
        getKycDetailsUseCase.invoke().collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Success with null data keeps whatever value was held before.
                    resource.data?.let { kycData = it }
                }

                is Resource.Error -> {
                    kycData = KycDataModel()
                }

                else -> {}
            }
        }
        return kycData
    }

    /**
     * Cancels only the running pipeline.
     */
    fun onDestroy() {
        job?.cancel()
    }

    /**
     * Collects the whole delete flow, so the caller resumes only after the delete use case
     * completes.
     */
    private suspend fun deleteDraftCampaign() {
        deleteDraftCampaignUseCase.invoke().collect()
    }

    /** A null isLaunched is stored as false. */
    private suspend fun saveDraftCampaign(
        campaignId: Long?,
        projectType: Int? = null,
        isLaunched: Boolean?,
        campaignUrl: String?
    ) {
        val draftCampaignEntity =
            DraftCampaignEntity(
                fundId = campaignId,
                projectType = projectType,
                isLaunched = isLaunched ?: false,
                url = campaignUrl
            )
        updateDraftCampaignUseCase.invoke(draftCampaignEntity).collect()
    }

    /**
     * Gives the cover image URL: a local image (any scheme but http/https) is uploaded to the fund
     * first, a web URL is kept as it is. Null when the upload fails.
     */
    private suspend fun uploadPhoto(draftFund: FundModel, fundUrl: String): String? {
        val image = draftFund.campaignImageUrl ?: return ""
        val uri = Uri.parse(image)
        if (uri.scheme == null || uri.scheme == "https" || uri.scheme == "http") return image
        var url: String? = null
        uploadPhotosUseCase(uri, fundUrl).collect { if (it is Resource.Success) url = it.data?.url }
        return url
    }

    /** The first fund in the response references, or null (also for HTTP or IO failures). */
    private suspend fun createFundraiser(request: CreateFundraiserRequest) =
        try {
            fennoTroRepository.createFundraiser(request).references?.funds?.firstOrNull()?.takeIf { it.url != null }
        } catch (e: HttpException) {
            null
        } catch (e: IOException) {
            null
        }

    /** True only for a 2xx response. The response body is not checked. */
    private suspend fun editFundraiser(request: EditFundModel, fundUrl: String) =
        try {
            fennoTroRepository.editFund(fundUrl, request).isSuccessful
        } catch (e: HttpException) {
            false
        } catch (e: IOException) {
            false
        }

    private suspend fun checkDescriptionFundraiser(
        checkDescriptionModel: FundraiserCheckDescriptionRequest,
        fundUrl: String
    ): LaunchCampaignStatus? = try {
        val checkDescriptionResponse = fennoTroRepository.checkFundraiserDescription(fundUrl, checkDescriptionModel)
        // A non-2xx check response gives null rather than a status.
        if (!checkDescriptionResponse.isSuccessful) null else {
            val errorMessages = checkDescriptionResponse.body()?.toErrorList()
            // Error types are matched case-insensitively, so "UnderReview" and "underreview" both count.
            val underReviewError = errorMessages?.firstOrNull { it.type.equals("underReview", true) }
            if (underReviewError != null) {
                // The under-review flag is persisted before the status is given. It is only ever set to true here.
                dataStoreManager.saveUserHasAnUnderReviewCampaign(true)
            }
            LaunchCampaignStatus(fundUrl, underReviewError != null)
        }
    } catch (e: HttpException) {
        null
    } catch (e: IOException) {
        null
    }

    private suspend fun launchFundraiser(
        launchFundraiserRequest: LaunchFundraiserRequest,
        fundUrl: String?
    ): Pair<Boolean, String?> = try {
        val response = fennoTroRepository.launchFundraiser(fundUrl.orEmpty(), launchFundraiserRequest)
        // With no error and no fund in the references, the result is (true, fundUrl).
        Pair(response.error?.message.isNullOrEmpty(), response.references?.funds?.firstOrNull()?.url ?: fundUrl)
    } catch (e: HttpException) {
        Pair(false, fundUrl)
    } catch (e: IOException) {
        Pair(false, fundUrl)
    }
}
