/*
 * Builds the coaching activity component from a coaching module and the application component; the
 * builder requires both. The component keeps the activity behind a double-checked provider, so it
 * is created once per component. The presenter is built again on every inject from the module and
 * the application component's logger. Injection writes the logger into the activity first and then
 * the presenter.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import android.app.Activity;

import com.FennoTro.FennoTro.injection.ApplicationComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCOCoachingActivityComponent {
  private DaggerCOCoachingActivityComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private COCoachingActivityModule cOCoachingActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder cOCoachingActivityModule(COCoachingActivityModule cOCoachingActivityModule) {
      // Null is rejected here in the setter, not at build time.
      this.cOCoachingActivityModule = Preconditions.checkNotNull(cOCoachingActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public COCoachingActivityComponent build() {
      // build throws if either part was never set.
      Preconditions.checkBuilderRequirement(cOCoachingActivityModule, COCoachingActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new COCoachingActivityComponentImpl(cOCoachingActivityModule, applicationComponent);
    }
  }

  private static final class COCoachingActivityComponentImpl implements COCoachingActivityComponent {
    private final COCoachingActivityComponentImpl cOCoachingActivityComponentImpl = this;

    private Provider<Activity> activityProvider;

    private final ApplicationComponent applicationComponent;

    private final COCoachingActivityModule cOCoachingActivityModule;

    private COCoachingActivityComponentImpl(COCoachingActivityModule cOCoachingActivityModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.cOCoachingActivityModule = cOCoachingActivityModuleParam;
      initialize(cOCoachingActivityModuleParam, applicationComponentParam);

    }

    private ICOCoachingActivityPresenter iCOCoachingActivityPresenter() {
      // Not cached: each call goes through the module and returns a new presenter with its own
      // view. A null logger from the application component raises an exception.
      return COCoachingActivityModule_ProvidesICOCoachingActivityPresenterFactory.providesICOCoachingActivityPresenter(cOCoachingActivityModule, Preconditions.checkNotNullFromComponent(applicationComponent.logger()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final COCoachingActivityModule cOCoachingActivityModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // DoubleCheck keeps a single activity instance, matching the module's per-activity scope.
      this.activityProvider = DoubleCheck.provider(COCoachingActivityModule_ActivityFactory.create(cOCoachingActivityModuleParam));
    }

    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    @Override
    public void inject(COCoachingActivity activity) {
      injectCOCoachingActivity(activity);
    }

    private COCoachingActivity injectCOCoachingActivity(COCoachingActivity instance) {
      // The activity's logger and the presenter's logger come from separate logger() calls.
      COCoachingActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.logger()));
      COCoachingActivity_MembersInjector.injectCoachingActivityPresenter(instance, iCOCoachingActivityPresenter());
      return instance;
    }
  }
}
