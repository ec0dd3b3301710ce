/*
 * Supplies UserStatesManager by calling its no-argument constructor directly rather than going
 * through UserStateModule. Each get() returns a new instance, while create() always returns the
 * single factory held in InstanceHolder.
 */
package com.fennotro.data.userStates;

import javax.inject.Provider;

public final class UserStatesManager_Factory implements Provider {
    public static UserStatesManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserStatesManager newInstance() {
        return new UserStatesManager();
    }

    @Override
    public UserStatesManager get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final UserStatesManager_Factory INSTANCE = new UserStatesManager_Factory();

        private InstanceHolder() {
        }
    }
}
