/*
 * Supplies an IFrescoService by calling the module's no-argument
 * providesFrescoService$mobile_prodRelease method, through get() or through the static proxy. Both
 * paths reject a null result with Preconditions.checkNotNull, which throws a NullPointerException
 * carrying the given message.
 */
package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.fresco.IFrescoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory
    implements Factory<IFrescoService> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * The module method runs on every call; this factory caches nothing, so any reuse of one service
   * instance has to come from the module or from a scope around this factory.
   */
  @Override
  public IFrescoService get() {
    return Preconditions.checkNotNull(
        module.providesFrescoService$mobile_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFrescoService$mobile_prodReleaseFactory(module);
  }

  /** Proxies {@link ActivityModule#providesFrescoService$mobile_prodRelease()}. */
  public static IFrescoService proxyProvidesFrescoService$mobile_prodRelease(
      ActivityModule instance) {
    // Same null check as get(), but on a module instance the caller passes in.
    return Preconditions.checkNotNull(
        instance.providesFrescoService$mobile_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
