/*
 * Declares the Retrofit calls for the account API: signup, signin and password reset send no
 * token, while MFA, notification, profile, signout and deletion calls carry the x-auth-token
 * header, and most of them also carry an MFA session token. Every method returns a nullable Call
 * whose body type is nullable too, so callers must check both. Four calls pass a Boolean
 * X-Captcha-Enabled header, which Retrofit writes as true or false text and leaves out when null.
 */
package com.FennoTro.services.api.rest

import com.FennoTro.data.model.ChangeAccountEmailModel
import com.FennoTro.data.model.ChangeAccountNameModel
import com.FennoTro.data.model.ChangeAccountPasswordModel
import com.FennoTro.data.model.ConsentEmailModel
import com.FennoTro.data.model.CredentialModelV2
import com.FennoTro.data.model.MFAFactorV2
import com.FennoTro.data.model.MFAFactorVerifyV2
import com.FennoTro.data.model.NotificationCampaignsModelV2
import com.FennoTro.data.model.ResetPasswordV2Model
import com.FennoTro.data.model.UserModelV2
import com.FennoTro.services.api.FennoTroUserApiModel
import com.FennoTro.services.api.response.AccountDetailResponseV2
import com.FennoTro.services.api.response.AccountResponseV2
import com.FennoTro.services.api.response.ApplicationJsonResponse
import com.FennoTro.services.api.response.FullAccountDetailsResponseV2
import com.FennoTro.services.api.response.NotificationsResponseV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Four PUT methods target the same account path and differ only in their body model, so which
 * account fields change depends on what that model serializes. The MFA session header is spelled
 * in two letter cases across methods, which HTTP treats as one header name. Both tokens are
 * nullable parameters, and a null one is simply omitted from the request.
 */
interface IPersonServiceV2 {

    /**
     * Signup and signin take only the captcha flag and a body, so they need no auth token. Signup
     * decodes its reply into the user API model, while signin and most other calls here decode
     * into ApplicationJsonResponse.
     */
    @POST("account/signup")
    fun registerPersonForEmail(
        @Header("X-Captcha-Enabled") captchaEnabled: Boolean?,
        @Body userModel: UserModelV2?
    ): Call<FennoTroUserApiModel?>?

    @POST("account/signin")
    fun doLogin(
        @Header("X-Captcha-Enabled") captchaEnabled: Boolean?,
        @Body userSignIn: CredentialModelV2
    ): Call<ApplicationJsonResponse?>?

    @POST("account/password/challenge")
    fun resetPasswordV2(@Body resetPasswordV2Model: ResetPasswordV2Model): Call<ApplicationJsonResponse?>?

    @POST("account/signout")
    fun signOutV2(
        @Header("x-auth-token") token: String?,
        @Header("gfm-mfa-session-token") mfaToken: String?
    ): Call<ApplicationJsonResponse?>?

    @POST("account/mfa/challenge")
    fun setMFAChallenge(
        @Header("X-Captcha-Enabled") captchaEnabled: Boolean?,
        @Header("x-auth-token") xauthToken: String?,
        @Body mfaSignIn: MFAFactorV2
    ): Call<ApplicationJsonResponse?>?

    @POST("account/mfa/verify")
    fun verifyMFA(
        @Header("X-Captcha-Enabled") captchaEnabled: Boolean?,
        @Header("x-auth-token") xauthToken: String?,
        @Body mfaSignInVerify: MFAFactorVerifyV2
    ): Call<ApplicationJsonResponse?>?

    @GET("account/notifications")
    fun getNotifications(
        @Header("x-auth-token") token: String?,
        @Header("gfm-mfa-session-token") mfaToken: String?
    ): Call<NotificationsResponseV2?>?

    @PUT("account/notifications")
    fun saveNotifications(
        @Header("x-auth-token") token: String?,
        @Header("gfm-mfa-session-token") mfaToken: String?,
        @Body notificationCampaignsModel: NotificationCampaignsModelV2
    ): Call<ApplicationJsonResponse?>?

    @GET("account/about")
    fun getAccountDetail(@Header("x-auth-token") token: String?): Call<AccountDetailResponseV2?>?

    @GET("account")
    fun getFullAccountDetail(
        @Header("x-auth-token") token: String?,
        @Header("GFM-Mfa-Session-Token") mfaToken: String?
    ): Call<FullAccountDetailsResponseV2?>?

    @PUT("account")
    fun changeConsentEmail(
        @Header("x-auth-token") token: String?,
        @Header("GFM-Mfa-Session-Token") mfaToken: String?,
        @Body consentEmailModel: ConsentEmailModel
    ): Call<ApplicationJsonResponse?>?

    @PUT("account")
    fun changeAccountName(
        @Header("x-auth-token") token: String?,
        @Header("GFM-Mfa-Session-Token") mfaToken: String?,
        @Body changeAccountNameModel: ChangeAccountNameModel
    ): Call<ApplicationJsonResponse?>?

    @PUT("account")
    fun changeAccountEmail(
        @Header("x-auth-token") token: String?,
        @Header("GFM-Mfa-Session-Token") mfaToken: String?,
        @Body changeAccountEmailModel: ChangeAccountEmailModel
    ): Call<ApplicationJsonResponse?>?

    @PUT("account")
    fun changeAccountPassword(
        @Header("x-auth-token") token: String?,
        @Header("GFM-Mfa-Session-Token") mfaToken: String?,
        @Body changeAccountPasswordModel: ChangeAccountPasswordModel
    ): Call<ApplicationJsonResponse?>?

    @DELETE("account")
    fun deleteAccountV2(@Header("x-auth-token") token: String?, @Header("gfm-mfa-session-token") mfaToken: String?): Call<ApplicationJsonResponse?>?

    @GET("account")
    fun getAccount(@Header("x-auth-token") token: String?, @Header("gfm-mfa-session-token") mfaToken: String?): Call<AccountResponseV2?>?


}
