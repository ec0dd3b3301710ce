/*
 * Deletes the account on the server, then clears local stores and unregisters the device from
 * notifications, reporting progress as a flow of Resource values. Nothing runs until the returned
 * flow is collected. Loading is emitted first, and Success comes last only when every step
 * completes.
 */
package com.fennotro.domain.account.deleteAccount

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.domain.notifications.GetUnregisterDeviceNotificationsUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class DeleteAccountUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository,
    private val dataStoreManager: DataStoreManager,
    private val userStatesManager: UserStatesManager,
    private val getUnregisterDeviceNotificationsUseCase: GetUnregisterDeviceNotificationsUseCase
) {
    suspend operator fun invoke(token: String, mfaToken: String): Flow<Resource<Unit>> {
        return flow {
            try {
                emit(Resource.Loading())

                val response = fennoTroPersonRepository.deleteAccount()

                // Local stores are cleared only after the server accepts the deletion, so a
                // rejected request leaves stored data untouched and ends the flow with a single
                // Error.
                if (!response.isSuccessful) {
                    emit(Resource.Error(Errors.UnexpectedError.name))
                    return@flow
                } else {
                    dataStoreManager.clean()
                    fennoTroPersonRepository.clean()
                    userStatesManager.clean()
                }

                // Each resource from the unregister flow is re-emitted to this flow's collector
                // before the final Success.
                getUnregisterDeviceNotificationsUseCase.invoke(token).collect{
                    emit(it)
                }

                emit(Resource.Success(Unit))
            } catch (e: HttpException) {
                // A retrofit HttpException maps to UnexpectedError, while an IOException maps to
                // ServerError.
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
    }
}
