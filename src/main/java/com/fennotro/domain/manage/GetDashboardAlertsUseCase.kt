/*
 * Requests one fund's alert from the repository and returns a cold Flow of Resource states:
 * Loading, then either Success with a DashboardAlertData or Error with an Errors name. The request
 * runs only when the flow is collected, and runs again on each collection. Only HttpException and
 * IOException become Error; any other exception reaches the collector.
 */
package com.fennotro.domain.manage

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.AlertSeverity
import com.fennotro.data.model.DashboardAlertData
import com.fennotro.data.model.MessageKey
import com.fennotro.data.repository.FennoTroApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetDashboardAlertsUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        fundUrl: String
    ): Flow<Resource<DashboardAlertData>> = flow {
        try {
            emit(Resource.Loading())
            val response = fennoTroApiRepository
                .getDashboardAlerts(fundUrl)
            // Only the first view model is read. If the response, its list or that entry is null,
            // or the list is empty, each field gets null from its safe-call chain.
            val result = DashboardAlertData(
                actionUrl = response?.viewModels?.firstOrNull()?.data?.action?.webUrl,
                title = response?.viewModels?.firstOrNull()?.data?.title,
                message = response?.viewModels?.firstOrNull()?.data?.message,
                messageKey = MessageKey.fromKey(response?.viewModels?.firstOrNull()?.data?.messageKey),
                severity = AlertSeverity.fromKey(response?.viewModels?.firstOrNull()?.data?.severity),
                ctaMessage = response?.viewModels?.firstOrNull()?.data?.action?.cta,
            )
            emit(Resource.Success(result))
        } catch (e: HttpException) {
            // Every HTTP error status, 401 included, is reported as UnexpectedError.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(
                Resource.Error(
                    Errors.ServerError.name
                )
            )
        }
    }
}
