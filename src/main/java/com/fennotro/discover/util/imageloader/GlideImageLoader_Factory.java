/*
 * Dagger factory that builds a new GlideImageLoader on every get() call, using no dependencies.
 */
package com.fennotro.discover.util.imageloader;

import dagger.internal.Factory;

public final class GlideImageLoader_Factory implements Factory<GlideImageLoader> {
  @Override
  public GlideImageLoader get() {
    return newInstance();
  }

  public static GlideImageLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlideImageLoader newInstance() {
    return new GlideImageLoader();
  }

  /**
   * The JVM initializes INSTANCE on the first use of create(), so all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final GlideImageLoader_Factory INSTANCE = new GlideImageLoader_Factory();
  }
}
