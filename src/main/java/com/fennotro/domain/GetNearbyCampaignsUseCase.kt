package com.fennotro.domain

import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayRepository
import com.fennotro.model.Fundraiser
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetNearbyCampaignsUseCase @Inject constructor(
  private val fennoTroGatewayRepository: FennoTroGatewayRepository
) {
  /**
   * Each collection emits Loading, then the fetched list or an Error; page and num_result pass
   * through unchanged.
   */
  suspend operator fun invoke(lat: Double, lng: Double, page: Int, num_result: Int): Flow<Resource<List<Fundraiser>>> = flow<Resource<List<Fundraiser>>>{
    try {
      emit(Resource.Loading())
      val response = fennoTroGatewayRepository.fetchNearbyCampaignsAsync(lat, lng, page, num_result)
      emit(Resource.Success(response))
    }catch (exception: IOException){
      // localizedMessage can be null, so a fixed text stands in.
      emit(Resource.Error(message = exception.localizedMessage ?: "Couldn't reach server. Check your internet connection"))
    } catch (exception: HttpException){
      emit(Resource.Error(message = exception.localizedMessage ?: "An unexpected error occured"))
    }

  }
}
