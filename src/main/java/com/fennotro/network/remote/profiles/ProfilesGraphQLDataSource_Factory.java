/*
 * Creates a new ProfilesGraphQLDataSource on every get(), with nothing cached, so each call reads
 * the stored provider again and hands its value to newInstance().
 */
package com.fennotro.network.remote.profiles;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fennotro.network.graphql.ProfilesGraphQLService;

public final class ProfilesGraphQLDataSource_Factory implements Factory<ProfilesGraphQLDataSource> {
  private final Provider profilesGraphQLServiceProvider;

  public ProfilesGraphQLDataSource_Factory(
      Provider profilesGraphQLServiceProvider) {
    this.profilesGraphQLServiceProvider = profilesGraphQLServiceProvider;
  }

  @Override
  public ProfilesGraphQLDataSource get() {
    // The cast throws ClassCastException unless the provider yields a ProfilesGraphQLService.
    return newInstance((ProfilesGraphQLService) profilesGraphQLServiceProvider.get());
  }

  public static ProfilesGraphQLDataSource_Factory create(
      Provider profilesGraphQLServiceProvider) {
    return new ProfilesGraphQLDataSource_Factory(profilesGraphQLServiceProvider);
  }

  /**
   * Builds the data source straight from a service and skips the provider.
   */
  public static ProfilesGraphQLDataSource newInstance(
      ProfilesGraphQLService profilesGraphQLService) {
    return new ProfilesGraphQLDataSource(profilesGraphQLService);
  }
}
