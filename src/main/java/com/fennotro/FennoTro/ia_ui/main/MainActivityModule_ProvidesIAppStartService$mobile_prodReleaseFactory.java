/*
 * Builds an IAppStartService by resolving shared preferences, the API service, a logger and an
 * RxBus from their providers and passing them to
 * MainActivityModule.providesIAppStartService$mobile_prodRelease. Construction only records the
 * providers, so nothing is resolved until get is called. Both get and the static proxy turn a null
 * result from the module method into a NullPointerException with the same message.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IAppStartService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class keeps no built instance, so each get call runs the module method again and gets a
 * fresh set of provider values.
 */
public final class MainActivityModule_ProvidesIAppStartService$mobile_prodReleaseFactory implements Factory<IAppStartService> {
  private final MainActivityModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * The providers are stored without a null check, so a null provider fails only when get
   * dereferences it.
   */
  public MainActivityModule_ProvidesIAppStartService$mobile_prodReleaseFactory(
      MainActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.loggerProvider = loggerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public IAppStartService get() {
    // Java evaluates arguments left to right, so the providers are resolved with shared
    // preferences first and RxBus last, before the module method runs. If the module returns null,
    // checkNotNull throws rather than letting null reach whatever asked for the service.
    return Preconditions.checkNotNull(
        module.providesIAppStartService$mobile_prodRelease(
            sharedPreferencesProvider.get(),
            fennoTroApiServiceProvider.get(),
            loggerProvider.get(),
            rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same five arguments in the same order.
   */
  public static MainActivityModule_ProvidesIAppStartService$mobile_prodReleaseFactory create(
      MainActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RxBus> rxBusProvider) {
    return new MainActivityModule_ProvidesIAppStartService$mobile_prodReleaseFactory(
        module, sharedPreferencesProvider, fennoTroApiServiceProvider, loggerProvider, rxBusProvider);
  }

  /**
   * Proxies {@link MainActivityModule#providesIAppStartService$mobile_prodRelease(SharedPreferences, IFennoTroApiService, BaseLogger, RxBus)}.
   */
  public static IAppStartService proxyProvidesIAppStartService$mobile_prodRelease(
      MainActivityModule instance,
      SharedPreferences sharedPreferences,
      IFennoTroApiService fennoTroApiService,
      BaseLogger logger,
      RxBus rxBus) {
    // Takes values the caller has already resolved, so no provider is read here. The null check on
    // the result matches get.
    return Preconditions.checkNotNull(instance.providesIAppStartService$mobile_prodRelease(
        sharedPreferences, fennoTroApiService, logger, rxBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
