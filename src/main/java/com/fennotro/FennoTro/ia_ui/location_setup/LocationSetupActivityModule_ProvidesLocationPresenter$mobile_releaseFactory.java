/*
 * Dagger factory for the presenter interface that LocationSetupActivity holds as
 * locationPresenter. Each get() fetches a logger, the GPS and location service and
 * SharedPreferences, passes them to the module's providesLocationPresenter$mobile_release, and
 * rejects a null result. Because the location service comes from a provider, building a presenter
 * also builds whatever that service needs when no instance is already held.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSetupActivityModule_ProvidesLocationPresenter$mobile_releaseFactory
        implements Factory<ILocationPresenter> {
    private final LocationSetupActivityModule module;
    /**
     * Fields hold providers, so construction does no work and each get() resolves them afresh.
     */
    private final Provider<BaseLogger> loggerProvider;
    private final Provider<IGFMGPSAndLocationService> locationServiceProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public LocationSetupActivityModule_ProvidesLocationPresenter$mobile_releaseFactory(LocationSetupActivityModule module,
                                                                                       Provider<BaseLogger> loggerProvider,
                                                                                       Provider<IGFMGPSAndLocationService> locationServiceProvider,
                                                                                       Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ILocationPresenter get() {
        // Providers resolve left to right: logger, then location service, then preferences. A
        // failure in any one stops the rest and the presenter is not built.
        return providesLocationPresenter$mobile_release(module,
                loggerProvider.get(),
                locationServiceProvider.get(),
                sharedPreferencesProvider.get());
    }

    /**
     * Static creator that keeps the constructor's argument order.
     */
    public static LocationSetupActivityModule_ProvidesLocationPresenter$mobile_releaseFactory create(LocationSetupActivityModule module,
                                                                                                     Provider<BaseLogger> loggerProvider,
                                                                                                     Provider<IGFMGPSAndLocationService> locationServiceProvider,
                                                                                                     Provider<SharedPreferences> sharedPreferencesProvider) {
        return new LocationSetupActivityModule_ProvidesLocationPresenter$mobile_releaseFactory(module,
                loggerProvider,
                locationServiceProvider,
                sharedPreferencesProvider);
    }

    /**
     * Takes already-built dependencies, so no provider is touched. The parameter names differ from
     * the field names, but their order matches.
     */
    public static ILocationPresenter providesLocationPresenter$mobile_release(LocationSetupActivityModule module,
                                                                              BaseLogger baseLogger,
                                                                              IGFMGPSAndLocationService gpsAndLocationService,
                                                                              SharedPreferences sharedPreferences) {
        // Throws if the module gives null, so a null presenter is never returned from this
        // factory.
        return Preconditions.checkNotNullFromProvides(module.providesLocationPresenter$mobile_release(baseLogger,
                gpsAndLocationService,
                sharedPreferences));
    }
}
