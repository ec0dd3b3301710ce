/*
 * Creates ShareUrlBuilder objects that need no dependencies. create() always yields the same
 * factory, the InstanceHolder singleton, and each get() delegates to newInstance(), so every call
 * returns a new builder.
 */
package com.fennotro.common.util.share;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareUrlBuilder_Factory implements Factory<ShareUrlBuilder> {
  @Override
  public ShareUrlBuilder get() {
    return newInstance();
  }

  public static ShareUrlBuilder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ShareUrlBuilder newInstance() {
    return new ShareUrlBuilder();
  }

  public static final class InstanceHolder {
    private static final ShareUrlBuilder_Factory INSTANCE = new ShareUrlBuilder_Factory();

    private InstanceHolder() {}

    public static ShareUrlBuilder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
