/*
 * Supplies the Activity held by a CampaignPageModule to Dagger. get asks the module on every call,
 * and the static helper throws rather than return null.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignPageModule_Activity$mobile_releaseFactory
    implements Factory<Activity> {
  private final CampaignPageModule module;

  public CampaignPageModule_Activity$mobile_releaseFactory(CampaignPageModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity$mobile_release(module);
  }

  public static CampaignPageModule_Activity$mobile_releaseFactory create(
      CampaignPageModule module) {
    return new CampaignPageModule_Activity$mobile_releaseFactory(module);
  }

  public static Activity activity$mobile_release(CampaignPageModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.activity$mobile_release());
  }
}
