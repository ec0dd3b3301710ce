/*
 * Adapts DataModule.provideRealmRepository to Dagger's Factory: get resolves a Realm from the held
 * provider and passes it to the module, with no caching of its own. The static helper throws
 * NullPointerException if the module returns null. Because every get reads the provider, the Realm
 * provider's scope decides whether repositories share one Realm.
 */
package com.FennoTro.FennoTro.injection;

import com.FennoTro.data.service.RealmRepository;
import io.realm.Realm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRealmRepository$mobile_releaseFactory implements Factory<RealmRepository> {
  private final DataModule module;

  private final Provider<Realm> realmProvider;

  public DataModule_ProvideRealmRepository$mobile_releaseFactory(DataModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmRepository get() {
    return provideRealmRepository$mobile_release(module, realmProvider.get());
  }

  public static DataModule_ProvideRealmRepository$mobile_releaseFactory create(DataModule module,
      Provider<Realm> realmProvider) {
    return new DataModule_ProvideRealmRepository$mobile_releaseFactory(module, realmProvider);
  }

  public static RealmRepository provideRealmRepository$mobile_release(DataModule instance, Realm realm) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealmRepository$mobile_release(realm));
  }
}
