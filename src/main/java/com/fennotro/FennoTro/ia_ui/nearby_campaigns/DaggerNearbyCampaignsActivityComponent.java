/*
 * Builds the objects a NearByCampaignsActivity needs and hands them to it. Builder takes four
 * modules and build() refuses to continue if any is missing, then creates
 * NearbyCampaignsActivityComponentImpl. Its initialize() sets up six providers that forward to
 * ApplicationComponent, DataModule factories for the Realm, repository, error handler and API
 * service, and sixteen SwitchingProvider bindings that call NearbyCampaignsActivityModule or
 * SocialShareModule. Everything except the forwarding providers sits behind DoubleCheck, so each
 * object is made once per component on its first get. The search presenter here also receives a
 * GPS and location service, which ties the location chain into inject().
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns;

import android.app.Activity;
import android.content.SharedPreferences;
import com.FennoTro.FennoTro.ia_ui.search_base.BaseSearchActivity_MembersInjector;
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchPresenter;
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.DataModule_ProvideRealmRepository$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesErrorHandlingService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroApiService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroDBService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesRealm$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.FennoTro.services.SnapchatService;
import com.FennoTro.FennoTro.services.TextMessageService;
import com.FennoTro.FennoTro.services.TikTokService;
import com.FennoTro.FennoTro.services.TwitterService;
import com.FennoTro.FennoTro.services.WhatsAppService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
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
 * Has no fields. The private constructor means components are only obtained through builder() and
 * Builder.build().
 */
public final class DaggerNearbyCampaignsActivityComponent {
  private DaggerNearbyCampaignsActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the four required inputs until build(), which refuses to continue if any of them is
   * still null.
   */
  public static final class Builder {
    private NearbyCampaignsActivityModule nearbyCampaignsActivityModule;

    private SocialShareModule socialShareModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException immediately for a null module, and a repeated call overwrites
     * the earlier module. This module backs id 0 and ids 11 to 15.
     */
    public Builder nearbyCampaignsActivityModule(NearbyCampaignsActivityModule nearbyCampaignsActivityModule) {
      this.nearbyCampaignsActivityModule = Preconditions.checkNotNull(nearbyCampaignsActivityModule);
      return this;
    }

    public Builder socialShareModule(SocialShareModule socialShareModule) {
      this.socialShareModule = Preconditions.checkNotNull(socialShareModule);
      return this;
    }

    /**
     * Not kept by the component. initialize() hands it to the DataModule factories, which call it
     * when their providers are first read.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * The forwarding providers call this component on every get, so it has to stay usable while
     * this component is in use.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A skipped setter makes checkBuilderRequirement throw IllegalStateException naming that
     * module's class; without applicationComponent(...), for example, no provider is created.
     * Every call returns a new NearbyCampaignsActivityComponentImpl with fresh DoubleCheck caches,
     * so components never share cached objects even when built from one Builder.
     */
    public NearbyCampaignsActivityComponent build() {
      Preconditions.checkBuilderRequirement(nearbyCampaignsActivityModule, NearbyCampaignsActivityModule.class);
      Preconditions.checkBuilderRequirement(socialShareModule, SocialShareModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new NearbyCampaignsActivityComponentImpl(nearbyCampaignsActivityModule, socialShareModule, dataModule, applicationComponent);
    }
  }

  /**
   * initialize() assigns its provider fields once. After that they are only read, by inject(),
   * activity() and SwitchingProvider.
   */
  private static final class NearbyCampaignsActivityComponentImpl implements NearbyCampaignsActivityComponent {
    /**
     * Stored because SwitchingProvider calls its methods only when id 0 or one of ids 11 to 15 is
     * first read.
     */
    private final NearbyCampaignsActivityModule nearbyCampaignsActivityModule;

    /**
     * Read by SwitchingProvider for ids 1 to 10, lazily, on each one's first get.
     */
    private final SocialShareModule socialShareModule;

    /**
     * Unscoped: each get asks ApplicationComponent.logger() again.
     */
    private Provider<BaseLogger> loggerProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<RxBus> getBusProvider;

    private Provider<IRetrofitProvider> retrofitProviderProvider;

