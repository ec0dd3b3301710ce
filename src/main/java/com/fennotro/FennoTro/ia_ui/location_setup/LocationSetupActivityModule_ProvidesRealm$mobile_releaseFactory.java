/*
 * Dagger factory that asks the module for a Realm on each get() and throws instead of returning
 * null. It takes no other dependencies, so the module alone decides which Realm instance is
 * returned.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class LocationSetupActivityModule_ProvidesRealm$mobile_releaseFactory implements Factory<Realm> {
    private final LocationSetupActivityModule module;

    public LocationSetupActivityModule_ProvidesRealm$mobile_releaseFactory(LocationSetupActivityModule module) {
        this.module = module;
    }

    @Override
    public Realm get() {
        return providesRealm$mobile_release(module);
    }

    public static LocationSetupActivityModule_ProvidesRealm$mobile_releaseFactory create(LocationSetupActivityModule module) {
        return new LocationSetupActivityModule_ProvidesRealm$mobile_releaseFactory(module);
    }

    /**
     * Static form used by get(), with the same null check.
     */
    public static Realm providesRealm$mobile_release(LocationSetupActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesRealm$mobile_release());
    }
}
