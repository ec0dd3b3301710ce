/*
 * Fetches the current account's details, saves its person id through the data store manager, then
 * emits Success with the whole response. Loading is emitted first. An I/O failure becomes a
 * network error, and any other exception is logged to Crashlytics and becomes a server error.
 */
package app.auth

import com.fennotro.common.Resource
import com.fennotro.network.model.AccountUserModelResponse
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import core.AccountApi
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class AboutAccountFlow(
    private val repositories: AccountApi,
) {
    suspend fun collect(collector: FlowCollector<Resource<AccountUserModelResponse>>) {
        try {
            collector.emit(Resource.Loading())
            when (val response = repositories.personRepository.aboutAccount()) {
                else -> {
                    val personId = response.personId
                    // Saving happens before Success is emitted, so if saving throws, the catch
                    // blocks emit an error and Success is never emitted.
                    repositories.dataStoreManager.savePersonId(personId.toString())
                    collector.emit(Resource.Success(response))
                }
            }
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val crashlytics = Firebase.crashlytics
            crashlytics.log("source: AboutAccount")
            crashlytics.recordException(e)
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
