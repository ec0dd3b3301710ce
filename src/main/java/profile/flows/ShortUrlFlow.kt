/*
 * Builds the long profile link from the username and asks the ShortUrlRepository to shorten it,
 * emitting Loading and then Success with whichever link results. Any exception is reported as an
 * ActiveFundSaveException with code 10, using its message or an empty string. The long link is
 * then used instead, so this flow never emits Error.
 */
package profile.flows

import app.errors.ActiveFundSaveException
import app.notifications.NotificationsApi
import com.fennotro.common.Resource
import com.fennotro.data.repository.ShortUrlRepository
import kotlinx.coroutines.flow.FlowCollector
import q9.m_2

class ShortUrlFlow(
    private val service: NotificationsApi,
    private val username: String?
) {
    suspend operator fun invoke(action: FlowCollector<Resource<String>>) {
        action.emit(Resource.Loading())
        val link = try {
            // A null username is interpolated as the text null.
            val long = "https://fundraiser.example/u/$username"
            val repo = service.repository as ShortUrlRepository
            repo.fetchShortUrlSuspend(long)
        } catch (e: Exception) {
            // Hand the error to the background error reporter.
            val error = ActiveFundSaveException(e.message ?: "", 10)
            val controller = m_2.i().a.g
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val task = pb.m_2(controller, currentTimeMillis, error, thread)
            val worker = controller.e
            worker.a(k2.e_2(13, worker, task))

            // Fall back to the long profile link.
            "https://fundraiser.example/u/$username"
        }
        action.emit(Resource.Success(link))
    }
}
