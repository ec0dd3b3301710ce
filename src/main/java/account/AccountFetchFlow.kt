/*
 * Extends ActiveFundMapper with a cold flow that emits Loading, then either Success with the
 * repository's account or one Error, where I/O failures become a network error and other
 * exceptions are logged to Crashlytics as a server error.
 */
package account

import com.fennotro.common.Resource
import com.fennotro.network.model.AccountResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

fun ActiveFundMapper.fetchAccount(): Flow<Resource<AccountResponse>> = flow {
    emit(Resource.Loading())
    val response = try {
        repository.getAccount()
    } catch (e: CancellationException) {
        // Rethrown so cancelling the collector is not reported as a server error.
        throw e
    } catch (e: IOException) {
        emit(Resource.Error("NetworkError"))
        return@flow
    } catch (e: Exception) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("source: " + "GetAccount")
        crashlytics.recordException(e)
        emit(Resource.Error("ServerError"))
        return@flow
    }
    emit(Resource.Success(response))
}
