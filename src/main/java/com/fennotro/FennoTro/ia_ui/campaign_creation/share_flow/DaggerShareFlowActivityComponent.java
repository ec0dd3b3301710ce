/*
 * Builds and holds the object graph for ShareFlowActivity. A Builder collects four modules, and
 * build() checks them and creates ShareFlowActivityComponentImpl, whose initialize wires one
 * Provider per binding. Bindings owned by ApplicationComponent are fetched through small
 * delegating providers, DataModule bindings go through that module's factory classes, and share
 * and activity bindings go through SwitchingProvider, which calls the module method chosen by an
 * integer id. Wiring creates no instances. Instances appear on the first get, when inject fills
 * the activity's permissions service, presenter and logger, and the first presenter request pulls
 * in the chain of services beneath it.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.share_flow;

import android.app.Activity;
import android.content.SharedPreferences;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.DataModule_ProvideRealmRepository$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesErrorHandlingService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroApiService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroDBService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesRealm$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.IShareConfigService;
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
import com.FennoTro.services.error.IErrorHandlingService;
import io.realm.Realm;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no state of its own: callers reach it only through the static builder(), and the private
 * constructor prevents instances.
 */
public final class DaggerShareFlowActivityComponent {
  private DaggerShareFlowActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four inputs. The setters can be called in any order, but all four must be set
   * before build().
   */
  public static final class Builder {
    private ShareFlowModule shareFlowModule;

