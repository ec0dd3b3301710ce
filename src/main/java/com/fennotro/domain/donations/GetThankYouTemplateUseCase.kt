/*
 * Fetches a fund's default thank-you text as a Flow that emits Loading, then one Success or Error.
 * A missing or blank URL and a null or blank text both end in Success(""), so callers get an empty
 * template instead of a failure.
 */
package com.fennotro.domain.donations

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetThankYouTemplateUseCase @Inject constructor(private val fennoTroApiRepository: FennoTroApiRepository) {
    suspend operator fun invoke(
        token: String, mfaToken: String, fundUrl: String?,
    ): Flow<Resource<String>> = flow {
        try {
            emit(Resource.Loading())
            // This returns early without any network call, and isNullOrBlank smart-casts fundUrl
            // to non-null for the request.
            if (fundUrl.isNullOrBlank()) {
                emit(Resource.Success(""))
                return@flow
            }
            val response = fennoTroApiRepository.getDefaultThankYou(fundUrl)
            // A null response counts as a server error rather than an empty template.
            if (response == null) {
                emit(Resource.Error(Errors.ServerError.name))
                return@flow
            }
            val text = response.defaultText
            if (text.isNullOrBlank()) emit(Resource.Success(""))
            else emit(Resource.Success(text))
        } catch (e: HttpException) {
            // Every HTTP status collapses to UnexpectedError here, unlike the per-code mapping for
            // donations.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
