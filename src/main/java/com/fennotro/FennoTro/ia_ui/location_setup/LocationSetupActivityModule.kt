/*
 * Supplies the per-activity objects for location setup, building the chain presenter, then GPS and
 * location service, then permissions service, error handling service and Realm, all from the held
 * Activity. Arguments not provided here, such as BaseLogger, RxBus, SharedPreferences,
 * IAsyncFactory and IRetrofitProvider, must come from ApplicationComponent. Every provider is
 * @PerActivity, so within one component the presenter and the service share the same Realm, error
 * service and permissions service.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup

import android.app.Activity
import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging.INearbyCampaignsLogger
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging.NearbyCampaignsLogger
import com.FennoTro.FennoTro.injection.annotations.PerActivity
import com.FennoTro.FennoTro.services.GFMGPSAndLocationService
import com.FennoTro.FennoTro.services.GFMPermissionsService
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.bus.Event.ForceLogoutEvent
import com.FennoTro.FennoTro.services.bus.Event.ForceUpgradeEvent
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.WrappedLocTranslator
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.error.ErrorHandlingService
import com.FennoTro.services.error.IErrorHandlingService

import dagger.Module
import dagger.Provides

import io.realm.Realm

@Module
class LocationSetupActivityModule(private val activity: Activity) {
    @PerActivity
    @Provides
    internal fun activity(): Activity {
        return activity
    }

    @PerActivity
    @Provides
    internal fun providesIGFMPermissionsService(baseLogger: BaseLogger): IGFMPermissionsService {
        return GFMPermissionsService(activity, baseLogger)
    }

    @PerActivity
    @Provides
    internal fun errorHandlingService(rxBus: RxBus, logger: BaseLogger): IErrorHandlingService {
        // The two lambdas run inside ErrorHandlingService. They only post ForceUpgradeEvent or
        // ForceLogoutEvent on the RxBus, so the actual reaction belongs to whatever subscribes to
        // that bus.
        return ErrorHandlingService(activity, logger, { rxBus.send(ForceUpgradeEvent()) }, WrappedLocTranslator(activity, logger), {rxBus.send(ForceLogoutEvent())})
    }

    @PerActivity
    @Provides
    internal fun provideGpsAndLocationService(gfmPermissionsService: IGFMPermissionsService,
                                              asyncFactory: IAsyncFactory,
                                              sharedPreferences: SharedPreferences,
                                              realm: Realm,
                                              errorHandlingService: IErrorHandlingService,
                                              retrofitProvider: IRetrofitProvider,
                                              logger: BaseLogger):
            IGFMGPSAndLocationService {
        // The Activity passed here is the module's own field, the same instance that activity()
        // binds.
        return GFMGPSAndLocationService(activity, gfmPermissionsService, asyncFactory, realm, sharedPreferences, errorHandlingService, retrofitProvider, logger)
    }

    @PerActivity
    @Provides
    internal fun providesRealm(): Realm {
        // Because of @PerActivity, Realm.getDefaultInstance is called once per component, and the
        // location service keeps this single instance for the activity's lifetime.
        return Realm.getDefaultInstance()
    }

    @PerActivity
    @Provides
    internal fun nearbyCampaignsLogger(logger: BaseLogger): INearbyCampaignsLogger {
        return NearbyCampaignsLogger(logger)
    }

    @PerActivity
    @Provides
    internal fun providesLocationPresenter(logger: BaseLogger, locationService: IGFMGPSAndLocationService, sharedPreferences: SharedPreferences): ILocationPresenter {
        // This is bound to the interface, so the activity sees only ILocationPresenter. The
        // presenter registers its location callback on the service as soon as it is constructed.
        return LocationSetupPresenter(logger, locationService, sharedPreferences)
    }
}
