/*
 * Supplies an ILoggedInContextManageService by forwarding five dependencies to
 * LoginActivityModule's provider method. Here the API service comes first and shared preferences
 * last, unlike the client login factory, so get and the proxy must keep exactly the parameter
 * order of this module method. get resolves every stored Provider when called, while the proxy
 * takes values already resolved. Either path throws NullPointerException if the module method
 * returns null.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.login;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvidesILoggedInContextManageService$mobile_prodReleaseFactory
    implements Factory<ILoggedInContextManageService> {
  /**
   * Module instance that owns the construction logic; this class only gathers arguments for it.
   */
  private final LoginActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers without resolving them, so the factory can exist before any of its
   * dependencies is built.
   */
  public LoginActivityModule_ProvidesILoggedInContextManageService$mobile_prodReleaseFactory(
      LoginActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ILoggedInContextManageService get() {
    // Resolves the providers in declaration order, from the API service through shared
    // preferences, and passes them by position. Each parameter type is distinct, so a misordered
    // call fails to type-check rather than silently swapping values.
    return Preconditions.checkNotNull(
        module.providesILoggedInContextManageService$mobile_prodRelease(
            fennoTroApiServiceProvider.get(),
            errorHandlingServiceProvider.get(),
            loggerProvider.get(),
            realmRepositoryProvider.get(),
            sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that returns a new instance with the arguments unchanged.
   */
  public static LoginActivityModule_ProvidesILoggedInContextManageService$mobile_prodReleaseFactory
      create(
          LoginActivityModule module,
          Provider<IFennoTroApiService> fennoTroApiServiceProvider,
          Provider<IErrorHandlingService> errorHandlingServiceProvider,
          Provider<BaseLogger> loggerProvider,
          Provider<RealmRepository> realmRepositoryProvider,
          Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginActivityModule_ProvidesILoggedInContextManageService$mobile_prodReleaseFactory(
        module,
        fennoTroApiServiceProvider,
        errorHandlingServiceProvider,
        loggerProvider,
        realmRepositoryProvider,
        sharedPreferencesProvider);
  }

  /**
   * Proxies {@link LoginActivityModule#providesILoggedInContextManageService$mobile_prodRelease}.
   */
  public static ILoggedInContextManageService
      proxyProvidesILoggedInContextManageService$mobile_prodRelease(
          LoginActivityModule instance,
          IFennoTroApiService fennoTroApiService,
          IErrorHandlingService errorHandlingService,
          BaseLogger logger,
          RealmRepository realmRepository,
          SharedPreferences sharedPreferences) {
    // Same delegation and null rule as get, for callers that pass concrete dependencies instead of
    // providers.
    return Preconditions.checkNotNull(
        instance.providesILoggedInContextManageService$mobile_prodRelease(
            fennoTroApiService,
            errorHandlingService,
            logger,
            realmRepository,
            sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
