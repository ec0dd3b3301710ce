package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.TikTokService;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialShareModule_ProvidesTikTokService$mobile_releaseFactory implements Factory<TikTokService> {
    private final SocialShareModule module;
    private final javax.inject.Provider<IFennoTroApiService> fennoTroApiServiceProvider;
    private final javax.inject.Provider<IErrorHandlingService> errorHandlingServiceProvider;

    public SocialShareModule_ProvidesTikTokService$mobile_releaseFactory(SocialShareModule module, javax.inject.Provider<IFennoTroApiService> fennoTroApiServiceProvider, javax.inject.Provider<IErrorHandlingService> errorHandlingServiceProvider) {
        this.module = module;
        this.fennoTroApiServiceProvider = fennoTroApiServiceProvider;
        this.errorHandlingServiceProvider = errorHandlingServiceProvider;
    }

    @Override
    public TikTokService get() {
        // The API service is resolved before the error-handling service, and if either provider
        // throws, the module method is never called.
        return providesTikTokService$mobile_release(module, fennoTroApiServiceProvider.get(), errorHandlingServiceProvider.get());
    }

    public static SocialShareModule_ProvidesTikTokService$mobile_releaseFactory create(SocialShareModule module, javax.inject.Provider<IFennoTroApiService> fennoTroApiServiceProvider, javax.inject.Provider<IErrorHandlingService> errorHandlingServiceProvider) {
        return new SocialShareModule_ProvidesTikTokService$mobile_releaseFactory(module, fennoTroApiServiceProvider, errorHandlingServiceProvider);
    }

    public static TikTokService providesTikTokService$mobile_release(SocialShareModule instance, IFennoTroApiService fennoTroApiService, IErrorHandlingService errorHandlingService) {
        // checkNotNullFromProvides turns a null result from the module into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesTikTokService$mobile_release(fennoTroApiService, errorHandlingService));
    }
}
