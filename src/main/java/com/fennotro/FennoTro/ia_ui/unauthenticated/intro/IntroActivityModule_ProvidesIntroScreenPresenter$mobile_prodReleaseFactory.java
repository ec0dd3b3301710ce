/*
 * Supplies the IIntroPresenter for the intro screen by delegating to IntroActivityModule. Six
 * providers are stored at construction. Each get call resolves all of them and passes the values
 * to the module's presenter method. The static proxy takes values that are already resolved and
 * calls the same method. On both paths a null from the module becomes a NullPointerException, so
 * the caller receives a presenter or an exception.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.intro;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroActivityModule_ProvidesIntroScreenPresenter$mobile_prodReleaseFactory implements Factory<IIntroPresenter> {
  private final IntroActivityModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  public IntroActivityModule_ProvidesIntroScreenPresenter$mobile_prodReleaseFactory(
      IntroActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider) {
    // Only stores the six providers and calls none of them, so no dependency is created until get
    // runs.
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.rxBusProvider = rxBusProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public IIntroPresenter get() {
    // Resolves the providers in the module method's parameter order: shared preferences, Facebook
    // service, bus, logger, error handler, then the Realm repository. Each call repeats this, so a
    // new presenter is built per call unless the module hands back one it keeps.
    return Preconditions.checkNotNull(
        module.providesIntroScreenPresenter$mobile_prodRelease(
            sharedPreferencesProvider.get(),
            facebookServiceProvider.get(),
            rxBusProvider.get(),
            loggerProvider.get(),
            errorHandlingServiceProvider.get(),
            realmRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IntroActivityModule_ProvidesIntroScreenPresenter$mobile_prodReleaseFactory create(
      IntroActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider) {
    // Static counterpart of the constructor, with identical argument order.
    return new IntroActivityModule_ProvidesIntroScreenPresenter$mobile_prodReleaseFactory(
        module,
        sharedPreferencesProvider,
        facebookServiceProvider,
        rxBusProvider,
        loggerProvider,
        errorHandlingServiceProvider,
        realmRepositoryProvider);
  }

  public static IIntroPresenter proxyProvidesIntroScreenPresenter$mobile_prodRelease(
      IntroActivityModule instance,
      SharedPreferences sharedPreferences,
      FacebookService facebookService,
      RxBus rxBus,
      BaseLogger logger,
      IErrorHandlingService errorHandlingService,
      RealmRepository realmRepository) {
    // Bypasses the providers for callers that already hold all six dependencies; the same non-null
    // rule applies to the module's result.
    return Preconditions.checkNotNull(
        instance.providesIntroScreenPresenter$mobile_prodRelease(
            sharedPreferences,
            facebookService,
            rxBus,
            logger,
            errorHandlingService,
            realmRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
