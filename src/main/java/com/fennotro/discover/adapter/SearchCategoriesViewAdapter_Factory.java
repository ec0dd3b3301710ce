/*
 * Builds SearchCategoriesViewAdapter for Dagger from the SearchFragmentViewModel its provider
 * returns. get() makes a new adapter on each call, newInstance accepts a ready view model, and
 * create only stores the provider for later.
 */
package com.fennotro.discover.adapter;

import com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCategoriesViewAdapter_Factory implements Factory<SearchCategoriesViewAdapter> {
  private final Provider<SearchFragmentViewModel> viewModelProvider;

  public SearchCategoriesViewAdapter_Factory(Provider<SearchFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SearchCategoriesViewAdapter get() {
    // The view model is fetched when get() runs, not when the factory is created.
    return newInstance(viewModelProvider.get());
  }

  public static SearchCategoriesViewAdapter_Factory create(
      Provider<SearchFragmentViewModel> viewModelProvider) {
    return new SearchCategoriesViewAdapter_Factory(viewModelProvider);
  }

  public static SearchCategoriesViewAdapter newInstance(SearchFragmentViewModel viewModel) {
    return new SearchCategoriesViewAdapter(viewModel);
  }
}
