/*
 * Loads the search categories from the API repository as a flow of Loading, then a Success or an
 * Error, with HTTP failures named UnexpectedError and I/O failures ServerError.
 */
package com.fennotro.domain

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.model.Category
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetSearchCategoriesUseCase @Inject constructor(
  private val fennoTroApiRepository: FennoTroApiRepository
) {
  /**
   * Nothing is fetched until the returned flow is collected, and each collection requests again.
   */
  suspend operator fun invoke(): Flow<Resource<List<Category>>> = flow<Resource<List<Category>>>{
    try {
      emit(Resource.Loading())
      val response = fennoTroApiRepository.getCategoriesAsync()
      emit(Resource.Success(data = response))
    }catch (e: HttpException){
      emit(Resource.Error(message = Errors.UnexpectedError.name))
    } catch (e: IOException){
      emit(Resource.Error(message = Errors.ServerError.name))
    }
  }
}
