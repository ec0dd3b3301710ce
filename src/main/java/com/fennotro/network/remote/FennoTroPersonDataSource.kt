/*
 * Exposes account operations as suspend functions: sign-in, sign-up and sign-out, the MFA
 * challenge, password reset and change, deletion, notification settings, email address and name.
 * Each function passes its argument unchanged to FennoTroPersonService and returns that result.
 * The class holds no state besides the service and adds no retry, caching or mapping, so call
 * order and error handling stay with callers.
 */
package com.fennotro.network.remote

import retrofit2.Response as ApiResponse
import com.fennotro.network.model.AccountMFAVerifyRequest
import com.fennotro.network.model.AccountNameModel
import com.fennotro.network.model.AccountResponse
import com.fennotro.network.model.AccountUserModelResponse
import com.fennotro.network.model.ChangeAccountPasswordModel
import com.fennotro.network.model.EmailAddressModel
import com.fennotro.network.model.EmailAddressResponse
import com.fennotro.network.model.MFAChallengeRequest
import com.fennotro.network.model.NotificationCampaignsModel
import com.fennotro.network.model.NotificationsResponse
import com.fennotro.network.model.RequestResetPasswordModel
import com.fennotro.network.model.SignupModel
import com.fennotro.network.model.UserCredentialsModel
import com.fennotro.network.retrofit.FennoTroPersonService

/**
 * Every method is a one-line delegation, so the result on a failing or odd input is whatever the
 * service produces.
 */
class FennoTroPersonDataSource(private val api: FennoTroPersonService) {

    /**
     * Returns the raw Retrofit Response with a Unit body, so success has to be read from its
     * status code rather than from a value.
     */
    suspend fun signinAccount(model: UserCredentialsModel): ApiResponse<Unit> =
        api.signinAccount(model)

    /**
     * Sending and verifying a challenge are separate calls that this class does not link, so any
     * order between them is kept by the caller.
     */
    suspend fun sendChallenge(request: MFAChallengeRequest): ApiResponse<Unit> =
        api.sendChallenge(request)

    suspend fun verifyChallenge(request: AccountMFAVerifyRequest): ApiResponse<Unit> =
        api.verifyChallenge(request)

    suspend fun signupAccount(model: SignupModel): ApiResponse<Unit> =
        api.signupAccount(model)

    suspend fun signOutAccount(): ApiResponse<Unit> =
        api.signOutAccount()

    suspend fun sendRequestPassword(model: RequestResetPasswordModel): ApiResponse<Unit> =
        api.sendRequestPassword(model)

    /**
     * This returns the parsed body directly, with no Response wrapper, so no status code or
     * headers reach the caller.
     */
    suspend fun aboutAccount(): AccountUserModelResponse =
        api.aboutAccount()

    suspend fun deleteAccount(): ApiResponse<Unit> =
        api.deleteAccount()

    suspend fun getNotifications(): NotificationsResponse =
        api.getNotifications()

    suspend fun saveNotifications(model: NotificationCampaignsModel): ApiResponse<Unit> =
        api.saveNotifications(model)

    suspend fun changeAccountPassword(model: ChangeAccountPasswordModel): ApiResponse<Unit> =
        api.changeAccountPassword(model)

    suspend fun getEmailAddress(): EmailAddressResponse =
        api.getEmailAddress()

    suspend fun editEmailAddress(model: EmailAddressModel): ApiResponse<Unit> =
        api.editEmailAddress(model)

    suspend fun getAccount(): AccountResponse =
        api.getAccount()

    suspend fun getAccountFirstAndLastName(): AccountNameModel =
        api.getAccountFirstAndLastName()

    /**
     * Takes the same AccountNameModel type that getAccountFirstAndLastName returns, so a fetched
     * name can be edited and sent back.
     */
    suspend fun updateAccountFirstAndLastName(model: AccountNameModel): ApiResponse<Unit> =
        api.updateAccountFirstAndLastName(model)
}
