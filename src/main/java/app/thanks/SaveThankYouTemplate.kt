/*
 * Saves a campaign's default thank-you text through the repository and emits Loading, then
 * Success(Unit) or an Error. Null or blank text is rejected before any repository call. The
 * campaignId is passed through unchecked and may be null.
 */
package app.thanks

import app.fetch.DataFlowProvider
import com.fennotro.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class SaveThankYouTemplate(
    private val text: String?,
    private val source : DataFlowProvider,
    private val campaignId : String?,
) {

    suspend operator fun invoke(
        emitter : FlowCollector<Resource<Unit>>,
    ) {
        try {
            emitter.emit(
                Resource.Loading()
            )

            // Empty input is reported as ServerError, the same code used for unexpected failures.
            if (text.isNullOrBlank()) {
                emitter.emit(
                    Resource.Error("ServerError")
                )
                return
            }
            source.repository.saveDefaultThankYou(
                campaignId,
                text
            )

            emitter.emit(
                Resource.Success(
                   data = Unit,
                )
            )
        } catch (ioException : IOException) {
            // Network failures map to NetworkError without a Crashlytics report.
            emitter.emit(
                Resource.Error("NetworkError")
            )
        } catch (exception : Exception) {
            // Other exceptions are logged with this step's tag before ServerError is emitted.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: SaveThankYouTemplate")
            crashlytics.recordException(exception)
            emitter.emit(
                Resource.Error("ServerError")
            )
        }
    }
}
