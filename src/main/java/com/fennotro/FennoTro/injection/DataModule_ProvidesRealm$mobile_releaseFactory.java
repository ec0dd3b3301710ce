/*
 * Dagger factory that gets a Realm from DataModule's providesRealm$mobile_release on each get()
 * and refuses a null result. It needs no providers, only the module itself.
 */
package com.FennoTro.FennoTro.injection;

import io.realm.Realm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesRealm$mobile_releaseFactory implements Factory<Realm> {
  private final DataModule module;

  public DataModule_ProvidesRealm$mobile_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return providesRealm$mobile_release(module);
  }

  public static DataModule_ProvidesRealm$mobile_releaseFactory create(DataModule module) {
    return new DataModule_ProvidesRealm$mobile_releaseFactory(module);
  }

  public static Realm providesRealm$mobile_release(DataModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no Realm.
    return Preconditions.checkNotNullFromProvides(instance.providesRealm$mobile_release());
  }
}
