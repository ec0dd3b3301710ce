/*
 * Supplies an IClientLoginService to the dependency graph by handing six resolved dependencies to
 * LoginActivityModule's provider method. The graph builds an instance through create, keeps it,
 * and calls get whenever a client login service is needed. get pulls one value from every stored
 * Provider at that moment and passes them on in the order the module method declares its
 * parameters. The static proxy method makes the same module call with values the caller already
 * holds. Both paths reject a null result, so the module method must return an object.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.login;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IClientLoginService;
import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvidesClientLoginService$mobile_prodReleaseFactory
    implements Factory<IClientLoginService> {
  /**
   * Module instance whose provider method builds the service; get and the proxy leave all
   * construction to it.
   */
  private final LoginActivityModule module;

  /**
   * Each Provider below is only stored here and is not queried until get runs, so creating this
   * factory does not build any dependency.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Stores its arguments without checking them; a null provider only shows up as a failure once
   * get is called.
   */
  public LoginActivityModule_ProvidesClientLoginService$mobile_prodReleaseFactory(
      LoginActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.loggedInContextManageServiceProvider = loggedInContextManageServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public IClientLoginService get() {
    // Calls get on each provider in argument order, so the Facebook service is resolved last. If
    // the module returns null, this throws NullPointerException with the message below instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.providesClientLoginService$mobile_prodRelease(
            sharedPreferencesProvider.get(),
            fennoTroApiServiceProvider.get(),
            errorHandlingServiceProvider.get(),
            loggerProvider.get(),
            loggedInContextManageServiceProvider.get(),
            facebookServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only forwards to the constructor; it adds no caching or checks.
   */
  public static LoginActivityModule_ProvidesClientLoginService$mobile_prodReleaseFactory create(
      LoginActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new LoginActivityModule_ProvidesClientLoginService$mobile_prodReleaseFactory(
        module,
        sharedPreferencesProvider,
        fennoTroApiServiceProvider,
        errorHandlingServiceProvider,
        loggerProvider,
        loggedInContextManageServiceProvider,
        facebookServiceProvider);
  }

  /** Proxies {@link LoginActivityModule#providesClientLoginService$mobile_prodRelease}. */
  public static IClientLoginService proxyProvidesClientLoginService$mobile_prodRelease(
      LoginActivityModule instance,
      SharedPreferences sharedPreferences,
      IFennoTroApiService fennoTroApiService,
      IErrorHandlingService errorHandlingService,
      BaseLogger logger,
      ILoggedInContextManageService loggedInContextManageService,
      FacebookService facebookService) {
    // Applies the same null check as get to dependencies that are already resolved, so a caller
    // can build the service without Provider objects.
    return Preconditions.checkNotNull(
        instance.providesClientLoginService$mobile_prodRelease(
            sharedPreferences,
            fennoTroApiService,
            errorHandlingService,
            logger,
            loggedInContextManageService,
            facebookService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
