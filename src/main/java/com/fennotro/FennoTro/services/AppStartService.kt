/*
 * Calls the app-start endpoint and exposes the call as a Completable that completes once the
 * response is processed, or logs and signals the error. Processing sends a GDPR event on the bus,
 * saves feature flags and server-supplied URLs and text to shared preferences, and clears the
 * first-run flag.
 */
package com.FennoTro.FennoTro.services

import android.content.SharedPreferences
import com.FennoTro.FennoTro.services.bus.Event.GDPRChangeEvent
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.rest.AppStartApiResponseModel
import com.FennoTro.services.co.IFennoTroApiService
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.rxkotlin.Observables

class AppStartService(
    private val sharedPreferences: SharedPreferences,
    private val fennoTroApiService: IFennoTroApiService,
    private val logger: BaseLogger,
    private val rxBus: RxBus
) {

    /**
     * The API call only starts when the returned Completable is subscribed, and each new
     * subscription starts it again. Of the zipped pair, only the second value is processed.
     */
    fun callAppStarted(): Completable {
        val callAppStartedObs = fennoTroApiService.appStartedAsync()

        val observable = Observables.zip(callAppStartedObs, callAppStartedObs)
        val single = CompletableOnSubscribe { emitter ->
            observable
                .subscribe({
                    processAppStartResponose(it.second)
                    emitter.onComplete()
                }, {
                    logger.error("Call Load Captcha or App Start Failed", it)
                    emitter.onError(it)
                })

        }
        return Completable.create(single)
    }

    private fun processAppStartResponose(appStartApiResponseModel: AppStartApiResponseModel?) {
        logger.info("Called App Start Successfully")
        val data = appStartApiResponseModel?.appStartApiDataBagModel
        val meta = appStartApiResponseModel?.apiMetaModel
        // If either part is missing, nothing is saved and no GDPR event is sent, but the first-run
        // flag below is still cleared.
        if (data != null && meta != null) {
            val areAddPayments = meta.isFeatureEnabled(
                "donor_intent"
            )
            val shouldForceForwardToWebView = meta.isFeatureEnabled(
                "force_campaign_page_to_browser"
            )

            val isGRDPCEnabled = data.isUse_gdpr_terms_and_conditions
            rxBus.send(GDPRChangeEvent(isGRDPCEnabled))


            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so later reads in this process see the new values right away.
            sharedPreferences
                .edit()
                .putString("country_fee_text_key", data.country_fee_text)
                .putString("privacy_policy_url_key", data.pp_url)
                .putString("terms_of_service_url_key", data.tos_url)
                .putString("fees_url_key", data.fees_url)
                .putBoolean("web_view_key", areAddPayments)
                .putBoolean("force_campaign_page_to_browser", shouldForceForwardToWebView)
                .putBoolean("should_display_email_optin", data.isDisplayEmailOptin)
                .putBoolean("email_optin_default", data.isEmailOptinDefault)
                .apply()
            logger.info("send AppStartCopyChange from rxBus")



        }

        // A missing key reads as true, so the first successful response of an install sets it to
        // false.
        if (sharedPreferences.getBoolean("is_first_time_app_run", true)) {
            sharedPreferences.edit().putBoolean("is_first_time_app_run", false).apply()
        }
    }
}
