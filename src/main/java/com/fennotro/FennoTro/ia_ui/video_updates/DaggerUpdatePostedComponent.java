/*
 * Assembles the update-posted dependency graph. Builder collects three required parts, build()
 * rejects any that are missing, and initialize() wires the providers. The presenter depends on a
 * realm repository built from a Realm, and on a logger taken from the application component. The
 * activity, Realm, repository and presenter providers are wrapped in DoubleCheck, so each is
 * created at most once per component and then reused. The logger is fetched from the application
 * component on every request, and inject() sets the activity's presenter field.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates;

import android.app.Activity;

import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.DataModule_ProvideRealmRepository$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesRealm$mobile_releaseFactory;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DaggerUpdatePostedComponent implements UpdatePostedComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Realm> providesRealm$mobile_prodReleaseProvider;

  private Provider<RealmRepository> provideRealmRepository$mobile_prodReleaseProvider;

  private com_FennoTro_FennoTro_injection_ApplicationComponent_logger loggerProvider;

  private Provider<IUpdatePostedPresenter> providePresenterProvider;

  /**
   * Private, so a component is only made through Builder.build(), after all three parts have been
   * checked as set.
   */
  private DaggerUpdatePostedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. The Realm provider must be set before the repository factory
   * captures it, and the repository and logger providers before the presenter factory captures
   * them. A field still unassigned at that point would reach create() as null.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(UpdatePostedModule_ProvideActivityFactory.create(builder.updatePostedModule));
    this.providesRealm$mobile_prodReleaseProvider =
        DoubleCheck.provider(
            DataModule_ProvidesRealm$mobile_releaseFactory.create(builder.dataModule));
    this.provideRealmRepository$mobile_prodReleaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideRealmRepository$mobile_releaseFactory.create(
                builder.dataModule, providesRealm$mobile_prodReleaseProvider));
    // Not wrapped in DoubleCheck, so each get() asks applicationComponent.logger() again instead
    // of reusing a stored logger.
    this.loggerProvider =
        new com_FennoTro_FennoTro_injection_ApplicationComponent_logger(builder.applicationComponent);
    this.providePresenterProvider =
        DoubleCheck.provider(
            UpdatePostedModule_ProvidePresenterFactory.create(
                builder.updatePostedModule,
                provideRealmRepository$mobile_prodReleaseProvider,
                loggerProvider));
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(UpdatePostedActivity updatePostedActivity) {
    injectUpdatePostedActivity(updatePostedActivity);
  }

  /**
   * The presenter provider is DoubleCheck-wrapped, so repeated inject calls on one component give
   * every activity the same presenter instance.
   */
  private UpdatePostedActivity injectUpdatePostedActivity(UpdatePostedActivity instance) {
    UpdatePostedActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once, while build() catches parts that were never set. Setting a
   * part twice keeps the last value.
   */
  public static final class Builder {
    private UpdatePostedModule updatePostedModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order, so when several parts are missing only the first is named:
     * the update-posted module, then the data module, then the application component.
     */
    public UpdatePostedComponent build() {
      if (updatePostedModule == null) {
        throw new IllegalStateException(UpdatePostedModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePostedComponent(this);
    }

    public Builder updatePostedModule(UpdatePostedModule updatePostedModule) {
      this.updatePostedModule = Preconditions.checkNotNull(updatePostedModule);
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
  }

  /**
   * Adapts the application component's logger() method to a Provider, so factories can take the
   * logger like any other dependency. A null logger raises NullPointerException at each get().
   */
  private static class com_FennoTro_FennoTro_injection_ApplicationComponent_logger
      implements Provider<BaseLogger> {
    private final ApplicationComponent applicationComponent;

    com_FennoTro_FennoTro_injection_ApplicationComponent_logger(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BaseLogger get() {
      return Preconditions.checkNotNull(
          applicationComponent.logger(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
