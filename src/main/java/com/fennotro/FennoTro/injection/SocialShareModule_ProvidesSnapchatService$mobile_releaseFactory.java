package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.SnapchatService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialShareModule_ProvidesSnapchatService$mobile_releaseFactory implements Factory<SnapchatService> {
    private final SocialShareModule module;
    private final javax.inject.Provider<BaseLogger> loggerProvider;

    public SocialShareModule_ProvidesSnapchatService$mobile_releaseFactory(SocialShareModule module, javax.inject.Provider<BaseLogger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public SnapchatService get() {
        return providesSnapchatService$mobile_release(module, loggerProvider.get());
    }

    public static SocialShareModule_ProvidesSnapchatService$mobile_releaseFactory create(SocialShareModule module, javax.inject.Provider<BaseLogger> loggerProvider) {
        return new SocialShareModule_ProvidesSnapchatService$mobile_releaseFactory(module, loggerProvider);
    }

    public static SnapchatService providesSnapchatService$mobile_release(SocialShareModule instance, BaseLogger logger) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(instance.providesSnapchatService$mobile_release(logger));
    }
}
