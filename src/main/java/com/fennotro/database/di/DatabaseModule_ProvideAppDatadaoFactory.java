/*
 * Gives Dagger an AppDataDao by passing the AppDatabase from its provider to
 * DatabaseModule.INSTANCE, and rejects a null result through checkNotNullFromProvides. Each get()
 * fetches the database again and asks the module for a DAO again, so this factory keeps no
 * instance of its own.
 */
package com.fennotro.database.di;

import com.fennotro.database.AppDatabase;
import com.fennotro.database.dao.AppDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatadaoFactory implements Factory<AppDataDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAppDatadaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppDataDao get() {
    return provideAppDatadao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAppDatadaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAppDatadaoFactory(appDatabaseProvider);
  }

  public static AppDataDao provideAppDatadao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatadao(appDatabase));
  }
}
