package com.FennoTro.FennoTro;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of FennoTroApplication from the providers held here. It never creates
 * the application itself.
 */
public final class FennoTroApplication_MembersInjector implements MembersInjector<FennoTroApplication> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IRetrofitProvider> retrofitProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<IAsyncFactory> asyncFactoryProvider;

  /**
   * Providers are stored as given, so a null provider only fails later, when injectMembers calls
   * get() on it.
   */
  public FennoTroApplication_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IRetrofitProvider> retrofitProvider,
      Provider<RxBus> rxBusProvider,
      Provider<IAsyncFactory> asyncFactoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.retrofitProvider = retrofitProvider;
    this.rxBusProvider = rxBusProvider;
    this.asyncFactoryProvider = asyncFactoryProvider;
  }

  public static MembersInjector<FennoTroApplication> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IRetrofitProvider> retrofitProvider,
      Provider<RxBus> rxBusProvider,
      Provider<IAsyncFactory> asyncFactoryProvider) {
    return new FennoTroApplication_MembersInjector(
        sharedPreferencesProvider,
        loggerProvider,
        retrofitProvider,
        rxBusProvider,
        asyncFactoryProvider);
  }

  @Override
  public void injectMembers(FennoTroApplication instance) {
    // get() runs on every call, so whether instances are shared depends on each provider's scope.
    // Fields are assigned in this fixed order.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectRetrofitProvider(instance, retrofitProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAsyncFactory(instance, asyncFactoryProvider.get());
  }

  /**
   * These static setters fill one field with a ready value. They write the field directly, so it
   * must stay visible to this package.
   */
  public static void injectSharedPreferences(
      FennoTroApplication instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLogger(FennoTroApplication instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static void injectRetrofitProvider(
      FennoTroApplication instance, IRetrofitProvider retrofitProvider) {
    instance.retrofitProvider = retrofitProvider;
  }

  public static void injectRxBus(FennoTroApplication instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAsyncFactory(
      FennoTroApplication instance, IAsyncFactory asyncFactory) {
    instance.asyncFactory = asyncFactory;
  }
}
