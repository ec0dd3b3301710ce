/*
 * Exposes FundraiserPreviewViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String;
 * get simply delegates to the static provide.
 */
package com.fennotro.fundexperience.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FundraiserPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundraiserPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the wrapped @Provides method ever returns null; as written it returns a fixed
    // literal.
    return Preconditions.checkNotNullFromProvides(FundraiserPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The lazy holder idiom: the JVM initialises this class on the first create() call, so exactly
     * one instance exists and no locking is needed.
     */
    private static final FundraiserPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundraiserPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
