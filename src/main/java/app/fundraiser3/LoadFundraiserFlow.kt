/*
 * Starts a fundraiser submission for a producer. It sends Loading, cancels any job the repository
 * still holds, launches SubmitFundraiserFlow on the IO dispatcher and stores that job. It then
 * waits until the producer closes.
 */
package app.fundraiser3

import app.usecase.CreateFundraiserRepository
import com.fennotro.common.Resource
import com.fennotro.network.model.FundModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class LoadFundraiserFlow(
    private val repository: CreateFundraiserRepository,
    private val model: FundModel
) {
    suspend operator fun invoke(collector: ProducerScope<Resource<String?>>) {
        collector.send(Resource.Loading())

        // Cancels an earlier submission tied to this repository before the new one starts.
        repository.job?.cancel(null)
        val job = collector.launch(Dispatchers.IO) {
            SubmitFundraiserFlow(model, repository, collector).invoke()
        }
        repository.job = job

        // Suspends until the channel closes or its consumer stops, then cancels the submission
        // job.
        collector.awaitClose { job.cancel(null) }
    }
}
