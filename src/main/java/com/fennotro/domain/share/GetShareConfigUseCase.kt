/*
 * Fetches a share configuration for a token and reports it through a cold flow as Loading, then
 * Success or Error.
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
 * Fetches the share configuration for the given token.
 */
class GetShareConfigUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(token: String): Flow<Resource<ShareConfig>> = flow {
        try {
            emit(Resource.Loading())
            val response = fennoTroApiRepository.getShareConfig(token)
            // The networks are copied into a new mutable list and rewrapped, so the emitted
            // ShareConfig does not share that list with the response.
            val list = response.shareNetworks.toMutableList()
            emit(Resource.Success(ShareConfig(list)))
        } catch (e: HttpException) {
            // The Error carries only the enum's name, not the exception.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
