/*
 * Supplies a GoogleService that LoginActivityModule builds from a single BaseLogger. get resolves
 * the logger from its Provider on each call and rejects a null result with a NullPointerException.
 * The static proxy does the same for a caller that already holds the logger.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.login;

import com.FennoTro.FennoTro.services.GoogleService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvidesGoogleService$mobile_prodReleaseFactory
    implements Factory<GoogleService> {
  private final LoginActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  public LoginActivityModule_ProvidesGoogleService$mobile_prodReleaseFactory(
      LoginActivityModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GoogleService get() {
    // The logger is fetched from its provider on every get, and the module result must be non-null
    // or this throws.
    return Preconditions.checkNotNull(
        module.providesGoogleService$mobile_prodRelease(loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginActivityModule_ProvidesGoogleService$mobile_prodReleaseFactory create(
      LoginActivityModule module, Provider<BaseLogger> loggerProvider) {
    return new LoginActivityModule_ProvidesGoogleService$mobile_prodReleaseFactory(
        module, loggerProvider);
  }

  /** Proxies {@link LoginActivityModule#providesGoogleService$mobile_prodRelease}. */
  public static GoogleService proxyProvidesGoogleService$mobile_prodRelease(
      LoginActivityModule instance, BaseLogger logger) {
    // Skips the Provider and passes the given logger straight to the module method.
    return Preconditions.checkNotNull(
        instance.providesGoogleService$mobile_prodRelease(logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
