/*
 * Supplies an AttributionIdProvider by calling UserStateModule.INSTANCE.provideAttributionManager.
 * Preconditions.checkNotNullFromProvides throws if the module returns null, so get() never hands
 * out null. The factory itself is one shared object returned by create(), but every get() still
 * yields a new provider, because the module method constructs one on each call.
 */
package com.fennotro.data.userStates;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.fennotro.data.userStates.attribution.AttributionIdProvider;

public final class UserStateModule_ProvideAttributionManagerFactory implements Provider {
    public static UserStateModule_ProvideAttributionManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AttributionIdProvider provideAttributionManager() {
        AttributionIdProvider attributionIdProviderProvideAttributionManager = UserStateModule.INSTANCE.provideAttributionManager();
        Preconditions.checkNotNullFromProvides(attributionIdProviderProvideAttributionManager);
        return attributionIdProviderProvideAttributionManager;
    }

    @Override
    public AttributionIdProvider get() {
        return provideAttributionManager();
    }

    /**
     * Nested holder class, so the shared factory is built only when create() first reads INSTANCE.
     */
    public static final class InstanceHolder {
        private static final UserStateModule_ProvideAttributionManagerFactory INSTANCE = new UserStateModule_ProvideAttributionManagerFactory();

        private InstanceHolder() {
        }
    }
}
