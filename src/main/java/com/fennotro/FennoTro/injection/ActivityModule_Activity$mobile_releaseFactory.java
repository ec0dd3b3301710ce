/*
 * Hands out the Activity held by an ActivityModule: get() delegates to the static
 * activity$mobile_release, which asks the module for it and rejects null, and create() is
 * shorthand for the constructor.
 */
package com.FennoTro.FennoTro.injection;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_Activity$mobile_releaseFactory
    implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_Activity$mobile_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity$mobile_release(module);
  }

  public static ActivityModule_Activity$mobile_releaseFactory create(
      ActivityModule module) {
    return new ActivityModule_Activity$mobile_releaseFactory(module);
  }

  public static Activity activity$mobile_release(ActivityModule module) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
        module.activity$mobile_release());
  }
}
