/*
 * Saves an update's photos and title. URIs that are already remote are wrapped directly as upload
 * responses, and local ones go through the editor's photo uploader. When every URI has a matching
 * response, the list goes to UpdateEditor.editUpdate, which emits the final Success or Error into
 * this same flow after the initial Loading.
 */
package app.updates

import android.net.Uri
import com.fennotro.common.Resource
import com.fennotro.network.model.UploadPhotoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UploadPhotosFlow(
    private val uris: List<Uri>?,
    private val updateEditor: UpdateEditor,
    private val campaignId: String,
    private val updateId: String,
    private val updateTitle: String
) {

    operator fun invoke(): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading())
        val uploadedPhotos = mutableListOf<UploadPhotoResponse>()
        // Photos with an http address are already online; only the others still need uploading.
        val (httpUris, localUris) = uris?.partition {
            it.scheme?.startsWith("http") ?: false
        } ?: (emptyList<Uri>() to emptyList())
        httpUris.forEach { uri ->
            val uploadedPhotoResponse = UploadPhotoResponse(uri.toString(), "", 3, uri.path ?: "")
            uploadedPhotos.add(uploadedPhotoResponse)
        }
        try {
            if (localUris.isNotEmpty()) {
                // Each Success batch is appended. Error resources are forwarded, but they do not
                // stop collection.
                updateEditor.photoUploader.uploadPhotos(campaignId, localUris)
                    .collect { resource ->
                        if (resource is Resource.Success) {
                            uploadedPhotos.addAll(resource.data)
                        } else if (resource is Resource.Error) {
                            emit(Resource.Error(resource.message ?: "UnexpectedError"))
                        }
                    }
            }

            // The update is only edited once every photo has an uploaded counterpart.
            if (uris.isNullOrEmpty() || uploadedPhotos.size == uris.size) {
                updateEditor.editUpdate(this, updateId, uploadedPhotos, updateTitle, campaignId)
            }
        } catch (e: Exception) {
            // Exceptions thrown while uploading become an Error carrying their message, or
            // "UnexpectedError" when there is none.
            emit(Resource.Error(e.message ?: "UnexpectedError"))
        }

    }
}
