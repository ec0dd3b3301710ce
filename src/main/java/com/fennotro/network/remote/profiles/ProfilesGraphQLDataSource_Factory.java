package com.fennotro.network.remote.profiles;

import Rd.a_2;

import com.fennotro.network.graphql.ProfilesGraphQLService;

/**
 * Every get() builds a new ProfilesGraphQLDataSource, so nothing is cached between calls.
 */
public final class ProfilesGraphQLDataSource_Factory implements a_2 {
  private final a_2 profilesGraphQLServiceProvider;

  public ProfilesGraphQLDataSource_Factory(
      a_2 profilesGraphQLServiceProvider) {
    this.profilesGraphQLServiceProvider = profilesGraphQLServiceProvider;
  }

  @Override
  public ProfilesGraphQLDataSource get() {
    // Throws ClassCastException unless the provider yields a ProfilesGraphQLService.
    return newInstance((ProfilesGraphQLService) profilesGraphQLServiceProvider.get());
  }

  public static ProfilesGraphQLDataSource_Factory create(
      a_2 profilesGraphQLServiceProvider) {
    return new ProfilesGraphQLDataSource_Factory(profilesGraphQLServiceProvider);
  }

  /**
   * Lets a caller that already holds the service build the data source directly.
   */
  public static ProfilesGraphQLDataSource newInstance(
      ProfilesGraphQLService profilesGraphQLService) {
    return new ProfilesGraphQLDataSource(profilesGraphQLService);
  }
}
