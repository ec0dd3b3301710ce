/*
 * Supplies the Activity held by a PostDonateModule to the injection graph, either through a
 * Factory instance wrapping the module or through a static proxy that takes the module directly.
 * Both paths call the module's provider method and throw NullPointerException if it returns null.
 */
package com.FennoTro.FennoTro.ia_ui.post_donate;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDonateModule_Activity$mobile_prodReleaseFactory implements Factory<Activity> {
  private final PostDonateModule module;

  public PostDonateModule_Activity$mobile_prodReleaseFactory(PostDonateModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // No caching happens here, so each get() calls the module again; reuse of one instance only
    // comes from a wrapper such as DoubleCheck.
    return Preconditions.checkNotNull(
        module.activity$mobile_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostDonateModule_Activity$mobile_prodReleaseFactory create(PostDonateModule module) {
    return new PostDonateModule_Activity$mobile_prodReleaseFactory(module);
  }

  /** Proxies {@link PostDonateModule#activity$mobile_prodRelease()}. */
  public static Activity proxyActivity$mobile_prodRelease(PostDonateModule instance) {
    return Preconditions.checkNotNull(
        instance.activity$mobile_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
