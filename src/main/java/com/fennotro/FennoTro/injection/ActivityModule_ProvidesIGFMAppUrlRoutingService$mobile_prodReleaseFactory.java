/*
 * Builds an IGFMAppUrlRoutingService by resolving eight dependencies from their Providers and
 * passing them to the module's providesIGFMAppUrlRoutingService$mobile_prodRelease method. The
 * constructor and create() only store the module and the providers, so nothing is resolved until
 * get() runs. The static proxy takes already-resolved objects instead, and both paths reject a
 * null result with the same message.
 */
package com.FennoTro.FennoTro.injection;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIGFMAppUrlRoutingService$mobile_prodReleaseFactory
    implements Factory<IGFMAppUrlRoutingService> {
  /**
   * Module whose provides method does the actual construction; this class only collects its
   * arguments.
   */
  private final ActivityModule module;

  /**
   * The eight provider fields below line up one-to-one, in order, with the parameters of the
   * module method.
   */
  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IRetrofitProvider> retrofitProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IPleaToShareService> pleaToShareServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IShareConfigService> shareConfigServiceProvider;

  /**
   * A provider that is not ready only shows up at get(), because the constructor never calls any
   * of them.
   */
  public ActivityModule_ProvidesIGFMAppUrlRoutingService$mobile_prodReleaseFactory(
      ActivityModule module,
      Provider<BaseLogger> loggerProvider,
      Provider<IRetrofitProvider> retrofitProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IShareConfigService> shareConfigServiceProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.retrofitProvider = retrofitProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.pleaToShareServiceProvider = pleaToShareServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shareConfigServiceProvider = shareConfigServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in the order
   * written, logger first and share config last. A provider that throws stops the later ones from
   * running. The module signature, this call, create() and the proxy all list the same types in
   * the same order, and two arguments of one type would be easy to swap, so all four must change
   * together.
   */
  @Override
  public IGFMAppUrlRoutingService get() {
    // Each get() resolves all eight providers again, so every call can hand the module fresh
    // dependency instances unless the providers are scoped.
    return Preconditions.checkNotNull(
        module.providesIGFMAppUrlRoutingService$mobile_prodRelease(
            loggerProvider.get(),
            retrofitProvider.get(),
            facebookServiceProvider.get(),
            errorHandlingServiceProvider.get(),
            realmRepositoryProvider.get(),
            pleaToShareServiceProvider.get(),
            sharedPreferencesProvider.get(),
            shareConfigServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; a caller can use either one.
   */
  public static ActivityModule_ProvidesIGFMAppUrlRoutingService$mobile_prodReleaseFactory
      create(
          ActivityModule module,
          Provider<BaseLogger> loggerProvider,
          Provider<IRetrofitProvider> retrofitProvider,
          Provider<FacebookService> facebookServiceProvider,
          Provider<IErrorHandlingService> errorHandlingServiceProvider,
          Provider<RealmRepository> realmRepositoryProvider,
          Provider<IPleaToShareService> pleaToShareServiceProvider,
          Provider<SharedPreferences> sharedPreferencesProvider,
          Provider<IShareConfigService> shareConfigServiceProvider) {
    return new ActivityModule_ProvidesIGFMAppUrlRoutingService$mobile_prodReleaseFactory(
        module,
        loggerProvider,
        retrofitProvider,
        facebookServiceProvider,
        errorHandlingServiceProvider,
        realmRepositoryProvider,
        pleaToShareServiceProvider,
        sharedPreferencesProvider,
        shareConfigServiceProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesIGFMAppUrlRoutingService$mobile_prodRelease(BaseLogger,
   * IRetrofitProvider, FacebookService, IErrorHandlingService, RealmRepository, IPleaToShareService,
   * SharedPreferences, IShareConfigService)}.
   */
  public static IGFMAppUrlRoutingService proxyProvidesIGFMAppUrlRoutingService$mobile_prodRelease(
      ActivityModule instance,
      BaseLogger baseLogger,
      IRetrofitProvider iRetrofitProvider,
      FacebookService facebookService,
      IErrorHandlingService iErrorHandlingService,
      RealmRepository realmRepository,
      IPleaToShareService iPleaToShareService,
      SharedPreferences sharedPreferences,
      IShareConfigService iShareConfigService) {
    // Passes the caller's objects through unchanged in module order, then applies the same null
    // check as get().
    return Preconditions.checkNotNull(
        instance.providesIGFMAppUrlRoutingService$mobile_prodRelease(
            baseLogger,
            iRetrofitProvider,
            facebookService,
            iErrorHandlingService,
            realmRepository,
            iPleaToShareService,
            sharedPreferences,
            iShareConfigService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
