/*
 * Supplies a CampaignFragment with ten services by writing them straight into its fields. create
 * wraps one Provider per service in an injector; injectMembers then calls get on each provider in
 * a fixed order and hands the result to a matching static setter. The setters write the fields
 * from this class, so none of those fields can be private, and each setter can also be called
 * alone to set one dependency. Each injectMembers call asks every provider again, so whether two
 * fragments share an instance depends on how each provider was built.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment;

import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignFragment_MembersInjector implements MembersInjector<CampaignFragment> {
  /**
   * Providers are kept rather than instances, so nothing is obtained until injectMembers runs.
   */
  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<IHeartService> heartServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider;

  private final Provider<IFaceBuilder> faceBuilderProvider;

  private final Provider<ITeamLogger> teamLoggerProvider;

  private final Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider;

  /**
   * Arguments are stored as given with no null check; a null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public CampaignFragment_MembersInjector(Provider<BaseLogger> loggerProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IHeartService> heartServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider,
      Provider<IFaceBuilder> faceBuilderProvider, Provider<ITeamLogger> teamLoggerProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.unauthenticatedFennoTroApiServiceProvider = unauthenticatedFennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.heartServiceProvider = heartServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.nativeCampaignRepositoryProvider = nativeCampaignRepositoryProvider;
    this.faceBuilderProvider = faceBuilderProvider;
    this.teamLoggerProvider = teamLoggerProvider;
    this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; each provider has a distinct type
   * argument, so passing two of them in the wrong order is a compile error rather than a silent
   * swap.
   */
  public static MembersInjector<CampaignFragment> create(Provider<BaseLogger> loggerProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<IHeartService> heartServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<INativeCampaignRepository> nativeCampaignRepositoryProvider,
      Provider<IFaceBuilder> faceBuilderProvider, Provider<ITeamLogger> teamLoggerProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider) {
    return new CampaignFragment_MembersInjector(loggerProvider, fennoTroApiServiceProvider, unauthenticatedFennoTroApiServiceProvider, errorHandlingServiceProvider, heartServiceProvider, realmRepositoryProvider, nativeCampaignRepositoryProvider, faceBuilderProvider, teamLoggerProvider, shareCampaignBottomSheetServiceProvider);
  }

  @Override
  public void injectMembers(CampaignFragment instance) {
    // The logger is requested and written first and the share sheet service last. If any get
    // throws, the fields set earlier in this method stay set and the later ones keep whatever
    // values they held before.
    injectLogger(instance, loggerProvider.get());
    injectFennoTroApiService(instance, fennoTroApiServiceProvider.get());
    injectUnauthenticatedFennoTroApiService(instance, unauthenticatedFennoTroApiServiceProvider.get());
    injectErrorHandlingService(instance, errorHandlingServiceProvider.get());
    injectHeartService(instance, heartServiceProvider.get());
    injectRealmRepository(instance, realmRepositoryProvider.get());
    injectNativeCampaignRepository(instance, nativeCampaignRepositoryProvider.get());
    injectFaceBuilder(instance, faceBuilderProvider.get());
    injectTeamLogger(instance, teamLoggerProvider.get());
    injectShareCampaignBottomSheetService(instance, shareCampaignBottomSheetServiceProvider.get());
  }

  /**
   * Plain field write with no check; passing null clears the fragment's logger.
   */
  public static void injectLogger(CampaignFragment instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static void injectFennoTroApiService(CampaignFragment instance,
      IFennoTroApiService fennoTroApiService) {
    instance.fennoTroApiService = fennoTroApiService;
  }

  public static void injectUnauthenticatedFennoTroApiService(CampaignFragment instance,
      IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService) {
    instance.unauthenticatedFennoTroApiService = unauthenticatedFennoTroApiService;
  }

  public static void injectErrorHandlingService(CampaignFragment instance,
      IErrorHandlingService errorHandlingService) {
    instance.errorHandlingService = errorHandlingService;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so calling
   * injectMembers twice replaces every dependency with fresh results from the providers.
   */
  public static void injectHeartService(CampaignFragment instance, IHeartService heartService) {
    instance.heartService = heartService;
  }

  public static void injectRealmRepository(CampaignFragment instance,
      RealmRepository realmRepository) {
    instance.realmRepository = realmRepository;
  }

  public static void injectNativeCampaignRepository(CampaignFragment instance,
      INativeCampaignRepository nativeCampaignRepository) {
    instance.nativeCampaignRepository = nativeCampaignRepository;
  }

  public static void injectFaceBuilder(CampaignFragment instance, IFaceBuilder faceBuilder) {
    instance.faceBuilder = faceBuilder;
  }

  public static void injectTeamLogger(CampaignFragment instance, ITeamLogger teamLogger) {
    instance.teamLogger = teamLogger;
  }

  public static void injectShareCampaignBottomSheetService(CampaignFragment instance,
      IShareCampaignBottomSheetService shareCampaignBottomSheetService) {
    // Last dependency written; after this line all ten fields have been assigned from their
    // providers.
    instance.shareCampaignBottomSheetService = shareCampaignBottomSheetService;
  }
}
