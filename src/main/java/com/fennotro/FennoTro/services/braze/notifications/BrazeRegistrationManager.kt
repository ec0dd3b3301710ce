/*
 * Links this device's Braze push channel to the signed-in person through the API service, and
 * removes that link. Both calls first read the auth token from the person context manager through
 * the Realm repository. Both send the Braze device id from the Braze instance for the context.
 * Success is logged; failure goes to the error handling service's callback.
 */
package com.FennoTro.FennoTro.services.braze.notifications

import android.content.Context
import android.content.SharedPreferences
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.rest.PushNotificationRegisterationModel
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import com.braze.Braze

/**
 * Registers this device's Braze push channel with the signed-in person (and removes it on
 * sign-out), through the API service's notification/channels/push calls.
 */
class BrazeRegistrationManager(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val logger: BaseLogger,
    private val fennoTroApiService: IFennoTroApiService,
    private val errorHandlingService: IErrorHandlingService,
    private val realmRepository: RealmRepository
) {

    /**
     * Null when nobody is signed in, and both public methods then stop.
     */
    private fun authToken(): String? =
        SingletonPersonContextManager.getInstance().getAuthToken(realmRepository)

    private fun deviceId(): String = Braze.getInstance(context).deviceId

    fun register() {
        // Without a token nothing is sent, so calling register before sign-in does nothing and
        // must be called again afterwards.
        val token = authToken() ?: return
        // The model pairs Braze's device id with the push token Braze has registered at this
        // moment.
        val model = PushNotificationRegisterationModel(deviceId(), Braze.getInstance(context).registeredPushToken)
        fennoTroApiService.registerBrazeAsync(token, model).subscribe(
            { logger.info("braze push channel registered") },
            errorHandlingService.createErrorHandlingCallback(false)
        )
    }

    fun unregister() {
        val token = authToken() ?: return
        // Removal is keyed by device id alone, so it needs no push token.
        fennoTroApiService.unregisterBrazeAsync(token, deviceId()).subscribe(
            { logger.info("braze push channel removed") },
            errorHandlingService.createErrorHandlingCallback(false)
        )
    }
}
