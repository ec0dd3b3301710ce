/*
 * Wraps one repository fetch of a fund's share configuration in a cold flow that emits Loading,
 * then Success or Error; nothing runs until the flow is collected.
 */
package com.fennotro.domain.share

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.model.ShareConfig
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Fetches the share configuration for a fund using the user and MFA tokens.
 */
class GetShareConfigManageUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(
        userToken: String,
        mfaToken: String,
        fundUrl: String
    ): Flow<Resource<ShareConfig>> = flow {
        try {
            // Loading goes out first, so collectors see it before any network result.
            emit(Resource.Loading())
            val response =
                fennoTroApiRepository.getShareConfigManage(fundUrl)
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            // HTTP and I/O failures map to different error names; any other exception passes
            // through to the collector.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
