/*
 * Supplies the Me screen presenter by resolving a Realm repository, a logger and the logged-in
 * context manage service, then calling MeActivityModule's provider method with them. The context
 * service provider can itself be the factory that builds that service, so each presenter request
 * can also cause a service request.
 */
package com.FennoTro.FennoTro.ia_ui.main.me;

import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeActivityModule_ProvidesIMePresenter$mobile_releaseFactory
    implements Factory<IMePresenter> {
  private final MeActivityModule module;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider;

  public MeActivityModule_ProvidesIMePresenter$mobile_releaseFactory(
      MeActivityModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.loggedInContextManageServiceProvider = loggedInContextManageServiceProvider;
  }

  @Override
  public IMePresenter get() {
    // Each dependency is fetched fresh on every call; nothing is stored between calls.
    return providesIMePresenter$mobile_release(
        module,
        realmRepositoryProvider.get(),
        loggerProvider.get(),
        loggedInContextManageServiceProvider.get());
  }

  public static MeActivityModule_ProvidesIMePresenter$mobile_releaseFactory create(
      MeActivityModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<ILoggedInContextManageService> loggedInContextManageServiceProvider) {
    return new MeActivityModule_ProvidesIMePresenter$mobile_releaseFactory(
        module, realmRepositoryProvider, loggerProvider, loggedInContextManageServiceProvider);
  }

  public static IMePresenter providesIMePresenter$mobile_release(
      MeActivityModule instance,
      RealmRepository realmRepository,
      BaseLogger logger,
      ILoggedInContextManageService loggedInContextManageService) {
    // A null return from the module method is turned into a NullPointerException here, so
    // IMePresenter consumers never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesIMePresenter$mobile_release(realmRepository, logger, loggedInContextManageService));
  }
}
