/*
 * Signs the user out as a flow: it emits loading, clears local state, relays the
 * device-notification unregistration results, then signs the account out.
 */
package com.fennotro.domain.account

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

class SignOutUseCase @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val fennoTroPersonRepository: FennoTroPersonRepository,
    private val getUnregisterDeviceNotificationsUseCase: GetUnregisterDeviceNotificationsUseCase,
    private val userStatesManager: UserStatesManager
) {
    suspend operator fun invoke(mfaToken: String, token: String): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())

            // Local data is cleared before any network call, so it stays cleared even if
            // unregistering or signing out fails.
            dataStoreManager.clean()
            fennoTroPersonRepository.clean()
            userStatesManager.clean()

            // Sign-out runs only after this relayed flow completes.
            getUnregisterDeviceNotificationsUseCase.invoke(token).collect { emit(it) }
            fennoTroPersonRepository.signOutAccount()

        } catch (e: HttpException) {
            // Only HTTP and IO failures become error results; other exceptions reach the
            // collector.
            emit(Resource.Error(message = Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(message = Errors.ServerError.name))
        }
    }
}
