/*
 * Fills the seven injected fields of a NotificationFragment from providers. The constructor, or
 * the equivalent create factory, stores one provider per field. injectMembers asks each provider
 * for a value and writes it through static per-field setters, which can also be called on their
 * own. The fields must be visible in this package because the setters assign them directly.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IGFMAppUrlRouting;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  /**
   * One provider per injected field. None is read until injectMembers runs.
   */
  private final Provider<INotificationPresenter> notificationPresenterProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IGFMAppUrlRouting> gfmAppUrlRoutingServiceProvider;

  public NotificationFragment_MembersInjector(
      Provider<INotificationPresenter> notificationPresenterProvider,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IGFMAppUrlRouting> gfmAppUrlRoutingServiceProvider) {
    this.notificationPresenterProvider = notificationPresenterProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.gfmAppUrlRoutingServiceProvider = gfmAppUrlRoutingServiceProvider;
  }

  /**
   * Builds an injector from the same seven providers the constructor takes.
   */
  public static MembersInjector<NotificationFragment> create(
      Provider<INotificationPresenter> notificationPresenterProvider,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IGFMAppUrlRouting> gfmAppUrlRoutingServiceProvider) {
    return new NotificationFragment_MembersInjector(notificationPresenterProvider, loggerProvider, sharedPreferencesProvider, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, gfmAppUrlRoutingServiceProvider);
  }

  /**
   * Each call takes a fresh get() from every provider, so whether the fragment receives new or
   * shared objects depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(NotificationFragment instance) {
    // Fields are set in this fixed order, so a provider that throws leaves the later fields unset.
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFennoTroApiService(instance, fennoTroApiServiceProvider.get());
    injectRealmRepository(instance, realmRepositoryProvider.get());
    injectErrorHandlingService(instance, errorHandlingServiceProvider.get());
    injectGfmAppUrlRoutingService(instance, gfmAppUrlRoutingServiceProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so a single dependency can
   * be injected by itself.
   */
  public static void injectNotificationPresenter(NotificationFragment instance,
      INotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }

  public static void injectLogger(NotificationFragment instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static void injectSharedPreferences(NotificationFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectFennoTroApiService(NotificationFragment instance,
      IFennoTroApiService fennoTroApiService) {
    instance.fennoTroApiService = fennoTroApiService;
  }

  public static void injectRealmRepository(NotificationFragment instance,
      RealmRepository realmRepository) {
    instance.realmRepository = realmRepository;
  }

  public static void injectErrorHandlingService(NotificationFragment instance,
      IErrorHandlingService errorHandlingService) {
    instance.errorHandlingService = errorHandlingService;
  }

  public static void injectGfmAppUrlRoutingService(NotificationFragment instance,
      IGFMAppUrlRouting gfmAppUrlRoutingService) {
    instance.gfmAppUrlRoutingService = gfmAppUrlRoutingService;
  }
}
