/*
 * Hands out the IFrescoService built by the module's no-argument providesFrescoService, through
 * get() or the static proxy, and throws NullPointerException rather than return null.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import com.FennoTro.FennoTro.services.fresco.IFrescoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageCampaignActivityModule_ProvidesFrescoServiceFactory
  implements Factory<IFrescoService>
{
  private final ManageCampaignActivityModule module;
  
  public ManageCampaignActivityModule_ProvidesFrescoServiceFactory(ManageCampaignActivityModule module)
  {
    this.module = module;
  }
  
  public static ManageCampaignActivityModule_ProvidesFrescoServiceFactory create(ManageCampaignActivityModule module)
  {
    return new ManageCampaignActivityModule_ProvidesFrescoServiceFactory(module);
  }
  
  public static IFrescoService proxyProvidesFrescoService(ManageCampaignActivityModule module)
  {
    return Preconditions.checkNotNull(module.providesFrescoService(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * No providers are involved, and each call runs the module method again, so instance reuse
   * depends only on that method.
   */
  public IFrescoService get()
  {
    return Preconditions.checkNotNull(this.module.providesFrescoService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
