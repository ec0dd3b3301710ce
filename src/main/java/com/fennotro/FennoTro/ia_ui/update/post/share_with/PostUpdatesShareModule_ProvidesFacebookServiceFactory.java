/*
 * Dagger factory that builds a FacebookService through the module from five providers: shared
 * preferences, the API service, the Realm repository, the error handler and the logger. get()
 * takes one value from each provider in that order and hands them to the static helper. The helper
 * forwards them to the module and rejects a null result. The argument order here follows the
 * module method's signature, not the order FacebookService's constructor uses.
 */
package com.FennoTro.FennoTro.ia_ui.update.post.share_with;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostUpdatesShareModule_ProvidesFacebookServiceFactory implements Factory<FacebookService> {
  private final PostUpdatesShareModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IFennoTroApiService> fennoTroApiServiceProvider;

  /**
   * Unlike the presenter factory, this one receives a ready RealmRepository through injection
   * rather than a Realm to wrap.
   */
  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<IErrorHandlingService> errorHandlingServiceProvider;

  private final Provider<BaseLogger> loggerProvider;

  public PostUpdatesShareModule_ProvidesFacebookServiceFactory(PostUpdatesShareModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookService get() {
    // Each call draws fresh values from all five providers. Any caching of the returned service
    // comes from scoping applied around this factory.
    return providesFacebookService(module, sharedPreferencesProvider.get(), fennoTroApiServiceProvider.get(), realmRepositoryProvider.get(), errorHandlingServiceProvider.get(), loggerProvider.get());
  }

  public static PostUpdatesShareModule_ProvidesFacebookServiceFactory create(
      PostUpdatesShareModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IFennoTroApiService> fennoTroApiServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<IErrorHandlingService> errorHandlingServiceProvider,
      Provider<BaseLogger> loggerProvider) {
    return new PostUpdatesShareModule_ProvidesFacebookServiceFactory(module, sharedPreferencesProvider, fennoTroApiServiceProvider, realmRepositoryProvider, errorHandlingServiceProvider, loggerProvider);
  }

  public static FacebookService providesFacebookService(PostUpdatesShareModule module,
      SharedPreferences sharedPreferences, IFennoTroApiService service,
      RealmRepository realmRepository, IErrorHandlingService errorHandlingService,
      BaseLogger baseLogger) {
    // The module rearranges these arguments when constructing the service, putting the activity
    // and logger first and the preferences and repository last. Swapping two parameters here would
    // wire the wrong dependency only if their types matched, which none do.
    return Preconditions.checkNotNullFromProvides(module.providesFacebookService(sharedPreferences, service, realmRepository, errorHandlingService, baseLogger));
  }
}
