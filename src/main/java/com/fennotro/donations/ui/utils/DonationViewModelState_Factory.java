/*
 * Supplies DonationViewModelState objects, which need no dependencies. create always returns one
 * shared factory, yet every get call builds a fresh state through newInstance.
 */
package com.fennotro.donations.ui.utils;

import dagger.internal.Factory;

public final class DonationViewModelState_Factory implements Factory<DonationViewModelState> {
  @Override
  public DonationViewModelState get() {
    return newInstance();
  }

  public static DonationViewModelState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DonationViewModelState newInstance() {
    return new DonationViewModelState();
  }

  /**
   * The holder class is loaded only when create first reads it. JVM class initialisation then
   * makes exactly one factory, even across threads.
   */
  private static final class InstanceHolder {
    private static final DonationViewModelState_Factory INSTANCE = new DonationViewModelState_Factory();
  }
}
