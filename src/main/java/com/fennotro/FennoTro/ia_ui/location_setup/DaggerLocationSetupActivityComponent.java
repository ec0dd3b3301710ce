/*
 * Assembles the object graph for LocationSetupActivity with Dagger. The Builder collects a
 * LocationSetupActivityModule and an ApplicationComponent. build() then creates the
 * implementation, whose initialize() wires one Provider per dependency. App-wide objects are
 * reached through small wrappers around ApplicationComponent, and module-made objects are memoized
 * with DoubleCheck. inject() pulls four of these objects and sets them on the activity through
 * LocationSetupActivity_MembersInjector. Memoized objects live as long as one component instance,
 * so two inject calls on the same component share them, while a second component builds its own.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import android.app.Activity;
import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging.INearbyCampaignsLogger;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.error.IErrorHandlingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * The constructor is private, so builder() is the only way in.
 */
public final class DaggerLocationSetupActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  private DaggerLocationSetupActivityComponent() {
  }

  /**
   * Every provider field is assigned once, in initialize() called from the constructor, and never
   * reassigned, so the graph is fixed once construction finishes.
   */
  private static final class LocationSetupActivityComponentImpl implements LocationSetupActivityComponent {
    private final LocationSetupActivityComponentImpl locationSetupActivityComponentImpl = this;

    /**
     * Memoized: the module's activity is obtained on the first get() and returned unchanged by
     * later calls on this component.
     */
    private Provider<Activity> activityProvider;

    /**
     * Not memoized: each get() asks the ApplicationComponent again, so the logger's lifetime is
     * decided there, not here.
     */
    private Provider<BaseLogger> loggerProvider;

    private Provider<INearbyCampaignsLogger> nearbyCampaignsLoggerProvider;

    private Provider<IGFMPermissionsService> permissionsServiceProvider;

    private Provider<IAsyncFactory> asyncFactoryProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<Realm> realmProvider;

    private Provider<RxBus> getBusProvider;

    private Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private Provider<IRetrofitProvider> retrofitProvider;

    private Provider<IGFMGPSAndLocationService> gpsAndLocationServiceProvider;

    private Provider<ILocationPresenter> locationPresenterProvider;

    private LocationSetupActivityComponentImpl(LocationSetupActivityModule locationSetupActivityModuleParam,
        ApplicationComponent applicationComponentParam) {

      initialize(locationSetupActivityModuleParam, applicationComponentParam);
    }

    /**
     * Each create call captures the provider fields as they are at that moment. A provider must
     * therefore be assigned before any line that passes it on. Moving the GPS service line above
     * the permissions or error handling lines would hand it a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LocationSetupActivityModule locationSetupActivityModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Wrapping in DoubleCheck makes the module method run at most once per component, with later
      // get() calls returning the cached value. DoubleCheck uses double-checked locking, so
      // concurrent first calls still yield one instance.
      this.activityProvider = DoubleCheck.provider(LocationSetupActivityModule_Activity$mobile_releaseFactory.create(locationSetupActivityModuleParam));
      this.loggerProvider = new com_fennotro_FennoTro_injection_ApplicationComponent_logger(applicationComponentParam);
      // Depends on loggerProvider, so it must come after it. The logger is fetched only when the
      // nearby-campaigns logger is first requested.
      this.nearbyCampaignsLoggerProvider = DoubleCheck.provider(LocationSetupActivityModule_NearbyCampaignsLogger$mobile_releaseFactory.create(locationSetupActivityModuleParam, loggerProvider));
      // Memoized, so the permissions service injected into the activity is the same object later
      // handed to the GPS and location service.
      this.permissionsServiceProvider = DoubleCheck.provider(LocationSetupActivityModule_ProvidesIGFMPermissionsService$mobile_releaseFactory.create(locationSetupActivityModuleParam, loggerProvider));
      this.asyncFactoryProvider = new com_fennotro_FennoTro_injection_ApplicationComponent_asyncFactory(applicationComponentParam);
      this.sharedPreferencesProvider = new com_fennotro_FennoTro_injection_ApplicationComponent_sharedPreferences(applicationComponentParam);
      this.realmProvider = DoubleCheck.provider(LocationSetupActivityModule_ProvidesRealm$mobile_releaseFactory.create(locationSetupActivityModuleParam));
      this.getBusProvider = new com_fennotro_FennoTro_injection_ApplicationComponent_getBus(applicationComponentParam);
      // Needs the bus and logger wrappers, which is why getBusProvider is assigned just above.
      this.errorHandlingServiceProvider = DoubleCheck.provider(LocationSetupActivityModule_ErrorHandlingService$mobile_releaseFactory.create(locationSetupActivityModuleParam, getBusProvider, loggerProvider));
      this.retrofitProvider = new com_fennotro_FennoTro_injection_ApplicationComponent_retrofitProvider(applicationComponentParam);
      // This has the widest dependency set in the graph. It mixes memoized module objects
      // (permissions, Realm, error handling) with application-level ones (async factory,
      // preferences, Retrofit provider, logger).
      this.gpsAndLocationServiceProvider = DoubleCheck.provider(LocationSetupActivityModule_ProvideGpsAndLocationService$mobile_releaseFactory.create(locationSetupActivityModuleParam, permissionsServiceProvider, asyncFactoryProvider, sharedPreferencesProvider, realmProvider, errorHandlingServiceProvider, retrofitProvider, loggerProvider));
      // The presenter ends the chain. Its first get() triggers construction of the GPS service
      // and, through it, the permissions, Realm and error handling objects if they are not built
      // yet.
      this.locationPresenterProvider = DoubleCheck.provider(LocationSetupActivityModule_ProvidesLocationPresenter$mobile_releaseFactory.create(locationSetupActivityModuleParam, loggerProvider, gpsAndLocationServiceProvider, sharedPreferencesProvider));
    }

    /**
     * Exposes the same memoized activity that the rest of this graph receives.
     */
    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    /**
     * Delegates to injectLocationSetupActivity and discards its return value.
     */
    @Override
    public void inject(LocationSetupActivity locationSetupActivity) {
      injectLocationSetupActivity(locationSetupActivity);
    }

    /**
     * The presenter is requested last. By then the permissions service injected just before is
     * already cached, and building the GPS service reuses it. Returns the same instance that was
     * passed in.
     */
    private LocationSetupActivity injectLocationSetupActivity(LocationSetupActivity instance) {
      LocationSetupActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
      LocationSetupActivity_MembersInjector.injectNearbyCampaignsLogger(instance, nearbyCampaignsLoggerProvider.get());
      LocationSetupActivity_MembersInjector.injectGfmPermissionsService(instance, permissionsServiceProvider.get());
      LocationSetupActivity_MembersInjector.injectLocationPresenter(instance, locationPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts the ApplicationComponent's logger() to a Provider. It stores only the component,
     * calls it anew on each get(), and throws NullPointerException with the given message if it
     * returns null.
     */
    private static final class com_fennotro_FennoTro_injection_ApplicationComponent_logger implements Provider<BaseLogger> {
      private final ApplicationComponent applicationComponent;

      com_fennotro_FennoTro_injection_ApplicationComponent_logger(
          ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public BaseLogger get() {
        return Preconditions.checkNotNull(applicationComponent.logger(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Same adapter for asyncFactory(), with the same null check and no caching.
     */
    private static final class com_fennotro_FennoTro_injection_ApplicationComponent_asyncFactory implements Provider<IAsyncFactory> {
      private final ApplicationComponent applicationComponent;

      com_fennotro_FennoTro_injection_ApplicationComponent_asyncFactory(
          ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public IAsyncFactory get() {
        return Preconditions.checkNotNull(applicationComponent.asyncFactory(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Same adapter for sharedPreferences(). Both the GPS service and the presenter receive this
     * provider, so both reach whatever the application component returns.
     */
    private static final class com_fennotro_FennoTro_injection_ApplicationComponent_sharedPreferences implements Provider<SharedPreferences> {
      private final ApplicationComponent applicationComponent;

      com_fennotro_FennoTro_injection_ApplicationComponent_sharedPreferences(
          ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Same adapter for getBus(). Here it is consumed only by the error handling service.
     */
    private static final class com_fennotro_FennoTro_injection_ApplicationComponent_getBus implements Provider<RxBus> {
      private final ApplicationComponent applicationComponent;

      com_fennotro_FennoTro_injection_ApplicationComponent_getBus(
          ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNull(applicationComponent.getBus(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Same adapter for retrofitProvider(). Here it is consumed only by the GPS and location
     * service.
     */
    private static final class com_fennotro_FennoTro_injection_ApplicationComponent_retrofitProvider implements Provider<IRetrofitProvider> {
      private final ApplicationComponent applicationComponent;

      com_fennotro_FennoTro_injection_ApplicationComponent_retrofitProvider(
          ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public IRetrofitProvider get() {
        return Preconditions.checkNotNull(applicationComponent.retrofitProvider(), "Cannot return null from a non-@Nullable component method");
      }
    }
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and repeated, and the
   * last value is kept.
   */
  public static final class Builder {
    private LocationSetupActivityModule locationSetupActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException immediately rather than at build().
     */
    public Builder locationSetupActivityModule(LocationSetupActivityModule locationSetupActivityModule) {
      this.locationSetupActivityModule = Preconditions.checkNotNull(locationSetupActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type if either setter was never called.
     * Otherwise it returns a new component, so each build() call gets its own set of memoized
     * objects.
     */
    public LocationSetupActivityComponent build() {
      if (locationSetupActivityModule == null) {
        throw new IllegalStateException(LocationSetupActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new LocationSetupActivityComponentImpl(locationSetupActivityModule, applicationComponent);
    }
  }
}
