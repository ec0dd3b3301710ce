package com.fennotro.data.zallenix;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.network.model.AuthTokenInterceptor;

import app.compose.support.D_2;

public final class AuthenticationManagerImpl_Factory implements Factory<AuthenticationManagerImpl> {
  private final Provider zallenixWrapperProvider;

  private final Provider dataStoreManagerProvider;

  private final Provider userStatesManagerProvider;

  private final Provider authTokenInterceptorProvider;

  private final Provider isZallenixEnabledUseCaseProvider;

  private final Provider jwtParserProvider;

  private final Provider ioDispatcherProvider;

  /**
   * Providers are only stored here; no dependency is resolved until get() runs.
   */
  public AuthenticationManagerImpl_Factory(Provider zallenixWrapperProvider,
      Provider dataStoreManagerProvider,
      Provider userStatesManagerProvider,
      Provider authTokenInterceptorProvider,
      Provider isZallenixEnabledUseCaseProvider,
      Provider jwtParserProvider, Provider ioDispatcherProvider) {
    this.zallenixWrapperProvider = zallenixWrapperProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.isZallenixEnabledUseCaseProvider = isZallenixEnabledUseCaseProvider;
    this.jwtParserProvider = jwtParserProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuthenticationManagerImpl get() {
    // Each provider is cast to its constructor slot; a provider bound to the wrong type throws
    // ClassCastException here, not at construction.
    return newInstance((ZallenixWrapper) zallenixWrapperProvider.get(), (DataStoreManager) dataStoreManagerProvider.get(), (UserStatesManager) userStatesManagerProvider.get(), (AuthTokenInterceptor) authTokenInterceptorProvider.get(), (IsZallenixEnabledUseCase) isZallenixEnabledUseCaseProvider.get(), (JwtParser) jwtParserProvider.get(), (D_2) ioDispatcherProvider.get());
  }

  /**
   * All seven providers share one raw type, so swapping two still compiles and only fails when
   * get() casts them.
   */
  public static AuthenticationManagerImpl_Factory create(
      Provider zallenixWrapperProvider,
      Provider dataStoreManagerProvider,
      Provider userStatesManagerProvider,
      Provider authTokenInterceptorProvider,
      Provider isZallenixEnabledUseCaseProvider,
      Provider jwtParserProvider, Provider ioDispatcherProvider) {
    return new AuthenticationManagerImpl_Factory(zallenixWrapperProvider, dataStoreManagerProvider, userStatesManagerProvider, authTokenInterceptorProvider, isZallenixEnabledUseCaseProvider, jwtParserProvider, ioDispatcherProvider);
  }

  /**
   * Takes concrete dependencies directly, skipping providers, and always builds a new
   * AuthenticationManagerImpl.
   */
  public static AuthenticationManagerImpl newInstance(ZallenixWrapper zallenixWrapper,
      DataStoreManager dataStoreManager, UserStatesManager userStatesManager,
      AuthTokenInterceptor authTokenInterceptor,
      IsZallenixEnabledUseCase isZallenixEnabledUseCase, JwtParser jwtParser,
      D_2 ioDispatcher) {
    return new AuthenticationManagerImpl(zallenixWrapper, dataStoreManager, userStatesManager, authTokenInterceptor, isZallenixEnabledUseCase, jwtParser, ioDispatcher);
  }
}
