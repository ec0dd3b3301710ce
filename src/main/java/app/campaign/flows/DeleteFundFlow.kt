/*
 * Deletes one fund on the server and emits Loading followed by one outcome to the given collector.
 * After a successful delete, it emits whatever ActiveFundRefresher.refreshActiveFund returns, so
 * the stored active fund is updated.
 */
package app.campaign.flows

import com.fennotro.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import retrofit2.HttpException

class DeleteFundFlow(
    private val fundRefresher: ActiveFundRefresher,
    private val fundId: String
) {

    suspend operator fun invoke(
        onEmit: FlowCollector<Resource<Unit>>
    ) {
        try {
            onEmit.emit(Resource.Loading())
            val response =
                fundRefresher.apiRepository.deleteFund(fundId)
            if (response.raw().isSuccessful) {
                // Exceptions thrown by the refresh are caught below, so a fund can be deleted on
                // the server while the emitted result is still an error.
                val activeFundRefreshResult = fundRefresher.refreshActiveFund()
                onEmit.emit(activeFundRefreshResult)
            } else {
                onEmit.emit(Resource.Error("ServerError"))
            }
        } catch (e: IOException) {
            onEmit.emit(Resource.Error("NetworkError"))
        } catch (e: HttpException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: DeleteFund")
            crashlytics.recordException(e)
            onEmit.emit(Resource.Error("ServerError"))
        } catch (e: Exception) {
            onEmit.emit(Resource.Error("UnexpectedError"))
        }
    }
}
