/*
 * Loads app start data, maps it to AppData and reports it as a flow of Loading, then Success or
 * Error.
 */
package com.fennotro.domain

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.AppDataRepository
import com.fennotro.database.model.toAppDataModel
import com.fennotro.model.AppData
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetAppStartDataUseCase @Inject constructor(
    private val appDataRepository: AppDataRepository
) {
    suspend operator fun invoke(): Flow<Resource<AppData>> {
        return flow {
            try {
                emit(Resource.Loading())
                // Other exceptions, including any from mapping, reach the collector.
                val getAppData = appDataRepository.getData().toAppDataModel()
                emit(Resource.Success(data = getAppData))
            } catch (e: HttpException) {
                // The message is the name of an Errors constant, not the exception text: HTTP
                // failures map to UnexpectedError, IO failures to ServerError.
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
    }
}
