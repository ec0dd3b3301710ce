package com.FennoTro.FennoTro.ia_ui.main;

import Experiments.IExperimentFactory;

import android.app.Activity;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.feature.main.manage.view.ManageFundraiserListFragment;
import com.FennoTro.FennoTro.ia_ui.main.home.HomeFragment;
import com.FennoTro.FennoTro.ia_ui.main.home.HomeFragment_MembersInjector;
import com.FennoTro.FennoTro.ia_ui.main.home.IHomePresenter;
import com.FennoTro.FennoTro.ia_ui.main.notification.NotificationFragment;
import com.FennoTro.FennoTro.ia_ui.main.notification.NotificationFragment_MembersInjector;
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.INearbyCampaignsRepository;
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.DataModule_ProvideRealmRepository$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesErrorHandlingService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroApiService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesRealm$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.injection.SocialShareModule_ProvidesShareShareCampaignBottomSheetService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule_ProvidesSnapchatService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule_ProvidesTextMessagingService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule_ProvidesTikTokService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule_ProvidesTwitterService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule_ProvidesWhatsAppService$mobile_releaseFactory;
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
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DaggerMainActivityComponent {
  private DaggerMainActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private SocialShareModule socialShareModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder socialShareModule(SocialShareModule socialShareModule) {
      this.socialShareModule = Preconditions.checkNotNull(socialShareModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainActivityModule, MainActivityModule.class);
      Preconditions.checkBuilderRequirement(socialShareModule, SocialShareModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new MainActivityComponentImpl(mainActivityModule, socialShareModule, dataModule, applicationComponent);
    }
  }

  private static final class MainActivityComponentImpl implements MainActivityComponent {
    private final MainActivityComponentImpl mainActivityComponentImpl = this;

    private final MainActivityModule mainActivityModule;

    private Provider<BaseLogger> loggerProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<RxBus> getBusProvider;

    private Provider<IRetrofitProvider> retrofitProvider;

    private Provider<IAsyncFactory> asyncFactoryProvider;

    private Provider<IAlgoliaSearchProvider> algoliaSearchProvider;

    private Provider<Activity> activity$mobile_releaseProvider;

    private Provider<Realm> providesRealm$mobile_releaseProvider;

    private Provider<RealmRepository> provideRealmRepository$mobile_releaseProvider;

    private Provider<IErrorHandlingService> providesErrorHandlingService$mobile_releaseProvider;

    private Provider<IFennoTroApiService> providesFennoTroApiService$mobile_releaseProvider;

    private Provider<IUnauthenticatedFennoTroApiService> providesUnauthenticatedFennoTroApiService$mobile_releaseProvider;

    private Provider<IGFMPermissionsService> providesIGFMPermissionsService$mobile_releaseProvider;

    private Provider<IGFMGPSAndLocationService> provideGpsAndLocationService$mobile_releaseProvider;

    private Provider<IExperimentFactory> providesExperimentFactory$mobile_releaseProvider;

    private Provider<IExperimentsManager> providesExperimentsManager$mobile_releaseProvider;

    private Provider<FacebookService> providesFacebookService$mobile_releaseProvider;

    private Provider<TextMessageService> providesTextMessagingService$mobile_releaseProvider;

    private Provider<TwitterService> providesTwitterService$mobile_releaseProvider;

    private Provider<SnapchatService> providesSnapchatService$mobile_releaseProvider;

    private Provider<WhatsAppService> providesWhatsAppService$mobile_releaseProvider;

    private Provider<TikTokService> providesTikTokService$mobile_releaseProvider;

    private Provider<IShareSheetDelegate> providesShareSheetDelegate$mobile_releaseProvider;

    private Provider<IShareCampaignBottomSheetService> providesShareShareCampaignBottomSheetService$mobile_releaseProvider;

    private Provider<IHeartService> providesHeartService$mobile_releaseProvider;

    private Provider<IShareConfigService> providesIShareConfigService$mobile_releaseProvider;

    private Provider<ISearchRepository> providesSearchRepository$mobile_releaseProvider;

    private Provider<INearbyCampaignsRepository> providesNearbyCampaignsRepository$mobile_releaseProvider;

    private Provider<IHomePresenter> providesIHomePresenter$mobile_releaseProvider;

    private Provider<ILoggedInContextManageService> providesILoggedInContextManageService$mobile_releaseProvider;

    private Provider<AppReviewService> providesAppReviewService$mobile_releaseProvider;

    private Provider<IMainPresenter> providesIMainPresenter$mobile_releaseProvider;

    private Provider<IGFMAppUrlRouting> providesIGFMAppUrlRoutingService$mobile_releaseProvider;

    private Provider<IPleaToShareService> providesPleaToShareService$mobile_releaseProvider;

    private MainActivityComponentImpl(MainActivityModule mainActivityModuleParam,
        SocialShareModule socialShareModuleParam, DataModule dataModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.mainActivityModule = mainActivityModuleParam;
      initialize(mainActivityModuleParam, socialShareModuleParam, dataModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModuleParam,
        final SocialShareModule socialShareModuleParam, final DataModule dataModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // Every module binding is @PerActivity, so each is wrapped in DoubleCheck. A provider must be
      // assigned before any later line that passes it on.
      this.activity$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(mainActivityComponentImpl, 0));
      this.providesRealm$mobile_releaseProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      this.provideRealmRepository$mobile_releaseProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, providesRealm$mobile_releaseProvider));
      this.providesErrorHandlingService$mobile_releaseProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      this.providesFennoTroApiService$mobile_releaseProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProvider, asyncFactoryProvider, providesRealm$mobile_releaseProvider, providesErrorHandlingService$mobile_releaseProvider, loggerProvider, sharedPreferencesProvider));
      this.providesUnauthenticatedFennoTroApiService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IUnauthenticatedFennoTroApiService>(mainActivityComponentImpl, 5));
      this.providesIGFMPermissionsService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMPermissionsService>(mainActivityComponentImpl, 6));
      this.provideGpsAndLocationService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMGPSAndLocationService>(mainActivityComponentImpl, 7));
      this.providesExperimentFactory$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentFactory>(mainActivityComponentImpl, 8));
      this.providesExperimentsManager$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentsManager>(mainActivityComponentImpl, 9));
      this.providesFacebookService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(mainActivityComponentImpl, 10));
      this.providesTextMessagingService$mobile_releaseProvider = DoubleCheck.provider(SocialShareModule_ProvidesTextMessagingService$mobile_releaseFactory.create(socialShareModuleParam, provideRealmRepository$mobile_releaseProvider, loggerProvider));
      this.providesTwitterService$mobile_releaseProvider = DoubleCheck.provider(SocialShareModule_ProvidesTwitterService$mobile_releaseFactory.create(socialShareModuleParam, provideRealmRepository$mobile_releaseProvider, loggerProvider));
      this.providesSnapchatService$mobile_releaseProvider = DoubleCheck.provider(SocialShareModule_ProvidesSnapchatService$mobile_releaseFactory.create(socialShareModuleParam, loggerProvider));
      this.providesWhatsAppService$mobile_releaseProvider = DoubleCheck.provider(SocialShareModule_ProvidesWhatsAppService$mobile_releaseFactory.create(socialShareModuleParam, provideRealmRepository$mobile_releaseProvider, loggerProvider));
      this.providesTikTokService$mobile_releaseProvider = DoubleCheck.provider(SocialShareModule_ProvidesTikTokService$mobile_releaseFactory.create(socialShareModuleParam, providesFennoTroApiService$mobile_releaseProvider, providesErrorHandlingService$mobile_releaseProvider));
      this.providesShareSheetDelegate$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IShareSheetDelegate>(mainActivityComponentImpl, 11));
      this.providesShareShareCampaignBottomSheetService$mobile_releaseProvider = DoubleCheck.provider(SocialShareModule_ProvidesShareShareCampaignBottomSheetService$mobile_releaseFactory.create(socialShareModuleParam, providesShareSheetDelegate$mobile_releaseProvider, loggerProvider, providesExperimentsManager$mobile_releaseProvider, provideRealmRepository$mobile_releaseProvider));
      this.providesHeartService$mobile_releaseProvider = DoubleCheck.provider(MainActivityModule_ProvidesHeartService$mobile_releaseFactory.create(mainActivityModuleParam, providesFennoTroApiService$mobile_releaseProvider, provideRealmRepository$mobile_releaseProvider, loggerProvider, providesErrorHandlingService$mobile_releaseProvider));
      this.providesIShareConfigService$mobile_releaseProvider = DoubleCheck.provider(MainActivityModule_ProvidesIShareConfigService$mobile_releaseFactory.create(mainActivityModuleParam, providesFennoTroApiService$mobile_releaseProvider, providesErrorHandlingService$mobile_releaseProvider, loggerProvider, provideRealmRepository$mobile_releaseProvider, sharedPreferencesProvider));
      this.providesSearchRepository$mobile_releaseProvider = DoubleCheck.provider(MainActivityModule_ProvidesSearchRepository$mobile_releaseFactory.create(mainActivityModuleParam, providesFennoTroApiService$mobile_releaseProvider, providesUnauthenticatedFennoTroApiService$mobile_releaseProvider, provideRealmRepository$mobile_releaseProvider, loggerProvider, sharedPreferencesProvider));
      this.providesNearbyCampaignsRepository$mobile_releaseProvider = DoubleCheck.provider(MainActivityModule_ProvidesNearbyCampaignsRepository$mobile_releaseFactory.create(mainActivityModuleParam, providesExperimentFactory$mobile_releaseProvider, loggerProvider));
      this.providesIHomePresenter$mobile_releaseProvider = DoubleCheck.provider(MainActivityModule_ProvidesIHomePresenter$mobile_releaseFactory.create(mainActivityModuleParam, providesFennoTroApiService$mobile_releaseProvider, provideRealmRepository$mobile_releaseProvider, providesErrorHandlingService$mobile_releaseProvider, loggerProvider, providesUnauthenticatedFennoTroApiService$mobile_releaseProvider, sharedPreferencesProvider, providesShareShareCampaignBottomSheetService$mobile_releaseProvider, providesHeartService$mobile_releaseProvider, providesIShareConfigService$mobile_releaseProvider, providesSearchRepository$mobile_releaseProvider, providesIGFMPermissionsService$mobile_releaseProvider, provideGpsAndLocationService$mobile_releaseProvider, providesNearbyCampaignsRepository$mobile_releaseProvider));
      this.providesILoggedInContextManageService$mobile_releaseProvider = DoubleCheck.provider(MainActivityModule_ProvidesILoggedInContextManageService$mobile_releaseFactory.create(mainActivityModuleParam, providesFennoTroApiService$mobile_releaseProvider, providesErrorHandlingService$mobile_releaseProvider, loggerProvider, provideRealmRepository$mobile_releaseProvider, sharedPreferencesProvider));
      this.providesAppReviewService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AppReviewService>(mainActivityComponentImpl, 12));
      this.providesIMainPresenter$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IMainPresenter>(mainActivityComponentImpl, 13));
      this.providesIGFMAppUrlRoutingService$mobile_releaseProvider = DoubleCheck.provider(MainActivityModule_ProvidesIGFMAppUrlRoutingService$mobile_releaseFactory.create(mainActivityModuleParam, loggerProvider, retrofitProvider, provideRealmRepository$mobile_releaseProvider, sharedPreferencesProvider, providesIShareConfigService$mobile_releaseProvider));
      this.providesPleaToShareService$mobile_releaseProvider = DoubleCheck.provider(MainActivityModule_ProvidesPleaToShareService$mobile_releaseFactory.create(mainActivityModuleParam, providesFennoTroApiService$mobile_releaseProvider, loggerProvider, provideRealmRepository$mobile_releaseProvider, providesExperimentFactory$mobile_releaseProvider, providesErrorHandlingService$mobile_releaseProvider, providesIGFMPermissionsService$mobile_releaseProvider));
    }

    @Override
    public Activity activity() {
      return activity$mobile_releaseProvider.get();
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    @Override
    public void inject(ManageFundraiserListFragment manageFundraiserListFragment) {
      // The fragment takes its view model from Koin; it has no field for this graph.
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectHomePresenter(instance, providesIHomePresenter$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectMainPresenter(instance, providesIMainPresenter$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectRealmRepository(instance, provideRealmRepository$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
      MainActivity_MembersInjector.injectErrorHandlingService(instance, providesErrorHandlingService$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectGfmAppUrlRoutingService(instance, providesIGFMAppUrlRoutingService$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectFacebookService(instance, providesFacebookService$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
      MainActivity_MembersInjector.injectRxBus(instance, getBusProvider.get());
      MainActivity_MembersInjector.injectPleaToShareService(instance, providesPleaToShareService$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectPermissionsService(instance, providesIGFMPermissionsService$mobile_releaseProvider.get());
      MainActivity_MembersInjector.injectLoggedInContextManageService(instance, providesILoggedInContextManageService$mobile_releaseProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomePresenter(instance, providesIHomePresenter$mobile_releaseProvider.get());
      HomeFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
      HomeFragment_MembersInjector.injectHeartService(instance, providesHeartService$mobile_releaseProvider.get());
      return instance;
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
      return instance;
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final MainActivityComponentImpl c;

      private final int id;

      SwitchingProvider(MainActivityComponentImpl mainActivityComponentImpl, int id) {
        this.c = mainActivityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // android.app.Activity
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.activity$mobile_release());

          case 5: // com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesUnauthenticatedFennoTroApiService$mobile_release(c.retrofitProvider.get(), c.asyncFactoryProvider.get(), c.providesRealm$mobile_releaseProvider.get(), c.providesErrorHandlingService$mobile_releaseProvider.get(), c.loggerProvider.get(), c.sharedPreferencesProvider.get(), c.algoliaSearchProvider.get()));

          case 6: // com.FennoTro.FennoTro.services.IGFMPermissionsService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesIGFMPermissionsService$mobile_release(c.loggerProvider.get()));

          case 7: // com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.provideGpsAndLocationService$mobile_release(c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.asyncFactoryProvider.get(), c.sharedPreferencesProvider.get(), c.providesRealm$mobile_releaseProvider.get(), c.providesErrorHandlingService$mobile_releaseProvider.get(), c.retrofitProvider.get(), c.loggerProvider.get()));

          case 8: // Experiments.IExperimentFactory
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesExperimentFactory$mobile_release());

          case 9: // com.FennoTro.FennoTro.services.experiments.IExperimentsManager
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesExperimentsManager$mobile_release(c.provideRealmRepository$mobile_releaseProvider.get()));

          case 10: // com.FennoTro.FennoTro.services.FacebookService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesFacebookService$mobile_release(c.loggerProvider.get(), c.providesFennoTroApiService$mobile_releaseProvider.get(), c.providesErrorHandlingService$mobile_releaseProvider.get(), c.sharedPreferencesProvider.get(), c.provideRealmRepository$mobile_releaseProvider.get()));

          case 11: // com.FennoTro.FennoTro.services.IShareSheetDelegate
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesShareSheetDelegate$mobile_release(c.providesFennoTroApiService$mobile_releaseProvider.get(), c.providesTextMessagingService$mobile_releaseProvider.get(), c.providesTwitterService$mobile_releaseProvider.get(), c.providesSnapchatService$mobile_releaseProvider.get(), c.providesFacebookService$mobile_releaseProvider.get(), c.providesWhatsAppService$mobile_releaseProvider.get(), c.providesTikTokService$mobile_releaseProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.providesErrorHandlingService$mobile_releaseProvider.get(), c.loggerProvider.get(), c.providesExperimentsManager$mobile_releaseProvider.get(), c.provideRealmRepository$mobile_releaseProvider.get()));

          case 12: // com.FennoTro.FennoTro.services.AppReviewService
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesAppReviewService$mobile_release(c.sharedPreferencesProvider.get()));

          case 13: // com.FennoTro.FennoTro.ia_ui.main.IMainPresenter
          return (T) Preconditions.checkNotNullFromProvides(c.mainActivityModule.providesIMainPresenter$mobile_release(c.loggerProvider.get(), c.provideRealmRepository$mobile_releaseProvider.get(), c.providesFennoTroApiService$mobile_releaseProvider.get(), c.providesUnauthenticatedFennoTroApiService$mobile_releaseProvider.get(), c.providesErrorHandlingService$mobile_releaseProvider.get(), c.providesHeartService$mobile_releaseProvider.get(), c.getBusProvider.get(), c.providesILoggedInContextManageService$mobile_releaseProvider.get(), c.providesAppReviewService$mobile_releaseProvider.get(), c.sharedPreferencesProvider.get()));

          default: throw new AssertionError(id);
        }
      }
    }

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
