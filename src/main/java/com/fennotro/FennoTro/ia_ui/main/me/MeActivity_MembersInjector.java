/*
 * Injects the presenter and the logger into an existing MeActivity by writing straight to its
 * package-visible fields. Both values come from providers each time injectMembers runs.
 */
package com.FennoTro.FennoTro.ia_ui.main.me;

import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeActivity_MembersInjector implements MembersInjector<MeActivity> {
  private final Provider<IMePresenter> mePresenterProvider;

  private final Provider<BaseLogger> loggerProvider;

  public MeActivity_MembersInjector(Provider<IMePresenter> mePresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MeActivity> create(Provider<IMePresenter> mePresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    return new MeActivity_MembersInjector(mePresenterProvider, loggerProvider);
  }

  /**
   * The presenter is set before the logger; both assignments finish before injectMembers returns,
   * so the activity should only use them after it is injected.
   */
  @Override
  public void injectMembers(MeActivity instance) {
    injectMePresenter(instance, mePresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectMePresenter(MeActivity instance, IMePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  public static void injectLogger(MeActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }
}
