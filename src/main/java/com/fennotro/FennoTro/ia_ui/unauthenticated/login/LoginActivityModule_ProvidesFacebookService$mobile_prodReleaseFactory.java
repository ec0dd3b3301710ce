/*
 * Supplies a FacebookService by passing five dependencies, including a RealmRepository, to
 * LoginActivityModule's provider method. get resolves each stored Provider at call time and
 * forwards the values in the order of the module method's parameters. The static proxy does the
 * same with values the caller already has. On both paths, a null result from the module method
 * becomes a NullPointerException carrying the fixed message.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.login;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvidesFacebookService$mobile_prodReleaseFactory
    implements Factory<FacebookService> {
  /**
   * Module whose providesFacebookService method does the actual construction.
   */
  private final LoginActivityModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  /**
   * Keeps every argument as given and resolves nothing here, so a failing provider only shows up
   * when get is called.
   */
  public LoginActivityModule_ProvidesFacebookService$mobile_prodReleaseFactory(
      LoginActivityModule module,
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
    // Providers are queried in this order, shared preferences first and logger last. If the module
    // returns null, the call throws with the message below rather than passing null on.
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
   * Forwards to the constructor with the arguments in the same order.
   */
  public static LoginActivityModule_ProvidesFacebookService$mobile_prodReleaseFactory create(
      LoginActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    return new LoginActivityModule_ProvidesFacebookService$mobile_prodReleaseFactory(
        module,
        sharedPreferencesProvider,
        fennoTroApiServiceProvider,
        realmRepositoryProvider,
        errorHandlingServiceProvider,
        loggerProvider);
  }

  /** Proxies {@link LoginActivityModule#providesFacebookService$mobile_prodRelease}. */
  public static FacebookService proxyProvidesFacebookService$mobile_prodRelease(
      LoginActivityModule instance,
      SharedPreferences sharedPreferences,
      IFennoTroApiService fennoTroApiService,
      RealmRepository realmRepository,
      IErrorHandlingService errorHandlingService,
      BaseLogger logger) {
    // Lets code that already holds the five dependencies build the service directly, under the
    // same non-null rule as get.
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
