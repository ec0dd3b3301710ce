/*
 * Edits an existing update's text and photos, reporting progress as a flow of Resource states.
 * Photos whose URI scheme contains "http" are kept as already-hosted entries, and the rest are
 * uploaded through UploadPhotosUseCase. The combined list goes to the repository only when every
 * photo is accounted for. Cancellation is rethrown, and other failures are emitted as errors.
 */
package com.fennotro.domain.update

import android.net.Uri

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.domain.common.UploadPhotosUseCase
import com.fennotro.network.model.UploadPhotoResponse

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class EditUpdateUseCase @Inject constructor(
    private val fennoTroApiRepository : FennoTroApiRepository,
    private val uploadPhotosUseCase: UploadPhotosUseCase
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        updateId: String,
        text: String,
        photos: List<Uri>? = emptyList(),
        fundUrl: String
    ) = flow {
        emit(Resource.Loading())
        val photosApi = mutableListOf<UploadPhotoResponse>()
        // get current photos in update first
        val (currentPhotos, photosToUpload) = photos?.partition { it.scheme?.contains("http") == true } ?: Pair(emptyList(), emptyList())
        // Kept photos are wrapped with an empty mediaId and their URI path as cdnPic.
        currentPhotos.forEach { photoUri ->
            val newPhoto = UploadPhotoResponse(
                url = photoUri.toString(),
                mediaId = "",
                mediaType = 3,
                cdnPic = photoUri.path ?: ""
            )
            photosApi.add(newPhoto)
        }
        val edited = try {
            if (photosToUpload.isNotEmpty()) {
                uploadPhotosUseCase(photosToUpload, fundUrl).collect {
                    // An upload error adds nothing to photosApi, so the count check below then
                    // skips the edit.
                    if (it is Resource.Error) {
                        emit(Resource.Error(Errors.UnexpectedError.name))
                    } else if (it is Resource.Success) {
                        it.data?.let { uploaded -> photosApi.addAll(uploaded) }
                    }
                }
            }
            // With 3 photos, 1 kept and 2 uploaded successfully, the count is 3 and the edit runs;
            // if 1 upload fails, the count is 1 and edited is null.
            if (photos.isNullOrEmpty() || photosApi.count() == photos.count())  {
                editUpdate(
                    text = text,
                    photos = photosApi,
                    token = token,
                    mfaToken = mfaToken,
                    updateId = updateId,
                    fundUrl = fundUrl
                )
            } else null
        } catch (e: CancellationException) {
            // Rethrowing cancellation stops the generic catch below from turning it into an
            // emitted error.
            throw e
        } catch (e: Exception) {
            emit(Resource.Error(e.message ?: Errors.UnexpectedError.name))
            return@flow
        }
        // A null result means the edit was skipped, so nothing more is emitted.
        edited?.let { emit(it) }
    }

    /**
     * Returns the result for invoke to emit. Exceptions other than these two reach the catch in
     * invoke.
     */
    private suspend fun editUpdate(
        text: String,
        photos: List<UploadPhotoResponse>,
        token: String,
        mfaToken: String,
        updateId: String,
        fundUrl: String
    ): Resource<Unit> =
        try {
            fennoTroApiRepository.editUpdate(text, fundUrl, updateId, photos)
            Resource.Success(Unit)
        } catch (e: HttpException) {
            Resource.Error(Errors.UnexpectedError.name)
        } catch (e: IOException) {
            Resource.Error(Errors.ServerError.name)
        }
}
