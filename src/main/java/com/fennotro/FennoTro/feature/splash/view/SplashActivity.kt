/*
 * Decides where the app goes at launch. It stops early on rooted devices or below the minimum SDK;
 * otherwise the view model verifies the login and the result chooses the next screen. onCreate
 * reads a local-notification extra and tries URL routing first. It then subscribes to the view
 * model's observables before calling init. onResume triggers verifyLogin only when that routing
 * did not already handle the link. isShowingForceUpgrade is shared between the bus handler and
 * error handling, so a force-upgrade alert is not replaced by the intro screen.
 */
package com.FennoTro.FennoTro.feature.splash.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import com.FennoTro.FennoTro.BuildConfig
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.feature.splash.viewmodel.SplashViewModel
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.braze.notifications.BrazeRegistrationManager
import com.FennoTro.FennoTro.services.bus.Event.ForceLogoutEvent
import com.FennoTro.FennoTro.services.bus.Event.ForceUpgradeEvent
import com.FennoTro.utils.GFMToaster
import com.appboy.Appboy
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.appinvite.AppInvite
import com.google.android.gms.appinvite.AppInviteReferral
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.scottyab.rootbeer.RootBeer

import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SplashActivity : BaseActivity<ViewBinding>(), GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set only by checkRouting; when true, onResume skips verifyLogin and the routing service owns
     * navigation.
     */
    private var isRouted = false
    /**
     * Set when a ForceUpgradeEvent arrives and never reset here, so later login errors stop
     * forwarding to the intro screen.
     */
    private var isShowingForceUpgrade = false
    /**
     * Both are injected lazily through Koin with this activity as the parameter and are resolved
     * on first use.
     */
    private val gfmAppUrlRoutingService: IGFMAppUrlRouting by inject { parametersOf(this) }
    private val googleApiClient: GoogleApiClient by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The return skips getExtra, the observers and init, so nothing else is set up for a
        // rooted device.
        if (RootBeer(this@SplashActivity).isRooted) {
            finish()
            GFMToaster(this).showToast("You can't use FennoTro App with a rooted device", Toast.LENGTH_LONG)
            return
        }
        // Runs before any forwarding so the notification flag is already set when
        // forwardToIntroScreen chooses its variant.
        getExtra()
        if (checkUnsupportedDevice()) {
            GFMAlertService.create(this).showUnsupportedDeviceAlert(logger)
        } else {
            // Order matters: checkRouting sets isRouted before onResume reads it, and observers
            // are registered before init so its first emissions are handled.
            viewModel.trackAppInstall()
            checkRouting()
            initiateObservers()
            viewModel.init()
        }
    }

    private fun checkUnsupportedDevice(): Boolean {
        // Example: a device on API 21 with a minimum of 23 returns true and only gets the
        // unsupported-device alert.
        return Build.VERSION.SDK_INT < BuildConfig.MIN_SDK_VERSION
    }

    private fun initiateObservers() {
        observe(viewModel.rxBusData, ::handleRxBusData)
        observe(viewModel.verifyLoginData, ::handleVerifyLogin)

        // Reports a "launch" screen view whose campaign parameters are parsed from the UTM link.
        observe(viewModel.utmLinkForTracker) { utmLink ->
            val tracker = (application as FennoTroApplication).getDefaultTracker()
            tracker.setScreenName("launch")
            tracker.send(HitBuilders.ScreenViewBuilder()
                    .setCampaignParamsFromUrl(utmLink)
                    .build())
        }

        // RUNNING shows the full-screen loader. ERROR and every other status hide both loaders,
        // and ERROR is processed first.
        observe(viewModel.networkState) {
            when (it.status) {
                NetworkState.NetworkStateStatus.RUNNING -> showFullLoading()
                NetworkState.NetworkStateStatus.ERROR -> {
                    processError(it)
                    hideFullLoading()
                    hideProgress()
                }
                else -> {
                    hideFullLoading()
                    hideProgress()
                }
            }
        }
    }

    private fun processError(networkState: NetworkState) {
        // A login-verification failure sends the user to the intro screen unless the upgrade alert
        // is up; any other error only shows a generic message and leaves the user here.
        if (networkState.detail == "VERIFY_LOGIN_ERROR") {
            if (!isShowingForceUpgrade) {
                forwardToIntroScreen()
            }
        } else {
            showMessage(getString(R.string.generic_network_error))
        }
    }

    private fun handleVerifyLogin(verifyLoginData: SplashViewModel.VerifyLoginData) {
        // A logged-in user is registered for Braze messaging and set as the Appboy user by person
        // id. An invitation lookup then starts asynchronously while a destination is picked
        // synchronously below. If the callback later finds a valid Firebase deep link, it forwards
        // there and finishes, after a screen may already have launched.
        if (verifyLoginData.isLoggedIn) {
            val brazeRegistrationManager = BrazeRegistrationManager(
                this,
                viewModel.sharedPreferences,
                logger,
                viewModel.fennoTroApiService,
                viewModel.errorHandlingService,
                viewModel.realmRepository
            )
            brazeRegistrationManager.register()
            Appboy.getInstance(this).changeUser(verifyLoginData.personId.toString())
            AppInvite.AppInviteApi.getInvitation(googleApiClient, this, false)
                .setResultCallback { result ->
                    if (result.status.isSuccess) {
                        val intent = result.invitationIntent
                        val deepLink = AppInviteReferral.getDeepLink(intent)
                        logger.info("getInvitation deep link found: $deepLink")
                        val deeplink  =  AppInviteReferral.getDeepLink(intent)


                        if (gfmAppUrlRoutingService.isValidFireBaseDeepLink(deeplink)) {
                            gfmAppUrlRoutingService.parseDeepLink(deeplink)
                            gfmAppUrlRoutingService.forwardToDeeplink()
                            finish()
                        }

                    }
                }
            // Priority order is offline campaign, opened MFA, deep link, web link, then isCo
            // context. For example, a user with MFA open and a valid deep link gets the MFA page.
            if (viewModel.hasCampaignOffline) {
                forwardToIntroScreen()
            } else if (viewModel.hasOpenedMfa) {
                NavigationService.launchMFAPageOnTop(this, false, true, viewModel.hasCampaignOffline)
            } else if (gfmAppUrlRoutingService.isValidDeepLink(intent)) {
                logger.info("isValidDeepLink")
                forwardToDeepLink()
            } else if (gfmAppUrlRoutingService.isValidWebLink(intent)) {
                logger.info("isValidWebLink")
                forwardWebLink()
            } else if (viewModel.personContextManager.getLoggedInUserContext(viewModel.realmRepository).isCo) {
                forwardToMainScreen()
            } else {
                forwardToDonor()
            }
        } else {
            // Logged out with an offline campaign: the session is marked as an offline login
            // before going to intro. Otherwise any invitation deep link is only parsed, not
            // forwarded, and intro launches without waiting for the callback.
            if (viewModel.hasCampaignOffline) {
                viewModel.setOfflineLoginToSession()
                forwardToIntroScreen()
            } else {
                logger.info("user is not logged in")
                AppInvite.AppInviteApi.getInvitation(googleApiClient, this, false)
                    .setResultCallback { result ->
                        if (result.status.isSuccess) {
                            val intent = result.invitationIntent
                            val deepLink = AppInviteReferral.getDeepLink(intent)
                            logger.info("getInvitation deep link found: $deepLink")
                            if (gfmAppUrlRoutingService.isValidFireBaseDeepLink(deepLink)) {
                                gfmAppUrlRoutingService.parseDeepLink(deepLink)
                            }
                        }
                    }
                forwardToIntroScreen()
            }
        }
    }

    private fun getExtra() {
        // The extra's text is logged, and the flag later selects the notification variant of the
        // intro screen.
        if (intent.hasExtra("extra_local_push_notification")) {
            viewModel.logLocalPushNotification(intent.extras?.getString("extra_local_push_notification") ?: "")
            viewModel.hasLocalPushNotification = true
        }
    }

    private fun handleRxBusData(data: Any) {
        // Any other bus payload is ignored.
        when (data) {
            is ForceUpgradeEvent -> {
                isShowingForceUpgrade = true
                GFMAlertService.create(this).showForceUpgradeAlert(logger)
            }
            is ForceLogoutEvent -> viewModel.forceLogout()
        }
    }

    private fun checkRouting() {
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                // For fennotro routing and deferred deep linkin
                if (uri.scheme == "fennotro" && uri.host == "app_start" || uri.host?.lowercase(Locale.getDefault())?.endsWith("fennotro.com") == true) {
                    isRouted = gfmAppUrlRoutingService.routeUrl(intent, AnalyticsEnum.NONE)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unsupported devices never registered observers, so verifyLogin is skipped and they stay
        // on the alert.
        if (checkUnsupportedDevice()) {
            return
        }
        // Runs on every resume, so coming back to this screen verifies the login again.
        if (!isRouted) {
            viewModel.verifyLogin()
        }
    }

    private fun forwardToDeepLink() {
        // Copies the incoming data URI and all extras to MainActivity, then finishes so back
        // navigation skips the splash.
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        if (this@SplashActivity.intent.data != null) {
            intent.data = this@SplashActivity.intent.data
        }
        if (this@SplashActivity.intent.extras != null) {
            this@SplashActivity.intent.extras?.let {
                intent.putExtras(it)
            }
        }
        startActivity(intent)
        finish()
    }

    private fun forwardWebLink() {
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        if (this@SplashActivity.intent.data != null) {
            intent.data = this@SplashActivity.intent.data
            // For http or https links, the data string is written as "web_url" into this
            // activity's own intent. That way it is carried over when the extras are copied below.
            val scheme = intent.data?.scheme
            if (scheme == "http" || scheme == "https") {
                this@SplashActivity.intent.putExtra("web_url", intent.dataString ?: "")
            }
        }
        if (this@SplashActivity.intent.extras != null) {
            val webUrl = this@SplashActivity.intent.getStringExtra("web_url").toString()
            // When extras exist but web_url is empty, nothing is launched and the splash stays
            // open.
            if (webUrl.isEmpty()) {
                return
            }
            this@SplashActivity.intent.extras?.let {
                intent.putExtras(it)
            }
        }
        startActivity(intent)
        finish()
    }

    private fun forwardToDonor() {
        NavigationService.launchMainHomeActivity((this), SPLASH)
    }

    private fun forwardToIntroScreen() {
        if (viewModel.hasLocalPushNotification) {
            // Passes the notification text on to the intro screen; either way the splash finishes
            // afterwards.
            NavigationService.launchIntroLocalPushNotification((this), (intent.extras?.getString("extra_local_push_notification") ?: ""))
        } else {
            NavigationService.launchIntro(this)
        }
        finish()
    }

    private fun forwardToMainScreen() {
        NavigationService.launchMainHomeActivity((this), SPLASH)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // Only logs the failure; routing does not wait for or depend on the connection.
        logger.info("onConnectionFailed:${connectionResult.errorMessage}")
    }

    companion object {
        private const val SPLASH = "splash"
    }

    /**
     * Resolved lazily through Koin on first access in onCreate, even though it is declared last.
     */
    private val viewModel by viewModel<SplashViewModel>()
}
