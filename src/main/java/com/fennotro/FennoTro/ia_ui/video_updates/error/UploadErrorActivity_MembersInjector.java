/*
 * Assigns the presenter and logger fields of an UploadErrorActivity, either from two providers via
 * injectMembers or directly via the static methods that the generated component calls.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates.error;

import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadErrorActivity_MembersInjector implements MembersInjector<UploadErrorActivity> {
  private final Provider<IUploadErrorPresenter> uploadErrorPresenterProvider;

  private final Provider<BaseLogger> loggerProvider;

  public UploadErrorActivity_MembersInjector(
      Provider<IUploadErrorPresenter> uploadErrorPresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    this.uploadErrorPresenterProvider = uploadErrorPresenterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<UploadErrorActivity> create(
      Provider<IUploadErrorPresenter> uploadErrorPresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    return new UploadErrorActivity_MembersInjector(uploadErrorPresenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(UploadErrorActivity instance) {
    // Presenter is assigned before logger. Each call pulls fresh values from the providers, so
    // sharing between activities depends on whether those providers cache.
    injectUploadErrorPresenter(instance, uploadErrorPresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectUploadErrorPresenter(UploadErrorActivity instance,
      IUploadErrorPresenter uploadErrorPresenter) {
    // Writes the field directly, so the activity's field must be visible from this package and not
    // private.
    instance.uploadErrorPresenter = uploadErrorPresenter;
  }

  public static void injectLogger(UploadErrorActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }
}
