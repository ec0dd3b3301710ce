/*
 * Loads one donation by id and reports it to the collector as Loading, then Success or a generic
 * ServerError.
 */
package app.thanks

import com.fennotro.common.Resource
import com.fennotro.network.model.DonationsReference
import kotlinx.coroutines.flow.FlowCollector
import app.fetch.DataFlowProvider

class GetDonationById(
    private val source: DataFlowProvider,
    private val donationId: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Any>>) {

        try {
            collector.emit(Resource.Loading())

            // A result of any other type fails the cast, which is reported as ServerError like
            // every other failure.
            val result = source.repository.getDonationById(
                donationId
            ) as DonationsReference

            collector.emit(Resource.Success(result))
        } catch (e: Exception) {
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
