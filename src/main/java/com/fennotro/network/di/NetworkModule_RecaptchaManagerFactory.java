/*
 * Supplies the RecaptchaManager to the Dagger graph from the NetworkModule object, and throws if
 * the module returns null. Having no dependencies, the factory keeps no fields. create always
 * returns the single instance held by InstanceHolder, while get forwards to the static
 * recaptchaManager method.
 */
package com.fennotro.network.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.recaptcha.RecaptchaManager;

public final class NetworkModule_RecaptchaManagerFactory implements Factory<RecaptchaManager> {
  @Override
  public RecaptchaManager get() {
    return recaptchaManager();
  }

  public static NetworkModule_RecaptchaManagerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static RecaptchaManager recaptchaManager() {
    RecaptchaManager manager = NetworkModule.INSTANCE.recaptchaManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    private static final NetworkModule_RecaptchaManagerFactory INSTANCE = new NetworkModule_RecaptchaManagerFactory();

    private InstanceHolder() {
    }

    public static NetworkModule_RecaptchaManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
