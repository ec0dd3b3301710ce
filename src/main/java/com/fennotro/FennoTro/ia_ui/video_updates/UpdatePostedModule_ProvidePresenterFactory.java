/*
 * Creates the update-posted presenter by passing a realm repository and a logger to the module's
 * providePresenter, then rejecting a null result with NullPointerException. get() draws both
 * dependencies from providers on every call, while the static proxy accepts ready instances.
 * create() only stores its arguments.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePostedModule_ProvidePresenterFactory
    implements Factory<IUpdatePostedPresenter> {
  private final UpdatePostedModule module;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<BaseLogger> loggerProvider;

  /**
   * Stores the providers without calling them, so no repository or logger is built until get()
   * runs.
   */
  public UpdatePostedModule_ProvidePresenterFactory(
      UpdatePostedModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IUpdatePostedPresenter get() {
    // Two get() calls invoke providePresenter twice. In DaggerUpdatePostedComponent a DoubleCheck
    // wrapper around this factory limits that to one presenter per component.
    return Preconditions.checkNotNull(
        module.providePresenter(realmRepositoryProvider.get(), loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePostedModule_ProvidePresenterFactory create(
      UpdatePostedModule module,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<BaseLogger> loggerProvider) {
    return new UpdatePostedModule_ProvidePresenterFactory(
        module, realmRepositoryProvider, loggerProvider);
  }

  /** Proxies {@link UpdatePostedModule#providePresenter(RealmRepository, BaseLogger)}. */
  public static IUpdatePostedPresenter proxyProvidePresenter(
      UpdatePostedModule instance, RealmRepository realmRepository, BaseLogger logger) {
    return Preconditions.checkNotNull(
        instance.providePresenter(realmRepository, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
