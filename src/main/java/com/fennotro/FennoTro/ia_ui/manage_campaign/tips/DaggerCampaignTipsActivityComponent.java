/*
 * Builds and holds the object graph for the campaign tips activity. A caller sets four inputs on
 * the Builder, and build() checks that each one was given before it creates the component. The
 * component's constructor wires every provider once in initialize. Later, inject() pulls the
 * presenter and three services out of that graph into the activity, and activity() returns the
 * module's activity. Bindings from the three modules are cached per component instance, so a
 * second component built for another activity gets its own instances.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import Experiments.IExperimentFactory;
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
import com.FennoTro.FennoTro.services.IGFMAppUrlRoutingService;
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
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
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
 * Private constructor, so no instance of this outer class is ever made; it only hosts the static
 * builder() entry point and the nested types.
 */
public final class DaggerCampaignTipsActivityComponent {
  private DaggerCampaignTipsActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four inputs. Each field stays null until its setter runs, and build() rejects any
   * field that is still null.
   */
  public static final class Builder {
    private CampaignTipsActivityModule campaignTipsActivityModule;

    private SocialShareModule socialShareModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so for each
     * setter here a null shows up at the setter call rather than in build(). Calling a setter
     * twice keeps only the last value.
     */
    public Builder campaignTipsActivityModule(CampaignTipsActivityModule campaignTipsActivityModule) {
      this.campaignTipsActivityModule = Preconditions.checkNotNull(campaignTipsActivityModule);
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
     * checkBuilderRequirement throws IllegalStateException that names the missing class. If, say,
     * socialShareModule was never set, this fails before any provider is wired. The checks run in
     * field order, so the first missing input in that order is the one reported.
     */
    public CampaignTipsActivityComponent build() {
      Preconditions.checkBuilderRequirement(campaignTipsActivityModule, CampaignTipsActivityModule.class);
      Preconditions.checkBuilderRequirement(socialShareModule, SocialShareModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CampaignTipsActivityComponentImpl(campaignTipsActivityModule, socialShareModule, dataModule, applicationComponent);
    }
  }

  /**
   * The component itself. Only the two modules that SwitchingProvider reads at get time are kept
   * as fields; dataModule and applicationComponent are captured inside the providers made in
   * initialize and are not stored.
   */
  private static final class CampaignTipsActivityComponentImpl implements CampaignTipsActivityComponent {
    private final CampaignTipsActivityModule campaignTipsActivityModule;

    private final SocialShareModule socialShareModule;

    /**
     * Each Provider field is assigned once in initialize and read both by inject and by other
     * providers, so within one component they all hand out the same cached instances where
     * DoubleCheck wraps them.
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

    private Provider<Activity> activityProvider;

    private Provider<TextMessageService> providesTextMessagingService$mobile_releaseProvider;

    private Provider<TwitterService> providesTwitterService$mobile_releaseProvider;

    private Provider<SnapchatService> providesSnapchatService$mobile_releaseProvider;

    private Provider<FacebookService> providesFacebookService$mobile_releaseProvider;

    private Provider<WhatsAppService> providesWhatsAppService$mobile_releaseProvider;

    private Provider<TikTokService> providesTikTokService$mobile_releaseProvider;

    private Provider<IGFMPermissionsService> providesIGFMPermissionsService$mobile_releaseProvider;

    private Provider<IExperimentsManager> providesExperimentsManager$mobile_releaseProvider;

    private Provider<IShareSheetDelegate> providesShareSheetDelegate$mobile_releaseProvider;

    private Provider<IExperimentFactory> experimentFactoryProvider;

    private Provider<IPleaToShareService> providesPleaToShareServiceProvider;

    private Provider<IShareConfigService> providesIShareConfigServiceProvider;

    private Provider<IGFMAppUrlRoutingService> providesIGFMAppUrlRoutingServiceProvider;

    private Provider<ICampaignTipsPresenter> providesNewActivityTemplatePresenterProvider;

    /**
     * Stores the two modules that SwitchingProvider reads when get runs, then wires all providers.
     */
    private CampaignTipsActivityComponentImpl(CampaignTipsActivityModule campaignTipsActivityModuleParam, SocialShareModule socialShareModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.campaignTipsActivityModule = campaignTipsActivityModuleParam;
      this.socialShareModule = socialShareModuleParam;
      initialize(campaignTipsActivityModuleParam, socialShareModuleParam, dataModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CampaignTipsActivityModule campaignTipsActivityModuleParam, final SocialShareModule socialShareModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // DoubleCheck.provider calls the factory on the first get and returns that same Realm
      // afterwards. So the repository, API service and DB service built from it share one Realm
      // per component.
      this.realmProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      // Takes realmProvider as an argument, so this line must come after it; swapping the two
      // lines would pass a null field into the factory.
      this.realmRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, realmProvider));
      // Likewise needs getBusProvider and loggerProvider to be assigned above. The error handling
      // provider must in turn come before the API and DB services on the next two lines, which
      // take it as an argument.
      this.errorHandlingServiceProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      this.fennoTroApiServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      this.fennoTroDBServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroDBService$mobile_releaseFactory.create(dataModuleParam, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      // Unlike the factories above, SwitchingProvider reads c's fields when get runs, not when it
      // is made. So these fifteen lines could appear in any order; they only need to finish before
      // the first get.
      this.activityProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
      this.providesTextMessagingService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TextMessageService>(this, 1));
      this.providesTwitterService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TwitterService>(this, 2));
      this.providesSnapchatService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SnapchatService>(this, 3));
      this.providesFacebookService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(this, 4));
      this.providesWhatsAppService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<WhatsAppService>(this, 5));
      this.providesTikTokService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TikTokService>(this, 6));
      this.providesIGFMPermissionsService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMPermissionsService>(this, 7));
      this.providesExperimentsManager$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentsManager>(this, 8));
      this.providesShareSheetDelegate$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IShareSheetDelegate>(this, 9));
      this.experimentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentFactory>(this, 10));
      this.providesPleaToShareServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPleaToShareService>(this, 11));
      this.providesIShareConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<IShareConfigService>(this, 12));
      this.providesIGFMAppUrlRoutingServiceProvider = DoubleCheck.provider(new SwitchingProvider<IGFMAppUrlRoutingService>(this, 13));
      // The id passed here must match a case in SwitchingProvider.get; id 14 is the presenter case
      // there.
      this.providesNewActivityTemplatePresenterProvider = DoubleCheck.provider(new SwitchingProvider<ICampaignTipsPresenter>(this, 14));
    }

    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    @Override
    public void inject(CampaignTipsActivity campaignTipsActivity) {
      CampaignTipsActivity_MembersInjector.injectCampaignTipsPresenter(campaignTipsActivity, providesNewActivityTemplatePresenterProvider.get());
      CampaignTipsActivity_MembersInjector.injectPleaToShareService(campaignTipsActivity, providesPleaToShareServiceProvider.get());
      CampaignTipsActivity_MembersInjector.injectLogger(campaignTipsActivity, loggerProvider.get());
      CampaignTipsActivity_MembersInjector.injectGfmPermissionsService(campaignTipsActivity, providesIGFMPermissionsService$mobile_releaseProvider.get());
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component whose fields each case reads. Reading them at get time lets one provider
       * depend on providers that were wired after it.
       */
      private final CampaignTipsActivityComponentImpl c;

      /**
       * Selects the case in get; valid values are 0 through 14, as assigned in initialize.
       */
      private final int id;

      SwitchingProvider(CampaignTipsActivityComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // Activity
          // checkNotNullFromProvides throws NullPointerException if a module method returns null,
          // so no binding here yields null.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignTipsActivityModule.activity());

          case 1: // TextMessageService
          // Each .get() on a DoubleCheck field returns the component's single instance, so the
          // text, Twitter and WhatsApp services all receive the same RealmRepository.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTextMessagingService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 2: // TwitterService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTwitterService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 3: // SnapchatService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesSnapchatService$mobile_release(c.loggerProvider.get()));

          case 4: // FacebookService
          // The first get of the API service here builds its whole chain: Retrofit provider, async
          // factory, Realm, error handling, logger and preferences.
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
          // Building the share sheet delegate forces every social service from ids 1 to 8, plus
          // the API, error handling, logger and repository. Any of these that is already built is
          // reused, so none is built twice in one component.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesShareSheetDelegate$mobile_release(c.fennoTroApiServiceProvider.get(), c.providesTextMessagingService$mobile_releaseProvider.get(), c.providesTwitterService$mobile_releaseProvider.get(), c.providesSnapchatService$mobile_releaseProvider.get(), c.providesFacebookService$mobile_releaseProvider.get(), c.providesWhatsAppService$mobile_releaseProvider.get(), c.providesTikTokService$mobile_releaseProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.providesExperimentsManager$mobile_releaseProvider.get(), c.realmRepositoryProvider.get()));

          case 10: // IExperimentFactory
          // Needs no other binding; its cached result feeds the plea-to-share service in case 11.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignTipsActivityModule.experimentFactory());

          case 11: // IPleaToShareService
          return (T) Preconditions.checkNotNullFromProvides(c.campaignTipsActivityModule.providesPleaToShareService(c.fennoTroApiServiceProvider.get(), c.loggerProvider.get(), c.realmRepositoryProvider.get(), c.experimentFactoryProvider.get(), c.errorHandlingServiceProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get()));

          case 12: // IShareConfigService
          return (T) Preconditions.checkNotNullFromProvides(c.campaignTipsActivityModule.providesIShareConfigService(c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.realmRepositoryProvider.get(), c.sharedPreferencesProvider.get()));

          case 13: // IGFMAppUrlRoutingService
          // The routing service receives the same FacebookService instance that the share sheet
          // delegate gets in case 9, because both read the one DoubleCheck field.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignTipsActivityModule.providesIGFMAppUrlRoutingService(c.loggerProvider.get(), c.retrofitProviderProvider.get(), c.providesFacebookService$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.realmRepositoryProvider.get(), c.providesPleaToShareServiceProvider.get(), c.sharedPreferencesProvider.get(), c.providesIShareConfigServiceProvider.get()));

          case 14: // ICampaignTipsPresenter
          // The presenter is the root that inject asks for first. Through cases 9 and 13 its
          // dependencies reach every other case except 0; for example, 13 leads to 11, which leads
          // to 10.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignTipsActivityModule.providesNewActivityTemplatePresenter(c.loggerProvider.get(), c.realmRepositoryProvider.get(), c.providesShareSheetDelegate$mobile_releaseProvider.get(), c.providesIGFMAppUrlRoutingServiceProvider.get(), c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get()));

          // Reached only for an id outside 0 to 14; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Forwards each get to the application component without caching, so whether instances are
     * shared depends on that component. checkNotNullFromComponent throws NullPointerException if
     * the component returns null.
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
     * Same forwarding as LoggerProvider. The preferences go to the API and DB services and to the
     * Facebook, share config and routing services.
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
     * The bus is read only by the error handling service factory.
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
     * Feeds the API service factory and the routing service in case 13.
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
     * Feeds both the API and the DB service factories.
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
