/*
 * Supplies an IFundModelMediaPickerActionSheetService by delegating to
 * CampaignCreationCompleteModule.providesMediaPickerActionSheetService. The factory keeps the
 * module and five Providers: permissions, API service, RealmRepository, error handling and logger.
 * On each get() it resolves them in that order and passes them to the static method, which calls
 * the module and rejects null. The built service is never cached, so each request yields whatever
 * the module builds then.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.media_picker.IFundModelMediaPickerActionSheetService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignCreationCompleteModule_ProvidesMediaPickerActionSheetServiceFactory implements Factory<IFundModelMediaPickerActionSheetService> {
  /**
   * Module that performs construction; fixed for the life of the factory.
   */
  private final CampaignCreationCompleteModule module;

  /**
   * Permissions dependency; the GPS factory in this package also takes a Provider of this type.
   */
  private final Provider<IGFMPermissionsService> gfmPermissionsServiceProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  public CampaignCreationCompleteModule_ProvidesMediaPickerActionSheetServiceFactory(
      CampaignCreationCompleteModule module,
      Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    // Assignment only; Providers stay unresolved until get().
    this.module = module;
    this.gfmPermissionsServiceProvider = gfmPermissionsServiceProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IFundModelMediaPickerActionSheetService get() {
    // One call per Provider, in the order of the static method's parameters, followed by one
    // module call.
    return providesMediaPickerActionSheetService(module, gfmPermissionsServiceProvider.get(), fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, same argument order.
   */
  public static CampaignCreationCompleteModule_ProvidesMediaPickerActionSheetServiceFactory create(
      CampaignCreationCompleteModule module,
      Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    return new CampaignCreationCompleteModule_ProvidesMediaPickerActionSheetServiceFactory(module, gfmPermissionsServiceProvider, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, loggerProvider);
  }

  /**
   * Direct path for callers holding the five dependencies; no factory instance needed.
   */
  public static IFundModelMediaPickerActionSheetService providesMediaPickerActionSheetService(
      CampaignCreationCompleteModule module, IGFMPermissionsService gfmPermissionsService,
      IFennoTroApiService fennoTroApiService, RealmRepository realmRepository,
      IErrorHandlingService errorHandlingService, BaseLogger logger) {
    // NullPointerException is thrown if the module returns null, keeping null away from injection
    // targets.
    return Preconditions.checkNotNullFromProvides(module.providesMediaPickerActionSheetService(gfmPermissionsService, fennoTroApiService, realmRepository, errorHandlingService, logger));
  }
}
