/*
 * Defines a tree of Dagger components rooted at SingletonC. SingletonC builds ActivityRetainedC
 * and ServiceC, ActivityRetainedC builds ActivityC and ViewModelC, ActivityC builds FragmentC and
 * ViewC, and FragmentC builds ViewWithFragmentC. Each parent-child link comes from a small builder
 * module that names the child in its subcomponents attribute and binds the child's Builder to the
 * matching Hilt builder type. Entry-point interfaces on each component let Hilt's managers fetch
 * those builders and injectors. A child can only be built from a live parent, so components are
 * created top-down, and a binding installed on a component is visible to it and its descendants
 * only.
 */
package com.fennotro.mobile;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel_HiltModules;
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel_HiltModules;
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel_HiltModules;
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel_HiltModules;
import com.fennotro.account.ui.viewmodels.AccountSettingsViewModel_HiltModules;
import com.fennotro.account.ui.viewmodels.AccountViewModel_HiltModules;
import com.fennotro.account.ui.viewmodels.ChangeAccountPasswordViewModel_HiltModules;
import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel_HiltModules;
import com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel_HiltModules;
import com.fennotro.account.ui.viewmodels.EditEmailViewModel_HiltModules;
import com.fennotro.account.ui.viewmodels.EditNameViewModel_HiltModules;
import com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel_HiltModules;
import com.fennotro.account.ui.viewmodels.GetHelpViewModel_HiltModules;
import com.fennotro.account.ui.viewmodels.NotificationsViewModel_HiltModules;
import com.fennotro.common.di.CommonModule;
import com.fennotro.common.di.DispatcherModule;
import com.fennotro.data.di.DataModule;
import com.fennotro.data.di.DataStoreModule;
import com.fennotro.data.di.OptimizelyModule;
import com.fennotro.data.userStates.UserStateModule;
import com.fennotro.database.di.DatabaseModule;
import com.fennotro.discover.ui.fragment.DiscoverFragment_GeneratedInjector;
import com.fennotro.discover.ui.fragment.NearbyCampaignsFragment_GeneratedInjector;
import com.fennotro.discover.ui.fragment.SearchFragment_GeneratedInjector;
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel_HiltModules;
import com.fennotro.discover.ui.viewmodel.NearbyCampaignsViewModel_HiltModules;
import com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel_HiltModules;
import com.fennotro.donations.ui.viewModels.DonationsViewModel_HiltModules;
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel_HiltModules;
import com.fennotro.dsm.di.MediaModule;
import com.fennotro.dsm.media.VideoClipViewModel_HiltModules;
import com.fennotro.fundexperience.ui.screens.main.FundraiserExperienceScreen_GeneratedInjector;
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel_HiltModules;
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel_HiltModules;
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel_HiltModules;
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel_HiltModules;
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel_HiltModules;
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel_HiltModules;
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel_HiltModules;
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel_HiltModules;
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel_HiltModules;
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel_HiltModules;
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel_HiltModules;
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel_HiltModules;
import com.fennotro.manage.ui.viewModels.ManageEditViewModel_HiltModules;
import com.fennotro.manage.ui.viewModels.ManageViewModel_HiltModules;
import com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel_HiltModules;
import com.fennotro.network.di.NetworkModule;
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel_HiltModules;
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel_HiltModules;
import com.fennotro.sharedfeature.viewModel.CountryCodeViewModel_HiltModules;
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel_HiltModules;
import com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel_HiltModules;
import com.fennotro.sharedfeature.viewModel.ShareViewModel_HiltModules;
import com.fennotro.transfers.ui.viewmodels.TransfersViewModel_HiltModules;
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel_HiltModules;
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel_HiltModules;
import com.fennotro.updates.ui.viewModels.UpdatesViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The application's component hierarchy: the singleton component and its subcomponents,
 * together with the modules that bind each subcomponent builder.
 */
public final class FennoTroApp_HiltComponents {
  /**
   * The outer class only groups the nested types, so the private constructor keeps it from being
   * instantiated.
   */
  private FennoTroApp_HiltComponents() {
  }

