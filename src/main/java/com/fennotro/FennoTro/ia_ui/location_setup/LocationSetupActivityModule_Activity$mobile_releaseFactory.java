/*
 * Dagger factory that supplies the Activity by calling the module's activity$mobile_release on
 * each get(). Preconditions.checkNotNullFromProvides throws if the module returns null, so get()
 * never yields a null Activity.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSetupActivityModule_Activity$mobile_releaseFactory implements Factory<Activity> {
    private final LocationSetupActivityModule module;

    public LocationSetupActivityModule_Activity$mobile_releaseFactory(LocationSetupActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return activity$mobile_release(module);
    }

    public static LocationSetupActivityModule_Activity$mobile_releaseFactory create(LocationSetupActivityModule module) {
        return new LocationSetupActivityModule_Activity$mobile_releaseFactory(module);
    }

    /**
     * Static form that gives the same result without a factory instance.
     */
    public static Activity activity$mobile_release(LocationSetupActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.activity$mobile_release());
    }
}
