/*
 * Sends an edit for one fund and emits Loading followed by one outcome to the given collector. A
 * successful response emits Success with its body, which may be null because the type is
 * Resource<Any?>. A 422 response emits InvalidAttempt, any other failed response emits
 * UnexpectedError, and I/O failures emit NetworkError.
 */
package app.campaign.flows

import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.EditFundModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class EditFundFlow(
    private val repository: FennoTroApiRepository,
    private val fundId: String,
    private val model: EditFundModel
) {

    suspend operator fun invoke(
        onEmit: FlowCollector<Resource<Any?>>
    ) {
        try {
            onEmit.emit(Resource.Loading())
            val result = repository.editFund(fundId, model)
            if (result.raw().isSuccessful) {
                onEmit.emit(Resource.Success(result.body()))
            } else {
                if (result.raw().code == 422) {
                    onEmit.emit(Resource.Error("InvalidAttempt"))
                } else {
                    onEmit.emit(Resource.Error("UnexpectedError"))
                }
            }
        } catch (e: IOException) {
            onEmit.emit(Resource.Error("NetworkError"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: EditFund")
            crashlytics.recordException(e)
            onEmit.emit(Resource.Error("ServerError"))
        }
    }
}