  /**
   * Naming ViewWithFragmentC here makes it a child of whichever component installs this module.
   * Only FragmentC installs it, so a ViewWithFragmentC can only be built from a FragmentC.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * A request for ViewWithFragmentComponentBuilder is answered with the subcomponent's own
     * Builder. The binding is only valid because ViewWithFragmentC.Builder extends that type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only by ActivityC, which makes FragmentC a child of the activity-level component.
   * FragmentC can therefore see activity bindings.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's Builder under the Hilt builder type that fragment code asks the activity
     * component for.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only by ActivityC, so ViewC is a sibling of FragmentC rather than a descendant of
   * it.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC's Builder under the Hilt view builder type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not ActivityC. ViewModelC is therefore a sibling of ActivityC,
   * and view models cannot reach bindings that exist only at activity level or below.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets the view model factory obtain a ViewModelC builder by its Hilt type from the retained
     * component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC's Builder to the singleton-level entry point that SingletonC
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services get a component directly under the root with no
   * activity-level parent.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's Builder under the Hilt service builder type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC hangs under a retained component and can use
   * its bindings.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC's Builder through the entry point that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installs no modules, so it offers only the bindings inherited from FragmentC and its
   * ancestors, plus whatever its builder supplies.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending the Hilt builder interface is what makes the binding in
     * ViewWithFragmentCBuilderModule type-check.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * CommonModule is installed here, so its bindings are visible to FragmentC and ViewWithFragmentC
   * but not to ActivityC, ViewC, ViewModelC or anything above. The four injector interfaces give
   * this component members-injection methods for those fragments and that screen. The two entry
   * points let the default view model factory and the view manager be looked up from a fragment's
   * component.
   */
  @Subcomponent(modules = {
      CommonModule.class,
      ViewWithFragmentCBuilderModule.class
  })
  public abstract static class FragmentC implements DiscoverFragment_GeneratedInjector,
      NearbyCampaignsFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      FundraiserExperienceScreen_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // The fragment component manager uses this builder, obtained from ActivityC, to create one
    // FragmentC per fragment that needs injection.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules and sits directly under ActivityC, so views injected through it cannot see
   * CommonModule bindings. Those bindings exist only under FragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through the view builder entry point that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule here adds one view model's provider to the map that HiltViewModelFactory
   * reads. The matching KeyModule is installed on ActivityRetainedC. The factory only creates
   * classes whose key is in that set, then looks up their provider in this map, so a view model
   * must appear in both lists to be creatable. MediaModule is installed only here, so its bindings
   * are reachable from view models and nowhere else in the tree.
   */
  @Subcomponent(modules = {
      MainActivityViewModel_HiltModules.BindsModule.class,
      IntroScreenViewModel_HiltModules.BindsModule.class,
      SignInViewModel_HiltModules.BindsModule.class,
      SignUpScreenViewModel_HiltModules.BindsModule.class,
      MFAViewModel_HiltModules.BindsModule.class,
      BottomNavigationAppBarViewModel_HiltModules.BindsModule.class,
      DiscoverFragmentViewModel_HiltModules.BindsModule.class,
      SearchFragmentViewModel_HiltModules.BindsModule.class,
      NearbyCampaignsViewModel_HiltModules.BindsModule.class,
      EditUpdateViewModel_HiltModules.BindsModule.class,
      PostUpdateViewModel_HiltModules.BindsModule.class,
      UpdatesViewModel_HiltModules.BindsModule.class,
      VideoClipViewModel_HiltModules.BindsModule.class,
      ForgotPasswordViewModel_HiltModules.BindsModule.class,
      CategorySelectorViewModel_HiltModules.BindsModule.class,
      FundraiserSelectViewModel_HiltModules.BindsModule.class,
      CountryCodeViewModel_HiltModules.BindsModule.class,
      FundraiserKYCViewModel_HiltModules.BindsModule.class,
      TransfersViewModel_HiltModules.BindsModule.class,
      GoalSelectorViewModel_HiltModules.BindsModule.class,
      SelectedNonProfitViewModel_HiltModules.BindsModule.class,
      ConfirmNonProfitViewModel_HiltModules.BindsModule.class,
      LocationSelectorViewModel_HiltModules.BindsModule.class,
      BeneficiaryScreenViewModel_HiltModules.BindsModule.class,
      FundraiserPhotoViewModel_HiltModules.BindsModule.class,
      FundraiserCreateStoryViewModel_HiltModules.BindsModule.class,
      FundraiserPreviewViewModel_HiltModules.BindsModule.class,
      FundraiserLaunchViewModel_HiltModules.BindsModule.class,
      NonProfitSearchViewModel_HiltModules.BindsModule.class,
      OfflineDonationViewModel_HiltModules.BindsModule.class,
      DonationsViewModel_HiltModules.BindsModule.class,
      ExploreFundraisersViewModel_HiltModules.BindsModule.class,
      ManageViewModel_HiltModules.BindsModule.class,
      ManageEditViewModel_HiltModules.BindsModule.class,
      ManageEditSettingsViewModel_HiltModules.BindsModule.class,
      InAppWebViewViewModel_HiltModules.BindsModule.class,
      EditAccountProfileImageViewModel_HiltModules.BindsModule.class,
      NotificationsViewModel_HiltModules.BindsModule.class,
      AccountViewModel_HiltModules.BindsModule.class,
      GetHelpViewModel_HiltModules.BindsModule.class,
      DeleteAccountViewModel_HiltModules.BindsModule.class,
      ChangeAccountPasswordViewModel_HiltModules.BindsModule.class,
      AccountSettingsViewModel_HiltModules.BindsModule.class,
      EditEmailViewModel_HiltModules.BindsModule.class,
      EditNameViewModel_HiltModules.BindsModule.class,
      ShareViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      MediaModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The view model factory builds a new ViewModelC for each view model it creates. Unscoped
    // bindings here are therefore not shared between view models.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The two builder modules make FragmentC and ViewC children of this component. Implementing
   * MainActivity_GeneratedInjector gives it the method that injects MainActivity. The remaining
   * entry points let Hilt's activity, fragment and view managers read the default factory, the
   * view model creator, and the fragment and view builders from an activity's component.
   */
  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Built from ActivityRetainedC, so an ActivityC cannot exist without a retained component
    // above it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the key set of every view model the factory may create, plus builders for ActivityC and
   * ViewModelC. It also installs the retained lifecycle and SavedStateHandle modules. Hilt keeps
   * this component across configuration changes, so the bindings it owns outlive any single
   * ActivityC built from it. The KeyModule list must stay in step with the BindsModule list on
   * ViewModelC.
   */
  @Subcomponent(modules = {
      MainActivityViewModel_HiltModules.KeyModule.class,
      IntroScreenViewModel_HiltModules.KeyModule.class,
      SignInViewModel_HiltModules.KeyModule.class,
      SignUpScreenViewModel_HiltModules.KeyModule.class,
      MFAViewModel_HiltModules.KeyModule.class,
      BottomNavigationAppBarViewModel_HiltModules.KeyModule.class,
      DiscoverFragmentViewModel_HiltModules.KeyModule.class,
      SearchFragmentViewModel_HiltModules.KeyModule.class,
      NearbyCampaignsViewModel_HiltModules.KeyModule.class,
      EditUpdateViewModel_HiltModules.KeyModule.class,
      PostUpdateViewModel_HiltModules.KeyModule.class,
      UpdatesViewModel_HiltModules.KeyModule.class,
      VideoClipViewModel_HiltModules.KeyModule.class,
      ForgotPasswordViewModel_HiltModules.KeyModule.class,
      CategorySelectorViewModel_HiltModules.KeyModule.class,
      FundraiserSelectViewModel_HiltModules.KeyModule.class,
      CountryCodeViewModel_HiltModules.KeyModule.class,
      FundraiserKYCViewModel_HiltModules.KeyModule.class,
      TransfersViewModel_HiltModules.KeyModule.class,
      GoalSelectorViewModel_HiltModules.KeyModule.class,
      SelectedNonProfitViewModel_HiltModules.KeyModule.class,
      ConfirmNonProfitViewModel_HiltModules.KeyModule.class,
      LocationSelectorViewModel_HiltModules.KeyModule.class,
      BeneficiaryScreenViewModel_HiltModules.KeyModule.class,
      FundraiserPhotoViewModel_HiltModules.KeyModule.class,
      FundraiserCreateStoryViewModel_HiltModules.KeyModule.class,
      FundraiserPreviewViewModel_HiltModules.KeyModule.class,
      FundraiserLaunchViewModel_HiltModules.KeyModule.class,
      NonProfitSearchViewModel_HiltModules.KeyModule.class,
      OfflineDonationViewModel_HiltModules.KeyModule.class,
      DonationsViewModel_HiltModules.KeyModule.class,
      ExploreFundraisersViewModel_HiltModules.KeyModule.class,
      ManageViewModel_HiltModules.KeyModule.class,
      ManageEditViewModel_HiltModules.KeyModule.class,
      ManageEditSettingsViewModel_HiltModules.KeyModule.class,
      InAppWebViewViewModel_HiltModules.KeyModule.class,
      EditAccountProfileImageViewModel_HiltModules.KeyModule.class,
      NotificationsViewModel_HiltModules.KeyModule.class,
      AccountViewModel_HiltModules.KeyModule.class,
      GetHelpViewModel_HiltModules.KeyModule.class,
      DeleteAccountViewModel_HiltModules.KeyModule.class,
      ChangeAccountPasswordViewModel_HiltModules.KeyModule.class,
      AccountSettingsViewModel_HiltModules.KeyModule.class,
      EditEmailViewModel_HiltModules.KeyModule.class,
      EditNameViewModel_HiltModules.KeyModule.class,
      ShareViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      ViewModelCBuilderModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Obtained from SingletonC through the retained-component builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs no modules, so services see only singleton-level bindings and whatever the builder
   * supplies.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through the service builder entry point that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(modules = {
      ApplicationContextModule.class,
      DataModule.class,
      DataStoreModule.class,
      DatabaseModule.class,
      DispatcherModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      NetworkModule.class,
      OptimizelyModule.class,
      UserStateModule.class
  })
  @Singleton
  public abstract static class SingletonC implements FennoTroApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
