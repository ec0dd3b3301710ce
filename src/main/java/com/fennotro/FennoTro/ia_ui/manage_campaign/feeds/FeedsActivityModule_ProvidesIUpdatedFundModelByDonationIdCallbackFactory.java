/*
 * Dagger factory for the fund callback binding; it needs only the module, since the module method
 * takes no arguments. Each get() returns a new no-op callback, checked for null.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedsActivityModule_ProvidesIUpdatedFundModelByDonationIdCallbackFactory
    implements
        Factory<FeedsActivityView.IUpdatedFundModelByDonationIdCallback> {
  private final FeedsActivityModule module;

  public FeedsActivityModule_ProvidesIUpdatedFundModelByDonationIdCallbackFactory(
      FeedsActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedsActivityView.IUpdatedFundModelByDonationIdCallback get() {
    return providesIUpdatedFundModelByDonationIdCallback(module);
  }

  public static FeedsActivityModule_ProvidesIUpdatedFundModelByDonationIdCallbackFactory create(
      FeedsActivityModule module) {
    return new FeedsActivityModule_ProvidesIUpdatedFundModelByDonationIdCallbackFactory(module);
  }

  /**
   * Usable without a factory; throws NullPointerException if the module returns null.
   */
  public static FeedsActivityView.IUpdatedFundModelByDonationIdCallback providesIUpdatedFundModelByDonationIdCallback(
      FeedsActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIUpdatedFundModelByDonationIdCallback());
  }
}
