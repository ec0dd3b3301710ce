/*
 * Sets the coaching activity's logger and presenter fields. injectMembers takes one value from
 * each provider and assigns them, logger first. The static inject methods let a component assign
 * values it obtained in other ways, which is how the coaching component uses them.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class COCoachingActivity_MembersInjector implements MembersInjector<COCoachingActivity> {
  private final Provider<BaseLogger> loggerProvider;

  private final Provider<ICOCoachingActivityPresenter> coachingActivityPresenterProvider;

  public COCoachingActivity_MembersInjector(Provider<BaseLogger> loggerProvider,
      Provider<ICOCoachingActivityPresenter> coachingActivityPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.coachingActivityPresenterProvider = coachingActivityPresenterProvider;
  }

  public static MembersInjector<COCoachingActivity> create(
      Provider<BaseLogger> loggerProvider,
      Provider<ICOCoachingActivityPresenter> coachingActivityPresenterProvider) {
    return new COCoachingActivity_MembersInjector(loggerProvider, coachingActivityPresenterProvider);
  }

  @Override
  public void injectMembers(COCoachingActivity instance) {
    injectLogger(instance, loggerProvider.get());
    injectCoachingActivityPresenter(instance, coachingActivityPresenterProvider.get());
  }

  public static void injectLogger(COCoachingActivity instance, BaseLogger logger) {
    // Writes the field directly, which requires the field to be visible within the package.
    instance.logger = logger;
  }

  public static void injectCoachingActivityPresenter(COCoachingActivity instance,
      ICOCoachingActivityPresenter coachingActivityPresenter) {
    instance.coachingActivityPresenter = coachingActivityPresenter;
  }
}
