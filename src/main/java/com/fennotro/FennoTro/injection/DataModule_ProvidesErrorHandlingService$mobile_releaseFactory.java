/*
 * Dagger factory that builds the error handling service by passing an RxBus and a BaseLogger to
 * DataModule's providesErrorHandlingService$mobile_release. get() takes one value from each
 * provider on every call and goes through the static method, which refuses a null result. create()
 * is the static entry point the graph uses to build this factory.
 */
package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesErrorHandlingService$mobile_releaseFactory implements Factory<IErrorHandlingService> {
  private final DataModule module;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<BaseLogger> loggerProvider;

  public DataModule_ProvidesErrorHandlingService$mobile_releaseFactory(DataModule module,
      Provider<RxBus> rxBusProvider,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IErrorHandlingService get() {
    // This class caches nothing, so each call asks the module again; whether callers share one
    // service depends on how the graph wraps this factory.
    return providesErrorHandlingService$mobile_release(module, rxBusProvider.get(), loggerProvider.get());
  }

  public static DataModule_ProvidesErrorHandlingService$mobile_releaseFactory create(DataModule module,
      Provider<RxBus> rxBusProvider,
      Provider<BaseLogger> loggerProvider) {
    return new DataModule_ProvidesErrorHandlingService$mobile_releaseFactory(module, rxBusProvider, loggerProvider);
  }

  public static IErrorHandlingService providesErrorHandlingService$mobile_release(DataModule instance, RxBus rxBus, BaseLogger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no consumer is handed a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesErrorHandlingService$mobile_release(rxBus, logger));
  }
}
