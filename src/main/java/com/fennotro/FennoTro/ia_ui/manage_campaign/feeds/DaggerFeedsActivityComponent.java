/*
 * Builds the feeds activity's component from four required inputs: FeedsActivityModule,
 * SocialShareModule, DataModule and the ApplicationComponent. Application-wide objects are fetched
 * from the application component on each request. DataModule's Realm, Realm repository, error
 * handler, API service and database service are cached once per component, as is every binding
 * from the two activity modules. The activity and its donations and comments fragments are
 * injected from these cached providers. So an activity and a donations fragment injected from one
 * component receive the same donations presenter object.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds;

import android.app.Activity;
import android.content.SharedPreferences;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.IManageCampaignCommentsPresenter;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.ManageCampaignCommentsFragment;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments.ManageCampaignCommentsFragment_MembersInjector;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.IManageCampaignDonationsPresenter;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.ManageCampaignDonationsFragment;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations.ManageCampaignDonationsFragment_MembersInjector;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.DataModule_ProvideRealmRepository$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesErrorHandlingService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroApiService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroDBService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesRealm$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.FennoTro.ui.file_writer.IFileHandler;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.search.IAlgoliaSearchProvider;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.db.IFennoTroDBService;
import com.FennoTro.services.error.IErrorHandlingService;
import io.realm.Realm;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Components come only from the static builder.
 */
public final class DaggerFeedsActivityComponent {
  private DaggerFeedsActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once. Build then checks the four inputs in field order and throws
   * IllegalStateException naming the first class that was never set.
   */
  public static final class Builder {
    private FeedsActivityModule feedsActivityModule;

    private SocialShareModule socialShareModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder feedsActivityModule(FeedsActivityModule feedsActivityModule) {
      this.feedsActivityModule = Preconditions.checkNotNull(feedsActivityModule);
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

    public FeedsActivityComponent build() {
      Preconditions.checkBuilderRequirement(feedsActivityModule, FeedsActivityModule.class);
      Preconditions.checkBuilderRequirement(socialShareModule, SocialShareModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // DataModule is passed in but not kept as a field, unlike the two activity modules. Its
      // bindings are wrapped into providers during initialize.
      return new FeedsActivityComponentImpl(feedsActivityModule, socialShareModule, dataModule, applicationComponent);
    }
  }

  private static final class FeedsActivityComponentImpl implements FeedsActivityComponent {
    /**
     * Kept because the switching provider calls these modules' methods on demand, long after
     * initialize has returned.
     */
    private final FeedsActivityModule feedsActivityModule;

    private final SocialShareModule socialShareModule;

    private Provider<BaseLogger> loggerProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<RxBus> getBusProvider;

    private Provider<IRetrofitProvider> retrofitProviderProvider;

    private Provider<IAsyncFactory> asyncFactoryProvider;

    private Provider<IAlgoliaSearchProvider> algoliaSearchProviderProvider;

    /**
     * Cached by DoubleCheck, so the Realm repository, API service and database service built in
     * this component all receive the same Realm object.
     */
    private Provider<Realm> realmProvider;

    private Provider<RealmRepository> realmRepositoryProvider;

    private Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private Provider<IFennoTroDBService> fennoTroDBServiceProvider;

    private Provider<Activity> activityProvider;

    private Provider<IGFMPermissionsService> providesIGFMPermissionsService$mobile_releaseProvider;

    private Provider<IFileHandler> providesFileHandlerProvider;

    private Provider<IFeedsActivityPresenter> providesNewActivityTemplatePresenterProvider;

    private Provider<IManageCampaignDonationsPresenter> provideManageCampaignDonationsPresenterProvider;

    private Provider<FeedsActivityView.IUpdatedFundModelByDonationIdCallback> providesIUpdatedFundModelByDonationIdCallbackProvider;

    private Provider<IManageCampaignCommentsPresenter> provideManageCampaignCommentsPresenterProvider;

    private FeedsActivityComponentImpl(FeedsActivityModule feedsActivityModuleParam, SocialShareModule socialShareModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.feedsActivityModule = feedsActivityModuleParam;
      this.socialShareModule = socialShareModuleParam;
      initialize(feedsActivityModuleParam, socialShareModuleParam, dataModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeedsActivityModule feedsActivityModuleParam, final SocialShareModule socialShareModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // The order of these lines matters. Each factory receives the provider objects as they stand
      // at its create call. realmProvider must be assigned before the repository line, and the
      // error handler before the API and database lines, or those factories would hold null.
      this.realmProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      this.realmRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, realmProvider));
      // The error handler is built from the bus and logger, read from the application component
      // once, when the handler is first needed.
      this.errorHandlingServiceProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      // The API service takes six providers from above, including the cached Realm and error
      // handler. It therefore shares them with the repository and the database service.
      this.fennoTroApiServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      this.fennoTroDBServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroDBService$mobile_releaseFactory.create(dataModuleParam, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      // Unlike the factory lines above, switching providers read the component's other providers
      // when get is called. These lines may come in any order, as long as all are assigned before
      // the first request.
      this.activityProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
      this.providesIGFMPermissionsService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMPermissionsService>(this, 1));
      this.providesFileHandlerProvider = DoubleCheck.provider(new SwitchingProvider<IFileHandler>(this, 2));
      // Resolving the presenter (id 3) first resolves the file handler (id 2), which first
      // resolves the permissions service (id 1). Each is cached, so the donations presenter later
      // reuses that same file handler and permissions service.
      this.providesNewActivityTemplatePresenterProvider = DoubleCheck.provider(new SwitchingProvider<IFeedsActivityPresenter>(this, 3));
      this.provideManageCampaignDonationsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<IManageCampaignDonationsPresenter>(this, 4));
      this.providesIUpdatedFundModelByDonationIdCallbackProvider = DoubleCheck.provider(new SwitchingProvider<FeedsActivityView.IUpdatedFundModelByDonationIdCallback>(this, 5));
      this.provideManageCampaignCommentsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<IManageCampaignCommentsPresenter>(this, 6));
    }

