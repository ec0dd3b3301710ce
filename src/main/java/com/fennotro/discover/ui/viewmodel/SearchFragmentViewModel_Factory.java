/*
 * Builds SearchFragmentViewModel instances from two providers. get() obtains a search categories
 * use case and a search repository and hands them to newInstance, which calls the constructor.
 * create() just keeps the providers, so resolution waits until get() is called.
 */
package com.fennotro.discover.ui.viewmodel;

import com.fennotro.data.repository.SearchRepository;
import com.fennotro.domain.GetSearchCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFragmentViewModel_Factory implements Factory<SearchFragmentViewModel> {
  private final Provider<GetSearchCategoriesUseCase> getSearchCategoriesUseCaseProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchFragmentViewModel_Factory(
      Provider<GetSearchCategoriesUseCase> getSearchCategoriesUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.getSearchCategoriesUseCaseProvider = getSearchCategoriesUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Produces a new view model per call, asking each provider once, use case before repository.
   */
  @Override
  public SearchFragmentViewModel get() {
    return newInstance(getSearchCategoriesUseCaseProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchFragmentViewModel_Factory create(
      Provider<GetSearchCategoriesUseCase> getSearchCategoriesUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchFragmentViewModel_Factory(getSearchCategoriesUseCaseProvider, searchRepositoryProvider);
  }

  /**
   * Constructs the view model straight from dependencies the caller already holds, with no
   * providers involved.
   */
  public static SearchFragmentViewModel newInstance(
      GetSearchCategoriesUseCase getSearchCategoriesUseCase, SearchRepository searchRepository) {
    return new SearchFragmentViewModel(getSearchCategoriesUseCase, searchRepository);
  }
}
