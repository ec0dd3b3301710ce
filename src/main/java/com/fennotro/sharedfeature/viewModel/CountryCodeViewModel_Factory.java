/*
 * Builds CountryCodeViewModel for Dagger from a provider of the coroutine dispatcher it needs,
 * with create wrapping the provider and newInstance holding the only constructor call.
 */
package com.fennotro.sharedfeature.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CountryCodeViewModel_Factory implements Factory<CountryCodeViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CountryCodeViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CountryCodeViewModel get() {
    // The dispatcher is fetched from the provider on every get(), so each ViewModel receives
    // whatever instance that provider's binding supplies at that moment.
    return newInstance(ioDispatcherProvider.get());
  }

  public static CountryCodeViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CountryCodeViewModel_Factory(ioDispatcherProvider);
  }

  public static CountryCodeViewModel newInstance(CoroutineDispatcher ioDispatcher) {
    return new CountryCodeViewModel(ioDispatcher);
  }
}
