/*
 * Fetches one profile by id through the repository held by the injected holder and streams
 * progress to a flow collector as Resource values. Each call emits Loading first and then one
 * outcome. A non-null profile becomes Success. IOException and ApiError become Error
 * "NetworkError". A null response or any other exception becomes Error "ServerError". Both
 * ServerError paths first build an ActiveFundSaveException with code 9 and hand it to the
 * reporting chain.
 */
package profile.flows

import app.api.error.ApiError
import app.errors.ActiveFundSaveException
import app.version.GatewayRepositoryHolder
import com.fennotro.common.Resource
import com.fennotro.data.repository.profiles.ProfilesGraphQLRepository
import com.fennotro.network.model.profiles.ProfileModel
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import q9.m_2

class ProfileFetchFlow(
    private val service: GatewayRepositoryHolder,
    private val profileId: String
) {
    suspend operator fun invoke(action: FlowCollector<Resource<ProfileModel>>) {
        action.emit(Resource.Loading())

        try {
            // The cast assumes the holder's repository is a ProfilesGraphQLRepository. Any other
            // type throws ClassCastException, which lands in the generic Exception branch and is
            // reported as ServerError.
            val repo = service.repository as ProfilesGraphQLRepository
            val response = repo.getProfile(profileId)
            if (response == null) {
                // Hand the error to the background error reporter.
                val error = ActiveFundSaveException("Error getting profile: null result", 9)
                val controller = m_2.i().a.g
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val task = pb.m_2(controller, currentTimeMillis, error, thread)
                val worker = controller.e
                worker.a(k2.e_2(13, worker, task))
                action.emit(Resource.Error("ServerError", null))
                // Returning here stops the method from going on to emit Success with a null
                // profile.
                return
            }
            action.emit(Resource.Success(response))
        } catch (e: IOException) {
            action.emit(Resource.Error("NetworkError"))
        } catch (e: ApiError) {
            action.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // Hand the error to the background error reporter.
            val error = ActiveFundSaveException("Error getting profile: ${e.message}", 9)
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
