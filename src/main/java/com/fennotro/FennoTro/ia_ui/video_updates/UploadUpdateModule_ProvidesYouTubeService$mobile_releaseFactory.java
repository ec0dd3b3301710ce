/*
 * Supplies YouTubeService from UploadUpdateModule, passing the logger from its provider. It
 * mirrors the DisplayMediaModule factory of the same name but calls a different module, so each
 * module decides on its own how the service is built.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import com.FennoTro.FennoTro.services.YouTubeService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadUpdateModule_ProvidesYouTubeService$mobile_releaseFactory implements Factory<YouTubeService> {
    private final UploadUpdateModule module;

    private final Provider<BaseLogger> loggerProvider;

    public UploadUpdateModule_ProvidesYouTubeService$mobile_releaseFactory(UploadUpdateModule module, Provider<BaseLogger> loggerProvider) {  
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override 
    public YouTubeService get() {  
        // Resolves the logger anew on every call, and the helper rejects a null result from the
        // module.
        return providesYouTubeService$mobile_release(module, loggerProvider.get());
    }

    public static UploadUpdateModule_ProvidesYouTubeService$mobile_releaseFactory create(UploadUpdateModule module, Provider<BaseLogger> loggerProvider) {  
        return new UploadUpdateModule_ProvidesYouTubeService$mobile_releaseFactory(module, loggerProvider);
    }

    public static YouTubeService providesYouTubeService$mobile_release(UploadUpdateModule instance, BaseLogger logger) {  
        return Preconditions.checkNotNullFromProvides(instance.providesYouTubeService$mobile_release(logger));
    }
}
