/*
 * Builds the teams service for the share flow by taking each of seven dependencies from its
 * provider and passing them to the module's providesTeamsService method. A factory instance holds
 * the module and the providers. Each get() call fetches new values from every provider, so whether
 * the same dependency object comes back depends on how that provider is scoped. The static create
 * method builds a factory, and the static providesTeamsService method lets a component call the
 * module directly without one. A null result from the module is turned into an exception rather
 * than returned.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only state is the final fields, so one factory can serve repeated get() calls; each call
 * yields whatever the module returns for that set of dependencies.
 */
public final class ShareFlowModule_ProvidesTeamsServiceFactory implements Factory<ITeamsService> {
  /**
   * Module instance whose providesTeamsService method does the actual construction.
   */
  private final ShareFlowModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IExperimentsManager> experimentsManagerProvider;

  private final Provider<ITeamLogger> teamLoggerProvider;

  public ShareFlowModule_ProvidesTeamsServiceFactory(ShareFlowModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IExperimentsManager> experimentsManagerProvider,
      Provider<ITeamLogger> teamLoggerProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.teamLoggerProvider = teamLoggerProvider;
  }

  @Override
  public ITeamsService get() {
    // The providers are asked in argument order, so a provider that throws stops the call before
    // the module is reached.
    return providesTeamsService(module, fennoTroApiServiceProvider.get(), loggerProvider.get(), errorHandlingServiceProvider.get(), realmRepositoryProvider.get(), sharedPreferencesProvider.get(), experimentsManagerProvider.get(), teamLoggerProvider.get());
  }

  public static ShareFlowModule_ProvidesTeamsServiceFactory create(ShareFlowModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IExperimentsManager> experimentsManagerProvider,
      Provider<ITeamLogger> teamLoggerProvider) {
    return new ShareFlowModule_ProvidesTeamsServiceFactory(module, fennoTroApiServiceProvider, loggerProvider, errorHandlingServiceProvider, realmRepositoryProvider, sharedPreferencesProvider, experimentsManagerProvider, teamLoggerProvider);
  }

  public static ITeamsService providesTeamsService(ShareFlowModule instance,
      IFennoTroApiService fennoTroApiService, BaseLogger logger,
      IErrorHandlingService errorHandlingService, RealmRepository realmRepository,
      SharedPreferences sharedPreferences, IExperimentsManager experimentsManager,
      ITeamLogger teamLogger) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // ITeamsService.
    return Preconditions.checkNotNullFromProvides(instance.providesTeamsService(fennoTroApiService, logger, errorHandlingService, realmRepository, sharedPreferences, experimentsManager, teamLogger));
  }
}
