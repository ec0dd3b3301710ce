/*
 * Wraps one repository call that posts a badge status in a cold Flow of Resource states: Loading
 * first, then Success or an error name, with HTTP and IO exceptions turned into Resource.Error
 * instead of propagating.
 */
package com.fennotro.domain.account

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.network.model.BadgeStatusModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class MarkNotificationsAsReadUseCase @Inject constructor(
    private val fennoTroGatewayServiceV1Repository: FennoTroGatewayServiceV1Repository
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String
    ): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            val data = fennoTroGatewayServiceV1Repository.postMessageBadgeStatus(BadgeStatusModel(
                    "badge_count_read",
                    "push"
                ))
            // A null response is reported as ServerError, and any non-null result becomes Success
            // carrying Unit, so the response content is discarded.
            data?.let { emit(Resource.Success(Unit)) } ?: emit(Resource.Error(Errors.ServerError.name))
        } catch (e: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
