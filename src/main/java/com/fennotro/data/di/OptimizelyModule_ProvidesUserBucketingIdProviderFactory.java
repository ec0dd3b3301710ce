/*
 * Supplies a UserBucketingIdIdProvider to the dependency graph: get pulls a DataStoreManager from
 * its provider and passes it to the static providesUserBucketingIdProvider, which delegates to
 * OptimizelyModule.INSTANCE and checks the result.
 */
package com.fennotro.data.di;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.optimizely.UserBucketingIdIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptimizelyModule_ProvidesUserBucketingIdProviderFactory implements Factory<UserBucketingIdIdProvider> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public OptimizelyModule_ProvidesUserBucketingIdProviderFactory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UserBucketingIdIdProvider get() {
    // A DataStoreManager is requested on every get, so this class caches nothing.
    return providesUserBucketingIdProvider(dataStoreManagerProvider.get());
  }

  public static OptimizelyModule_ProvidesUserBucketingIdProviderFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new OptimizelyModule_ProvidesUserBucketingIdProviderFactory(dataStoreManagerProvider);
  }

  public static UserBucketingIdIdProvider providesUserBucketingIdProvider(
      DataStoreManager dataStoreManager) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(OptimizelyModule.INSTANCE.providesUserBucketingIdProvider(dataStoreManager));
  }
}
