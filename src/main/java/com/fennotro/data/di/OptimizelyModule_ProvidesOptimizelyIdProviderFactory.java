/*
 * Builds an OptimizelyIdProvider from two inputs: a DataStoreManager and an AppDatabase. get reads
 * each one from its own provider and passes them in that order to OptimizelyModule.INSTANCE. The
 * DataStoreManager input has the type the data store manager factory yields, which places this
 * factory after that chain. A null result from the module makes the check throw.
 */
package com.fennotro.data.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.optimizely.OptimizelyIdProvider;
import com.fennotro.database.AppDatabase;

public final class OptimizelyModule_ProvidesOptimizelyIdProviderFactory implements Provider<OptimizelyIdProvider> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public OptimizelyModule_ProvidesOptimizelyIdProviderFactory(
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<AppDatabase> appDatabaseProvider2) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider2;
  }

  @Override
  public OptimizelyIdProvider get() {
    // Each call reads both providers again, the data store manager first and then the database.
    return providesOptimizelyIdProvider(dataStoreManagerProvider.get(), appDatabaseProvider.get());
  }

  public static OptimizelyModule_ProvidesOptimizelyIdProviderFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AppDatabase> appDatabaseProvider2) {
    return new OptimizelyModule_ProvidesOptimizelyIdProviderFactory(dataStoreManagerProvider, appDatabaseProvider2);
  }

  public static OptimizelyIdProvider providesOptimizelyIdProvider(
      DataStoreManager dataStoreManager, AppDatabase appDatabase) {
    OptimizelyIdProvider provider = OptimizelyModule.INSTANCE.providesOptimizelyIdProvider(dataStoreManager, appDatabase);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
