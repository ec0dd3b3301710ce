package com.fennotro.network.retrofit;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

public interface FennoTroProfilePhotoService {
   @POST
   Object saveProfilePhoto(@Url String url, @Body MultipartBody body, Continuation<? super Response<Unit>> continuation);
}
