/*
 * Forwards a profile photo upload, made of an id and a prebuilt multipart body, to
 * FennoTroProfilePhotoService and returns its raw Response.
 */
package com.fennotro.network.remote

import retrofit2.Response as ApiResponse
import com.fennotro.network.retrofit.FennoTroProfilePhotoService
import okhttp3.MultipartBody

class FennoTroProfilePhotoDataSource(
    private val fennoTroProfilePhotoService: FennoTroProfilePhotoService
) {
    suspend fun saveProfilePhoto(id: String, file: MultipartBody): ApiResponse<Unit> {
        return fennoTroProfilePhotoService.saveProfilePhoto(id, file)
    }
}
