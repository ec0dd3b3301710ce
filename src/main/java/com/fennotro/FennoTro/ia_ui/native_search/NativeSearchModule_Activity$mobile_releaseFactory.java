/*
 * Supplies the Activity held by a NativeSearchModule to Dagger, either through a factory instance
 * or a static call, and rejects a null result.
 */
package com.FennoTro.FennoTro.ia_ui.native_search;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeSearchModule_Activity$mobile_releaseFactory implements Factory<Activity> {
  private final NativeSearchModule module;

  public NativeSearchModule_Activity$mobile_releaseFactory(NativeSearchModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity$mobile_release(module);
  }

  public static NativeSearchModule_Activity$mobile_releaseFactory create(NativeSearchModule module) {
    return new NativeSearchModule_Activity$mobile_releaseFactory(module);
  }

  public static Activity activity$mobile_release(NativeSearchModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // nothing obtained through this factory is a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.activity$mobile_release());
  }
}
