/*
 * Supplies an IUpdateComposerMediaPickerActionSheetService from an ActivityModule, combining a
 * permissions service, the API service, a Realm repository, error handling and a logger. The
 * fields keep only providers; get() fetches the values behind them and hands them in fixed order
 * to the static providesMediaPickerActionSheetService$mobile_release. That method delegates to the
 * module and applies Dagger's not-null check, so a null from the module becomes a
 * NullPointerException instead of an injected null.
 */
package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.media_picker.IUpdateComposerMediaPickerActionSheetService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesMediaPickerActionSheetService$mobile_releaseFactory
    implements Factory<IUpdateComposerMediaPickerActionSheetService> {
  private final ActivityModule module;

  /**
   * Resolved on every get(), so each produced service gets whatever permissions service instance
   * the provider returns at that moment.
   */
  private final Provider<IGFMPermissionsService> gfmPermissionsServiceProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  public ActivityModule_ProvidesMediaPickerActionSheetService$mobile_releaseFactory(
      ActivityModule module,
      Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    // No argument is checked here; a null provider or module is only noticed when get()
    // dereferences it.
    this.module = module;
    this.gfmPermissionsServiceProvider = gfmPermissionsServiceProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IUpdateComposerMediaPickerActionSheetService get() {
    // Providers are invoked left to right, as Java evaluates arguments: permissions, API service,
    // repository, error handling, logger.
    return providesMediaPickerActionSheetService$mobile_release(module, gfmPermissionsServiceProvider.get(), fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Static shorthand for the constructor, with parameters in the same order.
   */
  public static ActivityModule_ProvidesMediaPickerActionSheetService$mobile_releaseFactory create(
      ActivityModule module,
      Provider<IGFMPermissionsService> gfmPermissionsServiceProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    return new ActivityModule_ProvidesMediaPickerActionSheetService$mobile_releaseFactory(module, gfmPermissionsServiceProvider, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, loggerProvider);
  }

  public static IUpdateComposerMediaPickerActionSheetService providesMediaPickerActionSheetService$mobile_release(
      ActivityModule module, IGFMPermissionsService gfmPermissionsService,
      IFennoTroApiService fennoTroApiService,
      RealmRepository realmRepository,
      IErrorHandlingService errorHandlingService, BaseLogger logger) {
    // The module builds the service; this line only adds the null check on its return value.
    return Preconditions.checkNotNullFromProvides(
        module.providesMediaPickerActionSheetService$mobile_release(gfmPermissionsService, fennoTroApiService, realmRepository, errorHandlingService, logger));
  }
}
