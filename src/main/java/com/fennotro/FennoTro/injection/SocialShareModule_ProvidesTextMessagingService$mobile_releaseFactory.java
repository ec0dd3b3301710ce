package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.TextMessageService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialShareModule_ProvidesTextMessagingService$mobile_releaseFactory implements Factory<TextMessageService> {
    private final SocialShareModule module;
    private final javax.inject.Provider<RealmRepository> realmRepositoryProvider;
    private final javax.inject.Provider<BaseLogger> loggerProvider;

    public SocialShareModule_ProvidesTextMessagingService$mobile_releaseFactory(SocialShareModule module, javax.inject.Provider<RealmRepository> realmRepositoryProvider, javax.inject.Provider<BaseLogger> loggerProvider) {
        this.module = module;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public TextMessageService get() {
        // The repository provider is called before the logger provider, which matches the argument
        // order the module method expects.
        return providesTextMessagingService$mobile_release(module, realmRepositoryProvider.get(), loggerProvider.get());
    }

    public static SocialShareModule_ProvidesTextMessagingService$mobile_releaseFactory create(SocialShareModule module, javax.inject.Provider<RealmRepository> realmRepositoryProvider, javax.inject.Provider<BaseLogger> loggerProvider) {
        return new SocialShareModule_ProvidesTextMessagingService$mobile_releaseFactory(module, realmRepositoryProvider, loggerProvider);
    }

    public static TextMessageService providesTextMessagingService$mobile_release(SocialShareModule instance, RealmRepository realmRepository, BaseLogger logger) {
        // Throws a NullPointerException through checkNotNullFromProvides if the module returns
        // null for the service.
        return Preconditions.checkNotNullFromProvides(instance.providesTextMessagingService$mobile_release(realmRepository, logger));
    }
}
