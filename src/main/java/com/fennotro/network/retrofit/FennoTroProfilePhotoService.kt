/*
 * Posts a multipart body to a URL supplied per call; Response<Unit> keeps the status and drops the
 * body.
 */
package com.fennotro.network.retrofit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import okhttp3.MultipartBody

interface FennoTroProfilePhotoService {
    @POST
    suspend fun saveProfilePhoto(@Url url: String, @Body body: MultipartBody): Response<Unit>

}

