/*
 * Supplies an INativeCampaignRepository that CampaignPageModule builds from seven collaborators:
 * an authenticated and an unauthenticated API service, error handling, a Realm repository, a
 * logger, SharedPreferences and a DB service. The constructor, or create(), stores the module and
 * one provider per collaborator. get() resolves every provider and passes the values to the static
 * helper, which calls the module and rejects a null result. Nothing is cached, so repeated get()
 * calls build through the module each time.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.db.IFennoTroDBService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignPageModule_ProvidesMyCampaignsRepository$mobile_releaseFactory implements Factory<INativeCampaignRepository> {
  private final CampaignPageModule module;

  /**
   * Kept separate from the unauthenticated service below; the two are bound by different interface
   * types, so each provider supplies its own client to the repository.
   */
  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IFennoTroDBService> fennoTroDBServiceProvider;

  /**
   * The parameter order here, in create() and in the static helper must follow the same sequence,
   * because all three pass their values on by position.
   */
  public CampaignPageModule_ProvidesMyCampaignsRepository$mobile_releaseFactory(
      CampaignPageModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroDBService> fennoTroDBServiceProvider) {
    this.module = module;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.unauthenticatedFennoTroApiServiceProvider = unauthenticatedFennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fennoTroDBServiceProvider = fennoTroDBServiceProvider;
  }

  /**
   * Each of the seven providers is queried once per call, left to right in field order, before the
   * module method runs; a provider that throws stops the build before the module is reached.
   */
  @Override
  public INativeCampaignRepository get() {
    return providesMyCampaignsRepository$mobile_release(module, fennoTroApiServiceProvider.get(), unauthenticatedFennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), realmRepositoryProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get(), fennoTroDBServiceProvider.get());
  }

  public static CampaignPageModule_ProvidesMyCampaignsRepository$mobile_releaseFactory create(
      CampaignPageModule module, Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IUnauthenticatedFennoTroApiService> unauthenticatedFennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider, Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroDBService> fennoTroDBServiceProvider) {
    return new CampaignPageModule_ProvidesMyCampaignsRepository$mobile_releaseFactory(module, fennoTroApiServiceProvider, unauthenticatedFennoTroApiServiceProvider, errorHandlingServiceProvider, realmRepositoryProvider, loggerProvider, sharedPreferencesProvider, fennoTroDBServiceProvider);
  }

  public static INativeCampaignRepository providesMyCampaignsRepository$mobile_release(
      CampaignPageModule instance, IFennoTroApiService fennoTroApiService,
      IUnauthenticatedFennoTroApiService unauthenticatedFennoTroApiService,
      IErrorHandlingService errorHandlingService, RealmRepository realmRepository,
      BaseLogger logger, SharedPreferences sharedPreferences, IFennoTroDBService fennoTroDBService) {
    // A null repository from the module raises a NullPointerException from
    // checkNotNullFromProvides instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesMyCampaignsRepository$mobile_release(fennoTroApiService, unauthenticatedFennoTroApiService, errorHandlingService, realmRepository, logger, sharedPreferences, fennoTroDBService));
  }
}
