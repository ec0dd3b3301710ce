/*
 * Exposes the MFAViewModel key string as a Factory. get() and provide() both return
 * KeyModule.provide() after a null check, and create() returns one shared instance.
 */
package com.fennotro.accessmanagement.ui.mfaScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MFAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MFAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MFAViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, on the first create() call, through JVM class initialization of this
   * holder.
   */
  private static final class InstanceHolder {
    private static final MFAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MFAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
