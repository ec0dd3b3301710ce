/*
 * Fills the presenter field of a YouTubeUploadActivity. injectMembers takes one presenter from the
 * provider and writes it straight into the activity's field.
 */
package com.FennoTro.FennoTro.ui.youtube.upload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouTubeUploadActivity_MembersInjector
    implements MembersInjector<YouTubeUploadActivity> {
  private final Provider<IYouTubeUploadPresenter> youTubeUploadPresenterProvider;

  public YouTubeUploadActivity_MembersInjector(
      Provider<IYouTubeUploadPresenter> youTubeUploadPresenterProvider) {
    this.youTubeUploadPresenterProvider = youTubeUploadPresenterProvider;
  }

  public static MembersInjector<YouTubeUploadActivity> create(
      Provider<IYouTubeUploadPresenter> youTubeUploadPresenterProvider) {
    return new YouTubeUploadActivity_MembersInjector(youTubeUploadPresenterProvider);
  }

  @Override
  public void injectMembers(YouTubeUploadActivity instance) {
    injectYouTubeUploadPresenter(instance, youTubeUploadPresenterProvider.get());
  }

  public static void injectYouTubeUploadPresenter(
      YouTubeUploadActivity instance, IYouTubeUploadPresenter youTubeUploadPresenter) {
    // The field is assigned directly, so it must stay non-private and in this package for this
    // line to compile.
    instance.youTubeUploadPresenter = youTubeUploadPresenter;
  }
}
