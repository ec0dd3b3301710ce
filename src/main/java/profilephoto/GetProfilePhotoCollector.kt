/*
 * Runs one profile-photo request for a flow. It emits Loading, calls getProfilePhoto through the
 * source's repository, and then emits a single Success or Error. Failures are mapped to the error
 * strings below.
 */
package profilephoto

import com.fennotro.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import logging.NonFatalException

import retrofit2.HttpException

import java.io.IOException

internal class GetProfilePhotoCollector(private val repository: ProfilePhotoFlowSource) {

    suspend fun collector(flowCollector: FlowCollector<Resource<Any?>>) {
        try {
            flowCollector.emit(Resource.Loading<Any?>())
            val response = repository.repository.getProfilePhoto()
            val rawResponse = response.raw()
            if (rawResponse.isSuccessful) {
                flowCollector.emit(Resource.Success<Any?>(response.body()))
                return
            }
            // A 404 means there is no photo rather than a failure, so it gives Success with a null
            // body.
            if (rawResponse.code == 404) {
                flowCollector.emit(Resource.Success<Any?>(null))
                return
            }
            // Any other non-2xx code is reported to Crashlytics as a non-fatal error before
            // ServerError is emitted.
            FirebaseCrashlytics.getInstance().recordException(
                NonFatalException("GetProfilePhoto error with code " + rawResponse.code, 4)
            )
            flowCollector.emit(Resource.Error<Any?>("ServerError"))
        } catch (e: IOException) {
            flowCollector.emit(Resource.Error<Any?>("NetworkError"))
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(
                NonFatalException("GetProfilePhoto error: ${e.message}", 4)
            )
            flowCollector.emit(Resource.Error<Any?>("ServerError"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            flowCollector.emit(Resource.Error<Any?>("UnexpectedError"))
        }
    }

}
