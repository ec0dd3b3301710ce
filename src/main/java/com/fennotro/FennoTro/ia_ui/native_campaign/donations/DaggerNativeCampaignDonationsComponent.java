/*
 * Wires the dependencies of the native campaign donations activity. Builder gathers four required
 * inputs, build() verifies them, and NativeCampaignDonationsComponentImpl sets up its providers
 * once so that inject can fill a NativeCampaignDonationsActivity. Objects from the
 * ApplicationComponent are fetched again on every request. The Realm, data services, heart
 * service, Facebook service and presenter are wrapped in DoubleCheck and built once per component.
 * SwitchingProvider maps ids 0 to 3 onto four module calls and reads the component's fields only
 * when get runs, so the presenter it builds holds the same heart and Facebook instances the
 * activity receives.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations;

import android.app.Activity;
import android.content.SharedPreferences;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.DataModule_ProvideRealmRepository$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesErrorHandlingService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroApiService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroDBService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesRealm$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.bus.RxBus;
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
 * Exposes only builder(); the private constructor prevents instances of the outer class.
 */
public final class DaggerNativeCampaignDonationsComponent {
  private DaggerNativeCampaignDonationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter throws NullPointerException on null and returns the builder. A repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private NativeCampaignDonationsModule nativeCampaignDonationsModule;