    @Override
    public Activity activity() {
      // Returns the cached activity; the module method runs only on the first call.
      return activityProvider.get();
    }

    @Override
    public void inject(FeedsActivity feedsActivity) {
      // All fields but the logger come from DoubleCheck providers, so a second inject on one
      // component hands back the same presenters, services and callback. The logger is asked of
      // the application component each time.
      FeedsActivity_MembersInjector.injectFeedsActivityPresenter(feedsActivity, providesNewActivityTemplatePresenterProvider.get());
      FeedsActivity_MembersInjector.injectManageCampaignDonationsPresenter(feedsActivity, provideManageCampaignDonationsPresenterProvider.get());
      FeedsActivity_MembersInjector.injectPermissionsService(feedsActivity, providesIGFMPermissionsService$mobile_releaseProvider.get());
      FeedsActivity_MembersInjector.injectRealmRepository(feedsActivity, realmRepositoryProvider.get());
      FeedsActivity_MembersInjector.injectLogger(feedsActivity, loggerProvider.get());
      FeedsActivity_MembersInjector.injectUpdatedFundModelByDonationIdCallback(feedsActivity, providesIUpdatedFundModelByDonationIdCallbackProvider.get());
    }

    @Override
    public void inject(ManageCampaignDonationsFragment manageCampaignDonationsFragment) {
      // This is the same cached presenter the activity received, so the fragment and the activity
      // act on one IManageCampaignDonationsPresenter object.
      ManageCampaignDonationsFragment_MembersInjector.injectManageCampaignDonationsPresenter(manageCampaignDonationsFragment, provideManageCampaignDonationsPresenterProvider.get());
    }

    @Override
    public void inject(ManageCampaignCommentsFragment manageCampaignCommentsFragment) {
      // The comments presenter is built on the first call here; no other method of this component
      // requests it.
      ManageCampaignCommentsFragment_MembersInjector.injectManageCampaignCommentsPresenter(manageCampaignCommentsFragment, provideManageCampaignCommentsPresenterProvider.get());
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component whose modules and providers each case reads when get is called.
       */
      private final FeedsActivityComponentImpl c;

      private final int id;

      SwitchingProvider(FeedsActivityComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id matches one line in initialize; an id with no case throws AssertionError
        // carrying that id.
        switch (id) {
          case 0: // Activity
          return (T) Preconditions.checkNotNullFromProvides(c.feedsActivityModule.activity());

          case 1: // IGFMPermissionsService
          // The permissions service comes from SocialShareModule and needs only the logger.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesIGFMPermissionsService$mobile_release(c.loggerProvider.get()));

          case 2: // IFileHandler
          // The file handler is built from the logger, the cached permissions service and the
          // cached Realm repository, all fetched when this case first runs.
          return (T) Preconditions.checkNotNullFromProvides(c.feedsActivityModule.providesFileHandler(c.loggerProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.realmRepositoryProvider.get()));

          case 3: // IFeedsActivityPresenter
          // Both presenters (ids 3 and 4) receive the same API service, Realm repository, error
          // handler and file handler, since each comes from a DoubleCheck provider. Only the
          // donations presenter also gets the preferences.
          return (T) Preconditions.checkNotNullFromProvides(c.feedsActivityModule.providesNewActivityTemplatePresenter(c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.providesFileHandlerProvider.get()));

          case 4: // IManageCampaignDonationsPresenter
          return (T) Preconditions.checkNotNullFromProvides(c.feedsActivityModule.provideManageCampaignDonationsPresenter(c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.errorHandlingServiceProvider.get(), c.sharedPreferencesProvider.get(), c.loggerProvider.get(), c.providesFileHandlerProvider.get()));

          case 5: // FeedsActivityView.IUpdatedFundModelByDonationIdCallback
          // This binding takes no arguments; the module alone decides which object the activity
          // receives as its callback.
          return (T) Preconditions.checkNotNullFromProvides(c.feedsActivityModule.providesIUpdatedFundModelByDonationIdCallback());

          case 6: // IManageCampaignCommentsPresenter
          // The comments presenter gets the API service, repository, error handler and logger, but
          // no file handler.
          return (T) Preconditions.checkNotNullFromProvides(c.feedsActivityModule.provideManageCampaignCommentsPresenter(c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get()));

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Delegates to applicationComponent.logger() on every get; the five classes below follow the
     * same pattern for their own accessors.
     */
    private static final class LoggerProvider implements Provider<BaseLogger> {
      private final ApplicationComponent applicationComponent;

      LoggerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public BaseLogger get() {
        // Throws NullPointerException if the application component returns null, so the modules
        // never receive a null logger from here.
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
