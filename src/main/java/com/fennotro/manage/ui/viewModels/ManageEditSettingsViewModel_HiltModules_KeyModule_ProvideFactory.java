/*
 * Exposes the ManageEditSettingsViewModel key string as a Factory<String>. get and provide both
 * return the value of KeyModule.provide, and create hands out one shared instance that holds no
 * state.
 */
package com.fennotro.manage.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class ManageEditSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ManageEditSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the provides method returns null, so a null key fails
        // here instead of reaching the set.
        return Preconditions.checkNotNullFromProvides(ManageEditSettingsViewModel_HiltModules.KeyModule.provide());
    }

    // INSTANCE is built only when create first touches this holder, and class initialization makes
    // that happen once.
    private static final class InstanceHolder {
        private static final ManageEditSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageEditSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
