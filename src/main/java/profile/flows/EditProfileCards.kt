/*
 * Wraps the combined tagline and card edit for one profile in the same Loading-then-result
 * protocol as the other flows. It emits Loading, runs EditProfileTagline inside coroutineScope,
 * and maps a thrown IOException or ApiError to "NetworkError" and any other exception to a
 * Crashlytics record with code 8 plus "ServerError".
 */
package profile.flows

import com.fennotro.common.Resource
import com.fennotro.network.model.profiles.cards.ReorderableProfileCard
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.errors.ActiveFundSaveException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import network.ApiError
import java.io.IOException

class EditProfileCards(
    private val repositoryHolder: ProfileRepositoryWrapper,
    private val profileId: String,
    private val cards: List<ReorderableProfileCard>,
    private val tagline: String) {
    suspend operator fun invoke(emitter: FlowCollector<Resource<Unit>>) {
        emitter.emit(Resource.Loading())
        try {
            // coroutineScope waits for the async tagline child and rethrows its failure here, so
            // these catch blocks also see errors from that concurrent update.
            coroutineScope {
                with(EditProfileTagline(repositoryHolder, profileId, cards, emitter, tagline)) { invoke() }
            }
        } catch (e: IOException) {
            emitter.emit(Resource.Error("NetworkError"))
        } catch (e: ApiError) {
            emitter.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ActiveFundSaveException("Error editing list: ${e.message}", 8))
            emitter.emit(Resource.Error("ServerError"))
        }
    }
}
