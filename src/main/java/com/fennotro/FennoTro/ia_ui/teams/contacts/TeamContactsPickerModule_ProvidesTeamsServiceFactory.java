/*
 * Supplies an ITeamsService assembled by the module from seven inputs: the API service, a base
 * logger, the error-handling service, the Realm repository, Android SharedPreferences, an
 * experiments manager and a team logger. The constructor stores one provider per input; get()
 * resolves all of them at call time and passes them to the static method, which invokes the module
 * and null-checks its result. The experiments manager and team logger have the same types that the
 * other factories in this package provide.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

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

public final class TeamContactsPickerModule_ProvidesTeamsServiceFactory implements Factory<ITeamsService> {
  /**
   * Module whose providesTeamsService does the real construction; it is dereferenced only inside
   * the static method.
   */
  private final TeamContactsPickerModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  /**
   * The one Android framework type among these inputs, resolved like the others on each get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IExperimentsManager> experimentsManagerProvider;

  private final Provider<ITeamLogger> teamLoggerProvider;

  public TeamContactsPickerModule_ProvidesTeamsServiceFactory(TeamContactsPickerModule module,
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
    // Arguments are evaluated left to right, so the API service provider runs first and the team
    // logger provider last; if one throws, later providers are not called and the module is never
    // reached.
    return providesTeamsService(module, fennoTroApiServiceProvider.get(), loggerProvider.get(), errorHandlingServiceProvider.get(), realmRepositoryProvider.get(), sharedPreferencesProvider.get(), experimentsManagerProvider.get(), teamLoggerProvider.get());
  }

  public static TeamContactsPickerModule_ProvidesTeamsServiceFactory create(
      TeamContactsPickerModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IExperimentsManager> experimentsManagerProvider,
      Provider<ITeamLogger> teamLoggerProvider) {
    // create lets callers build the factory without naming the constructor; it adds no checks of
    // its own.
    return new TeamContactsPickerModule_ProvidesTeamsServiceFactory(module, fennoTroApiServiceProvider, loggerProvider, errorHandlingServiceProvider, realmRepositoryProvider, sharedPreferencesProvider, experimentsManagerProvider, teamLoggerProvider);
  }

  public static ITeamsService providesTeamsService(TeamContactsPickerModule instance,
      IFennoTroApiService fennoTroApiService, BaseLogger logger,
      IErrorHandlingService errorHandlingService, RealmRepository realmRepository,
      SharedPreferences sharedPreferences, IExperimentsManager experimentsManager,
      ITeamLogger teamLogger) {
    // Parameter order here matches the module method; a null result from the module becomes a
    // NullPointerException rather than a returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesTeamsService(fennoTroApiService, logger, errorHandlingService, realmRepository, sharedPreferences, experimentsManager, teamLogger));
  }
}
