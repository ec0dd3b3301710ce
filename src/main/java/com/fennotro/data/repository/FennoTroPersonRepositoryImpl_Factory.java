/*
 * Builds FennoTroPersonRepositoryImpl from three dependencies: the person data source, the app
 * database and the reCAPTCHA manager. The factory stores only their providers, and nothing is
 * resolved until get() runs, when all three are fetched and handed to newInstance in constructor
 * order.
 */
package com.fennotro.data.repository;

import javax.inject.Provider;

import com.fennotro.database.AppDatabase;
import com.fennotro.network.recaptcha.RecaptchaManager;
import com.fennotro.network.remote.FennoTroPersonDataSource;

public final class FennoTroPersonRepositoryImpl_Factory implements Provider<FennoTroPersonRepositoryImpl> {
  private final Provider<FennoTroPersonDataSource> fennoTroPersonDataSourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<RecaptchaManager> recaptchaManagerProvider;

  public FennoTroPersonRepositoryImpl_Factory(
      Provider<FennoTroPersonDataSource> fennoTroPersonDataSourceProvider,
      Provider<AppDatabase> databaseProvider, Provider<RecaptchaManager> recaptchaManagerProvider) {
    this.fennoTroPersonDataSourceProvider = fennoTroPersonDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.recaptchaManagerProvider = recaptchaManagerProvider;
  }

  @Override
  public FennoTroPersonRepositoryImpl get() {
    // The three providers are resolved left to right on each call, and a new repository is
    // constructed every time. If any provider throws, no repository is built.
    return newInstance(fennoTroPersonDataSourceProvider.get(), databaseProvider.get(), recaptchaManagerProvider.get());
  }

  public static FennoTroPersonRepositoryImpl_Factory create(
      Provider<FennoTroPersonDataSource> fennoTroPersonDataSourceProvider,
      Provider<AppDatabase> databaseProvider, Provider<RecaptchaManager> recaptchaManagerProvider) {
    return new FennoTroPersonRepositoryImpl_Factory(fennoTroPersonDataSourceProvider, databaseProvider, recaptchaManagerProvider);
  }

  /**
   * Argument order must match the repository constructor: data source, then database, then
   * reCAPTCHA manager.
   */
  public static FennoTroPersonRepositoryImpl newInstance(
      FennoTroPersonDataSource fennoTroPersonDataSource, AppDatabase database,
      RecaptchaManager recaptchaManager) {
    return new FennoTroPersonRepositoryImpl(fennoTroPersonDataSource, database, recaptchaManager);
  }
}
