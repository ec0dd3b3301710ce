/*
 * Turns a fund url and a share url into a short link in two repository steps, reported in a cold
 * flow as Loading, then Success or Error.
 */
package com.fennotro.domain.share

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.ShortUrlRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Fetches a short url from fund url and share url
 */
class GetShortUrlUseCase @Inject constructor(
    private val shortUrlRepository: ShortUrlRepository
) {
    suspend operator fun invoke(fundUrl: String, shareUrl: String): Flow<Resource<String>> = flow {
        try {
            emit(Resource.Loading())
            val longShareUrl = shortUrlRepository.getLongShareUrl(fundUrl, shareUrl)
            // Runs only after the long url is built; an HTTP or I/O failure in either step skips
            // Success and ends as the mapped Error.
            val shortUrl = shortUrlRepository.fetchShortUrlSuspend(longShareUrl)
            emit(Resource.Success(shortUrl))
        } catch (e: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
