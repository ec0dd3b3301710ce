/*
 * Dagger members injector for the search base activity. It holds one provider per injected field,
 * and injectMembers asks each provider for a value and assigns it to the matching protected field.
 * Each static inject method sets a single field and can be called on its own, while create builds
 * an injector from the eight providers. Nothing here checks for null, so whatever a provider
 * returns is stored as is.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSearchActivity_MembersInjector<A extends NativeSearchResultsRecyclerAdapter> implements MembersInjector<BaseSearchActivity<A>> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches values from them
   * again; whether those are new objects depends on how each provider is bound.
   */
  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ISearchPresenter> searchPresenterProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IHeartService> heartServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  /**
   * The providers are only stored here; no value is requested until injectMembers runs.
   */
  public BaseSearchActivity_MembersInjector(Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISearchPresenter> searchPresenterProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IHeartService> heartServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.searchPresenterProvider = searchPresenterProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.heartServiceProvider = heartServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.shareCampaignBottomSheetServiceProvider = shareCampaignBottomSheetServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; the type parameter lets one
   * injector serve an activity bound to any adapter subtype.
   */
  public static <A extends NativeSearchResultsRecyclerAdapter> MembersInjector<BaseSearchActivity<A>> create(
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISearchPresenter> searchPresenterProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IHeartService> heartServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IShareCampaignBottomSheetService> shareCampaignBottomSheetServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider) {
    return new BaseSearchActivity_MembersInjector<A>(loggerProvider, sharedPreferencesProvider, searchPresenterProvider, fennoTroApiServiceProvider, heartServiceProvider, realmRepositoryProvider, shareCampaignBottomSheetServiceProvider, errorHandlingServiceProvider);
  }

  /**
   * Fields are set in a fixed order, logger first and error handling last, each from one get call
   * on its provider; a provider that throws stops injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(BaseSearchActivity<A> instance) {
    injectLogger(instance, loggerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSearchPresenter(instance, searchPresenterProvider.get());
    injectFennoTroApiService(instance, fennoTroApiServiceProvider.get());
    injectHeartService(instance, heartServiceProvider.get());
    injectRealmRepository(instance, realmRepositoryProvider.get());
    injectShareCampaignBottomSheetService(instance, shareCampaignBottomSheetServiceProvider.get());
    injectErrorHandlingService(instance, errorHandlingServiceProvider.get());
  }

  /**
   * Assigns directly to the protected field, which is reachable because the injector sits in the
   * same package as the activity.
   */
  public static <A extends NativeSearchResultsRecyclerAdapter> void injectLogger(
      BaseSearchActivity<A> instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static <A extends NativeSearchResultsRecyclerAdapter> void injectSharedPreferences(
      BaseSearchActivity<A> instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * This is the presenter that bindControls calls doSearch on, so injection has to happen before
   * bindControls.
   */
  public static <A extends NativeSearchResultsRecyclerAdapter> void injectSearchPresenter(
      BaseSearchActivity<A> instance, ISearchPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }

  public static <A extends NativeSearchResultsRecyclerAdapter> void injectFennoTroApiService(
      BaseSearchActivity<A> instance, IFennoTroApiService fennoTroApiService) {
    instance.fennoTroApiService = fennoTroApiService;
  }

  public static <A extends NativeSearchResultsRecyclerAdapter> void injectHeartService(
      BaseSearchActivity<A> instance, IHeartService heartService) {
    instance.heartService = heartService;
  }

  public static <A extends NativeSearchResultsRecyclerAdapter> void injectRealmRepository(
      BaseSearchActivity<A> instance, RealmRepository realmRepository) {
    instance.realmRepository = realmRepository;
  }

  /**
   * This is the service the activity's onActivityResult reads, so it must be injected before any
   * activity result arrives.
   */
  public static <A extends NativeSearchResultsRecyclerAdapter> void injectShareCampaignBottomSheetService(
      BaseSearchActivity<A> instance, IShareCampaignBottomSheetService shareCampaignBottomSheetService) {
    instance.shareCampaignBottomSheetService = shareCampaignBottomSheetService;
  }

  public static <A extends NativeSearchResultsRecyclerAdapter> void injectErrorHandlingService(
      BaseSearchActivity<A> instance, IErrorHandlingService errorHandlingService) {
    instance.errorHandlingService = errorHandlingService;
  }
}
