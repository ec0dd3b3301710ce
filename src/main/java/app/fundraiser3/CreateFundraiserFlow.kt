/*
 * Asks the API to create a fundraiser from a prepared request and turns the outcome into one
 * emitted Resource. Success carries the first fund reference, but only when that fund has a URL.
 * Other outcomes become an Error with a fixed message.
 */
package app.fundraiser3

import app.usecase.CreateFundraiserRepository
import com.fennotro.common.Resource
import com.fennotro.network.model.CreateFundraiserRequest
import com.fennotro.network.model.FundModelResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class CreateFundraiserFlow(
    private val repository: CreateFundraiserRepository,
    private val request: CreateFundraiserRequest
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<FundModelResponse>>) {
        try {
            val response = repository.apiRepository.createFundraiser(request)

            // Null references, an empty funds list and a null URL on the first fund all end in the
            // UnexpectedError branch.
            val url = response.references?.funds?.firstOrNull()?.url

            if (url != null) {
                collector.emit(Resource.Success(response.references?.funds?.first()))
            } else {
                collector.emit(Resource.Error("UnexpectedError"))
            }
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // Only non-IO failures reach here, because IOException is caught first, so network
            // errors are never recorded to Crashlytics.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: CreateFundraiser")
            crashlytics.recordException(e)
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
