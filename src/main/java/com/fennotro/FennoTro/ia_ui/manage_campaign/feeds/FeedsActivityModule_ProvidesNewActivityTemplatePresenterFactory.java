/*
 * Supplies a feeds presenter for Dagger. The factory keeps the feeds module and five providers.
 * Each get() call pulls one value from every provider and passes them to the module's provides
 * method. The module does the actual construction; this class only wires in the dependencies and
 * checks the result for null.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import com.FennoTro.FennoTro.ui.file_writer.IFileHandler;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedsActivityModule_ProvidesNewActivityTemplatePresenterFactory implements Factory<IFeedsActivityPresenter> {
  private final FeedsActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IFileHandler> fileHandlerProvider;

  public FeedsActivityModule_ProvidesNewActivityTemplatePresenterFactory(FeedsActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IFileHandler> fileHandlerProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.fileHandlerProvider = fileHandlerProvider;
  }

  @Override
  public IFeedsActivityPresenter get() {
    // Every call asks each provider again and invokes the module method anew, so nothing is cached
    // here. Whether callers share one presenter depends on how the providers and the module are
    // scoped.
    return providesNewActivityTemplatePresenter(module, fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), fileHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when the dependency graph is built.
   */
  public static FeedsActivityModule_ProvidesNewActivityTemplatePresenterFactory create(
      FeedsActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IFileHandler> fileHandlerProvider) {
    return new FeedsActivityModule_ProvidesNewActivityTemplatePresenterFactory(module, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, loggerProvider, fileHandlerProvider);
  }

  /**
   * Usable without a factory instance, so a caller that already holds resolved dependencies can
   * build the presenter directly.
   */
  public static IFeedsActivityPresenter providesNewActivityTemplatePresenter(
      FeedsActivityModule instance, IFennoTroApiService fennoTroApiService,
      RealmRepository realmRepository, IErrorHandlingService errorHandlingService,
      BaseLogger logger, IFileHandler fileHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesNewActivityTemplatePresenter(fennoTroApiService, realmRepository, errorHandlingService, logger, fileHandler));
  }
}
