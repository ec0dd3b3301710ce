/*
 * Assembles the thank-donor screen's objects from a ThankDonorModule, a DataModule and an
 * ApplicationComponent, all three required by the builder. Building creates
 * ThankDonorComponentImpl, whose initialize wires one Provider per binding. Small wrapper classes
 * forward application-level values from the ApplicationComponent, DataModule factories build the
 * Realm, repository, error, API and database services, and SwitchingProvider calls the
 * ThankDonorModule methods by id. Everything drawn through one component shares those cached
 * instances. inject(ThankDonorActivity) consumes the graph: it pulls the presenter and five other
 * values and sets them on the activity.
 */
package com.FennoTro.FennoTro.ia_ui.thank_donor;

import android.app.Activity;
import android.content.SharedPreferences;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.DataModule_ProvideRealmRepository$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesErrorHandlingService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroApiService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroDBService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesRealm$mobile_releaseFactory;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.FennoTro.services.fresco.IFrescoService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.search.IAlgoliaSearchProvider;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.api.legacy_api_service.ILegacyService;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.db.IFennoTroDBService;
import com.FennoTro.services.error.IErrorHandlingService;
import io.realm.Realm;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Has a private constructor, so builder() is the only way in.
 */
public final class DaggerThankDonorComponent {
  private DaggerThankDonorComponent() {
  }

