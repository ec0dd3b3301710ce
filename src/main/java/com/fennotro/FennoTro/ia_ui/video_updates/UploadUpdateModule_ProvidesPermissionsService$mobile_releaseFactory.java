/*
 * Provides IGFMPermissionsService from UploadUpdateModule, using a logger resolved through its
 * provider on each get() call. The result is null-checked before it is returned. It is one of the
 * inputs that UploadUpdateModule_ProvidesPleaToShareServiceFactory takes.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadUpdateModule_ProvidesPermissionsService$mobile_releaseFactory implements Factory<IGFMPermissionsService> {
    private final UploadUpdateModule module;

    private final Provider<BaseLogger> loggerProvider;

    public UploadUpdateModule_ProvidesPermissionsService$mobile_releaseFactory(UploadUpdateModule module, Provider<BaseLogger> loggerProvider) {  
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override 
    public IGFMPermissionsService get() {  
        return providesPermissionsService$mobile_release(module, loggerProvider.get());
    }

    public static UploadUpdateModule_ProvidesPermissionsService$mobile_releaseFactory create(UploadUpdateModule module, Provider<BaseLogger> loggerProvider) {  
        return new UploadUpdateModule_ProvidesPermissionsService$mobile_releaseFactory(module, loggerProvider);
    }

    /**
     * Static path for a caller that already has a logger. The module decides how the service is
     * built; this method only forwards and checks for null.
     */
    public static IGFMPermissionsService providesPermissionsService$mobile_release(UploadUpdateModule instance, BaseLogger logger) {  
        return Preconditions.checkNotNullFromProvides(instance.providesPermissionsService$mobile_release(logger));
    }
}
