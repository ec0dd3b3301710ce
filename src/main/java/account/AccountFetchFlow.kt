package account

import com.fennotro.common.Resource
import com.fennotro.network.model.AccountResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

fun ActiveFundMapper.fetchAccount(): Flow<Resource<AccountResponse>> = flow {
    // Loading is always emitted first, before the repository call.
    emit(Resource.Loading())
    try {
        val response = repository.getAccount()
        emit(Resource.Success(response))
    } catch (e: IOException) {
        emit(Resource.Error("NetworkError"))
    } catch (e: Exception) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("source: " + "GetAccount")
        crashlytics.recordException(e)
        emit(Resource.Error("ServerError"))
    }
}
