/*
 * Supplies an IFileHandler by calling the module's providesFileHandler with a logger, a
 * permissions service and a RealmRepository. get() reads these from stored providers at call time.
 * The static proxy takes values the caller has already resolved. Both paths throw
 * NullPointerException instead of returning null.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.ui.file_writer.IFileHandler;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageCampaignActivityModule_ProvidesFileHandlerFactory
  implements Factory<IFileHandler>
{
  /**
   * Does the actual construction; this class adds only the dependency lookup and the null check.
   */
  private final ManageCampaignActivityModule module;
  private final Provider<BaseLogger> loggerProvider;
  private final Provider<IGFMPermissionsService> permissionsServiceProvider;
  private final Provider<RealmRepository> realmRepositoryProvider;
  
  public ManageCampaignActivityModule_ProvidesFileHandlerFactory(ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider, Provider<IGFMPermissionsService> permissionsServiceProvider, Provider<RealmRepository> realmRepositoryProvider)
  {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }
  
  public static ManageCampaignActivityModule_ProvidesFileHandlerFactory create(ManageCampaignActivityModule module, Provider<BaseLogger> loggerProvider, Provider<IGFMPermissionsService> permissionsServiceProvider, Provider<RealmRepository> realmRepositoryProvider)
  {
    return new ManageCampaignActivityModule_ProvidesFileHandlerFactory(module, loggerProvider, permissionsServiceProvider, realmRepositoryProvider);
  }
  
  public static IFileHandler proxyProvidesFileHandler(ManageCampaignActivityModule module, BaseLogger logger, IGFMPermissionsService permissionsService, RealmRepository realmRepository)
  {
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null, so a caller never receives null.
    return Preconditions.checkNotNull(module.providesFileHandler(logger, permissionsService, realmRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Nothing is cached here. Each call asks the three providers again, in the order logger,
   * permissions service, repository, and runs the module method again. Whether callers share one
   * handler therefore depends on the module and the providers.
   */
  public IFileHandler get()
  {
    return Preconditions.checkNotNull(this.module.providesFileHandler(this.loggerProvider.get(), this.permissionsServiceProvider.get(), this.realmRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
