/*
 * Fills SearchFragment's injected presenter and logger fields by direct assignment from two
 * providers. injectMembers resolves the presenter first, then the logger. The static inject
 * methods let either field be set alone.
 */
package com.FennoTro.FennoTro.ia_ui.main.search;

import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Resolved only within injectMembers, once per fragment instance injected.
   */
  private final Provider<ISearchPresenter> searchFeedPresenterProvider;

  private final Provider<BaseLogger> loggerProvider;

  public SearchFragment_MembersInjector(Provider<ISearchPresenter> searchFeedPresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    this.searchFeedPresenterProvider = searchFeedPresenterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ISearchPresenter> searchFeedPresenterProvider,
      Provider<BaseLogger> loggerProvider) {
    return new SearchFragment_MembersInjector(searchFeedPresenterProvider, loggerProvider);
  }

  /**
   * Until this runs, the fragment's searchFeedPresenter and logger remain unset, so onCreateView
   * cannot call setView before injection.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    injectSearchFeedPresenter(instance, searchFeedPresenterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the field directly, so SearchFragment.searchFeedPresenter must stay non-private.
   */
  public static void injectSearchFeedPresenter(SearchFragment instance,
      ISearchPresenter searchFeedPresenter) {
    instance.searchFeedPresenter = searchFeedPresenter;
  }

  /**
   * Same requirement holds for SearchFragment.logger.
   */
  public static void injectLogger(SearchFragment instance, BaseLogger logger) {
    instance.logger = logger;
  }
}
