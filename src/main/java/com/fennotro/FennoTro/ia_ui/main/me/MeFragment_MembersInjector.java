/*
 * Injects the presenter and the logger into MeFragment by direct field assignment. MeFragment
 * reaches this injection through its activity's component in onCreateView.
 */
package com.FennoTro.FennoTro.ia_ui.main.me;

import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<IMePresenter> mePresenterProvider;

  private final Provider<BaseLogger> loggerProvider;

  public MeFragment_MembersInjector(Provider<IMePresenter> mePresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<IMePresenter> mePresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    return new MeFragment_MembersInjector(mePresenterProvider, loggerProvider);
  }

  /**
   * Each call pulls new values from both providers, presenter first, and overwrites whatever the
   * fragment held before.
   */
  @Override
  public void injectMembers(MeFragment instance) {
    injectMePresenter(instance, mePresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectMePresenter(MeFragment instance, IMePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  public static void injectLogger(MeFragment instance, BaseLogger logger) {
    instance.logger = logger;
  }
}
