/*
 * Uploads a list of image Uris to a fund URL and reports the outcome as a cold Flow of Resource
 * values: Loading first, then one Success holding the server's responses, or one Error. The try
 * wraps both image conversion and the upload, so a failure in either becomes an Error.
 */
package com.fennotro.domain.common

import android.net.Uri
import androidx.core.net.toFile
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.file.convertAndScaleImage
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.UploadPhotoResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UploadPhotosUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke(
        files: List<Uri>,
        fundUrl: String
    ): Flow<Resource<List<UploadPhotoResponse>>> = flow {
        emit(Resource.Loading())
        val resource: Resource<List<UploadPhotoResponse>> = try {
            // Every image is converted and scaled before the single upload call starts; androidx
            // toFile throws for non-file Uris, which ends as UnexpectedError.
            val response = fennoTroApiRepository.uploadPhotos(fundUrl, files.map { uri -> convertAndScaleImage(uri.toFile()) })
            Resource.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Resource.Error(Errors.ServerError.name)
        } catch (e: java.lang.Exception) {
            Resource.Error(Errors.UnexpectedError.name)
        }
        // Emitting outside the try keeps exceptions thrown by the collector from being caught and
        // turned into an Error.
        emit(resource)
    }
}
