/*
 * Supplies the activity held by the donations module as a Dagger Factory. get() delegates to the
 * static method, which calls the module and rejects a null result via checkNotNullFromProvides, so
 * consumers never receive null.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeCampaignDonationsModule_Activity$mobile_releaseFactory implements Factory<Activity> {
  private final NativeCampaignDonationsModule module;

  public NativeCampaignDonationsModule_Activity$mobile_releaseFactory(
      NativeCampaignDonationsModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity$mobile_release(module);
  }

  public static NativeCampaignDonationsModule_Activity$mobile_releaseFactory create(
      NativeCampaignDonationsModule module) {
    return new NativeCampaignDonationsModule_Activity$mobile_releaseFactory(module);
  }

  public static Activity activity$mobile_release(NativeCampaignDonationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity$mobile_release());
  }
}
