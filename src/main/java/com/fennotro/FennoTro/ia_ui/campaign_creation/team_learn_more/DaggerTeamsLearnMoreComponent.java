/*
 * Builds the object graph for TeamsOptinLearnMoreActivity. The Builder takes
 * TeamsOptinLeanMoreModule and ApplicationComponent, and build() creates
 * TeamsLearnMoreComponentImpl. Its initialize wires delegating providers to ApplicationComponent
 * plus one DoubleCheck-wrapped SwitchingProvider for the Activity. inject sets only the activity's
 * logger, and no instance is created until activity() or inject asks for one.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.team_learn_more;

import android.app.Activity;
import android.content.SharedPreferences;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.search.IAlgoliaSearchProvider;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Reached only through the static builder(). The private constructor prevents instances.
 */
public final class DaggerTeamsLearnMoreComponent {
  private DaggerTeamsLearnMoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both inputs are required, and the setters can be called in any order.
   */
  public static final class Builder {
    private TeamsOptinLeanMoreModule teamsOptinLeanMoreModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException, so it never reaches build(). The
     * ApplicationComponent setter does the same.
     */
    public Builder teamsOptinLeanMoreModule(TeamsOptinLeanMoreModule teamsOptinLeanMoreModule) {
      this.teamsOptinLeanMoreModule = Preconditions.checkNotNull(teamsOptinLeanMoreModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset class, checking the module first. Each
     * call yields a new component whose cached Activity is separate from that of any other build.
     */
    public TeamsLearnMoreComponent build() {
      Preconditions.checkBuilderRequirement(teamsOptinLeanMoreModule, TeamsOptinLeanMoreModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new TeamsLearnMoreComponentImpl(teamsOptinLeanMoreModule, applicationComponent);
    }
  }

  /**
   * Keeps the module because SwitchingProvider calls it lazily. ApplicationComponent lives only
   * inside the delegating providers.
   */
  private static final class TeamsLearnMoreComponentImpl implements TeamsLearnMoreComponent {
    private final TeamsOptinLeanMoreModule teamsOptinLeanMoreModule;

    private Provider<BaseLogger> loggerProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<RxBus> getBusProvider;

    private Provider<IRetrofitProvider> retrofitProviderProvider;

    private Provider<IAsyncFactory> asyncFactoryProvider;

    private Provider<IAlgoliaSearchProvider> algoliaSearchProviderProvider;

    private Provider<Activity> activity$mobile_releaseProvider;

    /**
     * initialize only creates provider objects, so the module's activity method is not called
     * during construction.
     */
    private TeamsLearnMoreComponentImpl(TeamsOptinLeanMoreModule teamsOptinLeanMoreModuleParam, ApplicationComponent applicationComponentParam) {
      this.teamsOptinLeanMoreModule = teamsOptinLeanMoreModuleParam;
      initialize(teamsOptinLeanMoreModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TeamsOptinLeanMoreModule teamsOptinLeanMoreModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // Wrapped in DoubleCheck, so activity$mobile_release is called on the first request only.
      // The same result is returned on every later activity() call.
      this.activity$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
    }

    @Override
    public Activity activity() {
      return activity$mobile_releaseProvider.get();
    }

    @Override
    public void inject(TeamsOptinLearnMoreActivity teamsOptinLearnMoreActivity) {
      // The field is assigned directly, so the activity's logger field must not be private. The
      // value comes from ApplicationComponent on each inject, not from a copy cached here.
      teamsOptinLearnMoreActivity.logger = loggerProvider.get();
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * A back-reference read at get time, because the module is held on the component.
       */
      private final TeamsLearnMoreComponentImpl c;

      private final int id;

      SwitchingProvider(TeamsLearnMoreComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the only case, and any other id throws AssertionError. The result passes a null
        // check, so a module returning null fails with NullPointerException.
        switch (id) {
          case 0: // Activity
          return (T) Preconditions.checkNotNullFromProvides(c.teamsOptinLeanMoreModule.activity$mobile_release());

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * This provider and the five after it forward each get to ApplicationComponent without
     * caching, and throw NullPointerException on a null result.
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
