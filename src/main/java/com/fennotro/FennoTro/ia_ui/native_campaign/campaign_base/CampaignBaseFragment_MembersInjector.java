/*
 * Fills the nine injected service fields of CampaignBaseFragment from Dagger providers. create
 * takes one provider per service and builds the injector. injectMembers then calls get on each
 * provider and writes the result through a static inject method, one method per field. These
 * methods assign the fields directly, which compiles because the fields are protected and this
 * class shares the fragment's package.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base;

import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so services can be set on a fragment after the framework
 * has constructed it.
 */
public final class CampaignBaseFragment_MembersInjector implements MembersInjector<CampaignBaseFragment> {
  /**
   * Holds providers rather than values, so each injectMembers call asks them again; whether that
   * gives a new instance depends on each provider.
   */
  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IHeartService> heartServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider;

  private final Provider<IFaceBuilder> faceBuilderProvider;

  private final Provider<ITeamLogger> teamLoggerProvider;

  private final Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider;

  /**
   * Stores each provider in its matching field; create passes its arguments straight through in
   * the same order.
   */
  public CampaignBaseFragment_MembersInjector(
      Provider<BaseLogger> loggerProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IHeartService> heartServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider,
      Provider<IFaceBuilder> faceBuilderProvider, Provider<ITeamLogger> teamLoggerProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.heartServiceProvider = heartServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.nativeCampaignRepositoryProvider = nativeCampaignRepositoryProvider;
    this.faceBuilderProvider = faceBuilderProvider;
    this.teamLoggerProvider = teamLoggerProvider;
    this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CampaignBaseFragment> create(
      Provider<BaseLogger> loggerProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IHeartService> heartServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider,
      Provider<IFaceBuilder> faceBuilderProvider, Provider<ITeamLogger> teamLoggerProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider) {
    return new CampaignBaseFragment_MembersInjector(loggerProvider, fennoTroApiServiceProvider, errorHandlingServiceProvider, heartServiceProvider, realmRepositoryProvider, nativeCampaignRepositoryProvider, faceBuilderProvider, teamLoggerProvider, shareCampaignBottomSheetServiceProvider);
  }

  @Override
  public void injectMembers(CampaignBaseFragment instance) {
    // Calls get on each provider once per fragment and sets the matching field; the assignments
    // don't depend on each other, so their order has no effect.
    injectLogger(instance, loggerProvider.get());
    injectFennoTroApiService(instance, fennoTroApiServiceProvider.get());
    injectErrorHandlingService(instance, errorHandlingServiceProvider.get());
    injectHeartService(instance, heartServiceProvider.get());
    injectRealmRepository(instance, realmRepositoryProvider.get());
    injectNativeCampaignRepository(instance, nativeCampaignRepositoryProvider.get());
    injectFaceBuilder(instance, faceBuilderProvider.get());
    injectTeamLogger(instance, teamLoggerProvider.get());
    injectShareCampaignBottomSheetService(instance, shareCampaignBottomSheetServiceProvider.get());
  }

  /**
   * Each public static method sets a single field on the given fragment, so one field can be
   * injected without running the full injector.
   */
  public static void injectLogger(CampaignBaseFragment instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static void injectFennoTroApiService(CampaignBaseFragment instance,
      IFennoTroApiService fennoTroApiService) {
    instance.fennoTroApiService = fennoTroApiService;
  }

  public static void injectErrorHandlingService(CampaignBaseFragment instance,
      IErrorHandlingService errorHandlingService) {
    instance.errorHandlingService = errorHandlingService;
  }

  public static void injectHeartService(CampaignBaseFragment instance, IHeartService heartService) {
    instance.heartService = heartService;
  }

  public static void injectRealmRepository(CampaignBaseFragment instance,
      RealmRepository realmRepository) {
    instance.realmRepository = realmRepository;
  }

  public static void injectNativeCampaignRepository(CampaignBaseFragment instance,
      INativeCampaignRepository nativeCampaignRepository) {
    instance.nativeCampaignRepository = nativeCampaignRepository;
  }

  public static void injectFaceBuilder(CampaignBaseFragment instance, IFaceBuilder faceBuilder) {
    instance.faceBuilder = faceBuilder;
  }

  public static void injectTeamLogger(CampaignBaseFragment instance, ITeamLogger teamLogger) {
    instance.teamLogger = teamLogger;
  }

  public static void injectShareCampaignBottomSheetService(CampaignBaseFragment instance,
      IShareCampaignBottomSheetService shareCampaignBottomSheetService) {
    instance.shareCampaignBottomSheetService = shareCampaignBottomSheetService;
  }
}
