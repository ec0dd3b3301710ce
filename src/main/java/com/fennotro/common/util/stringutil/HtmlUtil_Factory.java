package com.fennotro.common.util.stringutil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HtmlUtil_Factory implements Factory<HtmlUtil> {
  @Override
  public HtmlUtil get() {
    // Every call builds a new HtmlUtil; only the factory itself is shared.
    return newInstance();
  }

  public static HtmlUtil_Factory create() {
    // The holder class is initialised once, on first use, so INSTANCE is created lazily.
    return InstanceHolder.getInstance();
  }

  public static HtmlUtil newInstance() {
    return new HtmlUtil();
  }

  public static final class InstanceHolder {
    private static final HtmlUtil_Factory INSTANCE = new HtmlUtil_Factory();

    private InstanceHolder() {}

    public static HtmlUtil_Factory getInstance() {
      return INSTANCE;
    }
  }
}
