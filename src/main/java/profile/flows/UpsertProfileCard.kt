/*
 * Upserts a card on a profile through the same Loading-then-result flow protocol as CreateProfile
 * and emits the returned hidden card on success. The repository is taken from a NotificationsApi
 * and cast to ProfilesGraphQLRepository before the call. Null results and unexpected exceptions go
 * to Crashlytics with code 6 and end as "ServerError"; IOException and ApiError end as
 * "NetworkError" with no record.
 */
package profile.flows

import api.NotificationsApi
import com.fennotro.common.Resource
import com.fennotro.data.repository.profiles.ProfilesGraphQLRepository
import com.fennotro.network.model.profiles.cards.ProfileHiddenCard
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.errors.ActiveFundSaveException
import kotlinx.coroutines.flow.FlowCollector
import network.ApiError
import java.io.IOException

class UpsertProfileCard(private val repositoryHolder: NotificationsApi,
                        private val profileId: String) {
    suspend operator fun invoke(emitter: FlowCollector<Resource<ProfileHiddenCard>>) {
        emitter.emit(Resource.Loading())
        try {
            // If the cast fails, the ClassCastException lands in the generic catch and is reported
            // as "ServerError".
            val repository = repositoryHolder.repository as ProfilesGraphQLRepository
            val result = repository.upsertProfileCard(profileId)
            if (result == null) {
                FirebaseCrashlytics.getInstance().recordException(ActiveFundSaveException("Error adding card: null result", 6))
                emitter.emit(Resource.Error("ServerError", null))
            } else {
                emitter.emit(Resource.Success(result))
            }
        } catch (e: IOException) {
            emitter.emit(Resource.Error("NetworkError"))
        } catch (e: ApiError) {
            emitter.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ActiveFundSaveException("Error adding profile: ${e.message}", 6))
            emitter.emit(Resource.Error("ServerError"))
        }
    }
}
