/*
 * Produces IShareFlowPresenter instances for Dagger by calling
 * ShareFlowModule.providesNewActivityTemplatePresenter with nine values drawn from nine providers.
 * The constructor, or create, captures the module and the providers. get() then pulls one value
 * from each provider and passes them through the static helper, which refuses a null presenter.
 * Nothing is cached here, so every get() builds a new presenter unless a wrapper around this
 * factory keeps the first result.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareFlowModule_ProvidesNewActivityTemplatePresenterFactory implements Factory<IShareFlowPresenter> {
  private final ShareFlowModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IShareSheetDelegate> shareSheetDelegateProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<IShareConfigService> shareConfigServiceProvider;

  /**
   * Calling get() on this provider resolves the teams service binding, which in turn pulls in the
   * team logger.
   */
  private final Provider<ITeamsService> teamsServiceProvider;

  /**
   * Stores the ten arguments without calling any provider.
   */
  public ShareFlowModule_ProvidesNewActivityTemplatePresenterFactory(ShareFlowModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IShareSheetDelegate> shareSheetDelegateProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IShareConfigService> shareConfigServiceProvider,
      Provider<ITeamsService> teamsServiceProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shareSheetDelegateProvider = shareSheetDelegateProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.shareConfigServiceProvider = shareConfigServiceProvider;
    this.teamsServiceProvider = teamsServiceProvider;
  }

  @Override
  public IShareFlowPresenter get() {
    // All nine providers are queried on every call, in the module method's parameter order. A
    // failure in any one of them, such as the teams service provider, aborts the whole presenter
    // build before the module runs.
    return providesNewActivityTemplatePresenter(module, sharedPreferencesProvider.get(), shareSheetDelegateProvider.get(), fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), permissionsServiceProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), shareConfigServiceProvider.get(), teamsServiceProvider.get());
  }

  /**
   * Same as calling the constructor with the same ten arguments in the same order.
   */
  public static ShareFlowModule_ProvidesNewActivityTemplatePresenterFactory create(
      ShareFlowModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IShareSheetDelegate> shareSheetDelegateProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<IShareConfigService> shareConfigServiceProvider,
      Provider<ITeamsService> teamsServiceProvider) {
    return new ShareFlowModule_ProvidesNewActivityTemplatePresenterFactory(module, sharedPreferencesProvider, shareSheetDelegateProvider, fennoTroApiServiceProvider, realmRepositoryProvider, permissionsServiceProvider, errorHandlingServiceProvider, loggerProvider, shareConfigServiceProvider, teamsServiceProvider);
  }

  /**
   * Runs the module method directly with values that are already resolved.
   * checkNotNullFromProvides throws NullPointerException if it returns null; otherwise the
   * presenter is returned as is.
   */
  public static IShareFlowPresenter providesNewActivityTemplatePresenter(ShareFlowModule module,
      SharedPreferences prefs, IShareSheetDelegate delegate, IFennoTroApiService services,
      RealmRepository repository, IGFMPermissionsService gfmPermissionsService,
      IErrorHandlingService errorHandlingService, BaseLogger baseLogger,
      IShareConfigService shareConfigService, ITeamsService teamsService) {
    return Preconditions.checkNotNullFromProvides(module.providesNewActivityTemplatePresenter(prefs, delegate, services, repository, gfmPermissionsService, errorHandlingService, baseLogger, shareConfigService, teamsService));
  }
}
