/*
 * Exposes the module's donations-presenter binding as a Provider. The module and one Provider per
 * parameter of provideManageCampaignDonationsPresenter are stored at construction. On each get()
 * the factory pulls a value from every provider and hands them, in parameter order, to the static
 * proxy. The proxy invokes the module method and rejects a null result with NullPointerException.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.IManageCampaignDonationsPresenter;
import com.FennoTro.FennoTro.services.Nux.INuxBuilder;
import com.FennoTro.FennoTro.services.fresco.IFrescoService;
import com.FennoTro.FennoTro.ui.file_writer.IFileHandler;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCampaignActivityModule_ProvideManageCampaignDonationsPresenterFactory implements Factory<IManageCampaignDonationsPresenter> {
  // The source module; its stored Activity is passed to the presenter alongside the resolved
  // dependencies.
  private final ManageCampaignActivityModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  // The SharedPreferences provider is resolved on every get(), exactly like the other eight
  // dependencies, before the module method runs.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<INuxBuilder> nuxBuilderProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IFrescoService> frescoServiceProvider;

  // Yields the per-activity IFileHandler from providesFileHandler, which in turn needs the logger,
  // permissions service and Realm repository. Resolving it may therefore build those first.
  private final Provider<IFileHandler> fileHandlerProvider;

  public ManageCampaignActivityModule_ProvideManageCampaignDonationsPresenterFactory(
      ManageCampaignActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<INuxBuilder> nuxBuilderProvider, Provider<BaseLogger> loggerProvider,
      Provider<IFrescoService> frescoServiceProvider, Provider<IFileHandler> fileHandlerProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.nuxBuilderProvider = nuxBuilderProvider;
    this.loggerProvider = loggerProvider;
    this.frescoServiceProvider = frescoServiceProvider;
    this.fileHandlerProvider = fileHandlerProvider;
  }

  @Override
  public IManageCampaignDonationsPresenter get() {
    // All nine values are fetched before the module method is entered, in the order they appear in
    // its signature. A failure in, for example, the file handler provider stops the presenter from
    // being created.
    return proxyProvideManageCampaignDonationsPresenter(module, fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), sharedPreferencesProvider.get(), nuxBuilderProvider.get(), loggerProvider.get(), frescoServiceProvider.get(), fileHandlerProvider.get());
  }

  public static ManageCampaignActivityModule_ProvideManageCampaignDonationsPresenterFactory create(
      ManageCampaignActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<INuxBuilder> nuxBuilderProvider, Provider<BaseLogger> loggerProvider,
      Provider<IFrescoService> frescoServiceProvider, Provider<IFileHandler> fileHandlerProvider) {
    // Equivalent to calling the constructor directly. The component can hold the result and call
    // get() whenever a donations presenter is requested.
    return new ManageCampaignActivityModule_ProvideManageCampaignDonationsPresenterFactory(module, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, sharedPreferencesProvider, nuxBuilderProvider, loggerProvider, frescoServiceProvider, fileHandlerProvider);
  }

  // Lets code that already has all dependency values construct the presenter directly. A null from
  // the module method becomes a NullPointerException here rather than a null injection.
  public static IManageCampaignDonationsPresenter proxyProvideManageCampaignDonationsPresenter(
      ManageCampaignActivityModule instance, IFennoTroApiService fennoTroApiService,
      RealmRepository realmRepository, IErrorHandlingService errorHandlingService,
      SharedPreferences sharedPreferences, INuxBuilder nuxBuilder, BaseLogger logger,
      IFrescoService frescoService, IFileHandler fileHandler) {
    return Preconditions.checkNotNull(instance.provideManageCampaignDonationsPresenter(fennoTroApiService, realmRepository, errorHandlingService, sharedPreferences, nuxBuilder, logger, frescoService, fileHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
