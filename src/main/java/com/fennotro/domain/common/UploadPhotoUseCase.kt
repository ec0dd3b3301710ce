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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UploadPhotoUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke(
        file: Uri,
        fundUrl: String
    ): Flow<Resource<UploadPhotoResponse>> {
        return flow {
            emit(Resource.Loading())

            // Only the value is built inside try, so emit stays outside the catch and a
            // collector's exception never becomes an Error.
            emit(
                try {
                    // toFile accepts only file-scheme Uris; any other throws
                    // IllegalArgumentException, reported as UnexpectedError.
                    Resource.Success(
                        fennoTroApiRepository.uploadPhoto(fundUrl, convertAndScaleImage(file.toFile()))
                    )
                } catch (e: IOException) {
                    // This catch must precede the Exception catch, or I/O failures would report
                    // UnexpectedError.
                    Resource.Error(message = Errors.ServerError.name)
                } catch (e: Exception) {
                    Resource.Error(message = Errors.UnexpectedError.name)
                }
            )
        }
    }

}
