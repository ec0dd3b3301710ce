/*
 * Dagger factory for the file handler. get() pulls the logger, permissions service and repository
 * from their providers and passes them, with the module, to providesFileHandler, whose result must
 * not be null. It keeps no instance, so repeated get() calls build repeated FilePublisher objects
 * through the module.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.ui.file_writer.IFileHandler;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedsActivityModule_ProvidesFileHandlerFactory
    implements Factory<IFileHandler> {
  private final FeedsActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  public FeedsActivityModule_ProvidesFileHandlerFactory(FeedsActivityModule module,
      Provider<BaseLogger> loggerProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public IFileHandler get() {
    return providesFileHandler(module, loggerProvider.get(), permissionsServiceProvider.get(), realmRepositoryProvider.get());
  }

  public static FeedsActivityModule_ProvidesFileHandlerFactory create(FeedsActivityModule module,
      Provider<BaseLogger> loggerProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider) {
    return new FeedsActivityModule_ProvidesFileHandlerFactory(module, loggerProvider, permissionsServiceProvider, realmRepositoryProvider);
  }

  /**
   * The null check throws NullPointerException rather than letting a null handler reach the
   * presenters.
   */
  public static IFileHandler providesFileHandler(FeedsActivityModule instance, BaseLogger logger,
      IGFMPermissionsService permissionsService, RealmRepository realmRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFileHandler(logger, permissionsService, realmRepository));
  }
}
