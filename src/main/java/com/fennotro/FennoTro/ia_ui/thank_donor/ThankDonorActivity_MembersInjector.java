/*
 * Sets the six @Inject fields of ThankDonorActivity from Dagger providers. The constructor or
 * create stores one provider per field. injectMembers then takes one value from each provider, in
 * a fixed order starting with the presenter and ending with the logger, and writes it to the
 * field. Each static inject method assigns a single field directly. The activity's fields
 * therefore cannot be private, since these methods in the same package write them.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThankDonorActivity_MembersInjector implements MembersInjector<ThankDonorActivity> {
  /**
   * Each provider supplies one field; whether get() returns a new object or a cached one depends
   * on how the binding is scoped.
   */
  private final Provider<IThankDonorPresenter> thankDonorPresenterProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<IGFMPermissionsService> permissionsServiceProvider;

  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BaseLogger> loggerProvider;

  /**
   * Keeps the providers as given; nothing is fetched until injectMembers runs.
   */
  public ThankDonorActivity_MembersInjector(
      Provider<IThankDonorPresenter> thankDonorPresenterProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseLogger> loggerProvider) {  
    this.thankDonorPresenterProvider = thankDonorPresenterProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static entry point that only wraps the constructor, in the same argument order.
   */
  public static MembersInjector<ThankDonorActivity> create(
      Provider<IThankDonorPresenter> thankDonorPresenterProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<IGFMPermissionsService> permissionsServiceProvider,
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BaseLogger> loggerProvider) {  
      return new ThankDonorActivity_MembersInjector(
          thankDonorPresenterProvider,
          facebookServiceProvider,
          permissionsServiceProvider,
          realmRepositoryProvider,
          sharedPreferencesProvider,
          loggerProvider);
  }




  @Override
  public void injectMembers(ThankDonorActivity instance) {  
    injectThankDonorPresenter(instance, thankDonorPresenterProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectRealmRepository(instance, realmRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectThankDonorPresenter(
      ThankDonorActivity instance, IThankDonorPresenter thankDonorPresenter) {
    instance.thankDonorPresenter = thankDonorPresenter;
  }

  public static void injectFacebookService(
      ThankDonorActivity instance, FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectPermissionsService(
      ThankDonorActivity instance, IGFMPermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  /**
   * The repository is stored on the activity even though none of the activity's shown methods read
   * it.
   */
  public static void injectRealmRepository(
      ThankDonorActivity instance, RealmRepository realmRepository) {
    instance.realmRepository = realmRepository;
  }

  public static void injectSharedPreferences(
      ThankDonorActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLogger(
      ThankDonorActivity instance, BaseLogger logger) {
    instance.logger = logger;
  }
}
