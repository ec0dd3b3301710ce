/*
 * Deletes one update of a campaign as a cold flow. Collecting it emits Loading first, then a
 * Success or an Error carrying a short key.
 */
package app.updates

import com.fennotro.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profilephoto.ProfilePhotoFlowSource

class DeleteUpdateFlow(private val provider: ProfilePhotoFlowSource, private val campaignId: String, private val updateId: String) {
    operator fun invoke(): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            val response = provider.repository.deleteUpdate(campaignId, updateId)
            // A non-success status throws nothing, so it gets its own "UnexpectedError" key.
            if (response.raw().isSuccessful) {
                emit(Resource.Success(Unit))
            } else {
                emit(Resource.Error("UnexpectedError"))
            }
        } catch (e: IOException) {
            // Network failures are caught before the general handler, so they skip Crashlytics.
            emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: DeleteUpdate")
            crashlytics.recordException(e)
            emit(Resource.Error("ServerError"))
        }
    }
}
