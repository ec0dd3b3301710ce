/*
 * Supplies the ApolloClient to Dagger from DatabaseModule.INSTANCE and rejects a null result
 * through checkNotNullFromProvides; it takes no inputs, so one shared factory serves every
 * request.
 */
package com.fennotro.database.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  @Override
  public ApolloClient get() {
    return provideApolloClient();
  }

  public static DatabaseModule_ProvideApolloClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApolloClient provideApolloClient() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideApolloClient());
  }

  /**
   * The nested holder class delays creating the single factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final DatabaseModule_ProvideApolloClientFactory INSTANCE = new DatabaseModule_ProvideApolloClientFactory();
  }
}
