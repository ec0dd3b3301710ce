/*
 * Creates the coaching presenter from the module and a logger provider. get() asks the provider
 * for a logger on every call and passes it to the module, so each call yields a new presenter with
 * its own view. A null presenter from the module raises an exception.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class COCoachingActivityModule_ProvidesICOCoachingActivityPresenterFactory implements Factory<ICOCoachingActivityPresenter> {
  private final COCoachingActivityModule module;

  private final Provider<BaseLogger> loggerProvider;

  public COCoachingActivityModule_ProvidesICOCoachingActivityPresenterFactory(
      COCoachingActivityModule module, Provider<BaseLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ICOCoachingActivityPresenter get() {
    return providesICOCoachingActivityPresenter(module, loggerProvider.get());
  }

  public static COCoachingActivityModule_ProvidesICOCoachingActivityPresenterFactory create(
      COCoachingActivityModule module, Provider<BaseLogger> loggerProvider) {
    return new COCoachingActivityModule_ProvidesICOCoachingActivityPresenterFactory(module, loggerProvider);
  }

  /**
   * Static path that the component calls directly, without building a factory instance.
   */
  public static ICOCoachingActivityPresenter providesICOCoachingActivityPresenter(
      COCoachingActivityModule instance, BaseLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providesICOCoachingActivityPresenter(logger));
  }
}
