/*
 * Replaces the stored active fund with the given model and reports progress as a Flow of Resource
 * values: Loading first, then Success or an Error carrying an Errors constant name.
 */
package com.fennotro.domain.account.fundraiserSelect

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.repository.FennoTroPersonRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ActiveFundSaveUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository
) {
    suspend operator fun invoke(activeFundUseCaseModel: ActiveFundUseCaseModel): Flow<Resource<String>> {
        return flow {
            try {
                emit(Resource.Loading())
                // The delete runs before the save, so if saveActiveFund throws, the deletion
                // already happened.
                fennoTroPersonRepository.deleteActiveFund()
                fennoTroPersonRepository.saveActiveFund(activeFundUseCaseModel)
                emit(Resource.Success("Success"))
            } catch (e: HttpException) {
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
    }
}
