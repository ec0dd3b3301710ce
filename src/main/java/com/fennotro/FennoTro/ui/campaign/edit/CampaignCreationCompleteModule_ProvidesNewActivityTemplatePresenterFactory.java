/*
 * Supplies the ICampaignCreationCompletePresenter by calling
 * CampaignCreationCompleteModule.providesNewActivityTemplatePresenter with thirteen dependencies.
 * Five of them are IGFMGPSAndLocationService, IFundModelMediaPickerActionSheetService,
 * IExperimentFactory, ICategoryService and IExperimentsManager. Those are the result types of the
 * sibling factories in this package, so the presenter sits at the top of those services. The
 * constructor and create() store the module and thirteen Providers. Each get() resolves all of
 * them in a fixed order and passes them to the static method, which calls the module and throws on
 * null. Nothing is cached, so every get() asks every Provider again and builds a new result
 * through the module.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import Experiments.IExperimentFactory;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.services.ICategoryService;
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.FennoTro.services.media_picker.IFundModelMediaPickerActionSheetService;
import com.FennoTro.FennoTro.services.pricing.IPricingService;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class CampaignCreationCompleteModule_ProvidesNewActivityTemplatePresenterFactory implements Factory<ICampaignCreationCompletePresenter> {
  /**
   * Module whose providesNewActivityTemplatePresenter assembles the presenter; the same instance
   * backs every get().
   */
  private final CampaignCreationCompleteModule module;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  /**
   * Realm is taken directly here, whereas the category, experiment-manager and media-picker
   * factories take a RealmRepository instead.
   */
  private final Provider<Realm> realmProvider;

  /**
   * Resolved per get(); each time this Provider runs, a GPS service is produced by whatever
   * binding backs it.
   */
  private final Provider<IGFMGPSAndLocationService> gpsAndLocationServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  /**
   * Same type as the media-picker factory's result; resolved at each get().
   */
  private final Provider<IFundModelMediaPickerActionSheetService> mediaPickerActionSheetServiceProvider;

  /**
   * Handed to the presenter alongside categoryService, which itself was built with an
   * IExperimentFactory.
   */
  private final Provider<IExperimentFactory> experimentFactoryProvider;

  private final Provider<ICategoryService> categoryServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Same type as CampaignCreationCompleteModule_ProvidesExperimentManagerFactory's result.
   */
  private final Provider<IExperimentsManager> experimentsManagerProvider;

  private final Provider<IPricingService> pricingServiceProvider;

  /**
   * Team logger and teams service are the only dependencies drawn from the ia_ui teams packages.
   */
  private final Provider<ITeamLogger> teamLoggerProvider;

  private final Provider<ITeamsService> teamsServiceProvider;

  /**
   * Stores thirteen Providers without calling any, so no dependency is built until get().
   */
  public CampaignCreationCompleteModule_ProvidesNewActivityTemplatePresenterFactory(
      CampaignCreationCompleteModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<Realm> realmProvider,
      Provider<IGFMGPSAndLocationService> gpsAndLocationServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IFundModelMediaPickerActionSheetService> mediaPickerActionSheetServiceProvider,
      Provider<IExperimentFactory> experimentFactoryProvider,
      Provider<ICategoryService> categoryServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IExperimentsManager> experimentsManagerProvider,
      Provider<IPricingService> pricingServiceProvider, Provider<ITeamLogger> teamLoggerProvider,
      Provider<ITeamsService> teamsServiceProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmProvider = realmProvider;
    this.gpsAndLocationServiceProvider = gpsAndLocationServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.mediaPickerActionSheetServiceProvider = mediaPickerActionSheetServiceProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.categoryServiceProvider = categoryServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.pricingServiceProvider = pricingServiceProvider;
    this.teamLoggerProvider = teamLoggerProvider;
    this.teamsServiceProvider = teamsServiceProvider;
  }

  @Override
  public ICampaignCreationCompletePresenter get() {
    // Calls every Provider once, left to right in the order listed, then the module. An exception
    // from any Provider aborts before later Providers run. For example, a failure resolving
    // categoryService, ninth of thirteen, means sharedPreferences, experimentsManager,
    // pricingService, teamLogger and teamsService are never requested.
    return providesNewActivityTemplatePresenter(module, fennoTroApiServiceProvider.get(), realmProvider.get(), gpsAndLocationServiceProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), mediaPickerActionSheetServiceProvider.get(), experimentFactoryProvider.get(), categoryServiceProvider.get(), sharedPreferencesProvider.get(), experimentsManagerProvider.get(), pricingServiceProvider.get(), teamLoggerProvider.get(), teamsServiceProvider.get());
  }

  /**
   * Static construction path; the fourteen arguments go to the constructor in the same positions.
   */
  public static CampaignCreationCompleteModule_ProvidesNewActivityTemplatePresenterFactory create(
      CampaignCreationCompleteModule module,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider, Provider<Realm> realmProvider,
      Provider<IGFMGPSAndLocationService> gpsAndLocationServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IFundModelMediaPickerActionSheetService> mediaPickerActionSheetServiceProvider,
      Provider<IExperimentFactory> experimentFactoryProvider,
      Provider<ICategoryService> categoryServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IExperimentsManager> experimentsManagerProvider,
      Provider<IPricingService> pricingServiceProvider, Provider<ITeamLogger> teamLoggerProvider,
      Provider<ITeamsService> teamsServiceProvider) {
    return new CampaignCreationCompleteModule_ProvidesNewActivityTemplatePresenterFactory(module, fennoTroApiServiceProvider, realmProvider, gpsAndLocationServiceProvider, errorHandlingServiceProvider, loggerProvider, mediaPickerActionSheetServiceProvider, experimentFactoryProvider, categoryServiceProvider, sharedPreferencesProvider, experimentsManagerProvider, pricingServiceProvider, teamLoggerProvider, teamsServiceProvider);
  }

  /**
   * Allows building the presenter from already-resolved values, bypassing all thirteen Providers.
   */
  public static ICampaignCreationCompletePresenter providesNewActivityTemplatePresenter(
      CampaignCreationCompleteModule module, IFennoTroApiService fennoTroApiService, Realm realm,
      IGFMGPSAndLocationService gpsAndLocationService,
      IErrorHandlingService errorHandlingService, BaseLogger logger,
      IFundModelMediaPickerActionSheetService mediaPickerActionSheetService,
      IExperimentFactory experimentFactory, ICategoryService categoryService,
      SharedPreferences sharedPreferences, IExperimentsManager experimentsManager,
      IPricingService pricingService, ITeamLogger teamLogger, ITeamsService teamsService) {
    // The module's result passes through checkNotNullFromProvides, so a null presenter surfaces as
    // NullPointerException here rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(module.providesNewActivityTemplatePresenter(fennoTroApiService, realm, gpsAndLocationService, errorHandlingService, logger, mediaPickerActionSheetService, experimentFactory, categoryService, sharedPreferences, experimentsManager, pricingService, teamLogger, teamsService));
  }
}
