/*
 * Emits exactly one Boolean, the logged-in flag read from the data store when the flow is
 * collected, then completes.
 */
package com.fennotro.domain.mfa

import com.fennotro.data.datastore.DataStoreManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserIsLoggedUseCase @Inject constructor(
    private val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke(): Flow<Boolean> = flow {
        if (dataStoreManager.isUserLogged()) {
            emit(true)
        } else {
            emit(false)
        }
    }
}
