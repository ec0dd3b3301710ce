/*
 * Uploads a video as a single multipart part by PUT to a full URL given on each call through @Url,
 * returning the raw ResponseBody.
 */
package com.FennoTro.services.co

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface IMuxApiService {

    @Multipart
    @PUT
    fun uploadVideo(
            @Url url: String,
            @Part body: MultipartBody.Part
    ): retrofit2.Call<ResponseBody>

}
