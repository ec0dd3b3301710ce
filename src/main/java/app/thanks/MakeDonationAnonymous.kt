/*
 * Marks a donation as anonymous, with a comment, through the repository and emits Loading, then
 * Success wrapping the raw response or an Error. Loading is emitted before the try, so a failure
 * while emitting it goes to the caller.
 */
package app.thanks

import app.usecase.RepositoryWrapper
import com.fennotro.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class MakeDonationAnonymous(
    private val source : RepositoryWrapper,
    private val donationId : Long,
    private val comment : String,
) {

    suspend operator fun invoke(
        emitter : FlowCollector<Resource<Any?>>
    ) {
        emitter.emit(
            Resource.Loading()
        )
        try {
            val response = source.repository.makeDonationAnonymous(
                donationId,
                comment,
            )
            emitter.emit(
                Resource.Success(
                    data = response
                )
            )
        } catch (exception : IOException) {
            // I/O failures are reported as NetworkError and are not sent to Crashlytics.
            emitter.emit(
                Resource.Error("NetworkError")
            )
        } catch (exception : CancellationException) {
            // Cancellation must propagate rather than be turned into an Error.
            throw exception
        } catch (exception : Exception) {
            // Any other failure is recorded with a source tag, then surfaced as ServerError.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: MakeDonationAnonymous")
            crashlytics.recordException(exception)

            emitter.emit(
                Resource.Error("ServerError")
            )
        }
    }
}
