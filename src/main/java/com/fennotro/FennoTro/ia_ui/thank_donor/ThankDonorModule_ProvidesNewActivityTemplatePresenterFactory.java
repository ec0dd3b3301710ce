/*
 * Dagger factory that builds the thank-donor presenter by asking ThankDonorModule for it. The nine
 * dependency providers are held in fixed order and resolved only when get() runs. Both get() and
 * the static proxy call the same module method and fail fast with a NullPointerException if it
 * returns null.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.fresco.IFrescoService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.legacy_api_service.ILegacyService;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThankDonorModule_ProvidesNewActivityTemplatePresenterFactory implements Factory<IThankDonorPresenter> {
  /**
   * Module whose providesNewActivityTemplatePresenter method does the actual construction; this
   * factory only gathers its arguments.
   */
  private final ThankDonorModule module;

  /**
   * Each Provider field below is resolved lazily, once per get() call. Whether a provider returns
   * a shared or fresh instance depends on how it was bound, not on this class.
   */
  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<ILegacyService> legacyServiceProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  private final Provider<IFrescoService> frescoServiceProvider;

  /**
   * Stores the module and providers without calling any of them, so building the factory has no
   * side effects and no dependency is created until get() runs.
   */
  public ThankDonorModule_ProvidesNewActivityTemplatePresenterFactory(ThankDonorModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<ILegacyService> legacyServiceProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<IFrescoService> frescoServiceProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.legacyServiceProvider = legacyServiceProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.frescoServiceProvider = frescoServiceProvider;
  }

  /**
   * Resolves all nine providers in the exact order of the module method's parameters and calls the
   * module anew on every call, so caching or scoping must come from whatever wraps this factory. A
   * null result from the module makes checkNotNull throw with the given message instead of handing
   * null to the injection site.
   */
  @Override
  public IThankDonorPresenter get() {
    return Preconditions.checkNotNull(module.providesNewActivityTemplatePresenter(realmRepositoryProvider.get(), legacyServiceProvider.get(), fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get(), facebookServiceProvider.get(), permissionsServiceProvider.get(), frescoServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction entry point that takes the same arguments in the same order as the
   * constructor and passes them straight through.
   */
  public static ThankDonorModule_ProvidesNewActivityTemplatePresenterFactory create(ThankDonorModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<ILegacyService> legacyServiceProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<IFrescoService> frescoServiceProvider) {
    return new ThankDonorModule_ProvidesNewActivityTemplatePresenterFactory(module, realmRepositoryProvider, legacyServiceProvider, fennoTroApiServiceProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider, facebookServiceProvider, permissionsServiceProvider, frescoServiceProvider);
  }

  /**
   * Calls the module directly with already-resolved dependencies, bypassing the providers. It
   * applies the same non-null check as get(), so both paths reject a null presenter the same way.
   */
  public static IThankDonorPresenter proxyProvidesNewActivityTemplatePresenter(
      ThankDonorModule instance, RealmRepository realmRepository, ILegacyService legacyService,
      IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService,
      BaseLogger logger, SharedPreferences sharedPreferences,
      FacebookService facebookSharedPreferences, IGFMPermissionsService permissionsService,
      IFrescoService frescoService) {
    return Preconditions.checkNotNull(instance.providesNewActivityTemplatePresenter(realmRepository, legacyService, fennoTroApiService, errorHandlingService, logger, sharedPreferences, facebookSharedPreferences, permissionsService, frescoService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
