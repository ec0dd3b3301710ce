/*
 * Supplies the INearbyCampaignsPresenter, the presenter type NearByCampaignsActivity works with,
 * built by NearbyCampaignsActivityModule. It takes seven dependencies, each from its own provider.
 * Among them is an IGFMGPSAndLocationService, the same type the GPS and location factory produces.
 * The constructor and create only store the providers. get() reads each one and passes the values
 * to the module, and checkNotNullFromProvides throws NullPointerException if the module returns
 * null.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyCampaignsActivityModule_ProvidesNearbyCampaignsPresenter$mobile_releaseFactory implements Factory<INearbyCampaignsPresenter> {
  private final NearbyCampaignsActivityModule module;

  /**
   * None of these seven providers is read at construction; each is read once per get() call.
   */
  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> baseLoggerProvider;

  private final Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ISearchRepository> searchRepositoryProvider;

  /**
   * Supplies the location service handed to the presenter together with the shared preferences and
   * search repository.
   */
  private final Provider<IGFMGPSAndLocationService> igfmgpsAndLocationServiceProvider;

  public NearbyCampaignsActivityModule_ProvidesNearbyCampaignsPresenter$mobile_releaseFactory(
      NearbyCampaignsActivityModule module, Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> baseLoggerProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISearchRepository> searchRepositoryProvider,
      Provider<IGFMGPSAndLocationService> igfmgpsAndLocationServiceProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.baseLoggerProvider = baseLoggerProvider;
    this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.igfmgpsAndLocationServiceProvider = igfmgpsAndLocationServiceProvider;
  }

  @Override
  public INearbyCampaignsPresenter get() {
    // Reads the providers in the same order as the module method's parameters and keeps no
    // presenter, so whether two calls yield the same presenter depends on the module and
    // providers.
    return providesNearbyCampaignsPresenter$mobile_release(module, realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), baseLoggerProvider.get(), shareCampaignBottomSheetServiceProvider.get(), sharedPreferencesProvider.get(), searchRepositoryProvider.get(), igfmgpsAndLocationServiceProvider.get());
  }

  public static NearbyCampaignsActivityModule_ProvidesNearbyCampaignsPresenter$mobile_releaseFactory create(
      NearbyCampaignsActivityModule module, Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> baseLoggerProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISearchRepository> searchRepositoryProvider,
      Provider<IGFMGPSAndLocationService> igfmgpsAndLocationServiceProvider) {
    // Same as the constructor; no argument is validated, so a null provider fails only when get()
    // calls it.
    return new NearbyCampaignsActivityModule_ProvidesNearbyCampaignsPresenter$mobile_releaseFactory(module, realmRepositoryProvider, errorHandlingServiceProvider, baseLoggerProvider, shareCampaignBottomSheetServiceProvider, sharedPreferencesProvider, searchRepositoryProvider, igfmgpsAndLocationServiceProvider);
  }

  /**
   * The shared path for get() and for callers with ready values. The module builds the presenter
   * from the seven values, and the null check guarantees the returned presenter is non-null.
   */
  public static INearbyCampaignsPresenter providesNearbyCampaignsPresenter$mobile_release(
      NearbyCampaignsActivityModule instance, RealmRepository realmRepository,
      IErrorHandlingService errorHandlingService, BaseLogger baseLogger,
      IShareCampaignBottomSheetService campaignBottomSheetService,
      SharedPreferences sharedPreferences, ISearchRepository searchRepository,
      IGFMGPSAndLocationService igfmgpsAndLocationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesNearbyCampaignsPresenter$mobile_release(realmRepository, errorHandlingService, baseLogger, campaignBottomSheetService, sharedPreferences, searchRepository, igfmgpsAndLocationService));
  }
}
