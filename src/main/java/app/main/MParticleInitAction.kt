package app.main

import app.analytics3.AnalyticsTracker
import app.tracking.MParticleSetupBlock
import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.mobile.FennoTroApp
import com.mparticle.MParticle
import com.mparticle.MParticleOptions

import app.countrycode.ui.W_2

/**
 * Starts the mParticle SDK in the production environment when the MParticle feature flag
 * is enabled, then launches the follow-up setup in a new coroutine scope.
 *
 * @param app The FennoTroApp instance, used for the feature flag lookup and as the SDK context.
 */
internal suspend inline fun initMParticle(app: FennoTroApp) {
  // When the flag is off, neither the SDK start nor the follow-up setup runs.
  if (app.getFeatureFlagValue.getFlagValue(FeatureFlag.MParticle)) {
    // Reading the field makes sure AnalyticsTracker is initialized before the SDK starts.
    AnalyticsTracker.loggedIn
    val options =
      MParticleOptions.builder(app)
        .credentials("YOUR_MPARTICLE_API_KEY",
          "YOUR_MPARTICLE_API_SECRET",
        )
        .dataplan("web_client_native_mobile_apps_data_plan", null)
        .environment(MParticle.Environment.Production)
        .build()
    // Start the MParticle SDK
    MParticle.start(options)
    // This is launched only after MParticle.start returns, so MParticleSetupBlock runs after the
    // SDK has been started.
    W_2.S0(g6.n_2.d(app.compose.support.T_2.c),
      null,
      null,
      MParticleSetupBlock(app, null),
      3
    )
  }
}
