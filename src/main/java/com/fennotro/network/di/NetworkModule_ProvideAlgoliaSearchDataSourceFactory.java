package com.fennotro.network.di;

import com.fennotro.network.remote.AlgoliaSearchDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAlgoliaSearchDataSourceFactory implements Factory<AlgoliaSearchDataSource> {
  @Override
  public AlgoliaSearchDataSource get() {
    return provideAlgoliaSearchDataSource();
  }

  public static NetworkModule_ProvideAlgoliaSearchDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaSearchDataSource provideAlgoliaSearchDataSource() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlgoliaSearchDataSource());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideAlgoliaSearchDataSourceFactory INSTANCE = new NetworkModule_ProvideAlgoliaSearchDataSourceFactory();
  }
}
