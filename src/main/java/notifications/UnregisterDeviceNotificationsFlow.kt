/*
 * Returns a cold flow that unregisters this device. It emits Loading, reads the cached device UUID
 * through the bridge's app-data provider, asks the repository to unregister that UUID, then emits
 * Success or an Error key.
 */
package notifications

import com.fennotro.common.Resource
import app.session2.FundraiserRepositoryBridge
import app.logging.LoggerFactory2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

fun UnregisterDeviceNotificationsFlow(context: FundraiserRepositoryBridge): Flow<Resource<Unit>> =
    flow {
        try {
            emit(Resource.Loading())

            val repository = context.repositoryProvider
            val appData = context.appDataProvider
            val appDataResponse = appData.getCachedDataAsync()
            val response = repository.unregisterDeviceNotifications(appDataResponse.deviceUuid)

            if (response.isSuccessful) {
                emit(Resource.Success(Unit))
            } else {
                // A non-success response uses the same DeviceRegistrationError key as
                // registration.
                emit(Resource.Error("DeviceRegistrationError"))
            }
        } catch (e: IOException) {
            emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val crashlytics = LoggerFactory2.crashlytics()
            crashlytics.log("source: GetUnregisterDeviceNotifications")
            crashlytics.recordException(e)
            emit(Resource.Error("ServerError"))
        }
    }
