package com.fennotro.network.retrofit;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import kotlin.coroutines.Continuation;

import com.fennotro.network.model.AccountMFAVerifyRequest;
import com.fennotro.network.model.AccountNameModel;
import com.fennotro.network.model.AccountResponse;
import com.fennotro.network.model.AccountUserModelResponse;
import com.fennotro.network.model.ChangeAccountPasswordModel;
import com.fennotro.network.model.EmailAddressModel;
import com.fennotro.network.model.EmailAddressResponse;
import com.fennotro.network.model.MFAChallengeRequest;
import com.fennotro.network.model.NotificationCampaignsModel;
import com.fennotro.network.model.NotificationsResponse;
import com.fennotro.network.model.RequestResetPasswordModel;
import com.fennotro.network.model.SignupModel;
import com.fennotro.network.model.UserCredentialsModel;

/**
 * All paths here are relative to the base URL and have no leading slash.
 */
public interface FennoTroPersonService {
   /**
    * GET account backs three methods, each decoding the same reply into a different model. A field
    * mapped in one model is invisible to the others.
    */
   @GET("account")
   Object getAccount(Continuation<? super AccountResponse> continuation);

   @GET("account/notifications")
   Object getNotifications(Continuation<? super NotificationsResponse> continuation);

   @GET("account")
   Object getAccountFirstAndLastName(Continuation<? super AccountNameModel> continuation);

   @GET("account")
   Object getEmailAddress(Continuation<? super EmailAddressResponse> continuation);

   @GET("account/about")
   Object aboutAccount(Continuation<? super AccountUserModelResponse> continuation);

   /**
    * Response<Unit> discards the body, so callers judge the outcome only by the status code.
    */
   @POST("account/password/challenge")
   Object sendRequestPassword(@Body RequestResetPasswordModel model, Continuation<? super Response<Unit>> continuation);

   @POST("account/mfa/challenge")
   Object sendChallenge(@Body MFAChallengeRequest request, Continuation<? super Response<Unit>> continuation);

   @DELETE("account")
   Object deleteAccount(Continuation<? super Response<Unit>> continuation);

   /**
    * Three PUT account calls share this route, and only the body model tells the requests apart.
    */
   @PUT("account")
   Object updateAccountFirstAndLastName(@Body AccountNameModel body, Continuation<? super Response<Unit>> continuation);

   @PUT("account")
   Object editEmailAddress(@Body EmailAddressModel model, Continuation<? super Response<Unit>> continuation);

   @PUT("account")
   Object changeAccountPassword(@Body ChangeAccountPasswordModel model, Continuation<? super Response<Unit>> continuation);

   @POST("account/signup")
   Object signupAccount(@Body SignupModel model, Continuation<? super Response<Unit>> continuation);

   @POST("account/signin")
   Object signinAccount(@Body UserCredentialsModel credentials, Continuation<? super Response<Unit>> continuation);

   /**
    * This call sends no body. The outcome is known only from the status code.
    */
   @POST("account/signout")
   Object signOutAccount(Continuation<? super Response<Unit>> continuation);

   @PUT("account/notifications")
   Object saveNotifications(@Body NotificationCampaignsModel model, Continuation<? super Response<Unit>> continuation);

   @POST("account/mfa/verify")
   Object verifyChallenge(@Body AccountMFAVerifyRequest request, Continuation<? super Response<Unit>> continuation);
}
