package com.FennoTro.FennoTro.injection;

import com.FennoTro.FennoTro.services.YouTubeService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialShareModule_ProvidesYouTubeService$mobile_releaseFactory implements Factory<YouTubeService> {
    private final SocialShareModule module;
    private final javax.inject.Provider<BaseLogger> loggerProvider;

    public SocialShareModule_ProvidesYouTubeService$mobile_releaseFactory(SocialShareModule module, javax.inject.Provider<BaseLogger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public YouTubeService get() {
        return providesYouTubeService$mobile_release(module, loggerProvider.get());
    }

    public static SocialShareModule_ProvidesYouTubeService$mobile_releaseFactory create(SocialShareModule module, javax.inject.Provider<BaseLogger> loggerProvider) {
        return new SocialShareModule_ProvidesYouTubeService$mobile_releaseFactory(module, loggerProvider);
    }

    public static YouTubeService providesYouTubeService$mobile_release(SocialShareModule instance, BaseLogger logger) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(instance.providesYouTubeService$mobile_release(logger));
    }
}