    private SocialShareModule socialShareModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder nativeCampaignDonationsModule(NativeCampaignDonationsModule nativeCampaignDonationsModule) {
      this.nativeCampaignDonationsModule = Preconditions.checkNotNull(nativeCampaignDonationsModule);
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

    /**
     * Throws IllegalStateException for the first of the four inputs left unset. Otherwise it
     * returns a new component, with its own cached instances, on every call.
     */
    public NativeCampaignDonationsComponent build() {
      Preconditions.checkBuilderRequirement(nativeCampaignDonationsModule, NativeCampaignDonationsModule.class);
      Preconditions.checkBuilderRequirement(socialShareModule, SocialShareModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new NativeCampaignDonationsComponentImpl(nativeCampaignDonationsModule, socialShareModule, dataModule, applicationComponent);
    }
  }

  /**
   * Keeps the two modules read by SwitchingProvider. The data module and application component
   * live on only inside the providers built in initialize.
   */
  private static final class NativeCampaignDonationsComponentImpl implements NativeCampaignDonationsComponent {
    private final NativeCampaignDonationsModule nativeCampaignDonationsModule;

    private final SocialShareModule socialShareModule;

    /**
     * Not cached: every binding that takes a logger goes back to the application component for it.
     */
    private Provider<BaseLogger> loggerProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<RxBus> getBusProvider;

    private Provider<IRetrofitProvider> retrofitProviderProvider;

    private Provider<IAsyncFactory> asyncFactoryProvider;

    private Provider<IAlgoliaSearchProvider> algoliaSearchProviderProvider;

    /**
     * Cached Realm from DataModule, handed to the repository, API service and DB service
     * factories.
     */
    private Provider<Realm> realmProvider;

    private Provider<RealmRepository> realmRepositoryProvider;

    private Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private Provider<IFennoTroDBService> fennoTroDBServiceProvider;

    /**
     * The provider fields from here on are SwitchingProvider ids 0 to 3, in declaration order.
     */
    private Provider<Activity> activity$mobile_releaseProvider;

    private Provider<IHeartService> providesHeartService$mobile_releaseProvider;

    private Provider<FacebookService> providesFacebookService$mobile_releaseProvider;

    private Provider<INativeCampaignDonationsPresenter> providesNewActivityTemplatePresenter$mobile_releaseProvider;

    /**
     * The modules are stored before initialize, so SwitchingProvider can find them through this
     * object on its first get.
     */
    private NativeCampaignDonationsComponentImpl(NativeCampaignDonationsModule nativeCampaignDonationsModuleParam, SocialShareModule socialShareModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.nativeCampaignDonationsModule = nativeCampaignDonationsModuleParam;
      this.socialShareModule = socialShareModuleParam;
      initialize(nativeCampaignDonationsModuleParam, socialShareModuleParam, dataModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NativeCampaignDonationsModule nativeCampaignDonationsModuleParam, final SocialShareModule socialShareModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // A provider must be assigned before it is passed to a later factory, because the factory
      // keeps the reference it receives. This is why the Realm comes before the repository, and
      // the error handler before both services.
      this.realmProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      this.realmRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, realmProvider));
      this.errorHandlingServiceProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      this.fennoTroApiServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      this.fennoTroDBServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroDBService$mobile_releaseFactory.create(dataModuleParam, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      // SwitchingProvider reads fields lazily, so these four lines have no ordering constraint
      // among themselves. The id must match its case: for example, id 3 builds the presenter from
      // ids 1 and 2.
      this.activity$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
      this.providesHeartService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IHeartService>(this, 1));
      this.providesFacebookService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(this, 2));
      this.providesNewActivityTemplatePresenter$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<INativeCampaignDonationsPresenter>(this, 3));
    }

    /**
     * Calls the module only on the first request, then returns the cached Activity.
     */
    @Override
    public Activity activity() {
      return activity$mobile_releaseProvider.get();
    }

    /**
     * The presenter is requested first, which builds the API service, repository, heart service
     * and Facebook service along the way. The later gets for those members return the instances
     * already cached, so the activity and the presenter share them.
     */
    @Override
    public void inject(NativeCampaignDonationsActivity nativeCampaignDonationsActivity) {
      NativeCampaignDonationsActivity_MembersInjector.injectNativeCampaignDonationsPresenter(nativeCampaignDonationsActivity, providesNewActivityTemplatePresenter$mobile_releaseProvider.get());
      NativeCampaignDonationsActivity_MembersInjector.injectLogger(nativeCampaignDonationsActivity, loggerProvider.get());
      NativeCampaignDonationsActivity_MembersInjector.injectFennoTroApiService(nativeCampaignDonationsActivity, fennoTroApiServiceProvider.get());
      NativeCampaignDonationsActivity_MembersInjector.injectHeartService(nativeCampaignDonationsActivity, providesHeartService$mobile_releaseProvider.get());
      NativeCampaignDonationsActivity_MembersInjector.injectFacebookService(nativeCampaignDonationsActivity, providesFacebookService$mobile_releaseProvider.get());
      NativeCampaignDonationsActivity_MembersInjector.injectErrorHandlingService(nativeCampaignDonationsActivity, errorHandlingServiceProvider.get());
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back-reference read at get time to reach the module fields and the other providers.
       */
      private final NativeCampaignDonationsComponentImpl c;

      /**
       * Selects the case in get. Only 0 to 3 are used; any other value throws AssertionError with
       * the id.
       */
      private final int id;

      SwitchingProvider(NativeCampaignDonationsComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      /**
       * Runs one module call per case, with arguments from the component's providers, and rejects
       * a null result with NullPointerException. DoubleCheck makes each case run once per
       * component unless the module method throws, in which case the next get retries.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // Activity
          return (T) Preconditions.checkNotNullFromProvides(c.nativeCampaignDonationsModule.activity$mobile_release());

          case 1: // IHeartService
          // Comes from the donations module and takes the API service, repository, logger and
          // error handler; all of these are cached except the logger.
          return (T) Preconditions.checkNotNullFromProvides(c.nativeCampaignDonationsModule.providesHeartService$mobile_release(c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.errorHandlingServiceProvider.get()));

          case 2: // FacebookService
          // The same social share module call and arguments as in the campaign page graph, but the
          // instance belongs to this component only.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesFacebookService$mobile_release(c.loggerProvider.get(), c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.sharedPreferencesProvider.get(), c.realmRepositoryProvider.get()));

          case 3: // INativeCampaignDonationsPresenter
          // Receives ids 1 and 2 through their cached providers, so the presenter and the activity
          // hold one heart service and one FacebookService.
          return (T) Preconditions.checkNotNullFromProvides(c.nativeCampaignDonationsModule.providesNewActivityTemplatePresenter$mobile_release(c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.providesHeartService$mobile_releaseProvider.get(), c.providesFacebookService$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get()));

          // Never reached from initialize, which passes only 0 to 3.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Each get calls applicationComponent.logger() again and throws NullPointerException on a null
     * result. The provider classes below do the same for their own accessors.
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
     * Used by the API and DB service factories and by SwitchingProvider case 2.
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
     * Only the error handling service factory reads the bus.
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
     * Read only by the API service factory in this component.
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
     * Feeds the API and DB service factories.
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
