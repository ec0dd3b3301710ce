/*
 * Supplies GetRegisterDeviceNotificationsUseCase objects through the Dagger Factory interface from
 * three providers: the gateway service repository, the push notification service and the app data
 * repository. The constructor and create() only store the providers. Each get() resolves all three
 * and passes them to newInstance in the order the use case constructor declares them.
 */
package com.fennotro.domain.notifications;

import com.fennotro.data.repository.AppDataRepository;
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository;
import com.fennotro.network.notifications.PushNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegisterDeviceNotificationsUseCase_Factory implements Factory<GetRegisterDeviceNotificationsUseCase> {
  private final Provider<FennoTroGatewayServiceV1Repository> gatewayServiceV1RepositoryProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public GetRegisterDeviceNotificationsUseCase_Factory(
      Provider<FennoTroGatewayServiceV1Repository> gatewayServiceV1RepositoryProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    this.gatewayServiceV1RepositoryProvider = gatewayServiceV1RepositoryProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public GetRegisterDeviceNotificationsUseCase get() {
    // The providers are asked again on every call, left to right, and the results go straight into
    // a new use case. A null provider stored by the constructor is not checked there and only
    // fails here with a NullPointerException.
    return newInstance(gatewayServiceV1RepositoryProvider.get(), pushNotificationServiceProvider.get(), appDataRepositoryProvider.get());
  }

  public static GetRegisterDeviceNotificationsUseCase_Factory create(
      Provider<FennoTroGatewayServiceV1Repository> gatewayServiceV1RepositoryProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<AppDataRepository> appDataRepositoryProvider) {
    // Same as calling the constructor; the static form lets callers build the factory without
    // naming the class with new.
    return new GetRegisterDeviceNotificationsUseCase_Factory(gatewayServiceV1RepositoryProvider, pushNotificationServiceProvider, appDataRepositoryProvider);
  }

  /**
   * The parameters follow the use case constructor's order. Each one has a distinct type, so a
   * swapped argument fails to compile instead of wiring the wrong dependency.
   */
  public static GetRegisterDeviceNotificationsUseCase newInstance(
      FennoTroGatewayServiceV1Repository gatewayServiceV1Repository,
      PushNotificationService pushNotificationService, AppDataRepository appDataRepository) {
    return new GetRegisterDeviceNotificationsUseCase(gatewayServiceV1Repository, pushNotificationService, appDataRepository);
  }
}
