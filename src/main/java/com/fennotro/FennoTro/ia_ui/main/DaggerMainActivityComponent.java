/*
 * Assembles the main screen's object graph. A builder collects three modules and the application
 * graph, and the nested implementation turns them into providers that create each dependency on
 * demand. Application-graph bindings are forwarded by small adapter providers. DataModule bindings
 * go through their factory classes, and the remaining module methods are reached through one
 * SwitchingProvider picked by an integer id. Every provider except the application-graph adapters
 * is wrapped so that its object is built once per component and then reused, which is how
 * MainActivity and the fragments injected by the same component receive the same presenters and
 * services.
 */
package com.FennoTro.FennoTro.ia_ui.main;

import Experiments.IExperimentFactory;
import android.app.Activity;
import android.content.SharedPreferences;
import com.FennoTro.FennoTro.feature.main.manage.view.ManageFundraiserListFragment;
import com.FennoTro.FennoTro.ia_ui.main.home.HomeFragment;
import com.FennoTro.FennoTro.ia_ui.main.home.HomeFragment_MembersInjector;
import com.FennoTro.FennoTro.ia_ui.main.home.IHomePresenter;
import com.FennoTro.FennoTro.ia_ui.main.notification.INotificationPresenter;
import com.FennoTro.FennoTro.ia_ui.main.notification.NotificationFragment;
import com.FennoTro.FennoTro.ia_ui.main.notification.NotificationFragment_MembersInjector;
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.INearbyCampaignsRepository;
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.DataModule_ProvideRealmRepository$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesErrorHandlingService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroApiService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroDBService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesRealm$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.AppReviewService;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting;
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.IShareConfigService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.FennoTro.services.SnapchatService;
import com.FennoTro.FennoTro.services.TextMessageService;
import com.FennoTro.FennoTro.services.TikTokService;
import com.FennoTro.FennoTro.services.TwitterService;
import com.FennoTro.FennoTro.services.WhatsAppService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.search.IAlgoliaSearchProvider;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.db.IFennoTroDBService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import io.realm.Realm;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A holder for the builder only: the private constructor keeps it from being instantiated, and the
 * graph itself lives in the nested implementation class.
 */
public final class DaggerMainActivityComponent {
  private DaggerMainActivityComponent() {
  }

  /**
   * Returns a fresh builder on each call, so two calls yield independent components, each with its
   * own cached per-activity objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four inputs. A setter called twice keeps only the last value, and nothing is
   * checked beyond null until build().
   */
  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private SocialShareModule socialShareModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException rather than leaving the failure
     * to build(), and it returns the builder so calls can be chained.
     */
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Kept by the component and called on demand by SwitchingProvider for the share-related cases
     * 2 to 11.
     */
    public Builder socialShareModule(SocialShareModule socialShareModule) {
      this.socialShareModule = Preconditions.checkNotNull(socialShareModule);
      return this;
    }