  /**
   * Each call gives a fresh Builder, and each build makes a separate component with its own cached
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All three fields start null, and build refuses to run until each has been set.
     */
    private ThankDonorModule thankDonorModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument fails here through Preconditions.checkNotNull rather than later at build;
     * calling a setter twice keeps the last value.
     */
    public Builder thankDonorModule(ThankDonorModule thankDonorModule) {
      this.thankDonorModule = Preconditions.checkNotNull(thankDonorModule);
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
     * Throws if any of the three was never set, so a component never holds a missing part.
     */
    public ThankDonorComponent build() {
      Preconditions.checkBuilderRequirement(thankDonorModule, ThankDonorModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ThankDonorComponentImpl(thankDonorModule, dataModule, applicationComponent);
    }
  }

  /**
   * Only thankDonorModule is kept as a field, because SwitchingProvider calls the module's methods
   * through the component; the DataModule and ApplicationComponent live on only inside the
   * providers.
   */
  private static final class ThankDonorComponentImpl implements ThankDonorComponent {
    private final ThankDonorModule thankDonorModule;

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

    private Provider<ILegacyService> providesLegacyServiceProvider;

    private Provider<FacebookService> providesFacebookServiceProvider;

    private Provider<IGFMPermissionsService> igfmPermissionsServiceProvider;

    private Provider<IFrescoService> providesFrescoServiceProvider;

    private Provider<IThankDonorPresenter> providesNewActivityTemplatePresenterProvider;

    /**
     * initialize runs inside the constructor, so every provider exists before activity() or inject
     * can be called.
     */
    private ThankDonorComponentImpl(ThankDonorModule thankDonorModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.thankDonorModule = thankDonorModuleParam;
      initialize(thankDonorModuleParam, dataModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ThankDonorModule thankDonorModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // The Realm provider comes first because the repository, API and database factories on the
      // next lines take it; a factory that received a provider field not yet assigned would hold
      // null.
      this.realmProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      this.realmRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, realmProvider));
      this.errorHandlingServiceProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      // Relies on the error handling provider assigned one line above, and on the
      // application-level providers assigned at the top.
      this.fennoTroApiServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      this.fennoTroDBServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroDBService$mobile_releaseFactory.create(dataModuleParam, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      // SwitchingProvider reads the other provider fields only when get is called, not here, so
      // these six need only be in place before the first get.
      this.activityProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
      this.providesLegacyServiceProvider = DoubleCheck.provider(new SwitchingProvider<ILegacyService>(this, 1));
      this.providesFacebookServiceProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(this, 2));
      this.igfmPermissionsServiceProvider = DoubleCheck.provider(new SwitchingProvider<IGFMPermissionsService>(this, 3));
      this.providesFrescoServiceProvider = DoubleCheck.provider(new SwitchingProvider<IFrescoService>(this, 4));
      // Id 5 pairs with IThankDonorPresenter in SwitchingProvider.get, and the unchecked cast
      // there depends on this pairing.
      this.providesNewActivityTemplatePresenterProvider = DoubleCheck.provider(new SwitchingProvider<IThankDonorPresenter>(this, 5));
    }

    @Override
    public Activity activity() {
      // The module's activity, cached by DoubleCheck after the first call.
      return activityProvider.get();
    }

    @Override
    public void inject(ThankDonorActivity thankDonorActivity) {
      // The presenter is pulled first, which creates and caches the Facebook, permissions and
      // Realm repository instances. The next lines therefore hand the activity the same instances
      // the presenter holds.
      ThankDonorActivity_MembersInjector.injectThankDonorPresenter(thankDonorActivity, providesNewActivityTemplatePresenterProvider.get());
      ThankDonorActivity_MembersInjector.injectFacebookService(thankDonorActivity, providesFacebookServiceProvider.get());
      ThankDonorActivity_MembersInjector.injectPermissionsService(thankDonorActivity, igfmPermissionsServiceProvider.get());
      ThankDonorActivity_MembersInjector.injectRealmRepository(thankDonorActivity, realmRepositoryProvider.get());
      // Shared preferences and the logger are fetched from the ApplicationComponent again for each
      // injection, not cached in this component.
      ThankDonorActivity_MembersInjector.injectSharedPreferences(thankDonorActivity, sharedPreferencesProvider.get());
      ThankDonorActivity_MembersInjector.injectLogger(thankDonorActivity, loggerProvider.get());
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ThankDonorComponentImpl c;

      /**
       * Chooses which module method get calls; initialize uses ids 0 to 5.
       */
      private final int id;

      SwitchingProvider(ThankDonorComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch pulls its arguments from the component's providers at call time.
        // checkNotNullFromProvides throws if the module method returns null.
        switch (id) {
          case 0: // Activity
          return (T) Preconditions.checkNotNullFromProvides(c.thankDonorModule.activity());

          case 1: // ILegacyService
          // Built from the async factory, shared preferences, error handling service and logger.
          return (T) Preconditions.checkNotNullFromProvides(c.thankDonorModule.providesLegacyService(c.asyncFactoryProvider.get(), c.sharedPreferencesProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get()));

          case 2: // FacebookService
          return (T) Preconditions.checkNotNullFromProvides(c.thankDonorModule.providesFacebookService(c.sharedPreferencesProvider.get(), c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get()));

          case 3: // IGFMPermissionsService
          return (T) Preconditions.checkNotNullFromProvides(c.thankDonorModule.igfmPermissionsService(c.loggerProvider.get()));

          case 4: // IFrescoService
          return (T) Preconditions.checkNotNullFromProvides(c.thankDonorModule.providesFrescoService());

          case 5: // IThankDonorPresenter
          // On first use this builds the legacy, Facebook, permissions and Fresco services through
          // their own cached providers, along with the DataModule services.
          return (T) Preconditions.checkNotNullFromProvides(c.thankDonorModule.providesNewActivityTemplatePresenter(c.realmRepositoryProvider.get(), c.providesLegacyServiceProvider.get(), c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.sharedPreferencesProvider.get(), c.providesFacebookServiceProvider.get(), c.igfmPermissionsServiceProvider.get(), c.providesFrescoServiceProvider.get()));

          // Reached only if a SwitchingProvider is made with an id outside 0 to 5.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Asks the ApplicationComponent on every get, with no caching here; checkNotNullFromComponent
     * throws if the component returns null.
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

    /**
     * Read by the error handling service factory.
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
     * Read only by the API service factory.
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
     * Feeds the API, database and legacy services.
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
