/*
 * Fills SplashActivity's ten injected fields from providers. The constructor, or create, stores
 * one Provider per dependency, and injectMembers calls get() on each one and assigns the result
 * through a matching static inject method. The static methods write the activity's package-visible
 * fields directly, which is why those @Inject fields are not private. Each injectMembers call asks
 * every provider again, so the scope of each binding decides whether instances are shared between
 * calls.
 */
package com.FennoTro.FennoTro.ia_ui;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IAppInstallService;
import com.FennoTro.FennoTro.services.IAppStartService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * SplashActivity reaches this through component().inject(this) in its onCreate.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<BaseLogger> loggerProvider;
  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;
  private final Provider<IAppStartService> appStartServiceProvider;
  private final Provider<IGFMAppUrlRoutingService> gfmAppUrlRoutingServiceProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider;
  private final Provider<IAppInstallService> appInstallServiceProvider;
  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;
  private final Provider<RealmRepository> realmRepositoryProvider;
  private final Provider<RxBus> rxBusProvider;

  /**
   * Every parameter has a distinct Provider type, so arguments passed in the wrong order fail to
   * compile instead of wiring the wrong dependency.
   */
  public SplashActivity_MembersInjector(
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IAppStartService> appStartServiceProvider,
      Provider<IGFMAppUrlRoutingService> gfmAppUrlRoutingServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider,
      Provider<IAppInstallService> appInstallServiceProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<RxBus> rxBusProvider) {
    this.loggerProvider = loggerProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.appStartServiceProvider = appStartServiceProvider;
    this.gfmAppUrlRoutingServiceProvider = gfmAppUrlRoutingServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loggedInContextManageServiceProvider = loggedInContextManageServiceProvider;
    this.appInstallServiceProvider = appInstallServiceProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IAppStartService> appStartServiceProvider,
      Provider<IGFMAppUrlRoutingService> gfmAppUrlRoutingServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider,
      Provider<IAppInstallService> appInstallServiceProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<RxBus> rxBusProvider) {
    return new SplashActivity_MembersInjector(loggerProvider, errorHandlingServiceProvider,
        appStartServiceProvider, gfmAppUrlRoutingServiceProvider, sharedPreferencesProvider,
        loggedInContextManageServiceProvider, appInstallServiceProvider, fennoTroApiServiceProvider,
        realmRepositoryProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are assigned in this fixed order. The order does not change the result, because none
    // of the setters reads another field of the activity.
    injectLogger(instance, loggerProvider.get());
    injectErrorHandlingService(instance, errorHandlingServiceProvider.get());
    injectAppStartService(instance, appStartServiceProvider.get());
    injectGfmAppUrlRoutingService(instance, gfmAppUrlRoutingServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLoggedInContextManageService(instance, loggedInContextManageServiceProvider.get());
    injectAppInstallService(instance, appInstallServiceProvider.get());
    injectFennoTroApiService(instance, fennoTroApiServiceProvider.get());
    injectRealmRepository(instance, realmRepositoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Public and static, so one field can be set without building this injector or its providers.
   */
  public static void injectLogger(SplashActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }

  /**
   * The activity uses this service to build the error callbacks for both its bus subscription and
   * its login check.
   */
  public static void injectErrorHandlingService(SplashActivity instance,
      IErrorHandlingService errorHandlingService) {
    instance.errorHandlingService = errorHandlingService;
  }

  public static void injectAppStartService(SplashActivity instance,
      IAppStartService appStartService) {
    instance.appStartService = appStartService;
  }

  public static void injectGfmAppUrlRoutingService(SplashActivity instance,
      IGFMAppUrlRoutingService gfmAppUrlRoutingService) {
    instance.gfmAppUrlRoutingService = gfmAppUrlRoutingService;
  }

  /**
   * The same preferences instance holds the logged_out flag and is passed to the install-source
   * checks.
   */
  public static void injectSharedPreferences(SplashActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLoggedInContextManageService(SplashActivity instance,
      ILoggedInContextManageService loggedInContextManageService) {
    instance.loggedInContextManageService = loggedInContextManageService;
  }

  public static void injectAppInstallService(SplashActivity instance,
      IAppInstallService appInstallService) {
    instance.appInstallService = appInstallService;
  }

  public static void injectFennoTroApiService(SplashActivity instance,
      IFennoTroApiService fennoTroApiService) {
    instance.fennoTroApiService = fennoTroApiService;
  }

  /**
   * The activity closes this repository's Realm in its onDestroy.
   */
  public static void injectRealmRepository(SplashActivity instance,
      RealmRepository realmRepository) {
    instance.realmRepository = realmRepository;
  }

  /**
   * The activity subscribes to this bus in onCreate and disposes the subscription in onDestroy.
   */
  public static void injectRxBus(SplashActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