    /**
     * Used only while initializing: its factories capture it, and the component keeps no field for
     * it.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Feeds the six adapter providers, which ask it again on every get instead of caching the
     * result.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * All four inputs are mandatory. If any setter was skipped, checkBuilderRequirement throws an
     * IllegalStateException that names the missing class, so a component is never created with a
     * null module.
     */
    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainActivityModule, MainActivityModule.class);
      Preconditions.checkBuilderRequirement(socialShareModule, SocialShareModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new MainActivityComponentImpl(mainActivityModule, socialShareModule, dataModule, applicationComponent);
    }
  }

  /**
   * Holds one provider per binding. Fields are assigned once in initialize and only read
   * afterwards, including by SwitchingProvider through its back reference.
   */
  private static final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * The two module fields are kept because SwitchingProvider calls their methods on demand, long
     * after construction. DataModule and ApplicationComponent live on only inside the providers
     * built from them.
     */
    private final MainActivityModule mainActivityModule;

    private final SocialShareModule socialShareModule;

    /**
     * Providers for the application graph's bindings: the unscoped adapters that initialize
     * assigns first.
     */
    private Provider<BaseLogger> loggerProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<RxBus> getBusProvider;

    private Provider<IRetrofitProvider> retrofitProviderProvider;

    private Provider<IAsyncFactory> asyncFactoryProvider;

    private Provider<IAlgoliaSearchProvider> algoliaSearchProviderProvider;

    private Provider<Realm> realmProvider;

    private Provider<RealmRepository> realmRepositoryProvider;

    private Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private Provider<IFennoTroDBService> fennoTroDBServiceProvider;

    /**
     * From here down the fields are served by SwitchingProvider. The id each one receives in
     * initialize must match the case in SwitchingProvider.get that builds its type.
     */
    private Provider<Activity> activity$mobile_releaseProvider;

    private Provider<IUnauthenticatedFennoTroApiService> providesUnauthenticatedFennoTroApiService$mobile_releaseProvider;

    private Provider<TextMessageService> providesTextMessagingService$mobile_releaseProvider;

    private Provider<TwitterService> providesTwitterService$mobile_releaseProvider;

    private Provider<SnapchatService> providesSnapchatService$mobile_releaseProvider;

    private Provider<FacebookService> providesFacebookService$mobile_releaseProvider;

    private Provider<WhatsAppService> providesWhatsAppService$mobile_releaseProvider;

    private Provider<TikTokService> providesTikTokService$mobile_releaseProvider;

    private Provider<IGFMPermissionsService> providesIGFMPermissionsService$mobile_releaseProvider;

    private Provider<IExperimentsManager> providesExperimentsManager$mobile_releaseProvider;

    private Provider<IShareSheetDelegate> providesShareSheetDelegate$mobile_releaseProvider;

    private Provider<IShareCampaignBottomSheetService> providesShareShareCampaignBottomSheetService$mobile_releaseProvider;

    private Provider<IHeartService> providesHeartService$mobile_releaseProvider;

    private Provider<IShareConfigService> providesIShareConfigService$mobile_releaseProvider;

    private Provider<ISearchRepository> providesSearchRepository$mobile_releaseProvider;

    private Provider<IGFMGPSAndLocationService> provideGpsAndLocationService$mobile_releaseProvider;

    private Provider<IExperimentFactory> providesExperimentFactory$mobile_releaseProvider;

    private Provider<INearbyCampaignsRepository> providesNearbyCampaignsRepository$mobile_releaseProvider;

    private Provider<IHomePresenter> providesIHomePresenter$mobile_releaseProvider;

    private Provider<ILoggedInContextManageService> providesILoggedInContextManageService$mobile_releaseProvider;

    private Provider<AppReviewService> providesAppReviewService$mobile_releaseProvider;

    private Provider<IMainPresenter> providesIMainPresenter$mobile_releaseProvider;

    private Provider<IGFMAppUrlRouting> providesIGFMAppUrlRoutingService$mobile_releaseProvider;

    private Provider<IPleaToShareService> providesPleaToShareService$mobile_releaseProvider;

    private Provider<INotificationPresenter> providesINotificationPresenter$mobile_releaseProvider;

    /**
     * The module fields are set before initialize runs, and initialize makes no get call, so no
     * object exists until a caller first asks for one.
     */
    private MainActivityComponentImpl(MainActivityModule mainActivityModuleParam, SocialShareModule socialShareModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.mainActivityModule = mainActivityModuleParam;
      this.socialShareModule = socialShareModuleParam;
      initialize(mainActivityModuleParam, socialShareModuleParam, dataModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModuleParam, final SocialShareModule socialShareModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // Realm comes first among the DataModule bindings because the repository, API and database
      // factories below take realmProvider as an argument; assigning them earlier would hand them
      // a null provider.
      this.realmProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      this.realmRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, realmProvider));
      // The error handler takes the bus and logger adapters, so those must already be assigned
      // above. It is then shared by the API and database factories and by most SwitchingProvider
      // cases.
      this.errorHandlingServiceProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      // The API and database services share one Realm, one error handler and the same adapters.
      // Each is built on its first get, not here.
      this.fennoTroApiServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      this.fennoTroDBServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroDBService$mobile_releaseFactory.create(dataModuleParam, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      // SwitchingProvider reads the other fields through its back reference only when get is
      // called, so the order of these 25 lines carries no dependency. Each id must still be unique
      // and match its case, and the ids run 0 to 24 with no gaps.
      this.activity$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
      this.providesUnauthenticatedFennoTroApiService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IUnauthenticatedFennoTroApiService>(this, 1));
      this.providesTextMessagingService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TextMessageService>(this, 2));
      this.providesTwitterService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TwitterService>(this, 3));
      this.providesSnapchatService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SnapchatService>(this, 4));
      this.providesFacebookService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(this, 5));
      this.providesWhatsAppService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<WhatsAppService>(this, 6));
      this.providesTikTokService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TikTokService>(this, 7));
      this.providesIGFMPermissionsService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMPermissionsService>(this, 8));
      this.providesExperimentsManager$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentsManager>(this, 9));
      this.providesShareSheetDelegate$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IShareSheetDelegate>(this, 10));
      this.providesShareShareCampaignBottomSheetService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IShareCampaignBottomSheetService>(this, 11));
      this.providesHeartService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IHeartService>(this, 12));
      this.providesIShareConfigService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IShareConfigService>(this, 13));
      this.providesSearchRepository$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ISearchRepository>(this, 14));
      this.provideGpsAndLocationService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMGPSAndLocationService>(this, 15));
      this.providesExperimentFactory$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentFactory>(this, 16));
      this.providesNearbyCampaignsRepository$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<INearbyCampaignsRepository>(this, 17));
      // IHomePresenter is the widest binding. Its first get pulls cases 1, 8, 11 to 15 and 17
      // (which pulls 16), and case 11 in turn triggers case 10 and, through it, cases 2 to 9.
      this.providesIHomePresenter$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IHomePresenter>(this, 18));
      this.providesILoggedInContextManageService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ILoggedInContextManageService>(this, 19));
      this.providesAppReviewService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AppReviewService>(this, 20));
      this.providesIMainPresenter$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IMainPresenter>(this, 21));
      this.providesIGFMAppUrlRoutingService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMAppUrlRouting>(this, 22));
      this.providesPleaToShareService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IPleaToShareService>(this, 23));
      this.providesINotificationPresenter$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<INotificationPresenter>(this, 24));
    }

    /**
     * Returns the Activity from MainActivityModule, cached after the first call, so every later
     * call gives the same object.
     */
    @Override
    public Activity activity() {
      return activity$mobile_releaseProvider.get();
    }

    /**
     * Asks for the home presenter first, so by the time the main presenter is built, the pieces
     * they share, such as cases 1 and 12, are already cached and reused. A later
     * inject(HomeFragment) on the same component gets the identical presenter instance.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      MainActivity_MembersInjector.injectHomePresenter(mainActivity, providesIHomePresenter$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectMainPresenter(mainActivity, providesIMainPresenter$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectRealmRepository(mainActivity, realmRepositoryProvider.get());
      MainActivity_MembersInjector.injectLogger(mainActivity, loggerProvider.get());
      MainActivity_MembersInjector.injectErrorHandlingService(mainActivity, errorHandlingServiceProvider.get());
      MainActivity_MembersInjector.injectGfmAppUrlRoutingService(mainActivity, providesIGFMAppUrlRoutingService$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectFacebookService(mainActivity, providesFacebookService$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectSharedPreferences(mainActivity, sharedPreferencesProvider.get());
      MainActivity_MembersInjector.injectRxBus(mainActivity, getBusProvider.get());
      MainActivity_MembersInjector.injectPleaToShareService(mainActivity, providesPleaToShareService$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectPermissionsService(mainActivity, providesIGFMPermissionsService$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectLoggedInContextManageService(mainActivity, providesILoggedInContextManageService$mobile_releaseProvider.get());
    }

    /**
     * Receives the same IHomePresenter, realm repository and error handler instances that
     * inject(MainActivity) received, because all three are per-component. Logger and
     * SharedPreferences come from the application graph on each call.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
      HomeFragment_MembersInjector.injectHomePresenter(homeFragment, providesIHomePresenter$mobile_releaseProvider.get());
      HomeFragment_MembersInjector.injectLogger(homeFragment, loggerProvider.get());
      HomeFragment_MembersInjector.injectSharedPreferences(homeFragment, sharedPreferencesProvider.get());
      HomeFragment_MembersInjector.injectFennoTroApiService(homeFragment, fennoTroApiServiceProvider.get());
      // Both are already cached when these lines run, because the home presenter requested in the
      // method's first line depends on them.
      HomeFragment_MembersInjector.injectHeartService(homeFragment, providesHeartService$mobile_releaseProvider.get());
      HomeFragment_MembersInjector.injectRealmRepository(homeFragment, realmRepositoryProvider.get());
      HomeFragment_MembersInjector.injectShareCampaignBottomSheetService(homeFragment, providesShareShareCampaignBottomSheetService$mobile_releaseProvider.get());
      HomeFragment_MembersInjector.injectErrorHandlingService(homeFragment, errorHandlingServiceProvider.get());
    }

    /**
     * Its presenter is case 24, which needs only the per-component data services, so injecting
     * this fragment creates neither the home presenter nor the share services of cases 2 to 11.
     */
    @Override
    public void inject(NotificationFragment notificationFragment) {
      NotificationFragment_MembersInjector.injectNotificationPresenter(notificationFragment, providesINotificationPresenter$mobile_releaseProvider.get());
      NotificationFragment_MembersInjector.injectFennoTroApiService(notificationFragment, fennoTroApiServiceProvider.get());
      NotificationFragment_MembersInjector.injectLogger(notificationFragment, loggerProvider.get());
      NotificationFragment_MembersInjector.injectRealmRepository(notificationFragment, realmRepositoryProvider.get());
      NotificationFragment_MembersInjector.injectSharedPreferences(notificationFragment, sharedPreferencesProvider.get());
      NotificationFragment_MembersInjector.injectErrorHandlingService(notificationFragment, errorHandlingServiceProvider.get());
      // Routing (case 22) pulls in the share config service of case 13, so that object exists
      // after this injection even if the home tab was never opened.
      NotificationFragment_MembersInjector.injectGfmAppUrlRoutingService(notificationFragment, providesIGFMAppUrlRoutingService$mobile_releaseProvider.get());
    }

    @Override
    public void inject(ManageFundraiserListFragment manageFundraiserListFragment) {
      // No field of this class is injected by this graph.
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back reference used to reach the modules and sibling providers at get time, which is why
       * the order in which switching providers are constructed does not matter.
       */
      private final MainActivityComponentImpl c;

      /**
       * Selects the case in get. Valid values are 0 to 24, as assigned in initialize.
       */
      private final int id;

      SwitchingProvider(MainActivityComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      /**
       * Each call builds a new object, and caching comes only from the DoubleCheck wrapper placed
       * around it. Calling get on an unwrapped SwitchingProvider would therefore create
       * duplicates.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // Activity
          // checkNotNullFromProvides turns a null returned by a module method into a
          // NullPointerException here, so consumers never receive null.
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.activity$mobile_release());

          case 1: // IUnauthenticatedFennoTroApiService
          // This is the only case that uses the Algolia search provider. Arguments are evaluated
          // left to right, so every dependency is created before the module method is entered.
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesUnauthenticatedFennoTroApiService$mobile_release(c.retrofitProviderProvider.get(), c.asyncFactoryProvider.get(), c.realmProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.sharedPreferencesProvider.get(), c.algoliaSearchProviderProvider.get()));

          case 2: // TextMessageService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTextMessagingService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 3: // TwitterService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTwitterService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 4: // SnapchatService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesSnapchatService$mobile_release(c.loggerProvider.get()));

          case 5: // FacebookService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesFacebookService$mobile_release(c.loggerProvider.get(), c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.sharedPreferencesProvider.get(), c.realmRepositoryProvider.get()));

          case 6: // WhatsAppService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesWhatsAppService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 7: // TikTokService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTikTokService$mobile_release(c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get()));

          case 8: // IGFMPermissionsService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesIGFMPermissionsService$mobile_release(c.loggerProvider.get()));

          case 9: // IExperimentsManager
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesExperimentsManager$mobile_release(c.realmRepositoryProvider.get()));

          case 10: // IShareSheetDelegate
          // Pulls cases 2 to 9, so a first call here creates up to eight services before the
          // delegate itself. Later calls reuse them.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesShareSheetDelegate$mobile_release(c.fennoTroApiServiceProvider.get(), c.providesTextMessagingService$mobile_releaseProvider.get(), c.providesTwitterService$mobile_releaseProvider.get(), c.providesSnapchatService$mobile_releaseProvider.get(), c.providesFacebookService$mobile_releaseProvider.get(), c.providesWhatsAppService$mobile_releaseProvider.get(), c.providesTikTokService$mobile_releaseProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.providesExperimentsManager$mobile_releaseProvider.get(), c.realmRepositoryProvider.get()));

          case 11: // IShareCampaignBottomSheetService
          // Depends on the delegate of case 10 and the experiments manager of case 9, so the whole
          // share stack forms beneath it.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesShareShareCampaignBottomSheetService$mobile_release(c.providesShareSheetDelegate$mobile_releaseProvider.get(), c.loggerProvider.get(), c.providesExperimentsManager$mobile_releaseProvider.get(), c.realmRepositoryProvider.get()));

          case 12: // IHeartService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesHeartService$mobile_release(c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.errorHandlingServiceProvider.get()));

          case 13: // IShareConfigService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesIShareConfigService$mobile_release(c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.realmRepositoryProvider.get(), c.sharedPreferencesProvider.get()));

          case 14: // ISearchRepository
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesSearchRepository$mobile_release(c.fennoTroApiServiceProvider.get(), c.providesUnauthenticatedFennoTroApiService$mobile_releaseProvider.get(), c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.sharedPreferencesProvider.get()));

          case 15: // IGFMGPSAndLocationService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.provideGpsAndLocationService$mobile_release(c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.asyncFactoryProvider.get(), c.sharedPreferencesProvider.get(), c.realmProvider.get(), c.errorHandlingServiceProvider.get(), c.retrofitProviderProvider.get(), c.loggerProvider.get()));

          case 16: // IExperimentFactory
          // Takes no arguments, like case 0. Cases 17 and 23 receive the same cached factory
          // through its wrapper.
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesExperimentFactory$mobile_release());

          case 17: // INearbyCampaignsRepository
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesNearbyCampaignsRepository$mobile_release(c.providesExperimentFactory$mobile_releaseProvider.get(), c.loggerProvider.get()));

          case 18: // IHomePresenter
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesIHomePresenter$mobile_release(c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.providesUnauthenticatedFennoTroApiService$mobile_releaseProvider.get(), c.sharedPreferencesProvider.get(), c.providesShareShareCampaignBottomSheetService$mobile_releaseProvider.get(), c.providesHeartService$mobile_releaseProvider.get(), c.providesIShareConfigService$mobile_releaseProvider.get(), c.providesSearchRepository$mobile_releaseProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.provideGpsAndLocationService$mobile_releaseProvider.get(), c.providesNearbyCampaignsRepository$mobile_releaseProvider.get()));

          case 19: // ILoggedInContextManageService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesILoggedInContextManageService$mobile_release(c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.realmRepositoryProvider.get(), c.sharedPreferencesProvider.get()));

          case 20: // AppReviewService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesAppReviewService$mobile_release(c.sharedPreferencesProvider.get()));

          case 21: // IMainPresenter
          // The main presenter takes the bus straight from the application graph, and the review
          // service of case 20, which needs only SharedPreferences.
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesIMainPresenter$mobile_release(c.loggerProvider.get(), c.realmRepositoryProvider.get(), c.fennoTroApiServiceProvider.get(), c.providesUnauthenticatedFennoTroApiService$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.providesHeartService$mobile_releaseProvider.get(), c.getBusProvider.get(), c.providesILoggedInContextManageService$mobile_releaseProvider.get(), c.providesAppReviewService$mobile_releaseProvider.get(), c.sharedPreferencesProvider.get()));

          case 22: // IGFMAppUrlRouting
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesIGFMAppUrlRoutingService$mobile_release(c.loggerProvider.get(), c.retrofitProviderProvider.get(), c.realmRepositoryProvider.get(), c.sharedPreferencesProvider.get(), c.providesIShareConfigService$mobile_releaseProvider.get()));

          case 23: // IPleaToShareService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesPleaToShareService$mobile_release(c.fennoTroApiServiceProvider.get(), c.loggerProvider.get(), c.realmRepositoryProvider.get(), c.providesExperimentFactory$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get()));

          case 24: // INotificationPresenter
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesINotificationPresenter$mobile_release(c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.sharedPreferencesProvider.get()));

          // Reached only if an id outside 0 to 24 is passed. The AssertionError carries that id,
          // which points to a field added to initialize without a matching case.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Forwards to the application graph on every get without caching, so whether callers share one
     * logger depends entirely on that graph. A null from it raises a NullPointerException through
     * checkNotNullFromComponent.
     */
    private static final class LoggerProvider implements Provider<BaseLogger> {
      private final ApplicationComponent applicationComponent;

      LoggerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public BaseLogger get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.logger());
      }
    }

    /**
     * Forwards SharedPreferences, which most bindings here read. Each get asks the application
     * graph again.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final ApplicationComponent applicationComponent;

      SharedPreferencesProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences());
      }
    }

    /**
     * Supplies the RxBus consumed by the error handler factory and by case 21, forwarding each
     * get.
     */
    private static final class GetBusProvider implements Provider<RxBus> {
      private final ApplicationComponent applicationComponent;

      GetBusProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getBus());
      }
    }

    /**
     * Forwards the Retrofit provider used by the API service factory and by cases 1, 15 and 22.
     */
    private static final class RetrofitProviderProvider implements Provider<IRetrofitProvider> {
      private final ApplicationComponent applicationComponent;

      RetrofitProviderProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public IRetrofitProvider get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.retrofitProvider());
      }
    }

    /**
     * Forwards the async factory needed by the API and database factories and by cases 1 and 15.
     */
    private static final class AsyncFactoryProvider implements Provider<IAsyncFactory> {
      private final ApplicationComponent applicationComponent;

      AsyncFactoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public IAsyncFactory get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.asyncFactory());
      }
    }

    /**
     * Forwards the Algolia search provider, which in this graph only case 1 consumes.
     */
    private static final class AlgoliaSearchProviderProvider implements Provider<IAlgoliaSearchProvider> {
      private final ApplicationComponent applicationComponent;

      AlgoliaSearchProviderProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public IAlgoliaSearchProvider get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.algoliaSearchProvider());
      }
    }
  }
}
