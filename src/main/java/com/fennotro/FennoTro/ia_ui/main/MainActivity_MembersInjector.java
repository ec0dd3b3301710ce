/*
 * Fills twelve dependency fields of a MainActivity from twelve providers. injectMembers reads each
 * provider once and hands the value to a matching static inject method, which assigns one field
 * directly. Because those fields are assigned from this class, they must be visible within the
 * package. Values are stored as the providers return them, with no null check. The static inject
 * methods can also be called one by one to set a single field.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.main.home.IHomePresenter;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per MainActivity field. Nothing is fetched until injectMembers is called, so
 * creating this injector does not build any presenter or service.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IHomePresenter> homePresenterProvider;

  private final Provider<IMainPresenter> mainPresenterProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IGFMAppUrlRouting> gfmAppUrlRoutingServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<IPleaToShareService> pleaToShareServiceProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  private final Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider;

  /**
   * The twelve provider types are all different, so a parameter passed in the wrong position fails
   * to compile instead of wiring a field to the wrong dependency.
   */
  public MainActivity_MembersInjector(Provider<IHomePresenter> homePresenterProvider,
      Provider<IMainPresenter> mainPresenterProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IGFMAppUrlRouting> gfmAppUrlRoutingServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxBus> rxBusProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.gfmAppUrlRoutingServiceProvider = gfmAppUrlRoutingServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.rxBusProvider = rxBusProvider;
    this.pleaToShareServiceProvider = pleaToShareServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.loggedInContextManageServiceProvider = loggedInContextManageServiceProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class, so callers see only
   * injectMembers. Each of them shares the same twelve providers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<IHomePresenter> homePresenterProvider,
      Provider<IMainPresenter> mainPresenterProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IGFMAppUrlRouting> gfmAppUrlRoutingServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxBus> rxBusProvider,
      Provider<IPleaToShareService> pleaToShareServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider) {
    return new MainActivity_MembersInjector(homePresenterProvider, mainPresenterProvider, realmRepositoryProvider, loggerProvider, errorHandlingServiceProvider, gfmAppUrlRoutingServiceProvider, facebookServiceProvider, sharedPreferencesProvider, rxBusProvider, pleaToShareServiceProvider, permissionsServiceProvider, loggedInContextManageServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The fields are filled in a fixed order: the home presenter first, then the main presenter,
    // and the logged-in context service last. Any side effects of creating these objects follow
    // that order, and a provider that throws leaves the later fields unset.
    injectHomePresenter(instance, homePresenterProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectRealmRepository(instance, realmRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectErrorHandlingService(instance, errorHandlingServiceProvider.get());
    injectGfmAppUrlRoutingService(instance, gfmAppUrlRoutingServiceProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectPleaToShareService(instance, pleaToShareServiceProvider.get());
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectLoggedInContextManageService(instance, loggedInContextManageServiceProvider.get());
  }

  /**
   * Each static inject method writes one field and leaves the others untouched. This lets a single
   * dependency be set without reading the other eleven providers.
   */
  public static void injectHomePresenter(MainActivity instance, IHomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectMainPresenter(MainActivity instance, IMainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectRealmRepository(MainActivity instance,
      RealmRepository realmRepository) {
    instance.realmRepository = realmRepository;
  }

  public static void injectLogger(MainActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static void injectErrorHandlingService(MainActivity instance,
      IErrorHandlingService errorHandlingService) {
    instance.errorHandlingService = errorHandlingService;
  }

  public static void injectGfmAppUrlRoutingService(MainActivity instance,
      IGFMAppUrlRouting gfmAppUrlRoutingService) {
    instance.gfmAppUrlRoutingService = gfmAppUrlRoutingService;
  }

  public static void injectFacebookService(MainActivity instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRxBus(MainActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectPleaToShareService(MainActivity instance,
      IPleaToShareService pleaToShareService) {
    instance.pleaToShareService = pleaToShareService;
  }

  public static void injectPermissionsService(MainActivity instance,
      IGFMPermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  /**
   * This is the last field injectMembers sets, so it is the only one still unset if any earlier
   * provider throws.
   */
  public static void injectLoggedInContextManageService(MainActivity instance,
      ILoggedInContextManageService loggedInContextManageService) {
    instance.loggedInContextManageService = loggedInContextManageService;
  }
}
