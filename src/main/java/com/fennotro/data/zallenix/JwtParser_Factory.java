/*
 * Creates JwtParser objects that need no dependencies. create() returns the single factory from
 * InstanceHolder, and get() calls newInstance(), so every request gets a newly constructed parser.
 */
package com.fennotro.data.zallenix;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JwtParser_Factory implements Factory<JwtParser> {
  @Override
  public JwtParser get() {
    return newInstance();
  }

  public static JwtParser_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static JwtParser newInstance() {
    return new JwtParser();
  }

  public static final class InstanceHolder {
    private static final JwtParser_Factory INSTANCE = new JwtParser_Factory();

    private InstanceHolder() {}

    public static JwtParser_Factory getInstance() {
      return INSTANCE;
    }
  }
}
