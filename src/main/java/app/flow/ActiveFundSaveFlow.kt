/*
 * Replaces the stored active fund with the given model and reports the outcome to the collector as
 * Loading, then Success or Error. The old fund is deleted before the new one is saved. An
 * experiment prefetch runs only when the model has a fund id. On any failure, Error with
 * "UnexpectedError" is emitted and a report task built from the current thread and time is queued
 * on a worker.
 */
package app.flow

import app.errors.ActiveFundSaveException
import app.events.model.PreconditionChecks
import app.experiments.PrefetchExperimentsContinuation
import com.fennotro.common.Resource
import com.fennotro.data.model.ActiveFundUseCaseModel
import core.AccountApi
import app.tasks2.e_2
import Pe.s_2
import q9.m_2
import te.i_2

class ActiveFundSaveFlow(
    private val repositories: AccountApi,
    private val model: ActiveFundUseCaseModel,
) {
    suspend fun run(collector: i_2<Resource<String>>) {
        try {
            collector.emit(Resource.Loading())
            val personRepository = repositories.personRepository
            // The delete runs before the save. If saveActiveFund throws, no active fund is left
            // stored, because the delete is not undone.
            personRepository.deleteActiveFund()
            personRepository.saveActiveFund(model)
            if (model.fundId != null) {
                val experimentRepository = repositories.experimentRepository
                PreconditionChecks.runChecked(
                    PrefetchExperimentsContinuation(experimentRepository, null)
                )
            }
            collector.emit(Resource.Success("Success"))
        } catch (throwable: s_2) {
            collector.emit(Resource.Error("UnexpectedError"))
            // Reports the failure as a non-fatal crash on the crash reporter's worker
            val exception = ActiveFundSaveException()
            val controller = m_2.i().a.g
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val task = pb.m_2(controller, currentTimeMillis, exception, thread)
            val worker = controller.e
            worker.a(e_2(13, worker, task))
        } catch (throwable: Exception) {
            collector.emit(Resource.Error("UnexpectedError"))
            // Reports the failure as a non-fatal crash on the crash reporter's worker
            val exception = ActiveFundSaveException()
            val controller = m_2.i().a.g
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val task = pb.m_2(controller, currentTimeMillis, exception, thread)
            val worker = controller.e
            worker.a(e_2(13, worker, task))
        }
    }
}
