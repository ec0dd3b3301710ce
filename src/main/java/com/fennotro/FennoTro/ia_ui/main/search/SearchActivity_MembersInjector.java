/*
 * Fills SearchActivity's injected fields by assigning each field directly from its provider.
 * injectMembers resolves the presenter first, then the logger. The static inject methods let each
 * field be set on its own.
 */
package com.FennoTro.FennoTro.ia_ui.main.search;

import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Resolved only inside injectMembers, once per activity instance injected.
   */
  private final Provider<ISearchPresenter> searchFeedPresenterProvider;

  private final Provider<BaseLogger> loggerProvider;

  public SearchActivity_MembersInjector(Provider<ISearchPresenter> searchFeedPresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    this.searchFeedPresenterProvider = searchFeedPresenterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ISearchPresenter> searchFeedPresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    return new SearchActivity_MembersInjector(searchFeedPresenterProvider, loggerProvider);
  }

  /**
   * Runs after the activity object exists; until it is called, searchFeedPresenter and logger on
   * the instance stay unset.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    injectSearchFeedPresenter(instance, searchFeedPresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Direct field assignment, so SearchActivity.searchFeedPresenter must not be private.
   */
  public static void injectSearchFeedPresenter(SearchActivity instance,
      ISearchPresenter searchFeedPresenter) {
    instance.searchFeedPresenter = searchFeedPresenter;
  }

  /**
   * Same direct assignment rule applies to SearchActivity.logger.
   */
  public static void injectLogger(SearchActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }
}
