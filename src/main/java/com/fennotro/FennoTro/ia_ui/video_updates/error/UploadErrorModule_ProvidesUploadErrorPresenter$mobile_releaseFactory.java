/*
 * Produces an upload error presenter by resolving a Realm and a logger from their providers when
 * get() runs, then passing both to the module's provides method. A null result from the module is
 * rejected, and the static helper lets the component call the module without an instance of this
 * factory.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates.error;

import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class UploadErrorModule_ProvidesUploadErrorPresenter$mobile_releaseFactory implements Factory<IUploadErrorPresenter> {
  private final UploadErrorModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<BaseLogger> loggerProvider;

  public UploadErrorModule_ProvidesUploadErrorPresenter$mobile_releaseFactory(
      UploadErrorModule module, Provider<Realm> realmProvider,
      Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IUploadErrorPresenter get() {
    // Both dependencies are resolved on every call; the component wraps this factory in
    // DoubleCheck, so in practice only the first call reaches here.
    return providesUploadErrorPresenter$mobile_release(module, realmProvider.get(), loggerProvider.get());
  }

  public static UploadErrorModule_ProvidesUploadErrorPresenter$mobile_releaseFactory create(
      UploadErrorModule module, Provider<Realm> realmProvider,
      Provider<BaseLogger> loggerProvider) {
    return new UploadErrorModule_ProvidesUploadErrorPresenter$mobile_releaseFactory(module, realmProvider, loggerProvider);
  }

  public static IUploadErrorPresenter providesUploadErrorPresenter$mobile_release(
      UploadErrorModule instance, Realm realm, BaseLogger logger) {
    // A null presenter from the module throws here rather than reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.providesUploadErrorPresenter$mobile_release(realm, logger));
  }
}
