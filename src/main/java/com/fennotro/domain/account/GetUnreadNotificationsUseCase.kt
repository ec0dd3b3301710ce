/*
 * Turns the repository's badge figures into an unread count, reported as a cold flow: Loading
 * first, then Success with the count or an Error carrying an Errors constant name.
 */
package com.fennotro.domain.account

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetUnreadNotificationsUseCase @Inject constructor(
    private val fennoTroGatewayServiceV1Repository: FennoTroGatewayServiceV1Repository,
) {
    /** Unread = all push messages less those counted as read (the status MarkNotificationsAsReadUseCase posts). */
    suspend operator fun invoke(token: String?, mfaToken: String?): Flow<Resource<Int>> = flow {
        try {
            emit(Resource.Loading())
            val badge = fennoTroGatewayServiceV1Repository.getBadgeCount("push", "badge_count_read")
            // Worked example: 12 messages in total with 5 counted as read gives 7.
            emit(Resource.Success(badge.totalMessages - badge.count))
        } catch (e: HttpException) {
            // Only HttpException and IOException are turned into Error states; other exceptions
            // propagate out of the flow.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
