/*
 * Fetches the stored email address through a DraftCampaignLoader's repository and emits Loading,
 * then Success with the response or an Error.
 */
package app.emailflow

import com.fennotro.common.Resource
import com.fennotro.network.model.EmailAddressResponse
import java.io.IOException
import q9.m_2
import te.i_2

class GetEmailSuspendLambda(private val factory: DraftCampaignLoader){

    suspend operator fun invoke(emitter:i_2<Resource<EmailAddressResponse>>) {
        try {
            emitter.emit(Resource.Loading())
            val response = factory.repository.getEmailAddress()
           // No status check is made here: any response that returns without throwing is emitted
           // as Success.
           emitter.emit(Resource.Success(response))
        } catch (e: IOException) {
            emitter.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            // Log the source, then queue a crash report for the exception on the reporter's worker
            val reporter = m_2.i()
            reporter.a("source: GetEmail")
            val controller = reporter.a.g
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val report = pb.m_2(controller, timestamp, e, thread)
            val worker = controller.e
            worker.a(k2.e_2(13, worker, report))
            // Every non-IO Exception becomes ServerError here, unlike the edit flow, which splits
            // these into ServerError and UnexpectedError.
            emitter.emit(Resource.Error("ServerError"))
        }
    }
}
