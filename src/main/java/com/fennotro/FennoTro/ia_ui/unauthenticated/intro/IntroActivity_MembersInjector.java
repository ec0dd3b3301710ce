/*
 * Sets the presenter, logger and shared preferences fields of an IntroActivity from stored
 * providers. injectMembers resolves each provider once per call and assigns the fields in a fixed
 * order. Each static inject method writes a single field directly.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.intro;

import android.content.SharedPreferences;

import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<IIntroPresenter> introScreenPresenterProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IntroActivity_MembersInjector(
      Provider<IIntroPresenter> introScreenPresenterProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.introScreenPresenterProvider = introScreenPresenterProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<IIntroPresenter> introScreenPresenterProvider,
      Provider<BaseLogger> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IntroActivity_MembersInjector(
        introScreenPresenterProvider, loggerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Each call fetches fresh values, so injecting the same activity twice replaces all three
    // fields with whatever the providers return at that moment.
    injectIntroScreenPresenter(instance, introScreenPresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectIntroScreenPresenter(
      IntroActivity instance, IIntroPresenter introScreenPresenter) {
    // This direct assignment requires the field to be visible to this class within the same
    // package; making the field private would break this line.
    instance.introScreenPresenter = introScreenPresenter;
  }

  public static void injectLogger(IntroActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }

  public static void injectSharedPreferences(
      IntroActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
