/*
 * Builds and wires the object graph of the campaign-creation-complete screen. Builder collects the
 * screen module, the data module and the application component, and build refuses to continue
 * unless all three are set. The resulting component creates each of its own services lazily on the
 * first get and keeps it for its lifetime, while values from the application component are asked
 * for again on every get. SwitchingProvider routes twelve bindings, the activity among them, to
 * the screen module's methods by number, and inject pulls the presenter, the plea-to-share
 * service, the permissions service and the logger into the activity.
 */
package com.FennoTro.FennoTro.ui.campaign.edit;

import Experiments.IExperimentFactory;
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
import com.FennoTro.FennoTro.services.ICategoryService;
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.FennoTro.services.media_picker.IFundModelMediaPickerActionSheetService;
import com.FennoTro.FennoTro.services.pricing.IPricingService;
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
 * Cannot be instantiated; builder() is the only way in, and each component it builds has its own
 * cache of instances.
 */
public final class DaggerCampaignCreationCompleteComponent {
  private DaggerCampaignCreationCompleteComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException and replaces any earlier value; a
   * part left unset is caught only by build.
   */
  public static final class Builder {
    private CampaignCreationCompleteModule campaignCreationCompleteModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder campaignCreationCompleteModule(CampaignCreationCompleteModule campaignCreationCompleteModule) {
      this.campaignCreationCompleteModule = Preconditions.checkNotNull(campaignCreationCompleteModule);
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
     * Throws IllegalStateException for the first of the three parts that was never set. A builder
     * can be built again: the new component then shares the same module objects but not the cached
     * instances.
     */
    public CampaignCreationCompleteComponent build() {
      Preconditions.checkBuilderRequirement(campaignCreationCompleteModule, CampaignCreationCompleteModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CampaignCreationCompleteComponentImpl(campaignCreationCompleteModule, dataModule, applicationComponent);
    }
  }

  /**
   * Only the screen module is kept as a field, because SwitchingProvider calls its methods on each
   * first get; the data module and the application component live on only inside the providers
   * made from them.
   */
  private static final class CampaignCreationCompleteComponentImpl implements CampaignCreationCompleteComponent {
    private final CampaignCreationCompleteModule campaignCreationCompleteModule;

    /**
     * Every provider field is assigned once in initialize and read both by inject and by
     * SwitchingProvider.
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

    private Provider<IGFMPermissionsService> igfmPermissionsServiceProvider;

    private Provider<IGFMGPSAndLocationService> provideGpsAndLocationServiceProvider;

    private Provider<IFundModelMediaPickerActionSheetService> providesMediaPickerActionSheetServiceProvider;

    private Provider<IExperimentFactory> providesExperimentFactoryProvider;

    private Provider<ICategoryService> providesCategoryServiceProvider;

    private Provider<IExperimentsManager> providesExperimentManagerProvider;

    private Provider<IPricingService> providesPricingServiceProvider;

    private Provider<ITeamLogger> providesTeamLoggerProvider;

    private Provider<ITeamsService> providesTeamsServiceProvider;

    private Provider<ICampaignCreationCompletePresenter> providesNewActivityTemplatePresenterProvider;

    private Provider<IPleaToShareService> providesPleaToShareServiceProvider;

    /**
     * The module must be stored before any provider is asked for a value, since SwitchingProvider
     * reads it from this field at get time.
     */
    private CampaignCreationCompleteComponentImpl(CampaignCreationCompleteModule campaignCreationCompleteModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.campaignCreationCompleteModule = campaignCreationCompleteModuleParam;
      initialize(campaignCreationCompleteModuleParam, dataModuleParam, applicationComponentParam);
    }

    /**
     * A provider passed to a factory here must already be assigned, because the factory keeps the
     * reference it is given. So realmProvider has to come before realmRepositoryProvider, and
     * errorHandlingServiceProvider before the API and DB service providers. The SwitchingProvider
     * entries are exempt from this order, since they read their dependencies from the component
     * only when get runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CampaignCreationCompleteModule campaignCreationCompleteModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // Wrapped once here, so the repository, both services below and the screen module's
      // providers all receive the same Realm from this component.
      this.realmProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      this.realmRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, realmProvider));
      // Receives the bus and the logger as providers. The error service itself is then cached, so
      // the API and DB services below share one instance of it.
      this.errorHandlingServiceProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      this.fennoTroApiServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      this.fennoTroDBServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroDBService$mobile_releaseFactory.create(dataModuleParam, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      // Each number must match its case in SwitchingProvider.get. A field paired with the wrong
      // number gets another binding's object, which fails with ClassCastException where it is
      // used; a number with no case throws AssertionError.
      this.activityProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
      this.igfmPermissionsServiceProvider = DoubleCheck.provider(new SwitchingProvider<IGFMPermissionsService>(this, 1));
      this.provideGpsAndLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<IGFMGPSAndLocationService>(this, 2));
      this.providesMediaPickerActionSheetServiceProvider = DoubleCheck.provider(new SwitchingProvider<IFundModelMediaPickerActionSheetService>(this, 3));
      this.providesExperimentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentFactory>(this, 4));
      this.providesCategoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<ICategoryService>(this, 5));
      this.providesExperimentManagerProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentsManager>(this, 6));
      this.providesPricingServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPricingService>(this, 7));
      this.providesTeamLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ITeamLogger>(this, 8));
      this.providesTeamsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ITeamsService>(this, 9));
      // The presenter has the longest chain. Its first get builds, through their cached providers,
      // the GPS and location service (and with it the permissions service), the media picker
      // sheet, the category service (after the experiment factory), the experiment manager, the
      // pricing service, the team logger and the teams service, then calls the module with
      // thirteen arguments.
      this.providesNewActivityTemplatePresenterProvider = DoubleCheck.provider(new SwitchingProvider<ICampaignCreationCompletePresenter>(this, 10));
      this.providesPleaToShareServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPleaToShareService>(this, 11));
    }

    /**
     * Returns the screen module's activity; after the first call, the same object comes back for
     * the life of this component.
     */
    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    /**
     * The presenter is fetched first, and making it creates the permissions service through the
     * GPS service, so the permissions service injected afterwards is that same cached object. The
     * logger, by contrast, is fetched anew from the application component, so whether it matches
     * the presenter's logger is up to that component.
     */
    @Override
    public void inject(CampaignCreationCompleteActivity campaignCreationCompleteActivity) {
      CampaignCreationCompleteActivity_MembersInjector.injectEditCampaignPresenter(campaignCreationCompleteActivity, providesNewActivityTemplatePresenterProvider.get());
      CampaignCreationCompleteActivity_MembersInjector.injectPleaToShareService(campaignCreationCompleteActivity, providesPleaToShareServiceProvider.get());
      CampaignCreationCompleteActivity_MembersInjector.injectPermissionsService(campaignCreationCompleteActivity, igfmPermissionsServiceProvider.get());
      CampaignCreationCompleteActivity_MembersInjector.injectLogger(campaignCreationCompleteActivity, loggerProvider.get());
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Keeps the component itself rather than the provider objects, so dependencies are looked up
       * from its fields when get runs.
       */
      private final CampaignCreationCompleteComponentImpl c;

      /**
       * Selects the case in get; fixed when initialize creates the provider.
       */
      private final int id;

      SwitchingProvider(CampaignCreationCompleteComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      /**
       * The cast is unchecked: the id alone decides what comes back, and the field type the
       * provider was stored in decides what callers expect.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // Activity
          // checkNotNullFromProvides throws NullPointerException if a module method returns null,
          // here and in every case below. The DoubleCheck around each provider means a module
          // method that succeeds runs once per component.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.activity());

          case 1: // IGFMPermissionsService
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.igfmPermissionsService(c.loggerProvider.get()));

          case 2: // IGFMGPSAndLocationService
          // Takes the permissions service from its cached provider, so the GPS service and the
          // activity work with one permissions object.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.provideGpsAndLocationService(c.igfmPermissionsServiceProvider.get(), c.asyncFactoryProvider.get(), c.sharedPreferencesProvider.get(), c.realmProvider.get(), c.errorHandlingServiceProvider.get(), c.retrofitProviderProvider.get(), c.loggerProvider.get()));

          case 3: // IFundModelMediaPickerActionSheetService
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.providesMediaPickerActionSheetService(c.igfmPermissionsServiceProvider.get(), c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get()));

          case 4: // IExperimentFactory
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.providesExperimentFactory());

          case 5: // ICategoryService
          // Gets the experiment factory through its own cached provider, so the same factory
          // reaches the category service, the presenter and the plea-to-share service.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.providesCategoryService(c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.providesExperimentFactoryProvider.get()));

          case 6: // IExperimentsManager
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.providesExperimentManager(c.realmRepositoryProvider.get()));

          case 7: // IPricingService
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.providesPricingService(c.sharedPreferencesProvider.get()));

          case 8: // ITeamLogger
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.providesTeamLogger(c.loggerProvider.get()));

          case 9: // ITeamsService
          // Pulls in the experiment manager and the team logger; both are cached, so the
          // presenter, built from the same providers, shares them.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.providesTeamsService(c.fennoTroApiServiceProvider.get(), c.loggerProvider.get(), c.errorHandlingServiceProvider.get(), c.realmRepositoryProvider.get(), c.sharedPreferencesProvider.get(), c.providesExperimentManagerProvider.get(), c.providesTeamLoggerProvider.get()));

          case 10: // ICampaignCreationCompletePresenter
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.providesNewActivityTemplatePresenter(c.fennoTroApiServiceProvider.get(), c.realmProvider.get(), c.provideGpsAndLocationServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.providesMediaPickerActionSheetServiceProvider.get(), c.providesExperimentFactoryProvider.get(), c.providesCategoryServiceProvider.get(), c.sharedPreferencesProvider.get(), c.providesExperimentManagerProvider.get(), c.providesPricingServiceProvider.get(), c.providesTeamLoggerProvider.get(), c.providesTeamsServiceProvider.get()));

          case 11: // IPleaToShareService
          // Made only when inject asks for it; it shares the API service, repository, experiment
          // factory and permissions service with the presenter.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignCreationCompleteModule.providesPleaToShareService(c.fennoTroApiServiceProvider.get(), c.loggerProvider.get(), c.realmRepositoryProvider.get(), c.providesExperimentFactoryProvider.get(), c.errorHandlingServiceProvider.get(), c.igfmPermissionsServiceProvider.get()));

          // Reached only for a number without a case; the error carries that number.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * This adapter and the five like it below only forward to the application component. They are
     * not wrapped in DoubleCheck, so each get calls that component again, and
     * checkNotNullFromComponent throws NullPointerException if it returns null.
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

    /**
     * Same forwarding pattern, for the search provider.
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
