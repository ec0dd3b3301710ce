package com.fennotro.domain.notifications

import com.fennotro.common.BrazeErrors
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.constants.DeviceConstants
import com.fennotro.data.repository.AppDataRepository
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.network.model.PushNotificationRegistrationRequest
import com.fennotro.network.notifications.PushNotificationService
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetRegisterDeviceNotificationsUseCase @Inject constructor(
    private val gatewayServiceV1Repository: FennoTroGatewayServiceV1Repository,
    private val pushNotificationService: PushNotificationService,
    private val appDataRepository: AppDataRepository
) {
    suspend operator fun invoke(token: String?, mfaToken: String?): Flow<Resource<Unit>> {
        return flow {
            try {
                // Loading is always emitted first, before any device lookup or network call.
                emit(Resource.Loading())
                val deviceModel = DeviceConstants.MODEL
                val deviceManufacturer = DeviceConstants.MANUFACTURER
                val deviceToken = pushNotificationService.getDeviceId()
                val deviceUUID = appDataRepository.getDataAsync().deviceUUID

                // The platform field is always the literal "android".
                val deviceInfo = PushNotificationRegistrationRequest(deviceToken, "android", deviceManufacturer, deviceModel, deviceUUID)
                val notificationRegistration = gatewayServiceV1Repository.registerDeviceNotifications(deviceInfo)
                // A completed call with an unsuccessful status becomes DeviceRegistrationError;
                // only thrown exceptions reach the catch branches.
                if (notificationRegistration.isSuccessful) {
                    emit(Resource.Success(Unit))
                } else {
                    emit(Resource.Error(BrazeErrors.DeviceRegistrationError.name))
                }
            } catch (httpError: HttpException) {
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (connectionError: IOException) {
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
    }
}
