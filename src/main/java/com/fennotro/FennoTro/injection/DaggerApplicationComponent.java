/*
 * Implements ApplicationComponent on top of one AppModule. The Builder requires that module, and
 * the impl's initialize wires one memoized provider per binding. Some are backed by per-method
 * factory classes, the rest by a SwitchingProvider keyed by integer id. The accessors and
 * injectFennoTroApplication only call get, so each object is made on its first request and shared
 * afterwards. Shared preferences sits at the root: the logger needs the Magritte service, which
 * needs the Magritte retrofit provider, and all three read the same preferences.
 */
package com.FennoTro.FennoTro.injection;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.FennoTroApplication_MembersInjector;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.logging.magritte.IMagritteRetrofitProvider;
import com.FennoTro.search.IAlgoliaSearchProvider;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.api.magritte.IMagritteService;
import com.FennoTro.services.async.IAsyncFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state; builder is its only entry point.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until appModule is called, and build rejects null.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * A null module fails here with NullPointerException.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never set; each call returns a separate graph
     * with its own singletons.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new ApplicationComponentImpl(appModule);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference handed to every SwitchingProvider so it can read sibling provider fields when
     * get runs.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Root of the graph: the Magritte retrofit provider, Magritte service, logger, Retrofit
     * provider and search provider all take these preferences.
     */
    private Provider<SharedPreferences> provideSharedPrefs$mobile_releaseProvider;

    private Provider<IMagritteRetrofitProvider> providesMagritteRetrofitProvider$mobile_releaseProvider;

    private Provider<IMagritteService> provideMagritteService$mobile_releaseProvider;

    private Provider<BaseLogger> providesLogger$mobile_releaseProvider;

    private Provider<IRetrofitProvider> providesRetrofitProvider$mobile_releaseProvider;

    private Provider<RxBus> providesBus$mobile_releaseProvider;

    private Provider<IAsyncFactory> providesAsyncFactory$mobile_releaseProvider;

    private Provider<IAlgoliaSearchProvider> algoliaSearchProvider$mobile_releaseProvider;

    /**
     * Only wires providers; no binding is built until an accessor or inject runs.
     */
    private ApplicationComponentImpl(AppModule appModuleParam) {
      initialize(appModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // Every AppModule binding is @Singleton, so each provider is wrapped in DoubleCheck and its
      // first result is kept for the life of the component.
      this.provideSharedPrefs$mobile_releaseProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefs$mobile_releaseFactory.create(appModuleParam));
      this.providesMagritteRetrofitProvider$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IMagritteRetrofitProvider>(appModuleParam, applicationComponentImpl, 0));
      // create copies the current field values, so both providers it takes must be assigned on the
      // lines above; with the order swapped it would hold null.
      this.provideMagritteService$mobile_releaseProvider = DoubleCheck.provider(AppModule_ProvideMagritteService$mobile_releaseFactory.create(appModuleParam, providesMagritteRetrofitProvider$mobile_releaseProvider, provideSharedPrefs$mobile_releaseProvider));
      // SwitchingProvider reads fields lazily, so unlike the factory lines its position does not
      // matter, as long as nothing calls get during initialize.
      this.providesLogger$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<BaseLogger>(appModuleParam, applicationComponentImpl, 1));
      this.providesRetrofitProvider$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IRetrofitProvider>(appModuleParam, applicationComponentImpl, 2));
      this.providesBus$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<RxBus>(appModuleParam, applicationComponentImpl, 3));
      this.providesAsyncFactory$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IAsyncFactory>(appModuleParam, applicationComponentImpl, 4));
      // Like the Magritte service factory, it takes the preferences provider assigned at the top.
      this.algoliaSearchProvider$mobile_releaseProvider = DoubleCheck.provider(AppModule_AlgoliaSearchProvider$mobile_releaseFactory.create(appModuleParam, provideSharedPrefs$mobile_releaseProvider));
    }

    @Override
    public void inject(FennoTroApplication application) {
      injectFennoTroApplication(application);
    }

    @Override
    public BaseLogger logger() {
      return providesLogger$mobile_releaseProvider.get();
    }

    @Override
    public IAsyncFactory asyncFactory() {
      return providesAsyncFactory$mobile_releaseProvider.get();
    }

    @Override
    public SharedPreferences sharedPreferences() {
      return provideSharedPrefs$mobile_releaseProvider.get();
    }

    @Override
    public RxBus getBus() {
      return providesBus$mobile_releaseProvider.get();
    }

    @Override
    public IRetrofitProvider retrofitProvider() {
      return providesRetrofitProvider$mobile_releaseProvider.get();
    }

    @Override
    public IAlgoliaSearchProvider algoliaSearchProvider() {
      return algoliaSearchProvider$mobile_releaseProvider.get();
    }

    /**
     * Fields are set in the order shown, so the preferences exist before the logger chain asks for
     * them. The search provider is not set here and stays unbuilt until algoliaSearchProvider is
     * called. Returns the instance it was given.
     */
    private FennoTroApplication injectFennoTroApplication(FennoTroApplication instance) {
      FennoTroApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPrefs$mobile_releaseProvider.get());
      FennoTroApplication_MembersInjector.injectLogger(instance, providesLogger$mobile_releaseProvider.get());
      FennoTroApplication_MembersInjector.injectRetrofitProvider(instance, providesRetrofitProvider$mobile_releaseProvider.get());
      FennoTroApplication_MembersInjector.injectRxBus(instance, providesBus$mobile_releaseProvider.get());
      FennoTroApplication_MembersInjector.injectAsyncFactory(instance, providesAsyncFactory$mobile_releaseProvider.get());
      return instance;
    }

    /**
     * Calls the AppModule methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppModule appModule;

      private final ApplicationComponentImpl applicationComponentImpl;

      /**
       * 0 to 4 select the five AppModule methods below; any other value throws AssertionError.
       */
      private final int id;

      SwitchingProvider(AppModule appModule, ApplicationComponentImpl applicationComponentImpl,
          int id) {
        this.appModule = appModule;
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.FennoTro.logging.magritte.IMagritteRetrofitProvider
          // Arguments go through the memoized providers, so this reuses the preferences instance
          // shared by every other binding.
          return (T) Preconditions.checkNotNullFromProvides(appModule.providesMagritteRetrofitProvider$mobile_release(applicationComponentImpl.provideSharedPrefs$mobile_releaseProvider.get()));

          case 1: // com.FennoTro.logging.BaseLogger
          // Nested get: the Magritte service is resolved through its factory, which holds the id 0
          // provider, so the Magritte retrofit provider is built first if it does not exist yet.
          return (T) Preconditions.checkNotNullFromProvides(appModule.providesLogger$mobile_release(applicationComponentImpl.provideMagritteService$mobile_releaseProvider.get(), applicationComponentImpl.provideSharedPrefs$mobile_releaseProvider.get()));

          case 2: // com.FennoTro.services.api.config.IRetrofitProvider
          return (T) Preconditions.checkNotNullFromProvides(appModule.providesRetrofitProvider$mobile_release(applicationComponentImpl.provideSharedPrefs$mobile_releaseProvider.get()));

          case 3: // com.FennoTro.FennoTro.services.bus.RxBus
          // The bus and async factory take no dependencies, so cases 3 and 4 call the module
          // directly.
          return (T) Preconditions.checkNotNullFromProvides(appModule.providesBus$mobile_release());

          case 4: // com.FennoTro.services.async.IAsyncFactory
          return (T) Preconditions.checkNotNullFromProvides(appModule.providesAsyncFactory$mobile_release());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
