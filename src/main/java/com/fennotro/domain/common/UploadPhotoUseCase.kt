/*
 * Uploads a fund image and reports the outcome as a Flow: Loading first, then exactly one Success
 * carrying the server response, or one Error. The Uri is first resolved to a local file; localFile
 * copies content Uris into a cache temp file. That file is then scaled by convertAndScaleImage and
 * sent through uploadPhoto with the fund URL. For content Uris, the temp copy and the scaled file
 * are deleted afterwards, whether or not the upload succeeded.
 */
package com.fennotro.domain.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.file.convertAndScaleImage
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.UploadPhotoResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UploadPhotoUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val dataStoreManager: DataStoreManager,
    @ApplicationContext private val context: Context
) {
    suspend operator fun invoke(
        file: Uri,
        fundUrl: String
    ): Flow<Resource<UploadPhotoResponse>> {
        return flow {
            emit(Resource.Loading())

            emit(
                try {
                    // A content Uri (the create flow's crop output, a file of the app's FileProvider) is
                    // copied into a file first; toFile accepts only file-scheme Uris, any other throws
                    // IllegalArgumentException, reported as UnexpectedError.
                    val local = localFile(file)
                    // The scaled file is captured through also, so the finally block can delete it
                    // even when uploadPhoto throws.
                    var scaled: File? = null
                    try {
                        Resource.Success(
                            fennoTroApiRepository.uploadPhoto(fundUrl, convertAndScaleImage(local).also { scaled = it })
                        )
                    } finally {
                        // Files are deleted only for content Uris; for a file Uri, local is the
                        // caller's own file and is kept.
                        if (file.scheme == ContentResolver.SCHEME_CONTENT) { local.delete(); scaled?.delete() }
                    }
                } catch (e: CancellationException) {
                    // CancellationException would otherwise be caught by the Exception branch, and
                    // the cancellation would turn into an emitted Error.
                    throw e
                } catch (e: IOException) {
                    Resource.Error(message = Errors.ServerError.name)
                } catch (e: Exception) {
                    Resource.Error(message = Errors.UnexpectedError.name)
                }
            )
        }
    }

    private fun localFile(uri: Uri): File =
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) uri.toFile()
        else File.createTempFile("upload", ".jpg", context.cacheDir).also { out ->
            try {
                // If openInputStream returns null, the !! throws NullPointerException, which
                // invoke reports as UnexpectedError.
                context.contentResolver.openInputStream(uri)!!.use { input -> out.outputStream().use { input.copyTo(it) } }
            } catch (e: Exception) {
                // The partial temp file is removed here because invoke's finally never runs when
                // localFile itself throws, since local was never assigned.
                out.delete()
                throw e
            }
        }
}
