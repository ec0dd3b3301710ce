/*
 * Builds the SDK objects once and only on the main thread; any other thread gets an
 * IllegalStateException. A fresh BrowserConfig is changed by FlagOverrideLambda and then wrapped
 * in one ClientConfig. That ClientConfig is shared by SessionRefresher and CacheHolder, and the
 * SessionRefresher then reaches ZallenixAuthenticator through AuthRepository.
 */
package app.auth2

import android.content.Context
import android.os.Looper
import app.auth3.AuthRepository
import app.auth3.ZallenixAuthenticator
import app.auth3.TextFieldScopeUpdate
import app.client.ClientConfig
import app.main.FlagOverrideLambda
import auth.CacheHolder
import auth.SessionRefresher

class ZallenixClient(context: Context) {

    val zallenix: ZallenixAuthenticator

    val authentication: SessionRefresher

    val flow: CacheHolder

    init {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            throw IllegalStateException("Zallenix SDK must be initialized on the main thread")
        }

        // Apply the configuration lambda to a fresh config object
        val browserConfig = BrowserConfig()
        FlagOverrideLambda.invoke(browserConfig)

        val clientConfig = ClientConfig(browserConfig)
        authentication = SessionRefresher(clientConfig)
        flow = CacheHolder(clientConfig)

        // This must come after authentication is assigned, because the AuthRepository built here
        // wraps it.
        zallenix =
            ZallenixAuthenticator(
                TextFieldScopeUpdate(
                    context.applicationContext,
                    "YOUR_ZALLENIX_PROJECT_ID",
                ),
                AuthRepository(authentication),
            )
    }
}
