/*
 * Uploads a profile photo in three steps and reports them as a Flow of Resource. It fetches
 * presigned upload data from the API, posts the image with those signed fields to the returned
 * action URL, then registers the stored object key and emits the URL the API returns.
 * createFormData builds the upload form and getAdditionalKey derives the key, and Loading is
 * emitted before any network call.
 */
package com.fennotro.domain.account.profilePhoto

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.data.repository.FennoTroProfilePhotoRepository
import com.fennotro.network.model.PresignedUploadUrlResponse
import com.fennotro.network.model.SaveProfilePhotoModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody

import retrofit2.HttpException

class SaveProfileImageUseCase @Inject constructor(
    val fennoTroApiRepository: FennoTroApiRepository,
    private val fennoTroProfilePhotoRepository: FennoTroProfilePhotoRepository
) {

    // The presigned key carries a "${filename}" placeholder for the uploaded file's name.
    fun getAdditionalKey(lastPath: String, key: String): String {
        // Every occurrence is replaced: key "users/7/${filename}" with lastPath "a.jpg" gives
        // "users/7/a.jpg", and a key without the placeholder comes back unchanged.
        return key.replace("\${filename}", lastPath)
    }

    fun createFormData(
        resource: PresignedUploadUrlResponse?,
        part: MultipartBody.Part?,
    ): MultipartBody? {

        // Returns null only when part is null. Each signed field goes through toString(), so a
        // null resource or a null field is sent as the text "null".
        return part?.let {
            // The file part is added after every signed field and its Content-Type, because
            // presigned form uploads read the file as the last field.
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", resource?.additionalData?.key.toString())
                .addFormDataPart("acl", resource?.additionalData?.acl.toString())
                .addFormDataPart(
                    "X-Amz-Security-Token",
                    resource?.additionalData?.xAmzSecurityToken.toString()
                )
                .addFormDataPart(
                    "X-Amz-Server-Side-Encryption",
                    resource?.additionalData?.xAmzServerSideEncryption.toString()
                )
                .addFormDataPart(
                    "x-amz-meta-person-id",
                    resource?.additionalData?.xAmzMetaPersonId.toString()
                )
                .addFormDataPart(
                    "X-Amz-Credential",
                    resource?.additionalData?.xAmzCredential.toString()
                )
                .addFormDataPart(
                    "X-Amz-Algorithm",
                    resource?.additionalData?.xAmzAlgorithm.toString()
                )
                .addFormDataPart("X-Amz-Date", resource?.additionalData?.xAmzDate.toString())
                .addFormDataPart("Policy", resource?.additionalData?.policy.toString())
                .addFormDataPart(
                    "X-Amz-Signature",
                    resource?.additionalData?.xAmzSignature.toString()
                )
                .addFormDataPart("Content-Type", it.body.contentType().toString())
                .addPart(it)
                .build()
        }
    }

    suspend operator fun invoke(
        userToken: String,
        mfaToken: String,
        part: MultipartBody.Part,
        lastPath: String,
    ): Flow<Resource<String>> =
        flow {
            try {
                emit(Resource.Loading())
                // This response supplies the upload action URL, the signed form fields and the key
                // that is reused for registration.
                val profile = fennoTroApiRepository.getPresignedUrlToUploadPhoto()
                // Registration below runs once this call returns a successful response.
                val uploadResponse = fennoTroProfilePhotoRepository.saveProfilePhoto(
                    profile.attributes.action,
                    createFormData(
                        resource = profile,
                        part = part
                    )!!,
                )
                // A non-2xx upload becomes an HttpException, so registration is skipped and the
                // catch below emits Error.
                if (!uploadResponse.isSuccessful) throw HttpException(uploadResponse)
                val body = SaveProfilePhotoModel(
                    objectKey = getAdditionalKey(
                        lastPath = lastPath,
                        key = profile.additionalData.key.toString()
                    )
                )
                val response =
                    fennoTroApiRepository.saveProfilePhoto(body)
                // Reached only after both upload and registration succeed.
                emit(Resource.Success(data = response.url))
            } catch (e: HttpException) {
                // HTTP failures from any of the three calls map to UnexpectedError, and other
                // exception types reach the collector.
                emit(Resource.Error(message = Errors.UnexpectedError.name))

            } catch (e: IOException) {
                // I/O failures, such as a dropped connection, are reported as ServerError.
                emit(Resource.Error(Errors.ServerError.name))
            }

        }
}
