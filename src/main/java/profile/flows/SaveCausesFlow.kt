/*
 * Saves a list of cause strings on one profile and streams the outcome to a flow collector as
 * Resource values. Loading is emitted first. A non-null result from saveProfileCauses becomes
 * Success, and IOException and ApiError become Error "NetworkError". A null result or any other
 * exception becomes Error "ServerError", after an ActiveFundSaveException with code 11 is handed
 * to the reporting chain.
 */
package profile.flows

import app.api.error.ApiError
import app.errors.ActiveFundSaveException
import com.fennotro.common.Resource
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import q9.m_2

class SaveCausesFlow(
    private val service: ProfileRepositoryHolder,
    private val profileId: String,
    private val causes: List<String>,
) {
    suspend operator fun invoke(action: FlowCollector<Resource<List<String>>>) {
        action.emit(Resource.Loading())

        try {
            val result = service.profilesGraphQLRepository.saveProfileCauses(profileId, causes)
            if (result == null) {
                // Hand the error to the background error reporter.
                val error = ActiveFundSaveException("Error saving causes: null result", 11)
                val controller = m_2.i().a.g
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val task = pb.m_2(controller, currentTimeMillis, error, thread)
                val worker = controller.e
                worker.a(k2.e_2(13, worker, task))
                action.emit(Resource.Error("ServerError", null))
                // Returning here keeps the null result from reaching the Success emit below.
                return
            }

            action.emit(Resource.Success(result))
        } catch (e: IOException) {
            // IOException and ApiError are caught ahead of Exception, so these failures emit
            // NetworkError without being reported.
            action.emit(Resource.Error("NetworkError"))
        } catch (e: ApiError) {
            action.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // Hand the error to the background error reporter.
            val error = ActiveFundSaveException("Error saving causes: ${e.message}", 11)
            val controller = m_2.i().a.g
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val task = pb.m_2(controller, currentTimeMillis, error, thread)
            val worker = controller.e
            worker.a(k2.e_2(13, worker, task))
            action.emit(Resource.Error("ServerError"))
        }
    }
}
