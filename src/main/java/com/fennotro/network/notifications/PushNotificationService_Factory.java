/*
 * Injection factory for PushNotificationService. It holds providers for a BrazeLogger, a
 * BrazeConfig builder and the Braze companion, and get() builds a service from their current
 * results. create wraps the providers into a factory, while newInstance constructs a service
 * directly from ready values. Both paths pass the constructor arguments in the same order: logger,
 * config builder, companion.
 */
package com.fennotro.network.notifications;

import javax.inject.Provider;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.support.BrazeLogger;

public final class PushNotificationService_Factory implements Provider<PushNotificationService> {
  private final Provider<BrazeLogger> loggerProvider;

  private final Provider<BrazeConfig.Builder> configBuilderProvider;

  private final Provider<Braze.Companion> brazeCompanionProvider;

  public PushNotificationService_Factory(Provider<BrazeLogger> loggerProvider,
      Provider<BrazeConfig.Builder> configBuilderProvider, Provider<Braze.Companion> brazeCompanionProvider) {
    this.loggerProvider = loggerProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.brazeCompanionProvider = brazeCompanionProvider;
  }

  @Override
  public PushNotificationService get() {
    // Nothing is cached here: each call asks all three providers in turn and returns a separate
    // service, so any sharing depends on the providers.
    return newInstance(loggerProvider.get(), configBuilderProvider.get(), brazeCompanionProvider.get());
  }

  public static PushNotificationService_Factory create(Provider<BrazeLogger> loggerProvider,
      Provider<BrazeConfig.Builder> configBuilderProvider, Provider<Braze.Companion> brazeCompanionProvider) {
    return new PushNotificationService_Factory(loggerProvider, configBuilderProvider, brazeCompanionProvider);
  }

  public static PushNotificationService newInstance(BrazeLogger logger,
      BrazeConfig.Builder configBuilder, Braze.Companion brazeCompanion) {
    return new PushNotificationService(logger, configBuilder, brazeCompanion);
  }
}
