package com.fennotro.network.retrofit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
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

/**
 * All paths here are relative to the base URL and have no leading slash.
 */
interface FennoTroPersonService {
    /**
     * GET account backs three methods, each decoding the same reply into a different model. A field
     * mapped in one model is invisible to the others.
     */
    @GET("account")
    suspend fun getAccount(): AccountResponse

    @GET("account/notifications")
    suspend fun getNotifications(): NotificationsResponse

    @GET("account")
    suspend fun getAccountFirstAndLastName(): AccountNameModel

    @GET("account")
    suspend fun getEmailAddress(): EmailAddressResponse

    @GET("account/about")
    suspend fun aboutAccount(): AccountUserModelResponse

    /**
     * Response<Unit> discards the body, so callers judge the outcome only by the status code.
     */
    @POST("account/password/challenge")
    suspend fun sendRequestPassword(@Body model: RequestResetPasswordModel): Response<Unit>

    @POST("account/mfa/challenge")
    suspend fun sendChallenge(@Body request: MFAChallengeRequest): Response<Unit>

    @DELETE("account")
    suspend fun deleteAccount(): Response<Unit>

    /**
     * Three PUT account calls share this route, and only the body model tells the requests apart.
     */
    @PUT("account")
    suspend fun updateAccountFirstAndLastName(@Body body: AccountNameModel): Response<Unit>

    @PUT("account")
    suspend fun editEmailAddress(@Body model: EmailAddressModel): Response<Unit>

    @PUT("account")
    suspend fun changeAccountPassword(@Body model: ChangeAccountPasswordModel): Response<Unit>

    @POST("account/signup")
    suspend fun signupAccount(@Body model: SignupModel): Response<Unit>

    @POST("account/signin")
    suspend fun signinAccount(@Body credentials: UserCredentialsModel): Response<Unit>

    /**
     * This call sends no body. The outcome is known only from the status code.
     */
    @POST("account/signout")
    suspend fun signOutAccount(): Response<Unit>

    @PUT("account/notifications")
    suspend fun saveNotifications(@Body model: NotificationCampaignsModel): Response<Unit>

    @POST("account/mfa/verify")
    suspend fun verifyChallenge(@Body request: AccountMFAVerifyRequest): Response<Unit>

}

