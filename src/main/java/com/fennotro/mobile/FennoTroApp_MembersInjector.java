/*
 * Injects FennoTroApp's notificationService. injectMembers asks the provider for a value on each
 * call, and the static method then assigns it to the field.
 */
package com.fennotro.mobile;

import com.fennotro.network.notifications.PushNotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FennoTroApp_MembersInjector implements MembersInjector<FennoTroApp> {
  /**
   * Kept as a provider rather than a resolved value, so each injectMembers call asks again.
   * Whether that yields a new instance depends on how PushNotificationService is scoped.
   */
  private final Provider<PushNotificationService> notificationServiceProvider;

  public FennoTroApp_MembersInjector(
      Provider<PushNotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<FennoTroApp> create(
      Provider<PushNotificationService> notificationServiceProvider) {
    return new FennoTroApp_MembersInjector(notificationServiceProvider);
  }

  @Override
  public void injectMembers(FennoTroApp instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  /**
   * Assigns the field directly, so notificationService must not be private in FennoTroApp.
   */
  public static void injectNotificationService(FennoTroApp instance,
      PushNotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
