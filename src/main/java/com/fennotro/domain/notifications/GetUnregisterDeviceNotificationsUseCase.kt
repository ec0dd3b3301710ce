/*
 * Unregisters this device from push notifications as a cold flow: it emits Loading, reads the
 * device UUID from app start data, asks the gateway repository to unregister it, then emits
 * Success or an Error holding an error-enum name.
 */
package com.fennotro.domain.notifications

import com.fennotro.common.BrazeErrors
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.network.remote.FennoTroApiDataSource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetUnregisterDeviceNotificationsUseCase @Inject constructor(
    private val gatewayServiceV1Repository: FennoTroGatewayServiceV1Repository,
    private val fennoTroApiDataSource: FennoTroApiDataSource
) {

    suspend operator fun invoke(token: String): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())

            // The UUID is fetched again on each collection, so if this call fails, the unregister
            // request is never sent.
            val appData = fennoTroApiDataSource.getAppStartData()
            val deviceUUID = appData.data.deviceUuid

            val response = gatewayServiceV1Repository.unregisterDeviceNotifications(deviceUUID)
            if (response.isSuccessful) {
                emit(Resource.Success(Unit))
            } else {
                emit(Resource.Error(BrazeErrors.DeviceRegistrationError.name))
            }
        } catch (e: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
