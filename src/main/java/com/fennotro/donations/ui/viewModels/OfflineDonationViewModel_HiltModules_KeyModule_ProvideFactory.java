/*
 * Wraps the OfflineDonationViewModel key string as a Factory of String. get delegates to provide,
 * which returns KeyModule's string checked by Preconditions.checkNotNullFromProvides, and that
 * check throws on null.
 */
package com.fennotro.donations.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineDonationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineDonationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless factory, created when InstanceHolder is first loaded. Class
    // initialisation makes that creation happen exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfflineDonationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfflineDonationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineDonationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
