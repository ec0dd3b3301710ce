/*
 * Exposes the IExperimentFactory made by UploadUpdateModule as a binding that needs no other
 * dependency; get() calls the module's method directly on each request.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import Experiments.IExperimentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadUpdateModule_ProvidesExperimentFactory$mobile_releaseFactory implements Factory<IExperimentFactory> {
    private final UploadUpdateModule module;

    public UploadUpdateModule_ProvidesExperimentFactory$mobile_releaseFactory(UploadUpdateModule module) {  
        this.module = module;
    }

    @Override 
    public IExperimentFactory get() {  
        return providesExperimentFactory$mobile_release(module);
    }

    public static UploadUpdateModule_ProvidesExperimentFactory$mobile_releaseFactory create(UploadUpdateModule module) {  
        return new UploadUpdateModule_ProvidesExperimentFactory$mobile_releaseFactory(module);
    }

    public static IExperimentFactory providesExperimentFactory$mobile_release(UploadUpdateModule instance) {  
        // A null from the module becomes a NullPointerException here, so consumers such as the
        // share-service factory never receive null.
        return Preconditions.checkNotNullFromProvides(instance.providesExperimentFactory$mobile_release());
    }
}
