/*
 * Fetches a campaign's default thank-you text and reports progress to a flow collector as Resource
 * values. It emits Loading first, then one Success or one Error. A null or blank campaignId yields
 * an empty Success without calling the repository. An I/O failure becomes NetworkError,
 * cancellation is rethrown, and any other exception is logged to Crashlytics and reported as
 * ServerError.
 */
package app.thanks

import com.fennotro.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class FetchThankYouTemplate(
    private val source : ThankYouSource,
    private val campaignId : String?,
) {

    suspend operator fun invoke(
        emitter : FlowCollector<Resource<String>>,
    ) {
        try {
            emitter.emit(
                Resource.Loading()
            )

            // An id such as " " counts as blank, so it also skips the request and gives an empty
            // template.
            if (campaignId.isNullOrBlank()) {
                emitter.emit(
                    Resource.Success(
                       data = ""
                    )
                )
                return
            }

            val response = source.repository.getDefaultThankYou(
                campaignId
            )

            // Extract defaultText from response
            val text = response.defaultText
            // A null or blank defaultText still ends in Success, with "" as the data, so callers
            // never receive null text.
            if (!text.isNullOrBlank()) {
                emitter.emit(
                    Resource.Success(
                        data = text
                    )
                )
            } else {
                emitter.emit(
                    Resource.Success(
                        data = ""
                    )
                )
            }
        } catch (ioException : IOException) {
            emitter.emit(
                Resource.Error("NetworkError")
            )
        } catch (exception : CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being reported
            // as a ServerError.
            throw exception
        } catch (exception : Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: GetThankYouTemplate")
            crashlytics.recordException(exception)
            emitter.emit(
                Resource.Error("ServerError")
            )
        }
    }
}
