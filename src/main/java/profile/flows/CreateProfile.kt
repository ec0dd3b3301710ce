/*
 * Runs profile creation as one flow step: it emits Loading, calls the repository's createProfile,
 * then emits Success with the new profile or an Error keyed "ServerError" or "NetworkError". Null
 * results and unexpected exceptions are also recorded to Crashlytics with code 7, while
 * IOException and ApiError are only reported to the collector.
 */
package profile.flows

import com.fennotro.common.Resource
import com.fennotro.network.model.profiles.ProfileModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.errors.ActiveFundSaveException
import kotlinx.coroutines.flow.FlowCollector
import network.ApiError
import java.io.IOException

class CreateProfile(private val repositoryHolder: ProfileRepositoryHolder) {
    suspend operator fun invoke(emitter: FlowCollector<Resource<ProfileModel>>) {
        emitter.emit(Resource.Loading())
        try {
            val repository = repositoryHolder.profilesGraphQLRepository
            val result = repository.createProfile()
            // A null result counts as a server failure, so the collector still gets exactly one
            // Error after Loading.
            if (result == null) {
                FirebaseCrashlytics.getInstance().recordException(ActiveFundSaveException("Error creating profile: null result", 7))
                emitter.emit(Resource.Error("ServerError", null))
            } else {
                emitter.emit(Resource.Success(result))
            }
        } catch (e: IOException) {
            emitter.emit(Resource.Error("NetworkError"))
        } catch (e: ApiError) {
            emitter.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // IOException and ApiError are caught above, so only other exceptions reach this
            // catch-all.
            FirebaseCrashlytics.getInstance().recordException(ActiveFundSaveException("Error creating profile: ${e.message}", 7))
            emitter.emit(Resource.Error("ServerError"))
        }
    }
}
