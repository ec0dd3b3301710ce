/*
 * Dagger factory for the module's permissions-service binding. get takes a logger from its
 * provider, calls ThankDonorModule.igfmPermissionsService, and throws NullPointerException if that
 * returns null. create wraps the constructor. proxyIgfmPermissionsService makes the same call with
 * a logger passed in directly, without any provider.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankDonorModule_IgfmPermissionsServiceFactory implements Factory<IGFMPermissionsService> {
  private final ThankDonorModule module;

  private final Provider<BaseLogger> baseLoggerProvider;

  public ThankDonorModule_IgfmPermissionsServiceFactory(
      ThankDonorModule module, Provider<BaseLogger> baseLoggerProvider) {  
    this.module = module;
    this.baseLoggerProvider = baseLoggerProvider;
  }

  /**
   * Each call asks the module again; reuse across calls comes from scoping, not from this factory.
   */
  @Override
  public IGFMPermissionsService get() {  
    IGFMPermissionsService provided = module.igfmPermissionsService(baseLoggerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static ThankDonorModule_IgfmPermissionsServiceFactory create(
      ThankDonorModule module, Provider<BaseLogger> baseLoggerProvider) {  
    return new ThankDonorModule_IgfmPermissionsServiceFactory(module, baseLoggerProvider);
  }

  public static IGFMPermissionsService proxyIgfmPermissionsService(
      ThankDonorModule instance, BaseLogger baseLogger) {
    IGFMPermissionsService provided = instance.igfmPermissionsService(baseLogger);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
