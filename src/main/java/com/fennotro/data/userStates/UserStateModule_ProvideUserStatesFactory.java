/*
 * Supplies a UserStatesManager by calling UserStateModule.INSTANCE.provideUserStates, checking
 * that the result is not null, and returning it. Each get() therefore produces a new manager.
 * create() always returns the one factory held in InstanceHolder, which the JVM initialises on
 * first use.
 */
package com.fennotro.data.userStates;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStateModule_ProvideUserStatesFactory implements Provider {
    public static UserStateModule_ProvideUserStatesFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserStatesManager provideUserStates() {
        UserStatesManager userStatesManagerProvideUserStates = UserStateModule.INSTANCE.provideUserStates();
        Preconditions.checkNotNullFromProvides(userStatesManagerProvideUserStates);
        return userStatesManagerProvideUserStates;
    }

    @Override
    public UserStatesManager get() {
        return provideUserStates();
    }

    public static final class InstanceHolder {
        private static final UserStateModule_ProvideUserStatesFactory INSTANCE = new UserStateModule_ProvideUserStatesFactory();

        private InstanceHolder() {
        }
    }
}
