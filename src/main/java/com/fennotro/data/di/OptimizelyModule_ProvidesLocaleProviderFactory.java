/*
 * Produces a LocaleProvider from a Context. get reads the Context from the held provider and
 * passes it to OptimizelyModule.INSTANCE, and the result must be non-null or the check throws.
 */
package com.fennotro.data.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import com.fennotro.data.optimizely.LocaleProvider;

public final class OptimizelyModule_ProvidesLocaleProviderFactory implements Provider<LocaleProvider> {
  /**
   * The field is named for the application Context, but its type is plain Context, so any Context
   * the provider yields is passed on unchanged.
   */
  private final Provider<Context> applicationContextProvider;

  public OptimizelyModule_ProvidesLocaleProviderFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LocaleProvider get() {
    return providesLocaleProvider(applicationContextProvider.get());
  }

  public static OptimizelyModule_ProvidesLocaleProviderFactory create(
      Provider<Context> applicationContextProvider) {
    return new OptimizelyModule_ProvidesLocaleProviderFactory(applicationContextProvider);
  }

  public static LocaleProvider providesLocaleProvider(Context applicationContext) {
    LocaleProvider provider = OptimizelyModule.INSTANCE.providesLocaleProvider(applicationContext);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
