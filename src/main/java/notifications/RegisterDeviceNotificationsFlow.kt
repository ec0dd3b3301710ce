/*
 * Returns a cold flow that registers the device for push notifications. It emits Loading, builds a
 * request from device constants, the push service device id and the cached device UUID, sends it,
 * and emits Success or an Error carrying a fixed message key. Exceptions become Error emissions
 * instead of propagating, and server and unexpected exceptions are also recorded in Crashlytics.
 * Nothing runs until the flow is collected, and each collection repeats the whole request.
 */
package notifications

import com.fennotro.common.Resource
import com.fennotro.common.constants.DeviceConstants
import com.fennotro.network.model.PushNotificationRegistrationRequest
import app.network.ServerException
import app.usecases.Context
import app.logging.LoggerFactory2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

fun RegisterDeviceNotificationsFlow(context: Context): Flow<Resource<Unit>> =
    flow {
        try {
            emit(Resource.Loading())

            val model = DeviceConstants.MODEL
            val manufacturer = DeviceConstants.MANUFACTURER
            val token = context.pushNotificationService.deviceId

            val appData = context.secondary.getCachedDataAsync()
            val request =
                PushNotificationRegistrationRequest(
                    token,
                    "android",
                    manufacturer,
                    model,
                    appData.deviceUuid,
                )

            val response = context.primary.registerDeviceNotifications(request)

            // A completed call with a non-success status yields DeviceRegistrationError and is not
            // logged.
            if (response.isSuccessful) {
                emit(Resource.Success(Unit))
            } else {
                emit(Resource.Error("DeviceRegistrationError"))
            }
        } catch (e: ServerException) {
            val crashlytics = LoggerFactory2.crashlytics()
            crashlytics.log("source: GetRegisterDeviceNotifications")
            crashlytics.recordException(e)
            emit(Resource.Error("ServerError"))
        } catch (e: IOException) {
            // Network failures are reported without a Crashlytics record.
            emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val crashlytics = LoggerFactory2.crashlytics()
            crashlytics.log("source: GetRegisterDeviceNotifications")
            crashlytics.recordException(e)
            emit(Resource.Error("UnexpectedError"))
        }
    }
