/*
 * Dagger factory that creates the share presenter from the module and four providers: Realm,
 * logger, shared preferences and FacebookService. Each get() call pulls one value from every
 * provider and passes them to the static helper. The helper calls the module method and rejects a
 * null result. create() is the static entry that builds the factory from the same five arguments.
 */
package com.FennoTro.FennoTro.ia_ui.update.post.share_with;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class PostUpdatesShareModule_ProvidesComposeUpdateSharePresenterFactory implements Factory<IPostUpdatesSharePresenter> {
  private final PostUpdatesShareModule module;

  private final Provider<Realm> realmProvider;

  private final Provider<BaseLogger> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public PostUpdatesShareModule_ProvidesComposeUpdateSharePresenterFactory(
      PostUpdatesShareModule module, Provider<Realm> realmProvider,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public IPostUpdatesSharePresenter get() {
    // Java evaluates arguments left to right, so the Realm is obtained before the logger,
    // preferences and FacebookService. Whether repeated calls share instances depends on the
    // providers passed in.
    return providesComposeUpdateSharePresenter(module, realmProvider.get(), loggerProvider.get(), sharedPreferencesProvider.get(), facebookServiceProvider.get());
  }

  public static PostUpdatesShareModule_ProvidesComposeUpdateSharePresenterFactory create(
      PostUpdatesShareModule module, Provider<Realm> realmProvider,
      Provider<BaseLogger> loggerProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new PostUpdatesShareModule_ProvidesComposeUpdateSharePresenterFactory(module, realmProvider, loggerProvider, sharedPreferencesProvider, facebookServiceProvider);
  }

  public static IPostUpdatesSharePresenter providesComposeUpdateSharePresenter(
      PostUpdatesShareModule module, Realm realm, BaseLogger baseLogger,
      SharedPreferences sharedPreferences, FacebookService facebookService) {
    // The module builds a new presenter, with a new repository around the given Realm, on every
    // call. Any reuse comes from scoping applied outside this factory.
    return Preconditions.checkNotNullFromProvides(module.providesComposeUpdateSharePresenter(realm, baseLogger, sharedPreferences, facebookService));
  }
}
