/*
 * Sends an UpdateProfileInput for one profile id to the profiles GraphQL repository and streams
 * the outcome to a flow collector as Resource values. Loading comes first. A non-null updated
 * ProfileModel becomes Success, and IOException and ApiError become Error "NetworkError". A null
 * result or any other exception becomes Error "ServerError". Both ServerError paths first create
 * an ActiveFundSaveException with code 12 and then hand it to the reporting chain.
 */
package profile.flows

import app.api.error.ApiError
import app.errors.ActiveFundSaveException
import com.fennotro.common.Resource
import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.network.model.profiles.UpdateProfileInput
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import q9.m_2

class UpdateProfileFlow(
    private val service: ProfileRepositoryWrapper,
    private val profileId: String,
    private val input: UpdateProfileInput,
) {
    suspend operator fun invoke(action: FlowCollector<Resource<ProfileModel>>) {
        action.emit(Resource.Loading())

        try {
            val result = service.profilesGraphQLRepository.updateProfile(profileId, input)
            if (result == null) {
                // Hand the error to the background error reporter.
                val error = ActiveFundSaveException("Error updating profile: null result", 12)
                val controller = m_2.i().a.g
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val task = pb.m_2(controller, currentTimeMillis, error, thread)
                val worker = controller.e
                worker.a(k2.e_2(13, worker, task))
                action.emit(Resource.Error("ServerError", null))
                // Without this return the method would go on to emit Success with a null model
                // after the error.
                return
            }

            action.emit(Resource.Success(result))
        } catch (e: IOException) {
            action.emit(Resource.Error("NetworkError"))
        } catch (e: ApiError) {
            action.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // Hand the error to the background error reporter.
            val error = ActiveFundSaveException("Error updating profile: ${e.message}", 12)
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
