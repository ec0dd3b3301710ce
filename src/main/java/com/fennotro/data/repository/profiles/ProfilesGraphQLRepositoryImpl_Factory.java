/*
 * Builds ProfilesGraphQLRepositoryImpl for dependency injection. get() takes a
 * ProfilesGraphQLDataSource from the held provider and passes it to newInstance, so each call
 * creates a new repository. The static create and newInstance let callers build the factory, or
 * the repository itself, without an injector.
 */
package com.fennotro.data.repository.profiles;

import javax.inject.Provider;

import com.fennotro.network.remote.profiles.ProfilesGraphQLDataSource;

public final class ProfilesGraphQLRepositoryImpl_Factory implements Provider {
    private final Provider profilesGraphQLDataSourceProvider;

    public ProfilesGraphQLRepositoryImpl_Factory(Provider provider) {
        this.profilesGraphQLDataSourceProvider = provider;
    }

    public static ProfilesGraphQLRepositoryImpl_Factory create(Provider provider) {
        return new ProfilesGraphQLRepositoryImpl_Factory(provider);
    }

    public static ProfilesGraphQLRepositoryImpl newInstance(ProfilesGraphQLDataSource profilesGraphQLDataSource) {
        return new ProfilesGraphQLRepositoryImpl(profilesGraphQLDataSource);
    }

    @Override
    public ProfilesGraphQLRepositoryImpl get() {
        // The held provider is raw, so its result is cast here; a provider of any other type fails
        // at this line with ClassCastException.
        return newInstance((ProfilesGraphQLDataSource) this.profilesGraphQLDataSourceProvider.get());
    }
}
