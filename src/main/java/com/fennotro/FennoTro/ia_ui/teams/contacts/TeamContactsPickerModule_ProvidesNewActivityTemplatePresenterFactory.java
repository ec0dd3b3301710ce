/*
 * Supplies the ITeamContactsPickerPresenter by collecting nine dependencies and passing them to
 * the module's providesNewActivityTemplatePresenter. The constructor only stores providers; get()
 * resolves each one at call time, in the order the arguments are written, then hands the values to
 * the static method, which checks the module's result for null. The static create and the static
 * provider method let other code build the factory, or the presenter from ready instances, without
 * going through get(). No instance is kept, so repeated get() calls each return whatever the
 * module builds on that call.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.avatars.IIinitialsAvatarBitmapGenerator;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamContactsPickerModule_ProvidesNewActivityTemplatePresenterFactory implements Factory<ITeamContactsPickerPresenter> {
  /**
   * Module that performs the construction; it must be non-null by the time get() runs.
   */
  private final TeamContactsPickerModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<ITeamsService> teamsServiceProvider;

  private final Provider<IGFMPermissionsService> igfmPermissionsServiceProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ITeamLogger> teamLoggerProvider;

  /**
   * Several of these dependency types, namely ITeamsService, IGFMPermissionsService, ITeamLogger
   * and IIinitialsAvatarBitmapGenerator, match what the other TeamContactsPickerModule factories
   * supply.
   */
  private final Provider<IIinitialsAvatarBitmapGenerator> iIinitialsAvatarBitmapGeneratorProvider;

  public TeamContactsPickerModule_ProvidesNewActivityTemplatePresenterFactory(
      TeamContactsPickerModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<ITeamsService> teamsServiceProvider,
      Provider<IGFMPermissionsService> igfmPermissionsServiceProvider,
      Provider<RxBus> rxBusProvider, Provider<ITeamLogger> teamLoggerProvider,
      Provider<IIinitialsAvatarBitmapGenerator> iIinitialsAvatarBitmapGeneratorProvider) {
    // Only stores the providers; none is invoked until get(), so building the factory does not
    // trigger construction of any dependency.
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.teamsServiceProvider = teamsServiceProvider;
    this.igfmPermissionsServiceProvider = igfmPermissionsServiceProvider;
    this.rxBusProvider = rxBusProvider;
    this.teamLoggerProvider = teamLoggerProvider;
    this.iIinitialsAvatarBitmapGeneratorProvider = iIinitialsAvatarBitmapGeneratorProvider;
  }

  @Override
  public ITeamContactsPickerPresenter get() {
    // Java evaluates these provider calls left to right, so the API service is obtained first and
    // the avatar generator last; a provider that throws stops the remaining ones from being called
    // and the module is never reached.
    return providesNewActivityTemplatePresenter(module, fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), teamsServiceProvider.get(), igfmPermissionsServiceProvider.get(), rxBusProvider.get(), teamLoggerProvider.get(), iIinitialsAvatarBitmapGeneratorProvider.get());
  }

  public static TeamContactsPickerModule_ProvidesNewActivityTemplatePresenterFactory create(
      TeamContactsPickerModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<ITeamsService> teamsServiceProvider,
      Provider<IGFMPermissionsService> igfmPermissionsServiceProvider,
      Provider<RxBus> rxBusProvider, Provider<ITeamLogger> teamLoggerProvider,
      Provider<IIinitialsAvatarBitmapGenerator> iIinitialsAvatarBitmapGeneratorProvider) {
    return new TeamContactsPickerModule_ProvidesNewActivityTemplatePresenterFactory(module, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, loggerProvider, teamsServiceProvider, igfmPermissionsServiceProvider, rxBusProvider, teamLoggerProvider, iIinitialsAvatarBitmapGeneratorProvider);
  }

  public static ITeamContactsPickerPresenter providesNewActivityTemplatePresenter(
      TeamContactsPickerModule instance, IFennoTroApiService fennoTroApiService,
      RealmRepository realmRepository, IErrorHandlingService errorHandlingService,
      BaseLogger logger, ITeamsService teamsService, IGFMPermissionsService igfmPermissionsService,
      RxBus rxBus, ITeamLogger teamLogger,
      IIinitialsAvatarBitmapGenerator iIinitialsAvatarBitmapGenerator) {
    // The argument list mirrors the module method's parameters one for one; a null result raises
    // NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesNewActivityTemplatePresenter(fennoTroApiService, realmRepository, errorHandlingService, logger, teamsService, igfmPermissionsService, rxBus, teamLogger, iIinitialsAvatarBitmapGenerator));
  }
}
