/*
 * Dagger factory for the permissions service. Each get() takes a BaseLogger from its provider,
 * asks the module's providesIGFMPermissionsService$mobile_release to build the service from it,
 * and throws if the module returns null. The same interface type is injected into
 * LocationSetupActivity and is a dependency of the GPS and location service factory.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSetupActivityModule_ProvidesIGFMPermissionsService$mobile_releaseFactory
        implements Factory<IGFMPermissionsService> {
    private final LocationSetupActivityModule module;
    /**
     * Looked up per get(), so no logger is fetched until a service is requested.
     */
    private final Provider<BaseLogger> baseLoggerProvider;

    public LocationSetupActivityModule_ProvidesIGFMPermissionsService$mobile_releaseFactory(LocationSetupActivityModule module,
                                                                                            Provider<BaseLogger> baseLoggerProvider) {
        this.module = module;
        this.baseLoggerProvider = baseLoggerProvider;
    }

    @Override
    public IGFMPermissionsService get() {
        return providesIGFMPermissionsService$mobile_release(module, baseLoggerProvider.get());
    }

    /**
     * Static creator, equivalent to the constructor.
     */
    public static LocationSetupActivityModule_ProvidesIGFMPermissionsService$mobile_releaseFactory create(LocationSetupActivityModule module,
                                                                                                          Provider<BaseLogger> baseLoggerProvider) {
        return new LocationSetupActivityModule_ProvidesIGFMPermissionsService$mobile_releaseFactory(module, baseLoggerProvider);
    }

    public static IGFMPermissionsService providesIGFMPermissionsService$mobile_release(LocationSetupActivityModule module,
                                                                                       BaseLogger baseLogger) {
        // Static form for callers that already hold a logger, with the same null check.
        return Preconditions.checkNotNullFromProvides(module.providesIGFMPermissionsService$mobile_release(baseLogger));
    }
}
