/*
 * Retrofit interface for Google's OAuth token endpoint and the YouTube Data API v3. It exchanges
 * an authorization code for tokens, reads the signed-in user's channel snippet, deletes a video by
 * id and uploads a video as multipart. Every call except login comes in pairs with the same path
 * and parameters: one returns a Call that the caller executes, the other an Observable for RxJava.
 */
package com.FennoTro.services.api.youtube_rest;

import com.FennoTro.services.api.response.GoogleAuthResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IYouTubeApiService {

    /**
     * Form-encoded POST in which grant_type and code carry the authorization-code exchange; the
     * parsed body becomes a GoogleAuthResponse.
     */
    @POST("token")
    @FormUrlEncoded
    Call<GoogleAuthResponse> login(@Field("client_id") String client_id,
                                   @Field("client_secret") String client_secret,
                                   @Field("grant_type") String grant_type,
                                   @Field("redirect_uri") String redirect_uri,
                                   @Field("code") String code);

    /**
     * Fixed query part=snippet and mine=true selects the authorized user's own channel; the token
     * travels as an access_token query parameter and the body stays raw.
     */
    @GET("youtube/v3/channels?part=snippet&mine=true")
    Call<ResponseBody> getVideo(@Query("access_token") String token);

    @GET("youtube/v3/channels?part=snippet&mine=true")
    Observable<ResponseBody> getVideoAsync(@Query("access_token") String token);

    /**
     * Unlike the channel calls, the token goes in the Authorization header, so callers pass the
     * full header value.
     */
    @DELETE("youtube/v3/videos")
    Call<Object> deleteVideo(@Header("Authorization") String authHeader, @Query("id") String videoId);

    @DELETE("youtube/v3/videos")
    Observable<Object> deleteVideoAsync(@Header("Authorization") String authHeader, @Query("id") String videoId);

    /**
     * The part query is the URL-encoded list "snippet, status"; the metadata is one named
     * request-body part and the video file is a separate part.
     */
    @Multipart
    @POST("upload/youtube/v3/videos?part=snippet%2C+status")
    Call<YouTubeUploadResponse> uploadVideo(@Header("Authorization") String authHeader, @Part("snippet") RequestBody snippet, @Part MultipartBody.Part video);

    @Multipart
    @POST("upload/youtube/v3/videos?part=snippet%2C+status")
    Observable<YouTubeUploadResponse> uploadVideoAsync(@Header("Authorization") String authHeader, @Part("snippet") RequestBody snippet, @Part MultipartBody.Part video);
}
