package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.WhatsAppService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialShareModule_ProvidesWhatsAppService$mobile_releaseFactory implements Factory<WhatsAppService> {
    private final SocialShareModule module;
    private final javax.inject.Provider<RealmRepository> realmRepositoryProvider;
    private final javax.inject.Provider<BaseLogger> loggerProvider;

    public SocialShareModule_ProvidesWhatsAppService$mobile_releaseFactory(SocialShareModule module, javax.inject.Provider<RealmRepository> realmRepositoryProvider, javax.inject.Provider<BaseLogger> loggerProvider) {
        this.module = module;
        this.realmRepositoryProvider = realmRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public WhatsAppService get() {
        return providesWhatsAppService$mobile_release(module, realmRepositoryProvider.get(), loggerProvider.get());
    }

    public static SocialShareModule_ProvidesWhatsAppService$mobile_releaseFactory create(SocialShareModule module, javax.inject.Provider<RealmRepository> realmRepositoryProvider, javax.inject.Provider<BaseLogger> loggerProvider) {
        return new SocialShareModule_ProvidesWhatsAppService$mobile_releaseFactory(module, realmRepositoryProvider, loggerProvider);
    }

    public static WhatsAppService providesWhatsAppService$mobile_release(SocialShareModule instance, RealmRepository realmRepository, BaseLogger logger) {
        // The module's result goes through checkNotNullFromProvides, which throws a
        // NullPointerException on null. Because this method is static, it can also be called with
        // dependencies obtained some other way.
        return Preconditions.checkNotNullFromProvides(instance.providesWhatsAppService$mobile_release(realmRepository, logger));
    }
}
