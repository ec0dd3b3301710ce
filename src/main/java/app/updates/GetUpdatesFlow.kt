/*
 * Fetches a campaign's updates for a slug as a flow. It emits Loading, then either Success with
 * the fetched references or an Error key. Only the request sits inside try, so the emits stay
 * outside the catch blocks.
 */
package app.updates

import app.thanks.ThankYouSource
import com.fennotro.common.Resource
import com.fennotro.network.model.UpdatesReferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUpdatesFlow(private val provider: ThankYouSource, private val campaignId: String, private val slug:String) {
    operator fun invoke(): Flow<Resource<UpdatesReferences>> = flow {
        emit(Resource.Loading())
        val response = try {
            provider.repository.getUpdates(campaignId, slug)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the flow instead of being reported
            // as a server error.
            throw e
        } catch (e: IOException) {
            emit(Resource.Error("NetworkError"))
            // Returning ends the flow, so the Success emit below is reached only when the request
            // returned.
            return@flow
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: GetUpdates")
            crashlytics.recordException(e)
            emit(Resource.Error("ServerError"))
            return@flow
        }
        emit(Resource.Success(response))
    }
}
