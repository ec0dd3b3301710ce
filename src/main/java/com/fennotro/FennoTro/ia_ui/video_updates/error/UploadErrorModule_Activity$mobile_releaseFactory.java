/*
 * Adapts the module's activity method to a Dagger Factory, delegating get() to a static helper
 * that refuses a null result.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates.error;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadErrorModule_Activity$mobile_releaseFactory implements Factory<Activity> {
  private final UploadErrorModule module;

  public UploadErrorModule_Activity$mobile_releaseFactory(UploadErrorModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity$mobile_release(module);
  }

  public static UploadErrorModule_Activity$mobile_releaseFactory create(UploadErrorModule module) {
    return new UploadErrorModule_Activity$mobile_releaseFactory(module);
  }

  public static Activity activity$mobile_release(UploadErrorModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers of this binding
    // never receive a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.activity$mobile_release());
  }
}
