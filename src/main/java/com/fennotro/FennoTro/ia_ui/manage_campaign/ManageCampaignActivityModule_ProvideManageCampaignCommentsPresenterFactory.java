/*
 * Turns the module's comments-presenter binding into a Provider. The factory holds the module plus
 * one Provider per parameter of provideManageCampaignCommentsPresenter. get() resolves every
 * dependency from those providers and passes them, in the module method's parameter order, to the
 * static proxy. The proxy calls the module method and throws NullPointerException if it returns
 * null. create() and the public constructor build identical factories.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.IManageCampaignCommentsPresenter;
import com.FennoTro.FennoTro.services.Nux.INuxBuilder;
import com.FennoTro.FennoTro.services.fresco.IFrescoService;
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
public final class ManageCampaignActivityModule_ProvideManageCampaignCommentsPresenterFactory implements Factory<IManageCampaignCommentsPresenter> {
  // The module whose method constructs the presenter; it also supplies the Activity that the
  // presenter receives.
  private final ManageCampaignActivityModule module;

  // Each provider field matches one parameter of the module method. Whether get() returns a fresh
  // or shared value depends on the provider passed in; scoped bindings return their single
  // instance.
  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<INuxBuilder> nuxBuilderProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IFrescoService> frescoServiceProvider;

  public ManageCampaignActivityModule_ProvideManageCampaignCommentsPresenterFactory(
      ManageCampaignActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<INuxBuilder> nuxBuilderProvider, Provider<BaseLogger> loggerProvider,
      Provider<IFrescoService> frescoServiceProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.nuxBuilderProvider = nuxBuilderProvider;
    this.loggerProvider = loggerProvider;
    this.frescoServiceProvider = frescoServiceProvider;
  }

  @Override
  public IManageCampaignCommentsPresenter get() {
    // The provider get() calls run left to right, so dependencies are resolved in parameter order
    // before the presenter is built. An exception from any provider aborts construction.
    return proxyProvideManageCampaignCommentsPresenter(module, fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), nuxBuilderProvider.get(), loggerProvider.get(), frescoServiceProvider.get());
  }

  public static ManageCampaignActivityModule_ProvideManageCampaignCommentsPresenterFactory create(
      ManageCampaignActivityModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<INuxBuilder> nuxBuilderProvider, Provider<BaseLogger> loggerProvider,
      Provider<IFrescoService> frescoServiceProvider) {
    return new ManageCampaignActivityModule_ProvideManageCampaignCommentsPresenterFactory(module, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, nuxBuilderProvider, loggerProvider, frescoServiceProvider);
  }

  // Static, so callers already holding the dependency values can build the presenter without a
  // factory instance. The checkNotNull makes a null return fail here instead of being injected.
  public static IManageCampaignCommentsPresenter proxyProvideManageCampaignCommentsPresenter(
      ManageCampaignActivityModule instance, IFennoTroApiService fennoTroApiService,
      RealmRepository realmRepository, IErrorHandlingService errorHandlingService,
      INuxBuilder nuxBuilder, BaseLogger logger, IFrescoService frescoService) {
    return Preconditions.checkNotNull(instance.provideManageCampaignCommentsPresenter(fennoTroApiService, realmRepository, errorHandlingService, nuxBuilder, logger, frescoService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
