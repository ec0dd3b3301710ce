/*
 * Wraps one gateway campaign lookup in a flow that emits Loading, then a Success with the campaign
 * or an Error carrying an Errors enum name.
 */
package com.fennotro.domain

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroGatewayRepository
import com.fennotro.model.NativeCampaign
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetNativeCampaignUseCase @Inject constructor(
  private val fennoTroGatewayRepository: FennoTroGatewayRepository
) {
  suspend operator fun invoke(token: String, fundUrl: String): Flow<Resource<NativeCampaign>> = flow<Resource<NativeCampaign>> {
    try {
      emit(Resource.Loading())
      val nativeCampaign = fennoTroGatewayRepository.fetchCampaignAsync(fundUrl)
      // A null lookup result is reported as an UnexpectedError, the same message an HTTP failure
      // gets, rather than as a Success.
      emit(nativeCampaign?.let { Resource.Success(data = it) } ?: Resource.Error(message = Errors.UnexpectedError.name))
    }catch (e: HttpException){
      emit(Resource.Error(message = Errors.UnexpectedError.name))
    } catch (e: IOException){
      emit(Resource.Error(message = Errors.ServerError.name))
    }
  }
}
