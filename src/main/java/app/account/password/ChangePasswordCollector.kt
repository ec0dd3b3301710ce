/*
 * Runs the change-password request through the repository held by a PersonDataSource and reports
 * progress into a caller-supplied FlowCollector. It emits Loading first, then exactly one Success
 * or Error. Success carries the X-Auth-Token response header, and each Error carries a fixed code
 * string the caller can match on.
 */
package app.account.password

import com.fennotro.common.Resource
import com.fennotro.network.model.ChangeAccountPasswordModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordCollector(
    private val repositoryHolder : PersonDataSource,
    private val model: ChangeAccountPasswordModel
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<String?>>) {
        try {
            collector.emit(Resource.Loading())
            val response = repositoryHolder.repository.changeAccountPassword(model)
            if (response.isSuccessful){
                // The header lookup yields null when the response has no such header, which is why
                // the flow carries String?.
                collector.emit(Resource.Success(response.raw().header("X-Auth-Token")))
            } else {
                // 422 is the only failing status with its own error code; every other non-success
                // status becomes UnexpectedError.
                if (response.code() == 422){
                    collector.emit(Resource.Error("WRONG_CURRENT_PASSWORD"))
                } else {
                    collector.emit(Resource.Error("UnexpectedError"))
                }
            }
        } catch (e: IOException) {
            // This handler must stay ahead of the general Exception handler, or network failures
            // would be logged to Crashlytics and reported as ServerError.
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: ChangePassword")
            crashlytics.recordException(e)
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
