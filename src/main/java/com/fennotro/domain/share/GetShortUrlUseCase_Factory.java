/*
 * Supplies GetShortUrlUseCase objects through the Dagger Factory interface. The short URL
 * repository provider is held, and each get() resolves one repository and hands it to newInstance,
 * which runs the constructor.
 */
package com.fennotro.domain.share;

import com.fennotro.data.repository.ShortUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShortUrlUseCase_Factory implements Factory<GetShortUrlUseCase> {
  private final Provider<ShortUrlRepository> shortUrlRepositoryProvider;

  public GetShortUrlUseCase_Factory(Provider<ShortUrlRepository> shortUrlRepositoryProvider) {
    this.shortUrlRepositoryProvider = shortUrlRepositoryProvider;
  }

  @Override
  public GetShortUrlUseCase get() {
    // Reads the provider on each call and wraps the result in a new use case, so nothing is reused
    // between calls here.
    return newInstance(shortUrlRepositoryProvider.get());
  }

  public static GetShortUrlUseCase_Factory create(
      Provider<ShortUrlRepository> shortUrlRepositoryProvider) {
    return new GetShortUrlUseCase_Factory(shortUrlRepositoryProvider);
  }

  public static GetShortUrlUseCase newInstance(ShortUrlRepository shortUrlRepository) {
    return new GetShortUrlUseCase(shortUrlRepository);
  }
}
