/*
 * Sets the presenter field on an UpdatePostedActivity. injectMembers draws a presenter from a
 * stored provider, while the static injectPresenter assigns one it is given, which is how
 * DaggerUpdatePostedComponent uses it.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePostedActivity_MembersInjector
    implements MembersInjector<UpdatePostedActivity> {
  private final Provider<IUpdatePostedPresenter> presenterProvider;

  public UpdatePostedActivity_MembersInjector(Provider<IUpdatePostedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePostedActivity> create(
      Provider<IUpdatePostedPresenter> presenterProvider) {
    return new UpdatePostedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePostedActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UpdatePostedActivity instance, IUpdatePostedPresenter presenter) {
    // A plain field write, so the field must be reachable from this package, and any earlier value
    // is overwritten on each injection.
    instance.presenter = presenter;
  }
}
