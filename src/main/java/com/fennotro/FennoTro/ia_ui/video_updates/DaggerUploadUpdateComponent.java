/*
 * Builds the object graph for the upload-update screen and fills an UploadUpdateActivity's
 * presenter and logger. A Builder requires three non-null inputs, and build() passes them to a
 * private implementation whose initialize step creates the providers. The data-layer setup follows
 * the same steps as the share-sheet component, but this component caches its own Realm, repository
 * and services in its own DoubleCheck wrappers. inject pulls the presenter chain: the presenter
 * needs the plea-to-share service, which in turn needs the experiment factory and permissions
 * service. Each is created on its first get() and reused after that.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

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
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.bus.RxBus;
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
 * Cannot be instantiated; builder() is the only entry point.
 */
public final class DaggerUploadUpdateComponent {
  private DaggerUploadUpdateComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, with the last value kept; all three must be
   * set before build().
   */
  public static final class Builder {
    private UploadUpdateModule uploadUpdateModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder uploadUpdateModule(UploadUpdateModule uploadUpdateModule) {
      // A null argument throws NullPointerException here, before build().
      this.uploadUpdateModule = Preconditions.checkNotNull(uploadUpdateModule);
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
     * The checks run in the order shown (upload module, data module, application component), and
     * the first one missing throws IllegalStateException. Each build() returns a new, independent
     * component.
     */
    public UploadUpdateComponent build() {
      Preconditions.checkBuilderRequirement(uploadUpdateModule, UploadUpdateModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new UploadUpdateComponentImpl(uploadUpdateModule, dataModule, applicationComponent);
    }
  }

  /**
   * Only the upload module is kept as a field, because SwitchingProvider calls its methods when
   * get() runs; the other inputs live inside the providers made in initialize.
   */
  private static final class UploadUpdateComponentImpl implements UploadUpdateComponent {
    private final UploadUpdateModule uploadUpdateModule;

    /**
     * These fields are assigned in initialize, which the constructor calls before returning, so
     * none is null once a get() can happen.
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

    private Provider<Activity> provideActivityProvider;

    private Provider<IExperimentFactory> providesExperimentFactory$mobile_releaseProvider;

    private Provider<IGFMPermissionsService> providesPermissionsService$mobile_releaseProvider;

    private Provider<IPleaToShareService> providesPleaToShareServiceProvider;

    private Provider<IUploadUpdatePresenter> providePresenterProvider;

    private UploadUpdateComponentImpl(UploadUpdateModule uploadUpdateModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.uploadUpdateModule = uploadUpdateModuleParam;
      initialize(uploadUpdateModuleParam, dataModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UploadUpdateModule uploadUpdateModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // The Realm is cached per component, and the repository on the next line captures this
      // provider, so that line must stay below this one.
      this.realmProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      this.realmRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, realmProvider));
      this.errorHandlingServiceProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      // Takes six providers assigned above; reordering would give the factory null fields.
      this.fennoTroApiServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      this.fennoTroDBServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroDBService$mobile_releaseFactory.create(dataModuleParam, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      // The ids must match the cases in SwitchingProvider.get. These providers read fields only
      // when get() runs, so their order here does not matter.
      this.provideActivityProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
      this.providesExperimentFactory$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentFactory>(this, 1));
      this.providesPermissionsService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMPermissionsService>(this, 2));
      this.providesPleaToShareServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPleaToShareService>(this, 3));
      // The presenter is also cached, so every inject on this component hands out the same
      // presenter.
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<IUploadUpdatePresenter>(this, 4));
    }

    /**
     * The first call creates the Activity through the module; later calls return the cached
     * object.
     */
    @Override
    public Activity activity() {
      return provideActivityProvider.get();
    }

    /**
     * Writes through the MembersInjector helpers. The first presenter get() builds the repository,
     * the API service and the plea-to-share service. Through that service it also builds the
     * experiment factory, permissions service and error-handling service. The logger is fetched
     * from the ApplicationComponent on every call.
     */
    @Override
    public void inject(UploadUpdateActivity uploadUpdateActivity) {
      UploadUpdateActivity_MembersInjector.injectPresenter(uploadUpdateActivity, providePresenterProvider.get());
      UploadUpdateActivity_MembersInjector.injectLogger(uploadUpdateActivity, loggerProvider.get());
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Owning component whose fields supply the module and the argument providers.
       */
      private final UploadUpdateComponentImpl c;

      private final int id;

      SwitchingProvider(UploadUpdateComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only ids 0 to 4 are wired in initialize. A module method that returns null fails in
        // checkNotNullFromProvides with NullPointerException.
        switch (id) {
          case 0: // Activity
          return (T) Preconditions.checkNotNullFromProvides(c.uploadUpdateModule.provideActivity());

          case 1: // IExperimentFactory
          // Needs no arguments. Being cached, the one factory is shared by anything that asks for
          // it in this component.
          return (T) Preconditions.checkNotNullFromProvides(c.uploadUpdateModule.providesExperimentFactory$mobile_release());

          case 2: // IGFMPermissionsService
          return (T) Preconditions.checkNotNullFromProvides(c.uploadUpdateModule.providesPermissionsService$mobile_release(c.loggerProvider.get()));

          case 3: // IPleaToShareService
          // Six arguments, including the cached experiment factory and permissions service, so
          // later requests for those bindings return the objects this service holds.
          return (T) Preconditions.checkNotNullFromProvides(c.uploadUpdateModule.providesPleaToShareService(c.fennoTroApiServiceProvider.get(), c.loggerProvider.get(), c.realmRepositoryProvider.get(), c.providesExperimentFactory$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.providesPermissionsService$mobile_releaseProvider.get()));

          case 4: // IUploadUpdatePresenter
          // Receives the same cached repository and API service that were passed to the
          // plea-to-share service above.
          return (T) Preconditions.checkNotNullFromProvides(c.uploadUpdateModule.providePresenter(c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.fennoTroApiServiceProvider.get(), c.providesPleaToShareServiceProvider.get()));

          // Any id outside 0 to 4 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Adapts ApplicationComponent.logger() to Provider and throws NullPointerException if it
     * returns null. The five providers below follow the same pattern, each with its own accessor.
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
        // Consumed only by the API and DB service factories in this component.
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
