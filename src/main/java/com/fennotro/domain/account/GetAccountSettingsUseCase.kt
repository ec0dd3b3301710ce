/*
 * Combines account details and a profile photo URL into one stream of Resource states for an
 * account settings screen. The flow emits Loading first, collects the account-data flow to
 * completion, and then either emits a server error when no data came back or fetches the photo URL
 * and emits Success. Loading and Error states from the account-data flow are forwarded into the
 * same channel while it runs, so a collector may see several states before the last one. HTTP
 * failures map to UnexpectedError and I/O failures map to ServerError.
 */
package com.fennotro.domain.account

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.AccountSettingsUseCaseModel
import com.fennotro.domain.account.accountSettings.GetProfilePhotoUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.HttpException

class GetAccountSettingsUseCase @Inject constructor(
    private val getProfilePhotoUseCase: GetProfilePhotoUseCase,
    private val getAccountDataUseCase: GetAccountDataUseCase,
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String
    ): Flow<Resource<AccountSettingsUseCaseModel>> =
        channelFlow {
            send(Resource.Loading())

            try {
                coroutineScope {
                // The deferred is awaited at once, so account data is fully collected before the
                // photo request starts. A null result sends ServerError and ends the scope, which
                // can follow an Error already forwarded from the account flow.
                val accountData = async { getAccountModel(token, mfaToken) }.let { deferred ->
                    deferred.await()
                } ?: return@coroutineScope send(Resource.Error(Errors.ServerError.name))

                // Started only after account data exists. It is awaited inside the Success
                // construction, so Success waits for the photo flow to complete.
                val profilePhotoUrl = async { getProfilePhoto(token, mfaToken) }
                val firstName = accountData.firstName ?: ""
                val lastName = accountData.lastName ?: ""
                val email = accountData.email ?: ""
                val phoneNumber = accountData.phoneNumber ?: ""

                send(Resource.Success(data = AccountSettingsUseCaseModel(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = phoneNumber,
                    avatarUrl = profilePhotoUrl.await()
                )))
                }
            } catch (e: HttpException) {
                send(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                send(Resource.Error(Errors.ServerError.name))
            }
        }

    /**
     * The ProducerScope receiver lets this forward Loading and Error states into the outer
     * channel. The result is null unless some Success carried data.
     */
    private suspend fun ProducerScope<Resource<AccountSettingsUseCaseModel>>.getAccountModel(
        token: String,
        mfaToken: String
    ): AccountSettingsUseCaseModel? {
        var accountData: AccountSettingsUseCaseModel? = null
        // Each Success with non-null data overwrites accountData, so the last one wins. A Success
        // with null data keeps the earlier value.
        getAccountDataUseCase(token, mfaToken).collect { accountResponse ->
            when (accountResponse) {
                is Resource.Success -> {
                    accountResponse.data?.let { accountResponseData ->

                        val firstName = accountResponseData.name?.first ?: ""
                        val lastName = accountResponseData.name?.last ?: ""
                        val email = accountResponseData.email ?: ""
                        val phoneNumber = accountResponseData.phone?.number ?: ""

                        accountData = AccountSettingsUseCaseModel(
                            firstName = firstName,
                            lastName = lastName,
                            email = email,
                            phoneNumber = phoneNumber,
                        )

                    }
                }

                is Resource.Loading -> {
                    send(Resource.Loading())
                }

                is Resource.Error -> {
                    send(Resource.Error(accountResponse.message))
                }
            }
        }
        return accountData
    }

    /**
     * Loading and Error are ignored, so any failure in the photo flow yields an empty URL instead
     * of failing the whole result.
     */
    private suspend fun getProfilePhoto(
        token: String,
        mfaToken: String
    ): String {
        var profilePhotoUrl = ""
        getProfilePhotoUseCase(token, mfaToken).collect { profilePhotoResponse ->
            when (profilePhotoResponse) {
                is Resource.Success -> {
                    profilePhotoUrl = profilePhotoResponse.data?.url?.toString() ?: ""
                }

                is Resource.Loading -> {}
                is Resource.Error -> {}
            }
        }
        return profilePhotoUrl
    }
}
