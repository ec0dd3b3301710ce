/*
 * Reads the active fund from the person repository and reports it to the collector. It sends
 * Loading first, then Success with the list, or an Error with "UnexpectedError" if the read
 * throws.
 */
package app.flow

import app.emailflow.PersonFlowFactory
import com.fennotro.common.Resource
import com.fennotro.data.model.ActiveFundUseCaseModel
import te.i_2

class ActiveFundFetchFlow(
    private val source: PersonFlowFactory,
) {

    suspend fun run(collector: i_2<Resource<List<ActiveFundUseCaseModel>>>) {
        try {
            collector.emit(Resource.Loading())
            val successResponse = source.personRepository.getActiveFund()
            collector.emit(Resource.Success(successResponse))
        } catch (throwable: Exception) {
            collector.emit(Resource.Error("UnexpectedError"))
        }
    }
}
