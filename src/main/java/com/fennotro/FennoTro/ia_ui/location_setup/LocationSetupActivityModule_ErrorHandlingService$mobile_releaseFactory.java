/*
 * Dagger factory for the error handling service. Each get() pulls an RxBus and a BaseLogger from
 * its providers and passes them to the module's errorHandlingService$mobile_release. Whether those
 * objects are fresh or shared depends on how the providers were bound.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSetupActivityModule_ErrorHandlingService$mobile_releaseFactory
        implements Factory<IErrorHandlingService> {
    private final LocationSetupActivityModule module;
    /**
     * Read on every get(), not at construction, so no bus is resolved until a service is
     * requested.
     */
    private final Provider<RxBus> rxBusProvider;
    private final Provider<BaseLogger> loggerProvider;

    public LocationSetupActivityModule_ErrorHandlingService$mobile_releaseFactory(LocationSetupActivityModule module,
                                                                                  Provider<RxBus> rxBusProvider,
                                                                                  Provider<BaseLogger> loggerProvider) {
        this.module = module;
        this.rxBusProvider = rxBusProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public IErrorHandlingService get() {
        // Providers are read in the module method's parameter order, bus first and then logger. An
        // exception from either one stops the build before the module is called.
        return errorHandlingService$mobile_release(module, rxBusProvider.get(), loggerProvider.get());
    }

    /**
     * Static creator, equivalent to calling the constructor with these providers.
     */
    public static LocationSetupActivityModule_ErrorHandlingService$mobile_releaseFactory create(LocationSetupActivityModule module,
                                                                                                Provider<RxBus> rxBusProvider,
                                                                                                Provider<BaseLogger> loggerProvider) {
        return new LocationSetupActivityModule_ErrorHandlingService$mobile_releaseFactory(module, rxBusProvider, loggerProvider);
    }

    public static IErrorHandlingService errorHandlingService$mobile_release(LocationSetupActivityModule module,
                                                                            RxBus rxBus,
                                                                            BaseLogger logger) {
        // A null from the module raises an error here instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.errorHandlingService$mobile_release(rxBus, logger));
    }
}
