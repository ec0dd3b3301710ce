/*
 * Singleton module whose two methods each return a new UserStatesManager or
 * AttributionIdProviderImpl; the factory classes reach them through INSTANCE, and the private
 * constructor keeps that the only instance.
 */
package com.fennotro.data.userStates;

import com.fennotro.data.userStates.attribution.AttributionIdProvider;
import com.fennotro.data.userStates.attribution.AttributionIdProviderImpl;

public final class UserStateModule {
    public static final UserStateModule INSTANCE = new UserStateModule();

    private UserStateModule() {
    }

    public final UserStatesManager provideUserStates() {
        return new UserStatesManager();
    }


    public final AttributionIdProvider provideAttributionManager() {
        return new AttributionIdProviderImpl();
    }
}
