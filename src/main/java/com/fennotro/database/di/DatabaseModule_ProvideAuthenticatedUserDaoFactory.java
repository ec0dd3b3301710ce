/*
 * Gives Dagger an AuthenticatedUserDao by passing the AppDatabase from its provider to
 * DatabaseModule.INSTANCE, and rejects a null result through checkNotNullFromProvides. create only
 * stores the provider, and provideAuthenticatedUserDao can be called directly with a ready
 * database.
 */
package com.fennotro.database.di;

import com.fennotro.database.AppDatabase;
import com.fennotro.database.dao.AuthenticatedUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAuthenticatedUserDaoFactory implements Factory<AuthenticatedUserDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAuthenticatedUserDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuthenticatedUserDao get() {
    // The database is taken from the provider on every call, so this factory holds no DAO of its
    // own.
    return provideAuthenticatedUserDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAuthenticatedUserDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAuthenticatedUserDaoFactory(appDatabaseProvider);
  }

  public static AuthenticatedUserDao provideAuthenticatedUserDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAuthenticatedUserDao(appDatabase));
  }
}
