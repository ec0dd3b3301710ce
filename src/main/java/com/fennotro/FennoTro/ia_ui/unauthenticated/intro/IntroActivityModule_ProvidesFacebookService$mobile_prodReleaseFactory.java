/*
 * Supplies a FacebookService to the dependency graph by delegating to IntroActivityModule. An
 * instance keeps one Provider per dependency. On each get call it pulls a value from every
 * provider and hands them to the module method. The static proxy method calls the same module
 * method with values the caller already holds. Both paths reject a null result from the module, so
 * callers of this factory get a service or an exception, never null.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.intro;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroActivityModule_ProvidesFacebookService$mobile_prodReleaseFactory implements Factory<FacebookService> {
  /**
   * The module whose provides method builds the service; get and the proxy both call that method
   * on a module object rather than building anything here.
   */
  private final IntroActivityModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  public IntroActivityModule_ProvidesFacebookService$mobile_prodReleaseFactory(
      IntroActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookService get() {
    // Each call asks all five providers again, in the module method's parameter order, and passes
    // their values on. Whether the result is shared or new therefore depends on the module and the
    // providers, not on this factory. If the module returns null, checkNotNull throws a
    // NullPointerException carrying the message below instead of returning it.
    return Preconditions.checkNotNull(
        module.providesFacebookService$mobile_prodRelease(
            sharedPreferencesProvider.get(),
            fennoTroApiServiceProvider.get(),
            realmRepositoryProvider.get(),
            errorHandlingServiceProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that takes the same arguments in the same order. Nothing
   * is resolved until get runs.
   */
  public static IntroActivityModule_ProvidesFacebookService$mobile_prodReleaseFactory create(
      IntroActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    return new IntroActivityModule_ProvidesFacebookService$mobile_prodReleaseFactory(
        module,
        sharedPreferencesProvider,
        fennoTroApiServiceProvider,
        realmRepositoryProvider,
        errorHandlingServiceProvider,
        loggerProvider);
  }

  /**
   * Calls the module method directly with concrete dependencies and skips the providers. It suits
   * callers that already hold every value, and the same null check applies.
   */
  public static FacebookService proxyProvidesFacebookService$mobile_prodRelease(
      IntroActivityModule instance,
      SharedPreferences sharedPreferences,
      IFennoTroApiService fennoTroApiService,
      RealmRepository realmRepository,
      IErrorHandlingService errorHandlingService,
      BaseLogger logger) {
    return Preconditions.checkNotNull(
        instance.providesFacebookService$mobile_prodRelease(
            sharedPreferences,
            fennoTroApiService,
            realmRepository,
            errorHandlingService,
            logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
