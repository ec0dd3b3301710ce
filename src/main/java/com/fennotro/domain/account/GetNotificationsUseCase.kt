/*
 * Fetches one page of push messages from the gateway repository and reports it as a cold flow of
 * Resource states. Each collection emits Loading, then either Success with the page or an Error
 * whose message is the name of an Errors constant. Exceptions other than the two caught ones reach
 * the collector.
 */
package com.fennotro.domain.account

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.NotificationScreenModel
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetNotificationsUseCase @Inject constructor(
    private val fennoTroGatewayServiceV1Repository: FennoTroGatewayServiceV1Repository,
) {
    /** One page of push messages from [cursor] (empty for the first page). */
    suspend operator fun invoke(
        token: String?,
        mfaToken: String?,
        cursor: String,
        pageSize: Int,
    ): Flow<Resource<NotificationScreenModel>> = flow {
        try {
            emit(Resource.Loading())
            emit(Resource.Success(fennoTroGatewayServiceV1Repository.getPushMessages(cursor, pageSize, "push")))
        } catch (e: HttpException) {
            // An HttpException is reported by the UnexpectedError name, not by its status code.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
