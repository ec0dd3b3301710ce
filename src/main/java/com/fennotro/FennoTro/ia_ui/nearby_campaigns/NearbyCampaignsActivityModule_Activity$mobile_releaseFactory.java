/*
 * Supplies the Activity held by NearbyCampaignsActivityModule as a Factory. get() and the static
 * method both ask the module, and checkNotNullFromProvides throws NullPointerException if the
 * module returns null.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyCampaignsActivityModule_Activity$mobile_releaseFactory implements Factory<Activity> {
  private final NearbyCampaignsActivityModule module;

  public NearbyCampaignsActivityModule_Activity$mobile_releaseFactory(
      NearbyCampaignsActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity$mobile_release(module);
  }

  public static NearbyCampaignsActivityModule_Activity$mobile_releaseFactory create(
      NearbyCampaignsActivityModule module) {
    return new NearbyCampaignsActivityModule_Activity$mobile_releaseFactory(module);
  }

  /**
   * Lets callers get the activity straight from a module instance without building a factory.
   */
  public static Activity activity$mobile_release(NearbyCampaignsActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity$mobile_release());
  }
}
