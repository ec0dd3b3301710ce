/*
 * Builds MainActivityViewModel instances for Dagger from nine dependency providers. The
 * constructor and create only store the providers, so nothing is resolved until get runs. Then get
 * pulls one value from each provider and hands them to newInstance, which calls the view model
 * constructor. The providers sit in final fields that every get call shares, so one factory can
 * build any number of view models, each from a fresh round of provider lookups.
 */
package com.fennotro.mobile;

import com.fennotro.data.datastore.DataStoreManager;
import com.fennotro.data.userStates.UserStatesManager;
import com.fennotro.domain.GetAppStartDataUseCase;
import com.fennotro.domain.account.SignOutUseCase;
import com.fennotro.domain.common.appReview.PromptAppReviewUseCase;
import com.fennotro.domain.mfa.AboutAccountUseCase;
import com.fennotro.domain.notifications.GetRegisterDeviceNotificationsUseCase;
import com.fennotro.domain.notifications.HandlePushNotificationNavigationUseCase;
import com.fennotro.domain.notifications.RegisterPersonIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // Each field keeps its Provider rather than a resolved value, so the dependency is looked up
  // only when a view model is built; the nine fields are declared in the same order as the view
  // model's constructor parameters.
  private final Provider<GetAppStartDataUseCase> getAppStartDataUseCaseProvider;

  private final Provider<GetRegisterDeviceNotificationsUseCase> getRegisterDeviceNotificationsUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<UserStatesManager> userStatesManagerProvider;

  private final Provider<PromptAppReviewUseCase> promptAppReviewUseCaseProvider;

  private final Provider<AboutAccountUseCase> aboutAccountUseCaseProvider;

  private final Provider<HandlePushNotificationNavigationUseCase> handlePushNotificationNavigationUseCaseProvider;

  private final Provider<RegisterPersonIdUseCase> registerPersonIdUseCaseProvider;

  public MainActivityViewModel_Factory(
      Provider<GetAppStartDataUseCase> getAppStartDataUseCaseProvider,
      Provider<GetRegisterDeviceNotificationsUseCase> getRegisterDeviceNotificationsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<PromptAppReviewUseCase> promptAppReviewUseCaseProvider,
      Provider<AboutAccountUseCase> aboutAccountUseCaseProvider,
      Provider<HandlePushNotificationNavigationUseCase> handlePushNotificationNavigationUseCaseProvider,
      Provider<RegisterPersonIdUseCase> registerPersonIdUseCaseProvider) {
    // Assignment only: no provider is called and none is checked for null here, so a null provider
    // shows up later as a NullPointerException inside get.
    this.getAppStartDataUseCaseProvider = getAppStartDataUseCaseProvider;
    this.getRegisterDeviceNotificationsUseCaseProvider = getRegisterDeviceNotificationsUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.userStatesManagerProvider = userStatesManagerProvider;
    this.promptAppReviewUseCaseProvider = promptAppReviewUseCaseProvider;
    this.aboutAccountUseCaseProvider = aboutAccountUseCaseProvider;
    this.handlePushNotificationNavigationUseCaseProvider = handlePushNotificationNavigationUseCaseProvider;
    this.registerPersonIdUseCaseProvider = registerPersonIdUseCaseProvider;
  }

  // Calls get on all nine providers left to right in argument order, then builds the view model.
  // Whether two calls share dependency instances depends on how each provider is scoped, but the
  // view model itself is a new object every time.
  @Override
  public MainActivityViewModel get() {
    return newInstance(getAppStartDataUseCaseProvider.get(), getRegisterDeviceNotificationsUseCaseProvider.get(), signOutUseCaseProvider.get(), dataStoreManagerProvider.get(), userStatesManagerProvider.get(), promptAppReviewUseCaseProvider.get(), aboutAccountUseCaseProvider.get(), handlePushNotificationNavigationUseCaseProvider.get(), registerPersonIdUseCaseProvider.get());
  }

  // Static entry point that does the same as the public constructor and returns a new factory on
  // each call, with no caching.
  public static MainActivityViewModel_Factory create(
      Provider<GetAppStartDataUseCase> getAppStartDataUseCaseProvider,
      Provider<GetRegisterDeviceNotificationsUseCase> getRegisterDeviceNotificationsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<UserStatesManager> userStatesManagerProvider,
      Provider<PromptAppReviewUseCase> promptAppReviewUseCaseProvider,
      Provider<AboutAccountUseCase> aboutAccountUseCaseProvider,
      Provider<HandlePushNotificationNavigationUseCase> handlePushNotificationNavigationUseCaseProvider,
      Provider<RegisterPersonIdUseCase> registerPersonIdUseCaseProvider) {
    return new MainActivityViewModel_Factory(getAppStartDataUseCaseProvider, getRegisterDeviceNotificationsUseCaseProvider, signOutUseCaseProvider, dataStoreManagerProvider, userStatesManagerProvider, promptAppReviewUseCaseProvider, aboutAccountUseCaseProvider, handlePushNotificationNavigationUseCaseProvider, registerPersonIdUseCaseProvider);
  }

  // Lets callers that already hold the dependencies build the view model directly without any
  // providers; get also goes through here, so both paths reach the same constructor with the same
  // argument order.
  public static MainActivityViewModel newInstance(GetAppStartDataUseCase getAppStartDataUseCase,
      GetRegisterDeviceNotificationsUseCase getRegisterDeviceNotificationsUseCase,
      SignOutUseCase signOutUseCase, DataStoreManager dataStoreManager,
      UserStatesManager userStatesManager, PromptAppReviewUseCase promptAppReviewUseCase,
      AboutAccountUseCase aboutAccountUseCase,
      HandlePushNotificationNavigationUseCase handlePushNotificationNavigationUseCase,
      RegisterPersonIdUseCase registerPersonIdUseCase) {
    return new MainActivityViewModel(getAppStartDataUseCase, getRegisterDeviceNotificationsUseCase, signOutUseCase, dataStoreManager, userStatesManager, promptAppReviewUseCase, aboutAccountUseCase, handlePushNotificationNavigationUseCase, registerPersonIdUseCase);
  }
}
