/*
 * Supplies RegisterPersonIdUseCase objects through the Dagger Factory interface. The push
 * notification service provider is held, and each get() resolves a service and passes it to
 * newInstance, which runs the constructor.
 */
package com.fennotro.domain.notifications;

import com.fennotro.network.notifications.PushNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPersonIdUseCase_Factory implements Factory<RegisterPersonIdUseCase> {
  private final Provider<PushNotificationService> serviceProvider;

  public RegisterPersonIdUseCase_Factory(Provider<PushNotificationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegisterPersonIdUseCase get() {
    // The service is fetched per call, so a new use case is made each time get() runs.
    return newInstance(serviceProvider.get());
  }

  public static RegisterPersonIdUseCase_Factory create(
      Provider<PushNotificationService> serviceProvider) {
    return new RegisterPersonIdUseCase_Factory(serviceProvider);
  }

  public static RegisterPersonIdUseCase newInstance(PushNotificationService service) {
    return new RegisterPersonIdUseCase(service);
  }
}
