/*
 * Saves one offline donation for a fixed fund and reports the result to the collector: Loading
 * first, then Success or an Error string. A response that arrives but is not successful gives
 * "UnexpectedError". An IOException gives "NetworkError", and any other exception is logged to
 * Crashlytics and gives "ServerError".
 */
package app.donation.offline

import com.fennotro.common.Resource
import com.fennotro.network.model.OfflineDonationModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import profilephoto.ProfilePhotoFlowSource
import java.io.IOException

class SaveOfflineDonation(
    private val source: ProfilePhotoFlowSource,
    private val fundId: String,
    private val donation: OfflineDonationModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<Unit>>,
    ) {
        try {
            collector.emit(Resource.Loading())

            val response = source.repository.saveOfflineDonation(
                fundId = fundId,
                offlineDonation = donation,
            )

            when {
                // Only the success flag is checked; the response body is ignored and Success
                // carries Unit.
                response.isSuccessful -> collector.emit(Resource.Success(Unit))
                else -> collector.emit(Resource.Error("UnexpectedError"))
            }
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: CancellationException) {
            // Cancellation must bypass the generic handler, or it would be reported as a
            // ServerError.
            throw e
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: SaveOfflineDonation")
            crashlytics.recordException(e)
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
