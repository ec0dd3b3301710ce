/*
 * Builds the object graph for the upload error screen. A builder collects three required
 * collaborators, and build() rejects any that were never supplied. The component then wires
 * providers once, in its constructor. The presenter provider is memoized with DoubleCheck, so one
 * component hands out one presenter, built from a memoized Realm and a logger fetched from the
 * application component. inject() fills the activity's presenter and logger fields, so the
 * component must be built before the activity needs them.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates.error;

import android.app.Activity;

import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesRealm$mobile_releaseFactory;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DaggerUploadErrorComponent {
  private DaggerUploadErrorComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UploadErrorModule uploadErrorModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder uploadErrorModule(UploadErrorModule uploadErrorModule) {
      // Each setter rejects null at once, so a missing collaborator can only come from a setter
      // never being called, which build() then catches.
      this.uploadErrorModule = Preconditions.checkNotNull(uploadErrorModule);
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

    public UploadErrorComponent build() {
      // Each check fails with an exception naming the absent class, so a half-configured builder
      // never yields a component.
      Preconditions.checkBuilderRequirement(uploadErrorModule, UploadErrorModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new UploadErrorComponentImpl(uploadErrorModule, dataModule, applicationComponent);
    }
  }

  private static final class UploadErrorComponentImpl implements UploadErrorComponent {
    private final UploadErrorComponentImpl uploadErrorComponentImpl = this;

    private Provider<Activity> activity$mobile_releaseProvider;

    private Provider<Realm> providesRealm$mobile_releaseProvider;

    private Provider<BaseLogger> loggerProvider;

    private Provider<IUploadErrorPresenter> providesUploadErrorPresenter$mobile_releaseProvider;

    private final ApplicationComponent applicationComponent;

    private UploadErrorComponentImpl(UploadErrorModule uploadErrorModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      // initialize must run here, before any accessor, because activity() and inject() dereference
      // the provider fields it assigns.
      initialize(uploadErrorModuleParam, dataModuleParam, applicationComponentParam);
    }

    private void initialize(final UploadErrorModule uploadErrorModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // DoubleCheck caches the first result, so activity() returns the same Activity for the whole
      // life of this component.
      this.activity$mobile_releaseProvider = DoubleCheck.provider(UploadErrorModule_Activity$mobile_releaseFactory.create(uploadErrorModuleParam));
      this.providesRealm$mobile_releaseProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      // Not wrapped in DoubleCheck, so every get() asks the application component for its logger
      // again.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      // Order matters: the Realm and logger providers must already be assigned, because the
      // factory captures these references now, and a later assignment would leave it holding null.
      this.providesUploadErrorPresenter$mobile_releaseProvider = DoubleCheck.provider(UploadErrorModule_ProvidesUploadErrorPresenter$mobile_releaseFactory.create(uploadErrorModuleParam, providesRealm$mobile_releaseProvider, loggerProvider));
    }

    @Override
    public Activity activity() {
      return activity$mobile_releaseProvider.get();
    }

    @Override
    public void inject(UploadErrorActivity activity) {
      injectUploadErrorActivity(activity);
    }

    private UploadErrorActivity injectUploadErrorActivity(UploadErrorActivity instance) {
      // The presenter comes from the cached provider, so repeated injections into new activities
      // from the same component share one presenter.
      UploadErrorActivity_MembersInjector.injectUploadErrorPresenter(instance, providesUploadErrorPresenter$mobile_releaseProvider.get());
      // The logger is read straight from the application component, not through loggerProvider; a
      // null logger throws here instead of being stored.
      UploadErrorActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.logger()));
      return instance;
    }

    /**
     * Adapts the application component's logger() call to a Provider so the presenter factory can
     * request the logger lazily.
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
  }
}
