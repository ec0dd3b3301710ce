package com.fennotro.network.di;

import com.fennotro.database.AppDatabase;
import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGFMApiHeaderInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public NetworkModule_ProvideGFMApiHeaderInterceptorFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public Interceptor get() {
    return provideGFMApiHeaderInterceptor(appDatabaseProvider.get());
  }

  public static NetworkModule_ProvideGFMApiHeaderInterceptorFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new NetworkModule_ProvideGFMApiHeaderInterceptorFactory(appDatabaseProvider);
  }

  public static Interceptor provideGFMApiHeaderInterceptor(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGFMApiHeaderInterceptor(appDatabase));
  }
}
