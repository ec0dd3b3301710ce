/*
 * Injects a RecaptchaManager into an already constructed MainActivity by writing its field from a
 * stored provider.
 */
package com.fennotro.mobile;

import com.fennotro.network.recaptcha.RecaptchaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RecaptchaManager> recaptchaManagerProvider;

  public MainActivity_MembersInjector(Provider<RecaptchaManager> recaptchaManagerProvider) {
    this.recaptchaManagerProvider = recaptchaManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RecaptchaManager> recaptchaManagerProvider) {
    return new MainActivity_MembersInjector(recaptchaManagerProvider);
  }

  // Asks the provider for a value on every call, so each injection does a fresh lookup.
  @Override
  public void injectMembers(MainActivity instance) {
    injectRecaptchaManager(instance, recaptchaManagerProvider.get());
  }

  // Assigns the field directly, so MainActivity must keep recaptchaManager visible to this
  // package; any previous value is overwritten.
  public static void injectRecaptchaManager(MainActivity instance,
      RecaptchaManager recaptchaManager) {
    instance.recaptchaManager = recaptchaManager;
  }
}
