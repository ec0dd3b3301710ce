/*
 * Supplies an IFrescoService to Dagger by calling
 * CampaignTipsActivityModule.providesFrescoService. Both get() and the static proxy reach the
 * module on every call and reject a null result. Because the module builds the service from its
 * stored activity, the factory needs no other input.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import com.FennoTro.FennoTro.services.fresco.IFrescoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignTipsActivityModule_ProvidesFrescoServiceFactory implements Factory<IFrescoService> {
  private final CampaignTipsActivityModule module;

  public CampaignTipsActivityModule_ProvidesFrescoServiceFactory(
      CampaignTipsActivityModule module) {
    this.module = module;
  }

  @Override
  public IFrescoService get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing service fails at injection and not when it is used.
    return Preconditions.checkNotNull(module.providesFrescoService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CampaignTipsActivityModule_ProvidesFrescoServiceFactory create(
      CampaignTipsActivityModule module) {
    return new CampaignTipsActivityModule_ProvidesFrescoServiceFactory(module);
  }

  public static IFrescoService proxyProvidesFrescoService(CampaignTipsActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesFrescoService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