    private Provider<IAsyncFactory> asyncFactoryProvider;

    private Provider<IAlgoliaSearchProvider> algoliaSearchProviderProvider;

    /**
     * One Realm per component, shared through DoubleCheck by the repository, the API and database
     * factories, id 11 and the GPS and location service of id 13.
     */
    private Provider<Realm> realmProvider;

    private Provider<RealmRepository> realmRepositoryProvider;

    private Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private Provider<IFennoTroDBService> fennoTroDBServiceProvider;

    /**
     * Id 0 from the nearby module. Here only activity() reads it.
     */
    private Provider<Activity> activity$mobile_releaseProvider;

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

    private Provider<IUnauthenticatedFennoTroApiService> providesUnauthenticatedFennoTroApiRestClient$mobile_releaseProvider;

    private Provider<ISearchRepository> providesSearchRepository$mobile_releaseProvider;

    /**
     * Id 13. It is read only by the presenter of id 14, so it is built on the presenter's first
     * get.
     */
    private Provider<IGFMGPSAndLocationService> provideGpsAndLocationService$mobile_releaseProvider;

    /**
     * Id 14. Unlike the $mobile_release methods, this calls providesSearchPresenter, and it takes
     * one argument more than the other search bindings: the GPS and location service.
     */
    private Provider<ISearchPresenter> providesSearchPresenterProvider;

    private Provider<IHeartService> providesHeartService$mobile_releaseProvider;

    /**
     * Assigns the two stored modules before initialize(). Nothing reads a provider until
     * construction ends, so SwitchingProvider always finds these modules set.
     */
    private NearbyCampaignsActivityComponentImpl(NearbyCampaignsActivityModule nearbyCampaignsActivityModuleParam, SocialShareModule socialShareModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.nearbyCampaignsActivityModule = nearbyCampaignsActivityModuleParam;
      this.socialShareModule = socialShareModuleParam;
      initialize(nearbyCampaignsActivityModuleParam, socialShareModuleParam, dataModuleParam, applicationComponentParam);
    }

    /**
     * Each DataModule factory captures the provider fields as they are at that moment, so a
     * provider must be assigned before any line that passes it along. realmProvider precedes the
     * repository, and the bus and logger precede the error handler. SwitchingProvider lines may be
     * reordered among themselves, because they reach fields through the component only when get()
     * runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NearbyCampaignsActivityModule nearbyCampaignsActivityModuleParam, final SocialShareModule socialShareModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // Passing realmProvider instead of a Realm to later factories defers the DataModule Realm
      // call until a dependent binding is first read.
      this.realmProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      this.realmRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, realmProvider));
      // Must follow the bus and logger lines. The bus provider has no other reader in this
      // component.
      this.errorHandlingServiceProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      // Depends on errorHandlingServiceProvider from the line above, which must already be
      // assigned, or the factory would keep a null provider.
      this.fennoTroApiServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      this.fennoTroDBServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroDBService$mobile_releaseFactory.create(dataModuleParam, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      // The id given to each SwitchingProvider picks the case in get(), and that case's result is
      // cast unchecked to the declared type. A mismatched id would fail only later, with a
      // ClassCastException at the point of use.
      this.activity$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
      this.providesTextMessagingService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TextMessageService>(this, 1));
      this.providesTwitterService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TwitterService>(this, 2));
      this.providesSnapchatService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SnapchatService>(this, 3));
      this.providesFacebookService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(this, 4));
      this.providesWhatsAppService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<WhatsAppService>(this, 5));
      this.providesTikTokService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TikTokService>(this, 6));
      this.providesIGFMPermissionsService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMPermissionsService>(this, 7));
      this.providesExperimentsManager$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentsManager>(this, 8));
      this.providesShareSheetDelegate$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IShareSheetDelegate>(this, 9));
      this.providesShareShareCampaignBottomSheetService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IShareCampaignBottomSheetService>(this, 10));
      this.providesUnauthenticatedFennoTroApiRestClient$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IUnauthenticatedFennoTroApiService>(this, 11));
      this.providesSearchRepository$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ISearchRepository>(this, 12));
      // Its DoubleCheck keeps one location service per component, which the presenter receives.
      this.provideGpsAndLocationService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMGPSAndLocationService>(this, 13));
      // The presenter built on the first get is the one every later inject() on this component
      // receives.
      this.providesSearchPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ISearchPresenter>(this, 14));
      this.providesHeartService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IHeartService>(this, 15));
    }

    /**
     * Returns the cached result of the nearby module's activity$mobile_release(). A null from that
     * method becomes a NullPointerException.
     */
    @Override
    public Activity activity() {
      return activity$mobile_releaseProvider.get();
    }

