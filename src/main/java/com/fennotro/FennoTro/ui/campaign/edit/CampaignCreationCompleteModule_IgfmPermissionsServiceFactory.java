/*
 * Produces the IGFMPermissionsService binding by calling the module's igfmPermissionsService
 * method with a logger taken from its provider. get() fetches the logger on every call and
 * delegates to the static method, which refuses a null result.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignCreationCompleteModule_IgfmPermissionsServiceFactory
    implements Factory<IGFMPermissionsService> {
  private final CampaignCreationCompleteModule module;

  private final Provider<BaseLogger> baseLoggerProvider;

  public CampaignCreationCompleteModule_IgfmPermissionsServiceFactory(
      CampaignCreationCompleteModule module, Provider<BaseLogger> baseLoggerProvider) {
    this.module = module;
    this.baseLoggerProvider = baseLoggerProvider;
  }

  @Override
  public IGFMPermissionsService get() {
    return igfmPermissionsService(module, baseLoggerProvider.get());
  }

  public static CampaignCreationCompleteModule_IgfmPermissionsServiceFactory create(
      CampaignCreationCompleteModule module, Provider<BaseLogger> baseLoggerProvider) {
    return new CampaignCreationCompleteModule_IgfmPermissionsServiceFactory(
        module, baseLoggerProvider);
  }

  public static IGFMPermissionsService igfmPermissionsService(
      CampaignCreationCompleteModule instance, BaseLogger logger) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // null never enters the graph. This factory builds a new service on every call, so any
    // one-per-component reuse has to happen outside it.
    return Preconditions.checkNotNullFromProvides(instance.igfmPermissionsService(logger));
  }
}