    private SocialShareModule socialShareModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so a null
     * module fails here rather than in build(). The other three setters follow the same rule.
     */
    public Builder shareFlowModule(ShareFlowModule shareFlowModule) {
      this.shareFlowModule = Preconditions.checkNotNull(shareFlowModule);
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
     * Throws IllegalStateException naming the class of the first unset module, checked in the
     * order below. Otherwise each call creates a new component with its own DoubleCheck-held
     * instances, so two separate builds never share those instances.
     */
    public ShareFlowActivityComponent build() {
      Preconditions.checkBuilderRequirement(shareFlowModule, ShareFlowModule.class);
      Preconditions.checkBuilderRequirement(socialShareModule, SocialShareModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ShareFlowActivityComponentImpl(shareFlowModule, socialShareModule, dataModule, applicationComponent);
    }
  }

  /**
   * Keeps the two modules that SwitchingProvider reads at get time. DataModule and
   * ApplicationComponent are not stored, because the providers made in initialize capture them
   * directly.
   */
  private static final class ShareFlowActivityComponentImpl implements ShareFlowActivityComponent {
    private final ShareFlowModule shareFlowModule;

    private final SocialShareModule socialShareModule;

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
     * From here on, each field wraps a SwitchingProvider in DoubleCheck. The number passed in
     * initialize selects the matching case in SwitchingProvider.get.
     */
    private Provider<Activity> activityProvider;

    private Provider<IGFMPermissionsService> providesIGFMPermissionsService$mobile_releaseProvider;

    private Provider<TextMessageService> providesTextMessagingService$mobile_releaseProvider;

    private Provider<TwitterService> providesTwitterService$mobile_releaseProvider;

    private Provider<SnapchatService> providesSnapchatService$mobile_releaseProvider;

    private Provider<FacebookService> providesFacebookService$mobile_releaseProvider;

    private Provider<WhatsAppService> providesWhatsAppService$mobile_releaseProvider;

    private Provider<TikTokService> providesTikTokService$mobile_releaseProvider;

    private Provider<IExperimentsManager> providesExperimentsManager$mobile_releaseProvider;

    private Provider<IShareSheetDelegate> providesShareSheetDelegate$mobile_releaseProvider;

    private Provider<IShareConfigService> providesIShareConfigServiceProvider;

    private Provider<ITeamLogger> providesTeamLoggerProvider;

    private Provider<ITeamsService> providesTeamsServiceProvider;

    private Provider<IShareFlowPresenter> providesNewActivityTemplatePresenterProvider;

    /**
     * Stores the modules before initialize runs. initialize only builds provider objects, so no
     * module method is called while the component is being constructed.
     */
    private ShareFlowActivityComponentImpl(ShareFlowModule shareFlowModuleParam, SocialShareModule socialShareModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.shareFlowModule = shareFlowModuleParam;
      this.socialShareModule = socialShareModuleParam;
      initialize(shareFlowModuleParam, socialShareModuleParam, dataModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareFlowModule shareFlowModuleParam, final SocialShareModule socialShareModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // Realm must be assigned before the lines that follow, because the DataModule factories
      // capture the provider object passed to them. If this line moved below them, they would hold
      // null and throw on their first get.
      this.realmProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      this.realmRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, realmProvider));
      // The error handler is built from the unscoped bus and logger providers, so it asks
      // ApplicationComponent for them only when the scoped instance is first created.
      this.errorHandlingServiceProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      // The API and DB services receive the same scoped Realm and error handler as every other
      // binding here that asks for them.
      this.fennoTroApiServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      this.fennoTroDBServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroDBService$mobile_releaseFactory.create(dataModuleParam, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      // Unlike the factory lines above, the order of the SwitchingProvider lines does not matter,
      // because each one reads the component's fields only inside get. get must not run before
      // initialize finishes.
      this.activityProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
      this.providesIGFMPermissionsService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMPermissionsService>(this, 1));
      this.providesTextMessagingService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TextMessageService>(this, 2));
      this.providesTwitterService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TwitterService>(this, 3));
      this.providesSnapchatService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SnapchatService>(this, 4));
      this.providesFacebookService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(this, 5));
      this.providesWhatsAppService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<WhatsAppService>(this, 6));
      this.providesTikTokService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TikTokService>(this, 7));
      this.providesExperimentsManager$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentsManager>(this, 8));
      // Id 9 builds the share sheet delegate from services 1 through 8 and several DataModule
      // bindings, so its first get creates any of those that do not exist yet.
      this.providesShareSheetDelegate$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IShareSheetDelegate>(this, 9));
      this.providesIShareConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<IShareConfigService>(this, 10));
      this.providesTeamLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ITeamLogger>(this, 11));
      this.providesTeamsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ITeamsService>(this, 12));
      // Id 13, the presenter, needs ids 1, 9, 10 and 12. Ids 9 and 12 in turn need 2 through 8 and
      // 11, so a first get here creates every share binding from 1 to 12 that is not already
      // cached.
      this.providesNewActivityTemplatePresenterProvider = DoubleCheck.provider(new SwitchingProvider<IShareFlowPresenter>(this, 13));
    }

    @Override
    public Activity activity() {
      // Returns the single Activity from ShareFlowModule.activity(). The module is asked once per
      // component, and later calls receive the cached object.
      return activityProvider.get();
    }

    /**
     * The permissions service is fetched first. The presenter chain later asks the same
     * DoubleCheck provider, so the activity and the presenter's dependencies hold one instance.
     * The logger is not cached here and comes from ApplicationComponent on each inject.
     */
    @Override
    public void inject(ShareFlowActivity shareFlowActivity) {
      ShareFlowActivity_MembersInjector.injectPermissionsService(shareFlowActivity, providesIGFMPermissionsService$mobile_releaseProvider.get());
      ShareFlowActivity_MembersInjector.injectShareCampaignPresenter(shareFlowActivity, providesNewActivityTemplatePresenterProvider.get());
      ShareFlowActivity_MembersInjector.injectLogger(shareFlowActivity, loggerProvider.get());
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * A back-reference used at get time to reach the modules and the other providers. Because of
       * it, cases can depend on one another without regard to the order of assignment in
       * initialize.
       */
      private final ShareFlowActivityComponentImpl c;

      /**
       * Fixed per instance. Valid values run from 0 to 13 and match the cases below.
       */
      private final int id;

      SwitchingProvider(ShareFlowActivityComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls its module method with arguments drawn from the component's providers.
        // It throws NullPointerException if that method returns null. The unchecked cast relies on
        // each id having been paired with the matching type argument in initialize.
        switch (id) {
          case 0: // Activity
          return (T) Preconditions.checkNotNullFromProvides(c.shareFlowModule.activity());

          case 1: // IGFMPermissionsService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesIGFMPermissionsService$mobile_release(c.loggerProvider.get()));

          case 2: // TextMessageService
          // Example: id 2 calls socialShareModule with the scoped RealmRepository and a logger.
          // The DoubleCheck wrapping this provider caches the result, so this case runs at most
          // once per component.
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

          case 8: // IExperimentsManager
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesExperimentsManager$mobile_release(c.realmRepositoryProvider.get()));

          case 9: // IShareSheetDelegate
          // Every share service argument here comes from a DoubleCheck provider, so the delegate
          // holds the same service instances that other bindings in this component receive.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesShareSheetDelegate$mobile_release(c.fennoTroApiServiceProvider.get(), c.providesTextMessagingService$mobile_releaseProvider.get(), c.providesTwitterService$mobile_releaseProvider.get(), c.providesSnapchatService$mobile_releaseProvider.get(), c.providesFacebookService$mobile_releaseProvider.get(), c.providesWhatsAppService$mobile_releaseProvider.get(), c.providesTikTokService$mobile_releaseProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.providesExperimentsManager$mobile_releaseProvider.get(), c.realmRepositoryProvider.get()));

          case 10: // IShareConfigService
          return (T) Preconditions.checkNotNullFromProvides(c.shareFlowModule.providesIShareConfigService(c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.realmRepositoryProvider.get(), c.sharedPreferencesProvider.get()));

          case 11: // ITeamLogger
          return (T) Preconditions.checkNotNullFromProvides(c.shareFlowModule.providesTeamLogger(c.loggerProvider.get()));

          case 12: // ITeamsService
          // The teams service depends on the scoped team logger (11) and the scoped experiments
          // manager (8), so teams code and the share delegate see one experiments manager.
          return (T) Preconditions.checkNotNullFromProvides(c.shareFlowModule.providesTeamsService(c.fennoTroApiServiceProvider.get(), c.loggerProvider.get(), c.errorHandlingServiceProvider.get(), c.realmRepositoryProvider.get(), c.sharedPreferencesProvider.get(), c.providesExperimentsManager$mobile_releaseProvider.get(), c.providesTeamLoggerProvider.get()));

          case 13: // IShareFlowPresenter
          return (T) Preconditions.checkNotNullFromProvides(c.shareFlowModule.providesNewActivityTemplatePresenter(c.sharedPreferencesProvider.get(), c.providesShareSheetDelegate$mobile_releaseProvider.get(), c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.providesIShareConfigServiceProvider.get(), c.providesTeamsServiceProvider.get()));

          // Reached only for an id outside 0 to 13. Every id passed in initialize falls within
          // that range.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * This provider and the five after it forward each get to ApplicationComponent without
     * caching, and throw NullPointerException if the component returns null. Whether repeated
     * calls return one object depends on ApplicationComponent.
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
