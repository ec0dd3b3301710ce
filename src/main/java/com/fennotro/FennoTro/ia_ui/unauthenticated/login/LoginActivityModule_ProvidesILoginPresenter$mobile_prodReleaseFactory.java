/*
 * Supplies the ILoginPresenter by gathering nine dependencies and handing them to
 * LoginActivityModule's provider method. Three of those inputs, the FacebookService,
 * IClientLoginService and GoogleService, are types that the other factories of this module also
 * supply. get resolves all nine providers at call time, in the order of the module method's
 * parameters. The static proxy does the same with ready values. A null presenter is rejected with
 * a NullPointerException on both paths.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.login;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.GoogleService;
import com.FennoTro.FennoTro.services.IClientLoginService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvidesILoginPresenter$mobile_prodReleaseFactory
    implements Factory<ILoginPresenter> {
  /**
   * Module whose provider method decides which ILoginPresenter implementation is built; this
   * factory never names a concrete class.
   */
  private final LoginActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Provider of the client login service; like the other providers, it is resolved only inside
   * get.
   */
  private final Provider<IClientLoginService> clientLoginServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GoogleService> googleServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  /**
   * Stores all ten arguments as given. The parameter order here mirrors get, create and the proxy,
   * so a new dependency has to be added in all four places.
   */
  public LoginActivityModule_ProvidesILoginPresenter$mobile_prodReleaseFactory(
      LoginActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IClientLoginService> clientLoginServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GoogleService> googleServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.clientLoginServiceProvider = clientLoginServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.rxBusProvider = rxBusProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.googleServiceProvider = googleServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public ILoginPresenter get() {
    // Nine provider lookups happen on every call in this exact order, API service first and realm
    // repository last, before the module method runs. A null result throws with the message below.
    return Preconditions.checkNotNull(
        module.providesILoginPresenter$mobile_prodRelease(
            fennoTroApiServiceProvider.get(),
            facebookServiceProvider.get(),
            clientLoginServiceProvider.get(),
            errorHandlingServiceProvider.get(),
            rxBusProvider.get(),
            loggerProvider.get(),
            sharedPreferencesProvider.get(),
            googleServiceProvider.get(),
            realmRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor, keeping the argument order.
   */
  public static LoginActivityModule_ProvidesILoginPresenter$mobile_prodReleaseFactory create(
      LoginActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IClientLoginService> clientLoginServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GoogleService> googleServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider) {
    return new LoginActivityModule_ProvidesILoginPresenter$mobile_prodReleaseFactory(
        module,
        fennoTroApiServiceProvider,
        facebookServiceProvider,
        clientLoginServiceProvider,
        errorHandlingServiceProvider,
        rxBusProvider,
        loggerProvider,
        sharedPreferencesProvider,
        googleServiceProvider,
        realmRepositoryProvider);
  }

  /** Proxies {@link LoginActivityModule#providesILoginPresenter$mobile_prodRelease}. */
  public static ILoginPresenter proxyProvidesILoginPresenter$mobile_prodRelease(
      LoginActivityModule instance,
      IFennoTroApiService fennoTroApiService,
      FacebookService facebookService,
      IClientLoginService clientLoginService,
      IErrorHandlingService errorHandlingService,
      RxBus rxBus,
      BaseLogger logger,
      SharedPreferences sharedPreferences,
      GoogleService googleService,
      RealmRepository realmRepository) {
    // Mirrors get for callers that already hold the nine dependencies, with the same non-null
    // requirement.
    return Preconditions.checkNotNull(
        instance.providesILoginPresenter$mobile_prodRelease(
            fennoTroApiService,
            facebookService,
            clientLoginService,
            errorHandlingService,
            rxBus,
            logger,
            sharedPreferences,
            googleService,
            realmRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
