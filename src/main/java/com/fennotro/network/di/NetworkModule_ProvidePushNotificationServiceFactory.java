/*
 * Supplies the push notification service to the Dagger graph by asking the shared NetworkModule
 * object for it. The factory keeps no state, so create hands out one shared instance from
 * InstanceHolder, and get just forwards to the static method.
 */
package com.fennotro.network.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.notifications.PushNotificationService;

public final class NetworkModule_ProvidePushNotificationServiceFactory implements Factory<PushNotificationService> {
  @Override
  public PushNotificationService get() {
    return providePushNotificationService();
  }

  public static NetworkModule_ProvidePushNotificationServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PushNotificationService providePushNotificationService() {
    PushNotificationService service = NetworkModule.INSTANCE.providePushNotificationService();
    // checkNotNullFromProvides throws if the module returned null, so callers never receive a null
    // service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvidePushNotificationServiceFactory INSTANCE = new NetworkModule_ProvidePushNotificationServiceFactory();

    private InstanceHolder() {
    }

    public static NetworkModule_ProvidePushNotificationServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
