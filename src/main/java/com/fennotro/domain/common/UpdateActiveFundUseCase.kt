/*
 * Applies one edit to an active fund, picked by a numeric field code, and reports the outcome as a
 * cold Flow of Resource states: Loading first, then a single Success or Error. Each code calls a
 * matching FennoTroPersonRepository update. Codes other than 0, 1, 2 and 6 match no branch, so
 * nothing is updated, yet Success is still emitted.
 */
package com.fennotro.domain.common

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class UpdateActiveFundUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository
) {
    suspend operator fun invoke(
        selectedField: Int,
        newData: String,
        fundId: Int
    ): Flow<Resource<Unit>> {
        // The flow is cold, so no update runs until a collector subscribes; each new collection
        // repeats the update.
        return flow {
            try {
                emit(Resource.Loading())
                when (selectedField) {
                    0 -> fennoTroPersonRepository.updateActiveFundName(newData, fundId)
                    // A non-numeric newData throws NumberFormatException, which is emitted as an error.
                    1 -> fennoTroPersonRepository.updateActiveGoalAmount(newData.toInt(), fundId)
                    2 -> fennoTroPersonRepository.updateActiveFundUrl(newData, fundId)
                    6 -> fennoTroPersonRepository.updateActiveThumbnail(newData, fundId)
                }
                emit(Resource.Success(Unit))
            } catch (e: HttpException) {
                // A non-2xx HTTP response maps to UnexpectedError, while a network IOException
                // maps to ServerError.
                emit(Resource.Error(message = Errors.UnexpectedError.name))
            } catch (e: IOException) {
                emit(Resource.Error(message = Errors.ServerError.name))
            } catch (e: NumberFormatException) {
                emit(Resource.Error(message = Errors.UnexpectedError.name))
            }
        }
    }
}
