/*
 * Posts a status for one message through the repository and exposes the outcome as a cold Flow:
 * Loading is emitted first, then either Success with the gateway response or Error carrying an
 * Errors name.
 */
package com.fennotro.domain.account

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.network.model.GFMApiResponse
import com.fennotro.network.model.StatusModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PostMessageStatusUseCase @Inject constructor(
    private val fennoTroGatewayServiceV1Repository: FennoTroGatewayServiceV1Repository
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        messageId: Int,
        statusModel: StatusModel
    ): Flow<Resource<GFMApiResponse>> = flow {
        try {
            emit(Resource.Loading())
            val data = fennoTroGatewayServiceV1Repository.postMessageStatus(messageId, statusModel)
            // A null response maps to ServerError, the same name used for IOException below, so
            // collectors cannot tell the two apart.
            data?.let { emit(Resource.Success(it)) } ?: emit(Resource.Error(Errors.ServerError.name))
        } catch (e: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
