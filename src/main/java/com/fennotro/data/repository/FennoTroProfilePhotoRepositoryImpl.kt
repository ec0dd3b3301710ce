/*
 * Forwards profile photo uploads to the profile photo data source, passing the user name and
 * multipart body through and returning its response unchanged.
 */
package com.fennotro.data.repository

import retrofit2.Response as ApiResponse
import com.fennotro.network.remote.FennoTroProfilePhotoDataSource
import okhttp3.MultipartBody

internal class FennoTroProfilePhotoRepositoryImpl(
    private val fennoTroProfilePhotoDataSource: FennoTroProfilePhotoDataSource,
) : FennoTroProfilePhotoRepository {

    override suspend fun saveProfilePhoto(
        userName: String,
        body: MultipartBody
    ): ApiResponse<Unit> = fennoTroProfilePhotoDataSource.saveProfilePhoto(
        userName, body
    )
}
