/*
 * Runs a server-side account deletion as a cold flow that emits Loading and then exactly one
 * Success or Error. Local stores, cookies and the analytics session are cleared only after the
 * repository reports a successful response. After that, the push step runs, and only then is
 * Success emitted. Each failure maps to a fixed error key, and only an HttpException is also
 * logged to Crashlytics.
 */
package app.account.deletion

import app.analytics3.AnalyticsTracker
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.data.userStates.attribution.AttributionIdProvider
import com.fennotro.network.utils.CookiesUtils
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import notifications.UnregisterDeviceNotificationsFlow
import push.PushSettings
import retrofit2.HttpException

/**
 * SetPushEnabledAction handles the deletion of an account.
 *
 * It asks the server to delete the account and, on success, clears all locally stored user data.
 */
class SetPushEnabledAction(
    private val personRepository: FennoTroPersonRepository,
    private val dataStoreManager: DataStoreManager,
    private val userStatesManager: UserStatesManager,
    private val authenticationManager: AuthenticationManager,
    private val attributionIdProvider: AttributionIdProvider,
    private val unregisterDeviceNotifications: UnregisterDeviceNotificationsFlow,
    private val pushSettings: PushSettings,
) {
    /**
     * Each collection reruns the whole sequence, including the delete request.
     */
    operator fun invoke(isForced: Boolean): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())

            val response = personRepository.deleteAccount()
            // A refused deletion (a status outside 200–299) returns here, before anything local is
            // cleared.
            if (!response.isSuccessful) {
                emit(Resource.Error("UnexpectedError"))
                return@flow
            }

            dataStoreManager.clean()
            personRepository.clean()
            userStatesManager.clean()
            attributionIdProvider.clear()
            authenticationManager.clean()
            CookiesUtils.removeCookies()
            AnalyticsTracker.logout()

            // A forced call only turns push off locally, while a normal call waits for device
            // unregistration to finish.
            if (isForced) {
                pushSettings.setPushEnabled(false)
            } else {
                // Only the completion of the unregistration matters, its values are ignored
                unregisterDeviceNotifications().collect { }
            }

            emit(Resource.Success(Unit))
        } catch (_: IOException) {
            // The catch order decides the key, so network failures are matched before the general
            // Exception branch.
            emit(Resource.Error("NetworkError"))
        } catch (e: HttpException) {
            val crashlytics = Firebase.crashlytics
            crashlytics.log("source: " + "DeleteAccount")
            crashlytics.recordException(e)
            emit(Resource.Error("ServerError"))
        } catch (_: Exception) {
            emit(Resource.Error("UnexpectedError"))
        }
    }
}
