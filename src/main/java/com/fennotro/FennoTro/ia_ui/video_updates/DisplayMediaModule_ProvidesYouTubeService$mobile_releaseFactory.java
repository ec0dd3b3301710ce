/*
 * Supplies the YouTubeService binding by passing a logger from its provider to
 * DisplayMediaModule's provides method. get() asks the provider and the module again on every
 * call, and a null result from the module fails with NullPointerException.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import com.FennoTro.FennoTro.services.YouTubeService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayMediaModule_ProvidesYouTubeService$mobile_releaseFactory implements Factory<YouTubeService> {
    private final DisplayMediaModule module;

    private final Provider<BaseLogger> loggerProvider;

    public DisplayMediaModule_ProvidesYouTubeService$mobile_releaseFactory(DisplayMediaModule module, Provider<BaseLogger> loggerProvider) {  
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override 
    public YouTubeService get() {  
        return providesYouTubeService$mobile_release(module, loggerProvider.get());
    }

    public static DisplayMediaModule_ProvidesYouTubeService$mobile_releaseFactory create(DisplayMediaModule module, Provider<BaseLogger> loggerProvider) {  
        return new DisplayMediaModule_ProvidesYouTubeService$mobile_releaseFactory(module, loggerProvider);
    }

    /**
     * Static entry for callers that already hold a logger; get() relies on the null check made
     * here.
     */
    public static YouTubeService providesYouTubeService$mobile_release(DisplayMediaModule instance, BaseLogger logger) {  
        return Preconditions.checkNotNullFromProvides(instance.providesYouTubeService$mobile_release(logger));
    }
}
