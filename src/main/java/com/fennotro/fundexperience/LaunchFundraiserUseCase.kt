package com.fennotro.fundexperience

import coil.network.HttpException
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.KycDataModel
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.database.model.ActiveFundEntity
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase
import com.fennotro.domain.common.UploadPhotoUseCase
import com.fennotro.domain.fundExperience.campaign.DeleteDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.domain.kyc.GetKycDetailsUseCase
import com.fennotro.network.model.CheckFundDescriptionResponse
import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.EditFundModel
import com.fennotro.network.model.FundModel
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import com.fennotro.network.model.IdentifiersRequest
import com.fennotro.network.model.ImageUrlModel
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
import kotlinx.coroutines.flow.flow

/**
 * Runs the launch pipeline in order: upload photo, read KYC, create fund, record the fund URL in
 * the draft and as the active fund, edit, check description, launch. Each failing step deletes the
 * local draft and sends Error.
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
     * Sends Loading while the photo uploads, then a single Success or Error for the pipeline.
     * Success carries a LaunchCampaignStatus only when the launch stops at the description check,
     * and null after a full launch.
     */
    fun launch(fund: FundModel, token: String?, mfaToken: String?): Flow<Resource<LaunchCampaignStatus>> = channelFlow {
        var imageUrl: String? = null
        // The job is kept on the instance, so a new launch cancels any pipeline still running from
        // an earlier call. Two pipelines cannot create funds at once.
        job?.cancel()
        // Network and database calls run on the IO dispatcher, not the collector's thread.
        job = launch(Dispatchers.IO) {
            launch {
                uploadPhoto(fund).collect { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            trySend(Resource.Loading())
                        }

                        is Resource.Success -> {
                            // Holds the uploaded image URL. A null result becomes an empty URL in
                            // the request.
                            imageUrl = resource.data
                            launch {
                                // KYC is read only after the upload succeeds. A failed KYC read
                                // still lets the launch continue with a default model.
                                val kycData = getKycData()
                                val draftFund = fund.copy(
                                    imageUrlModel = ImageUrlModel(imageUrl.orEmpty()),
                                    kycData = kycData
                                )

                                launch {
                                    createFundraiser(draftFund.toCreateFundraiserRequest(), token, mfaToken).collect { createdFund ->
                                        when {
                                            // createFundraiser emits null for HTTP or IO failures
                                            // as well as for a response with no fund URL. All of
                                            // these take this error path.
                                            createdFund?.url == null -> {
                                                trySend(Resource.Error(Exception()))
                                                deleteDraftCampaign()
                                                return@collect
                                            }
                                            else -> {
                                                val fundUrl = createdFund.url.orEmpty()
                                                // isLaunched stays false here. The stored URL ties
                                                // the draft to the fund created on the server until
                                                // the draft is deleted.
                                                saveDraftCampaign(
                                                    draftFund.id,
                                                    null,
                                                    false,
                                                    fundUrl
                                                ).collect { id ->
                                                    saveActiveFundUseCase.invoke(
                                                        ActiveFundEntity(
                                                            websiteUrl = fundUrl
                                                        )
                                                    )
                                                    launch {
                                                        editFundraiser(
                                                            draftFund.toEditFundModel(),
                                                            token,
                                                            mfaToken,
                                                            fundUrl
                                                        ).collect { editSuccessful ->
                                                            if (editSuccessful) {
                                                                val checkDescriptionModel = draftFund.toFundraiserCheckDescriptionRequest()
                                                                checkDescriptionFundraiser(
                                                                    checkDescriptionModel,
                                                                    token,
                                                                    mfaToken,
                                                                    fundUrl
                                                                ).collect { status ->
                                                                    if (status == null || status.underReview) {
                                                                        deleteDraftCampaign()
                                                                        deleteDraftCampaignUseCase.invoke().collect {}
                                                                        trySend(Resource.Success(status))
                                                                        return@collect
                                                                    } else {
                                                                        val launchRequestModel =
                                                                            LaunchFundraiserRequest(
                                                                                checkDescription = true
                                                                            )
                                                                        launchFundraiser(
                                                                            launchRequestModel,
                                                                            token,
                                                                            mfaToken,
                                                                            fundUrl
                                                                        ).collect { pair ->
                                                                            if (pair.first) {
                                                                                deleteDraftCampaign(
                                                                                )
                                                                                trySend(Resource.Success(null))
                                                                                return@collect
                                                                            } else {
                                                                                deleteDraftCampaign(
                                                                                )
                                                                                trySend(Resource.Error(Exception(), pair.second))
                                                                                return@collect
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                return@collect
                                                            } else {
                                                                deleteDraftCampaign()
                                                                trySend(Resource.Error(Exception()))
                                                                return@collect
                                                            }
                                                        }
                                                    }
                                                }

                                                return@collect
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        is Resource.Error -> {
                            deleteDraftCampaign()
                            trySend(Resource.Error(Exception()))
                            return@collect
                        }
                    }
                }
            }


        }
        // Keeps the channel open until the collector stops, then cancels the pipeline so no
        // request runs after that.
        awaitClose {
            job?.cancel()
        }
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

    /**
     * Emits the campaign URL, or an empty string if it is null, once for each value the update use
     * case emits. A null isLaunched is stored as false.
     */
    private suspend fun saveDraftCampaign(
        campaignId: Long?,
        projectType: Int? = null,
        isLaunched: Boolean?,
        campaignUrl: String?
    ) = flow {
        val draftCampaignEntity =
            DraftCampaignEntity(
                campaignId = campaignId,
                projectType = projectType,
                isLaunched = isLaunched ?: false,
                campaignUrl = campaignUrl
            )
        updateDraftCampaignUseCase.invoke(draftCampaignEntity).collect {
            emit(campaignUrl.orEmpty())
        }
    }

    /**
     * Passes on every resource from the upload use case unchanged. The photo argument is the
     * fund's current image URL, which may be null.
     */
    private suspend fun uploadPhoto(draftFund: FundModel) = flow {
        uploadPhotosUseCase(
            photo = draftFund.imageUrlModel?.url,
            identifiersModel = IdentifiersRequest(draftFund.identifiersModel.teamId)
        ).collect {
            emit(it)
        }
    }

    /**
     * Emits exactly one value: the first fund in the response references, or null. Other exception
     * types propagate to the collector.
     */
    private suspend fun createFundraiser(
        request: CreateFundraiserRequest,
        token: String?,
        mfaToken: String?
    ) = flow {
        try {
            val response = fennoTroRepository.createFundraiser(
                token, mfaToken, request
            )
            try {
                if (response.references?.funds?.firstOrNull()?.url != null) {
                    emit(response.references?.funds?.firstOrNull())
                } else {
                    emit(null)
                }
            } catch (e: HttpException) {
                emit(null)
            } catch (e: IOException) {
                emit(null)
            }
        } catch (e: HttpException) {
            emit(null)
        } catch (e: IOException) {
            emit(null)
        }
    }

    private suspend fun editFundraiser(
        request: EditFundModel,
        token: String?,
        mfaToken: String?,
        fundUrl: String?
    ) = flow {

        try {
            val response = fennoTroRepository.editFund(
                token, fundUrl, request
            )
            try {
                // Emits true only for a 2xx response. The response body is not checked.
                emit(response.isSuccessful)
            } catch (e: HttpException) {
                emit(false)
            } catch (e: IOException) {
                emit(false)
            }
        } catch (e: HttpException) {
            emit(false)
        } catch (e: IOException) {
            emit(false)
        }
    }

    private suspend fun checkDescriptionFundraiser(
        checkDescriptionModel: FundraiserCheckDescriptionRequest,
        token: String?, mfaToken: String?, fundUrl: String?
    ) = flow {
        try {
            val checkDescriptionResponse = fennoTroRepository.checkFundraiserDescription(
                token, mfaToken, fundUrl, checkDescriptionModel
            )
            try {
                // A non-2xx check response emits null rather than a status.
                if (!checkDescriptionResponse.isSuccessful) {
                    emit(null)
                } else {
                    val errorMessages =
                        checkDescriptionResponse.body()?.let { CheckFundDescriptionResponse.toErrorList(it) }
                    // Error types are matched case-insensitively, so "UnderReview" and
                    // "underreview" both count.
                    val underReviewError = errorMessages?.firstOrNull {
                        it.type.equals("underReview", true)
                    }
                    if (underReviewError != null){
                        // The under-review flag is persisted before the status is emitted. It is
                        // only ever set to true here.
                        dataStoreManager.saveUserHasAnUnderReviewCampaign(true)
                    }
                    val phoneError = errorMessages?.firstOrNull {
                        it.type.equals("phone", true)
                    }
                    val emailError = errorMessages?.firstOrNull {
                        it.type.equals("email", true)
                    }
                    // underReview is true when any returned error has type "underReview". Example:
                    // errors [phone, underReview] give LaunchCampaignStatus(fundUrl, true).
                    emit(LaunchCampaignStatus(fundUrl, underReviewError != null))
                }
            } catch (e: HttpException) {
                emit(null)
            } catch (e: IOException) {
                emit(null)
            }
        } catch (e: HttpException) {
            emit(null)
        } catch (e: IOException) {
            emit(null)
        }
    }

    private suspend fun launchFundraiser(
        launchFundraiserRequest: LaunchFundraiserRequest,
        token: String?,
        mfaToken: String?,
        fundUrl: String?
    ) = flow {
        try {
            val response = fennoTroRepository.launchFundraiser(
                token, mfaToken, fundUrl, launchFundraiserRequest
            )
            try {
                // Example: with no error and no fund in the references, the result is (true,
                // fundUrl). If the error message is "x", the result is (false, fundUrl).
                emit(Pair(response.error?.message.isNullOrEmpty(), response.references?.funds?.firstOrNull()?.url ?: fundUrl))
            } catch (e: HttpException) {
                emit(Pair(false, fundUrl))
            } catch (e: IOException) {
                emit(Pair(false, fundUrl))
            }
        } catch (e: HttpException) {
            emit(Pair(false, fundUrl))
        } catch (e: IOException) {
            emit(Pair(false, fundUrl))
        }  catch (e: retrofit2.HttpException){
            // A rejected launch discards the local draft before reporting failure
            deleteDraftCampaign()
            emit(Pair(false, fundUrl))
        }
    }

}
