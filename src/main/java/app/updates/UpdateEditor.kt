/*
 * Sends an edit of an update's title and photo list to the repository. It writes the result into a
 * collector the caller supplies, so it can run inside another flow's builder. It emits no Loading
 * itself and leaves that to the caller, as UploadPhotosFlow does.
 */
package app.updates

import app.fetch.DataFlowProvider
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.UploadPhotoResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class UpdateEditor(private val fennoTroApiRepository: FennoTroApiRepository, val photoUploader: DataFlowProvider) {

    /**
     * Success is emitted once editUpdate returns without throwing; its return value is not
     * checked.
     */
    suspend fun editUpdate(flowCollector: FlowCollector<Resource<Unit>>, updateId: String, uploadedPhotos: List<UploadPhotoResponse>, updateTitle: String, campaignId: String) {
        try {
            fennoTroApiRepository.editUpdate(updateId, campaignId, updateTitle, uploadedPhotos)
            flowCollector.emit(Resource.Success(Unit))
        } catch (e: IOException) {
            // Network failures map to "NetworkError" without logging. Any other exception is
            // logged with a source tag, recorded and mapped to "ServerError".
            flowCollector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: Editupdate")
            crashlytics.recordException(e)
            flowCollector.emit(Resource.Error("ServerError"))
        }

    }
}
