/*
 * Supplies an ISearchPresenter by calling NativeSearchModule with six dependencies: a Realm
 * repository, error handling, a logger, the share bottom sheet service, shared preferences and a
 * search repository. Values are pulled from the stored providers only inside get(). The static
 * provides method wraps the module call in a null check, so the factory instance and direct
 * callers share one path.
 */
package com.FennoTro.FennoTro.ia_ui.native_search;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.search_base.ISearchPresenter;
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeSearchModule_ProvidesISearchPresenter$mobile_releaseFactory implements Factory<ISearchPresenter> {
  private final NativeSearchModule module;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> baseLoggerProvider;

  private final Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ISearchRepository> searchRepositoryProvider;

  /**
   * Only stores the module and the six providers. Nothing is resolved until get() runs, so
   * building the factory creates no dependency.
   */
  public NativeSearchModule_ProvidesISearchPresenter$mobile_releaseFactory(NativeSearchModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> baseLoggerProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.baseLoggerProvider = baseLoggerProvider;
    this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ISearchPresenter get() {
    // Each call asks every provider once, in the order the module method declares its parameters,
    // and returns what the module builds.
    return providesISearchPresenter$mobile_release(module, realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), baseLoggerProvider.get(), shareCampaignBottomSheetServiceProvider.get(), sharedPreferencesProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same arguments in the same order.
   */
  public static NativeSearchModule_ProvidesISearchPresenter$mobile_releaseFactory create(
      NativeSearchModule module, Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> baseLoggerProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISearchRepository> searchRepositoryProvider) {
    return new NativeSearchModule_ProvidesISearchPresenter$mobile_releaseFactory(module, realmRepositoryProvider, errorHandlingServiceProvider, baseLoggerProvider, shareCampaignBottomSheetServiceProvider, sharedPreferencesProvider, searchRepositoryProvider);
  }

  /**
   * A null presenter from the module throws a NullPointerException here, so get() never returns
   * one.
   */
  public static ISearchPresenter providesISearchPresenter$mobile_release(NativeSearchModule instance,
      RealmRepository realmRepository, IErrorHandlingService errorHandlingService,
      BaseLogger baseLogger,
      IShareCampaignBottomSheetService shareCampaignBottomSheetService,
      SharedPreferences sharedPreferences, ISearchRepository searchRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesISearchPresenter$mobile_release(realmRepository, errorHandlingService, baseLogger, shareCampaignBottomSheetService, sharedPreferences, searchRepository));
  }
}
