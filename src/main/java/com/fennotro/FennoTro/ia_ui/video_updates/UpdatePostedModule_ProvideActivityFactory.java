/*
 * Supplies the Activity from an UpdatePostedModule through the Factory interface. It calls
 * provideActivity on every get with no caching and throws NullPointerException with the shown
 * message if that returns null.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePostedModule_ProvideActivityFactory implements Factory<Activity> {
  private final UpdatePostedModule module;

  public UpdatePostedModule_ProvideActivityFactory(UpdatePostedModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePostedModule_ProvideActivityFactory create(UpdatePostedModule module) {
    return new UpdatePostedModule_ProvideActivityFactory(module);
  }
}
