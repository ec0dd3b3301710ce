/*
 * Updates a profile's tagline and its card list in parallel and reports a single outcome to the
 * shared emitter. The tagline update starts as an async child of the caller's scope while the card
 * upsert runs directly, then the tagline result is awaited. Only the card upsert decides Success
 * or Error; a null tagline result is just logged.
 */
package profile.flows

import com.fennotro.common.Resource
import com.fennotro.network.model.profiles.cards.ReorderableProfileCard
import com.fennotro.network.model.profiles.cards.toProfileCardEntryInput
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.errors.ActiveFundSaveException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class EditProfileTagline(
    private val repositoryHolder: ProfileRepositoryWrapper,
    private val profileId: String,
    private val cards: List<ReorderableProfileCard>,
    private val emitter: FlowCollector<Resource<Unit>>,
    private val tagline: String) {

    /**
     * Declared on CoroutineScope so that async joins the caller's scope; it must run inside one,
     * as EditProfileCards does with coroutineScope.
     */
    suspend operator fun CoroutineScope.invoke() {
        // The tagline update runs concurrently with the card update
        val updateProfileTask = async { UpdateProfile(repositoryHolder, profileId, tagline).invoke() }
        val updateCardsTask = repositoryHolder.profilesGraphQLRepository.upsertProfileCards(
            profileId,
            cards.map { it.toProfileCardEntryInput() }
        )

        val updatedProfile = updateProfileTask.await()

        if (updatedProfile == null) {
            FirebaseCrashlytics.getInstance().recordException(ActiveFundSaveException("Error editing tagline", 8))
        }

        // updateCardsTask is the Boolean result of the finished upsert, not a deferred, so it
        // needs no await.
        if (updateCardsTask) {
            emitter.emit(Resource.Success(Unit))
        } else {
            FirebaseCrashlytics.getInstance().recordException(ActiveFundSaveException("Error editing cards", 8))
            emitter.emit(Resource.Error("ServerError", null))
        }
    }
}
