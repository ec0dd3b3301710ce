/*
 * Dagger module for app-wide singletons built from the Application: shared preferences, logging,
 * Retrofit providers for the main API and Magritte, the Magritte service, GPS tracker, async
 * factory, event bus and search provider. Preferences sit at the root, because provideSharedPrefs
 * resets the build_variant flag before both Retrofit providers read it, since they depend on that
 * binding. The logger pulls in a chain: BaseLogger needs IMagritteService, which needs
 * IMagritteRetrofitProvider, which needs SharedPreferences. Base URLs are taken from the
 * fennotro.server system property or string resources, and only the main API URL can also come
 * from a saved preference.
 */
package com.FennoTro.FennoTro.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.common.GFMSharedPreferences
import com.FennoTro.FennoTro.services.GPSTracker
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.CloudLogger
import com.FennoTro.logging.CrittercismLogger
import com.FennoTro.logging.MagritteLogger
import com.FennoTro.logging.magritte.IMagritteRetrofitProvider
import com.FennoTro.logging.magritte.MagritteApiRetrofitProvider
import com.FennoTro.search.AlgoliaSearchProvider
import com.FennoTro.search.IAlgoliaSearchProvider
import com.FennoTro.services.api.config.FennoTroApiRetrofitProvider
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.api.magritte.IMagritteService
import com.FennoTro.services.api.magritte.MagritteService
import com.FennoTro.services.async.AsyncFactory
import com.FennoTro.services.async.IAsyncFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Singleton

@Module
class AppModule(internal var application: Application) {

    @Provides
    @Singleton
    internal fun providesApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    internal fun provideSharedPrefs(): SharedPreferences {
        // The raw default preferences are edited here, but callers receive them wrapped in
        // GFMSharedPreferences.
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)

        // On startup the build variant flag is reset to false
        preferences.edit().putBoolean("build_variant", false).apply()
        return GFMSharedPreferences(application, preferences)
    }

    @Provides
    @Singleton
    internal fun providesLogger(magritteService: IMagritteService, sharedPreferences: SharedPreferences): BaseLogger {
        // A fresh random id is made each time this provider runs, which as a singleton is once per
        // application component.
        val sessionId = UUID.randomUUID().toString()
        // commit() writes synchronously, so the id is stored before the loggers are built and
        // before this method returns.
        sharedPreferences.edit().putString("session_id", sessionId).commit()
        val crittercismLogger = CrittercismLogger(application)
        val loggers = arrayOfNulls<BaseLogger>(2)
        // The Magritte logger gets its table name from resources and the same session id just
        // saved.
        loggers[0] = MagritteLogger(application, application.getString(R.string.logging_table_name), magritteService, sessionId)
        return CloudLogger(application, crittercismLogger, *loggers)
    }

    @Provides
    @Singleton
    internal fun provideApplicationContext(): Context {
        return application
    }

    @Provides
    @Singleton
    internal fun provideGpsService(): GPSTracker {
        return GPSTracker(application)
    }

    @Provides
    @Singleton
    internal fun providesAsyncFactory(): IAsyncFactory {
        return AsyncFactory()
    }

    @Provides
    @Singleton
    internal fun providesRetrofitProvider(sharedPreferences: SharedPreferences): IRetrofitProvider {
        val fennoTroApiRetrofitProvider = FennoTroApiRetrofitProvider(application, sharedPreferences)

        // Precedence: a saved URL under this key wins; otherwise fennotro.server; otherwise
        // base_url_mobile_api. For example, with nothing saved and the property unset, the
        // resource URL is used.
        val overrideUrl = sharedPreferences.getString("preferred_base_url_shared_pref_key", System.getProperty("fennotro.server") ?: application.getString(R.string.base_url_mobile_api))
        // This read happens after provideSharedPrefs reset the flag, so it is false unless
        // something has set it since.
        fennoTroApiRetrofitProvider.setBuildVariant(sharedPreferences.getBoolean("build_variant", false))
        fennoTroApiRetrofitProvider.setBaseUrl(overrideUrl)
        // Unlike the main URL, these three ignore saved preferences, so with the property set, all
        // of them equal the property value.
        fennoTroApiRetrofitProvider.setForgotPasswordBaseUrl(System.getProperty("fennotro.server") ?: application.getString(R.string.base_url_gfm_com))
        fennoTroApiRetrofitProvider.setCustomBaseUrl(System.getProperty("fennotro.server") ?: application.getString(R.string.base_url_custom))
        fennoTroApiRetrofitProvider.setBFFBaseUrl(System.getProperty("fennotro.server") ?: application.getString(R.string.bff_base_url))
        return fennoTroApiRetrofitProvider
    }

    @Provides
    @Singleton
    internal fun providesMagritteRetrofitProvider(sharedPreferences: SharedPreferences): IMagritteRetrofitProvider {
        // The Magritte base URL comes from resources (or the fennotro.server property). It has no saved override.
        val overrideUrl = System.getProperty("fennotro.server") ?: application.getString(R.string.magritte_base_url)
        val magritteApiRetrofitProvider = MagritteApiRetrofitProvider(application, sharedPreferences)
        magritteApiRetrofitProvider.setBaseUrl(overrideUrl)
        magritteApiRetrofitProvider.setBuildVariant(sharedPreferences.getBoolean("build_variant", false))
        return magritteApiRetrofitProvider
    }

    @Provides
    @Singleton
    internal fun provideMagritteService(provider: IMagritteRetrofitProvider, sharedPreferences: SharedPreferences): IMagritteService {
        return MagritteService(application, provider, sharedPreferences)
    }

    @Provides
    @Singleton
    internal fun providesBus(): RxBus {
        // Hands back RxBus's shared instance; @Singleton then caches that same object in this
        // component.
        return RxBus.getInstance()
    }

    @Provides
    @Singleton
    internal fun algoliaSearchProvider(sharedPreferences: SharedPreferences): IAlgoliaSearchProvider {
        return AlgoliaSearchProvider(application)
    }

}
