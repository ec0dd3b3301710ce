package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.TwitterService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialShareModule_ProvidesTwitterService$mobile_releaseFactory implements Factory<TwitterService> {
    private final SocialShareModule module;
    private final javax.inject.Provider<RealmRepository> realmRepositoryProvider;
    private final javax.inject.Provider<BaseLogger> loggerProvider;

    public SocialShareModule_ProvidesTwitterService$mobile_releaseFactory(SocialShareModule module, javax.inject.Provider<RealmRepository> realmRepositoryProvider, javax.inject.Provider<BaseLogger> loggerProvider) {
        this.module = module;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public TwitterService get() {
        // Arguments are evaluated left to right, so the repository is obtained before the logger.
        return providesTwitterService$mobile_release(module, realmRepositoryProvider.get(), loggerProvider.get());
    }

    public static SocialShareModule_ProvidesTwitterService$mobile_releaseFactory create(SocialShareModule module, javax.inject.Provider<RealmRepository> realmRepositoryProvider, javax.inject.Provider<BaseLogger> loggerProvider) {
        return new SocialShareModule_ProvidesTwitterService$mobile_releaseFactory(module, realmRepositoryProvider, loggerProvider);
    }

    public static TwitterService providesTwitterService$mobile_release(SocialShareModule instance, RealmRepository realmRepository, BaseLogger logger) {
        // checkNotNullFromProvides rejects a null service from the module by throwing a
        // NullPointerException. Callers that already hold both dependencies can call this static
        // method directly.
        return Preconditions.checkNotNullFromProvides(instance.providesTwitterService$mobile_release(realmRepository, logger));
    }
}
