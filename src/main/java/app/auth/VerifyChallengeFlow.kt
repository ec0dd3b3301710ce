/*
 * Submits a challenge code and reports the outcome to a flow collector as Resource values. After
 * Loading, a 2xx reply reads the GFM-Mfa-Session-Token header: with trustDevice it calls
 * setVerified(true) on third and emits Success, otherwise it collects second's
 * registerDeviceNotifications flow through a TokenSaver given the collector and that header.
 * Non-2xx replies emit WrongCodeTyped.
 */
package app.auth

import app.data.MultiStateHolder
import com.fennotro.common.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class VerifyChallengeFlow(
    private val services: MultiStateHolder,
    private val code: String,
    private val trustDevice: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<String?>>) {
        try {
            collector.emit(Resource.Loading())

            val verifyChallengeResponse = services.first.verifyChallenge(code)
            val response = verifyChallengeResponse.raw()

            if (response.isSuccessful) {
                val gun = response.header("GFM-Mfa-Session-Token")
                if (trustDevice) {
                    services.third.setVerified(true)
                    collector.emit(Resource.Success(gun))
                } else {
                    val flow = services.second.registerDeviceNotifications()
                    // This suspends until that flow completes, and any exception it throws lands
                    // in the catch branches below.
                    flow.collect(TokenSaver(collector, gun))
                }
            } else {
                collector.emit(Resource.Error("WrongCodeTyped"))
            }


        } catch (netEx: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (ex: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: VerifyChallenge")
            crashlytics.recordException(ex)
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
