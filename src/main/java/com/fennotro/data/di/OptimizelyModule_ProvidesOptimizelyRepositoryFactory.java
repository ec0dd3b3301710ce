/*
 * Assembles an OptimizelyRepository from four inputs: the Optimizely client, the id provider, the
 * locale provider and the app database. get reads each from its own provider and passes them in
 * that order to OptimizelyModule.INSTANCE. Three of these input types match what the client,
 * locale and id provider factories yield, so this factory consumes their results. A second static
 * overload takes only the client and a UserBucketingIdIdProvider, bypassing the held providers.
 */
package com.fennotro.data.di;

import dagger.internal.Preconditions;

import com.optimizely.ab.android.sdk.OptimizelyClient;

import javax.inject.Provider;

import com.fennotro.data.optimizely.LocaleProvider;
import com.fennotro.data.optimizely.OptimizelyIdProvider;
import com.fennotro.data.optimizely.OptimizelyRepository;
import com.fennotro.data.optimizely.UserBucketingIdIdProvider;
import com.fennotro.database.AppDatabase;

public final class OptimizelyModule_ProvidesOptimizelyRepositoryFactory implements Provider<OptimizelyRepository> {
  private final Provider<OptimizelyClient> optimizelyClientProvider;

  private final Provider<OptimizelyIdProvider> optimizelyIdProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The parameters carry the suffixes 2 and 3 and the fields do not; the order here matches create
   * and the order in which get reads them.
   */
  public OptimizelyModule_ProvidesOptimizelyRepositoryFactory(
      Provider<OptimizelyClient> optimizelyClientProvider,
      Provider<OptimizelyIdProvider> optimizelyIdProvider2, Provider<LocaleProvider> localeProvider2,
      Provider<AppDatabase> appDatabaseProvider3) {
    this.optimizelyClientProvider = optimizelyClientProvider;
    this.optimizelyIdProvider = optimizelyIdProvider2;
    this.localeProvider = localeProvider2;
    this.appDatabaseProvider = appDatabaseProvider3;
  }

  @Override
  public OptimizelyRepository get() {
    // Each get reads all four providers afresh, in constructor order.
    return providesOptimizelyRepository(optimizelyClientProvider.get(), optimizelyIdProvider.get(), localeProvider.get(), appDatabaseProvider.get());
  }

  public static OptimizelyModule_ProvidesOptimizelyRepositoryFactory create(
      Provider<OptimizelyClient> optimizelyClientProvider,
      Provider<OptimizelyIdProvider> optimizelyIdProvider2, Provider<LocaleProvider> localeProvider2,
      Provider<AppDatabase> appDatabaseProvider3) {
    return new OptimizelyModule_ProvidesOptimizelyRepositoryFactory(optimizelyClientProvider, optimizelyIdProvider2, localeProvider2, appDatabaseProvider3);
  }

  public static OptimizelyRepository providesOptimizelyRepository(
      OptimizelyClient optimizelyClient, OptimizelyIdProvider optimizelyIdProvider2,
      LocaleProvider localeProvider2, AppDatabase database) {
    OptimizelyRepository repository = OptimizelyModule.INSTANCE.providesOptimizelyRepository(optimizelyClient, optimizelyIdProvider2, localeProvider2, database);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  /** The form the application component calls: the client and the user's bucketing id. */
  public static OptimizelyRepository providesOptimizelyRepository(
      OptimizelyClient optimizelyClient, UserBucketingIdIdProvider userBucketingIdIdProvider) {
    // This applies the same null check as the four-argument path, folded into the return.
    return Preconditions.checkNotNullFromProvides(OptimizelyModule.INSTANCE.providesOptimizelyRepository(optimizelyClient, userBucketingIdIdProvider));
  }
}