    /**
     * Reads eight providers in order and hands each value to BaseSearchActivity_MembersInjector.
     * On a fresh component the presenter line builds most of the graph. Id 14 reads the repository
     * and Realm, then id 10, which pulls id 9 and through it ids 1 to 8, then id 12, which pulls
     * id 11, then id 13, which reuses the cached id 7. After that the other lines mostly return
     * cached values, and a repeated inject() reuses all of them.
     */
    @Override
    public void inject(NearByCampaignsActivity nearByCampaignsActivity) {
      BaseSearchActivity_MembersInjector.injectLogger(nearByCampaignsActivity, loggerProvider.get());
      // Uses providesSearchPresenterProvider, the id 14 binding that includes the location
      // service.
      BaseSearchActivity_MembersInjector.injectSearchPresenter(nearByCampaignsActivity, providesSearchPresenterProvider.get());
      BaseSearchActivity_MembersInjector.injectFennoTroApiService(nearByCampaignsActivity, fennoTroApiServiceProvider.get());
      BaseSearchActivity_MembersInjector.injectHeartService(nearByCampaignsActivity, providesHeartService$mobile_releaseProvider.get());
      BaseSearchActivity_MembersInjector.injectRealmRepository(nearByCampaignsActivity, realmRepositoryProvider.get());
      BaseSearchActivity_MembersInjector.injectShareCampaignBottomSheetService(nearByCampaignsActivity, providesShareShareCampaignBottomSheetService$mobile_releaseProvider.get());
      BaseSearchActivity_MembersInjector.injectErrorHandlingService(nearByCampaignsActivity, errorHandlingServiceProvider.get());
      BaseSearchActivity_MembersInjector.injectSharedPreferences(nearByCampaignsActivity, sharedPreferencesProvider.get());
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component whose modules and providers each case reads. Going through it at get() time,
       * instead of copying fields, frees the order of assignment in initialize().
       */
      private final NearbyCampaignsActivityComponentImpl c;

      /**
       * Selects a case in get(). Valid ids run from 0 to 15.
       */
      private final int id;

      SwitchingProvider(NearbyCampaignsActivityComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      /**
       * Each call creates a new object, and caching comes only from the DoubleCheck wrapper.
       * Dependencies go through the component's providers, so scoped ones are reused.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // Activity
          // If the module method returns null, checkNotNullFromProvides throws
          // NullPointerException, and the same holds for every case below.
          return (T) Preconditions.checkNotNullFromProvides(c.nearbyCampaignsActivityModule.activity$mobile_release());

          case 1: // TextMessageService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTextMessagingService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 2: // TwitterService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTwitterService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 3: // SnapchatService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesSnapchatService$mobile_release(c.loggerProvider.get()));

          case 4: // FacebookService
          // Pulls in the API service, so on a fresh component this first get also builds it
          // through its DataModule factory, along with the error handler and Realm.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesFacebookService$mobile_release(c.loggerProvider.get(), c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.sharedPreferencesProvider.get(), c.realmRepositoryProvider.get()));

          case 5: // WhatsAppService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesWhatsAppService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 6: // TikTokService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTikTokService$mobile_release(c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get()));

          case 7: // IGFMPermissionsService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesIGFMPermissionsService$mobile_release(c.loggerProvider.get()));

          case 8: // IExperimentsManager
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesExperimentsManager$mobile_release(c.realmRepositoryProvider.get()));

          case 9: // IShareSheetDelegate
          // Reads ids 1 to 8, each cached by its own DoubleCheck. The delegate therefore holds the
          // same service instances as any other reader here; id 10, for example, shares the id 8
          // experiments manager.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesShareSheetDelegate$mobile_release(c.fennoTroApiServiceProvider.get(), c.providesTextMessagingService$mobile_releaseProvider.get(), c.providesTwitterService$mobile_releaseProvider.get(), c.providesSnapchatService$mobile_releaseProvider.get(), c.providesFacebookService$mobile_releaseProvider.get(), c.providesWhatsAppService$mobile_releaseProvider.get(), c.providesTikTokService$mobile_releaseProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.providesExperimentsManager$mobile_releaseProvider.get(), c.realmRepositoryProvider.get()));

          case 10: // IShareCampaignBottomSheetService
          // Uses the delegate of id 9 and the manager of id 8. Whichever of them is not yet cached
          // is built by this get.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesShareShareCampaignBottomSheetService$mobile_release(c.providesShareSheetDelegate$mobile_releaseProvider.get(), c.loggerProvider.get(), c.providesExperimentsManager$mobile_releaseProvider.get(), c.realmRepositoryProvider.get()));

          case 11: // IUnauthenticatedFennoTroApiService
          // Only case that reads the Algolia provider. It takes the Realm directly rather than the
          // RealmRepository.
          return (T) Preconditions.checkNotNullFromProvides(c.nearbyCampaignsActivityModule.providesUnauthenticatedFennoTroApiRestClient$mobile_release(c.retrofitProviderProvider.get(), c.asyncFactoryProvider.get(), c.realmProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.sharedPreferencesProvider.get(), c.algoliaSearchProviderProvider.get()));

          case 12: // ISearchRepository
          // Passes the id 11 client first and the API service second. Reading this binding is the
          // only way id 11 is ever built.
          return (T) Preconditions.checkNotNullFromProvides(c.nearbyCampaignsActivityModule.providesSearchRepository$mobile_release(c.providesUnauthenticatedFennoTroApiRestClient$mobile_releaseProvider.get(), c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.sharedPreferencesProvider.get()));

          case 13: // IGFMGPSAndLocationService
          // Takes the id 7 permissions service, which id 9 also reads, so the delegate and the
          // location service share one instance. It needs the Realm, Retrofit provider and async
          // factory as well.
          return (T) Preconditions.checkNotNullFromProvides(c.nearbyCampaignsActivityModule.provideGpsAndLocationService$mobile_release(c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.asyncFactoryProvider.get(), c.sharedPreferencesProvider.get(), c.realmProvider.get(), c.errorHandlingServiceProvider.get(), c.retrofitProviderProvider.get(), c.loggerProvider.get()));

          case 14: // ISearchPresenter
          // Reads id 10, then id 12, then id 13, so the first get builds the sharing chain, then
          // the search chain, then the location service.
          return (T) Preconditions.checkNotNullFromProvides(c.nearbyCampaignsActivityModule.providesSearchPresenter(c.realmRepositoryProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.providesShareShareCampaignBottomSheetService$mobile_releaseProvider.get(), c.sharedPreferencesProvider.get(), c.providesSearchRepository$mobile_releaseProvider.get(), c.provideGpsAndLocationService$mobile_releaseProvider.get()));

          case 15: // IHeartService
          // The heart service takes the API service, repository and error handler as the presenter
          // does, each a shared DoubleCheck value.
          return (T) Preconditions.checkNotNullFromProvides(c.nearbyCampaignsActivityModule.providesHeartService$mobile_release(c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.errorHandlingServiceProvider.get()));

          // Only an id outside 0 to 15 reaches this; the AssertionError reports it.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Calls ApplicationComponent.logger() on every get. A null result becomes a
     * NullPointerException through checkNotNullFromComponent.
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
     * Forwards sharedPreferences(). Read by the API and database factories and by ids 4 and 11 to
     * 14.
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
     * Forwards getBus(), which only the error-handling factory reads.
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
     * Forwards retrofitProvider(). Read by the API service factory, id 11 and id 13.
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
     * Forwards asyncFactory(). Read by the API and database factories, id 11 and id 13.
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
     * Forwards algoliaSearchProvider(). Its only reader is id 11.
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
