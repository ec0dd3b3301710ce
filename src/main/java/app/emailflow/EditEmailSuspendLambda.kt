/*
 * Submits an edited email address through the factory's repository and reports progress to the
 * given emitter as Resource values: Loading first, then one Success or Error. Failures map to
 * fixed error strings, and non-network ones are also logged and queued as crash reports before the
 * error is emitted.
 */
package app.emailflow

import Pe.s_2
import com.fennotro.common.Resource
import com.fennotro.network.model.EmailAddressModel
import java.io.IOException
import q9.m_2
import te.i_2

class EditEmailSuspendLambda(private val factory: PersonFlowFactory, private val emailModel: EmailAddressModel) {

    suspend operator fun invoke(emitter:i_2<Resource<Unit>>) {
        try {
            emitter.emit(Resource.Loading())
            val response = factory.repository.editEmailAddress(emailModel)
            // When response.a.S() is false, the Error carries response.a.d converted to text
            // rather than a fixed label.
            if (response.a.S()) {
                emitter.emit(Resource.Success(Unit))
            } else {
                emitter.emit(Resource.Error(response.a.d.toString()))
            }
        } catch (e: IOException) {
            // Catch order matters: IOException is matched first and emits without reporting, then
            // s_2, then any remaining Exception.
            emitter.emit(Resource.Error("NetworkError"))
        } catch (e: s_2) {
            // Log the source, then queue a crash report for the exception on the reporter's worker
            val reporter = m_2.i()
            reporter.a("source: EditEmail")
            val controller = reporter.a.g
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val report = pb.m_2(controller, timestamp, e, thread)
            val worker = controller.e
            worker.a(k2.e_2(13, worker, report))
            // s_2 failures end as ServerError, distinct from the UnexpectedError label used for
            // every other Exception below.
            emitter.emit(Resource.Error("ServerError"))
        }catch (e: Exception) {
            // Log the source, then queue a crash report for the exception on the reporter's worker
            val reporter = m_2.i()
            reporter.a("source: EditEmail")
            val controller = reporter.a.g
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val report = pb.m_2(controller, timestamp, e, thread)
            val worker = controller.e
            worker.a(k2.e_2(13, worker, report))
            emitter.emit(Resource.Error("UnexpectedError"))
      }
    }
}
