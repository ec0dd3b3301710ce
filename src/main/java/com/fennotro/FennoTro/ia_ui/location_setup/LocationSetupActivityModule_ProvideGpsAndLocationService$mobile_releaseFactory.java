/*
 * Dagger factory for the GPS and location service. It stores the module and seven providers. On
 * each get() it resolves all seven in a fixed order: permissions service, async factory, shared
 * preferences, Realm, error handling service, Retrofit provider and logger. It then hands them to
 * the module's provideGpsAndLocationService$mobile_release and rejects a null result. The static
 * method builds the same service from objects already in hand, skipping the providers.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class LocationSetupActivityModule_ProvideGpsAndLocationService$mobile_releaseFactory
        implements Factory<IGFMGPSAndLocationService> {
    private final LocationSetupActivityModule module;
    /**
     * Each field is a provider rather than an instance, so nothing is built until get() runs, and
     * every get() looks each dependency up again.
     */
    private final Provider<IGFMPermissionsService> gfmPermissionsServiceProvider;
    private final Provider<IAsyncFactory> asyncFactoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Realm> realmProvider;
    private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
    /**
     * Typed as a Provider of IRetrofitProvider, so get() yields the IRetrofitProvider itself,
     * which is passed on unchanged.
     */
    private final Provider<IRetrofitProvider> retrofitProvider;
    private final Provider<BaseLogger> loggerProvider;

    /**
     * All eight arguments are stored as given with no null check, so a null provider fails only
     * when get() runs.
     */
    public LocationSetupActivityModule_ProvideGpsAndLocationService$mobile_releaseFactory(LocationSetupActivityModule module,
                                                                                          Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
                                                                                          Provider<IAsyncFactory> asyncFactoryProvider,
                                                                                          Provider<SharedPreferences> sharedPreferencesProvider,
                                                                                          Provider<Realm> realmProvider,
                                                                                          Provider<IErrorHandlingService> errorHandlingServiceProvider,
                                                                                          Provider<IRetrofitProvider> retrofitProvider,
                                                                                          Provider<BaseLogger> loggerProvider) {
        this.module = module;
        this.gfmPermissionsServiceProvider = gfmPermissionsServiceProvider;
        this.asyncFactoryProvider = asyncFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.realmProvider = realmProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
        this.retrofitProvider = retrofitProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public IGFMGPSAndLocationService get() {
        // Resolves all seven providers on every call, in the module method's parameter order. An
        // exception from any provider aborts the build before the module is called.
        return provideGpsAndLocationService$mobile_release(module,
                gfmPermissionsServiceProvider.get(),
                asyncFactoryProvider.get(),
                sharedPreferencesProvider.get(),
                realmProvider.get(),
                errorHandlingServiceProvider.get(),
                retrofitProvider.get(),
                loggerProvider.get());
    }

    /**
     * Static creator that forwards the same eight arguments to the constructor in the same order.
     */
    public static LocationSetupActivityModule_ProvideGpsAndLocationService$mobile_releaseFactory create(LocationSetupActivityModule module,
                                                                                                        Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
                                                                                                        Provider<IAsyncFactory> asyncFactoryProvider,
                                                                                                        Provider<SharedPreferences> sharedPreferencesProvider,
                                                                                                        Provider<Realm> realmProvider,
                                                                                                        Provider<IErrorHandlingService> errorHandlingServiceProvider,
                                                                                                        Provider<IRetrofitProvider> retrofitProvider,
                                                                                                        Provider<BaseLogger> loggerProvider) {
        return new LocationSetupActivityModule_ProvideGpsAndLocationService$mobile_releaseFactory(module,
                gfmPermissionsServiceProvider,
                asyncFactoryProvider,
                sharedPreferencesProvider,
                realmProvider,
                errorHandlingServiceProvider,
                retrofitProvider,
                loggerProvider);
    }

    /**
     * Takes ready-made dependencies instead of providers, so it builds the service without any
     * provider lookups. The module argument is the object whose method does the work.
     */
    public static IGFMGPSAndLocationService provideGpsAndLocationService$mobile_release(LocationSetupActivityModule module,
                                                                                        IGFMPermissionsService gfmPermissionsService,
                                                                                        IAsyncFactory asyncFactory,
                                                                                        SharedPreferences sharedPreferences,
                                                                                        Realm realm,
                                                                                        IErrorHandlingService errorHandlingService,
                                                                                        IRetrofitProvider retrofitProvider,
                                                                                        BaseLogger logger) {
        // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
        // otherwise.
        return Preconditions.checkNotNullFromProvides(module.provideGpsAndLocationService$mobile_release(gfmPermissionsService,
                asyncFactory,
                sharedPreferences,
                realm,
                errorHandlingService,
                retrofitProvider,
                logger));
    }
}
