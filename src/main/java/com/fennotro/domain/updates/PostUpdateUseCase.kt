/*
 * Posts a text update for a fund, first uploading any attached photos through UploadPhotosUseCase
 * and gathering the returned references in a local list. The flow emits Loading, passes upload
 * failures on as Error, and sends the post only when the reference count equals the photo count.
 * postUpdate, an extension on the same collector, then emits Success or Error.
 */
package com.fennotro.domain.updates

import android.net.Uri
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.domain.common.UploadPhotosUseCase
import com.fennotro.network.model.UploadPhotoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class PostUpdateUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val uploadPhotosUseCase: UploadPhotosUseCase,
) {
    suspend operator fun invoke(
        text: String,
        photos: List<Uri>? = emptyList(),
        token: String,
        mfaToken: String,
        fundUrl: String,
    ): Flow<Resource<Unit>> {
        return flow {
            emit(Resource.Loading())

            val uploadedPhotoReferences: MutableList<UploadPhotoResponse> =
                mutableListOf()

            // Null or empty photos skip the upload, so the count check below compares 0 with 0 and
            // the text-only post goes ahead.
            if (!photos.isNullOrEmpty()) {
                uploadPhotosUseCase(photos, fundUrl).collect { resource ->
                    if (resource is Resource.Error) emit(Resource.Error(Errors.UnexpectedError.name))
                    if (resource is Resource.Success)
                        uploadedPhotoReferences.addAll(resource.data ?: emptyList())
                }
            }

            // Only post when every selected photo was uploaded
            if (uploadedPhotoReferences.size != (photos?.size ?: 0)) return@flow

            // An empty reference list is turned into null before it goes to the repository.
            postUpdate(
                text = text,
                photos = uploadedPhotoReferences.ifEmpty { null },
                token = token,
                mfaToken = mfaToken,
                fundUrl = fundUrl,
            )
        }
    }

    /**
     * It is an extension on FlowCollector so that it can emit straight into the flow built in
     * invoke.
     */
    private suspend fun FlowCollector<Resource<Unit>>.postUpdate(
        text: String,
        photos: List<UploadPhotoResponse>? = null,
        token: String,
        mfaToken: String,
        fundUrl: String,
    ) {
        try {
            fennoTroApiRepository.postUpdate(text, fundUrl, photos)
            emit(Resource.Success(data = Unit))
        } catch (e: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
