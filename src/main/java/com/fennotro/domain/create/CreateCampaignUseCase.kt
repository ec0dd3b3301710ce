/*
 * Creates a fundraiser on the server, records the result in the local draft campaign, and reports
 * progress as a flow of Resource states. invoke sends Loading, then does the work in a child job
 * on the IO dispatcher. createFundraiser turns the repository response or a network failure into
 * Success or Error. On success, saveDraftCampaign passes the returned fund id, launch flag and URL
 * to the draft update use case. The job field is shared across collections, so starting a new
 * collection cancels any job still running.
 */
package com.fennotro.domain.create

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.FundModel
import com.fennotro.network.model.FundModelResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CreateCampaignUseCase @Inject constructor(
    private val fennoTroRepository: FennoTroApiRepository,
    private val updateDraftCampaignUseCase: UpdateDraftCampaignUseCase,
) {
    /**
     * Holds the work of the latest collection; it is replaced each time invoke's flow is collected
     * and cancelled by the next collection or when the collector stops.
     */
    private var job: Job? = null

    operator fun invoke(fund: FundModel, token: String?, mfaToken: String?): Flow<Resource<Unit>> =
        channelFlow {
            send(Resource.Loading())
            job?.cancel()
            job = launch(Dispatchers.IO) {
                // Starts as Success with no data, which is exactly what is sent when the fund
                // already has a URL.
                var resultResource: Resource<Unit> = Resource.Success(null)
                // A fund that already has a URL has been created before
                if (fund.url.isNullOrEmpty().not()) {
                    send(resultResource)
                    return@launch
                }
                createFundraiser(
                    fund = CreateFundraiserRequest.fromFundModel(fund),
                    token = token,
                    mfaToken = mfaToken
                ).map {
                    // Each upstream state overwrites resultResource; on Success the last state
                    // emitted by the draft update wins, so the value sent reflects the local save,
                    // not the network call.
                    when (it) {
                        is Resource.Success -> {
                            saveDraftCampaign(
                                fundId = it.data?.fundId,
                                isLaunched = it.data?.isLaunched ?: false,
                                fundUrl = it.data?.url
                            ).collect { updateResult -> resultResource = updateResult }
                        }

                        is Resource.Error -> resultResource = Resource.Error(it.message)
                        is Resource.Loading -> resultResource = Resource.Loading()
                    }
                }.collect {
                    send(resultResource)
                }
            }
            // Suspends until the collector cancels or the channel closes, then cancels the
            // launched job so it stops sending.
            awaitClose { job?.cancel() }
        }

    private suspend fun createFundraiser(
        fund: CreateFundraiserRequest,
        token: String?,
        mfaToken: String?
    ): Flow<Resource<FundModelResponse>> = flow {
        try {
            val response =
                fennoTroRepository.createFundraiser(fund)
            // Success requires the first referenced fund to have a non-null URL; null references
            // or an empty funds list become UnexpectedError.
            if (response.references?.funds?.firstOrNull()?.url != null) {
                val createdFund = response.references?.funds?.first()
                emit(Resource.Success(createdFund))
            } else {
                emit(Resource.Error(Errors.UnexpectedError.name))
            }
        } catch (e: HttpException) {
            // HTTP error statuses map to UnexpectedError, while I/O failures map to ServerError.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }

    private suspend fun saveDraftCampaign(fundId: Long?, isLaunched: Boolean?, fundUrl: String?): Flow<Resource<Unit>> = flow {
        // A null isLaunched is stored as false, and every state from the update use case is
        // forwarded unchanged.
        updateDraftCampaignUseCase.invoke(
            DraftCampaignEntity(
                fundId = fundId,
                isLaunched = isLaunched ?: false,
                url = fundUrl
            )
        ).collect { emit(it) }
    }
}
