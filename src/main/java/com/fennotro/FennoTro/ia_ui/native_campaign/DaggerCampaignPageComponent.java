/*
 * Builds the object graph for the campaign page activity and its fragments. Builder gathers four
 * required inputs, build() checks them, and CampaignPageComponentImpl wires every provider once in
 * initialize, before any inject call can run. The six providers backed by ApplicationComponent ask
 * that component again on each get. The other twenty-two are wrapped in DoubleCheck, so one
 * component hands the same Realm, repositories, services and presenter to the activity and to each
 * fragment it injects. SwitchingProvider serves seventeen module methods through one class; it
 * picks the call by an integer id and reads the component's fields only when get runs.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign;

import android.app.Activity;
import android.content.SharedPreferences;
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBaseFragment;
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_base.CampaignBaseFragment_MembersInjector;
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment.CampaignFragment;
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_fragment.CampaignFragment_MembersInjector;
import com.FennoTro.FennoTro.ia_ui.native_campaign.campaign_manage.CampaignManageFragment;
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository;
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.NativeCampaignFragment;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.injection.ApplicationComponent;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.DataModule_ProvideRealmRepository$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesErrorHandlingService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroApiService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesFennoTroDBService$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.DataModule_ProvidesRealm$mobile_releaseFactory;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.IShareSheetDelegate;
import com.FennoTro.FennoTro.services.SnapchatService;
import com.FennoTro.FennoTro.services.TextMessageService;
import com.FennoTro.FennoTro.services.TikTokService;
import com.FennoTro.FennoTro.services.TwitterService;
import com.FennoTro.FennoTro.services.WhatsAppService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.search.IAlgoliaSearchProvider;
import com.FennoTro.services.api.config.IRetrofitProvider;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.db.IFennoTroDBService;
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;
import io.realm.Realm;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The only entry point is builder(); the private constructor keeps the outer class from being
 * instantiated.
 */
public final class DaggerCampaignPageComponent {
  private DaggerCampaignPageComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so components built from separate builders share no
   * cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every setter throws NullPointerException at once on a null argument and returns this for
   * chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CampaignPageModule campaignPageModule;

    private SocialShareModule socialShareModule;

    private DataModule dataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder campaignPageModule(CampaignPageModule campaignPageModule) {
      this.campaignPageModule = Preconditions.checkNotNull(campaignPageModule);
      return this;
    }

    public Builder socialShareModule(SocialShareModule socialShareModule) {
      this.socialShareModule = Preconditions.checkNotNull(socialShareModule);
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
     * If a setter was skipped, this throws IllegalStateException naming the first missing type, so
     * a forgotten input fails here rather than on a later get. Each call creates a new component,
     * so calling build() twice on one Builder yields two graphs with separate cached instances.
     */
    public CampaignPageComponent build() {
      Preconditions.checkBuilderRequirement(campaignPageModule, CampaignPageModule.class);
      Preconditions.checkBuilderRequirement(socialShareModule, SocialShareModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CampaignPageComponentImpl(campaignPageModule, socialShareModule, dataModule, applicationComponent);
    }
  }

  /**
   * Stores only the two modules that SwitchingProvider reads later. DataModule and
   * ApplicationComponent are captured inside the providers made in initialize and are not kept as
   * fields.
   */
  private static final class CampaignPageComponentImpl implements CampaignPageComponent {
    private final CampaignPageModule campaignPageModule;

    private final SocialShareModule socialShareModule;

    /**
     * Not cached here: each binding below that takes a logger calls back into the application
     * component to get one.
     */
    private Provider<BaseLogger> loggerProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<RxBus> getBusProvider;

    private Provider<IRetrofitProvider> retrofitProviderProvider;

    private Provider<IAsyncFactory> asyncFactoryProvider;

    private Provider<IAlgoliaSearchProvider> algoliaSearchProviderProvider;

    /**
     * Cached after the first get. realmRepositoryProvider, the API service, the DB service and
     * SwitchingProvider case 2 all receive this one Realm per component.
     */
    private Provider<Realm> realmProvider;

    private Provider<RealmRepository> realmRepositoryProvider;

    private Provider<IErrorHandlingService> errorHandlingServiceProvider;

    private Provider<IFennoTroApiService> fennoTroApiServiceProvider;

    private Provider<IFennoTroDBService> fennoTroDBServiceProvider;

    /**
     * The fields from here down are filled by SwitchingProvider ids 0 to 16, in declaration order,
     * each wrapped in DoubleCheck.
     */
    private Provider<Activity> activity$mobile_releaseProvider;

    private Provider<FacebookService> providesFacebookService$mobile_releaseProvider;

    private Provider<IUnauthenticatedFennoTroApiService> providesUnauthenticatedFennoTroApiRestClient$mobile_releaseProvider;

    private Provider<INativeCampaignRepository> providesMyCampaignsRepository$mobile_releaseProvider;

    private Provider<ICampaignPageActivityPresenter> provideICampaignPageActivityPresenter$mobile_releaseProvider;

    private Provider<IFaceBuilder> providesFaceBuilder$mobile_releaseProvider;

    private Provider<IHeartService> providesHeartService$mobile_releaseProvider;

    private Provider<TextMessageService> providesTextMessagingService$mobile_releaseProvider;

    private Provider<TwitterService> providesTwitterService$mobile_releaseProvider;

    private Provider<SnapchatService> providesSnapchatService$mobile_releaseProvider;

    private Provider<WhatsAppService> providesWhatsAppService$mobile_releaseProvider;

    private Provider<TikTokService> providesTikTokService$mobile_releaseProvider;

    private Provider<IGFMPermissionsService> providesIGFMPermissionsService$mobile_releaseProvider;

    private Provider<IExperimentsManager> providesExperimentsManager$mobile_releaseProvider;

    private Provider<IShareSheetDelegate> providesShareSheetDelegate$mobile_releaseProvider;

    private Provider<IShareCampaignBottomSheetService> providesShareShareCampaignBottomSheetService$mobile_releaseProvider;

    private Provider<ITeamLogger> providesTeamLogger$mobile_releaseProvider;

    /**
     * The module fields are set before initialize, so they are in place before any
     * SwitchingProvider can read them through this object.
     */
    private CampaignPageComponentImpl(CampaignPageModule campaignPageModuleParam, SocialShareModule socialShareModuleParam, DataModule dataModuleParam, ApplicationComponent applicationComponentParam) {
      this.campaignPageModule = campaignPageModuleParam;
      this.socialShareModule = socialShareModuleParam;
      initialize(campaignPageModuleParam, socialShareModuleParam, dataModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CampaignPageModule campaignPageModuleParam, final SocialShareModule socialShareModuleParam, final DataModule dataModuleParam, final ApplicationComponent applicationComponentParam) {
      // Bindings of the application graph are not scoped here: each get asks that component. The
      // @PerActivity bindings are wrapped in DoubleCheck, one instance per component.
      this.loggerProvider = new LoggerProvider(applicationComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.getBusProvider = new GetBusProvider(applicationComponentParam);
      this.retrofitProviderProvider = new RetrofitProviderProvider(applicationComponentParam);
      this.asyncFactoryProvider = new AsyncFactoryProvider(applicationComponentParam);
      this.algoliaSearchProviderProvider = new AlgoliaSearchProviderProvider(applicationComponentParam);
      // Each DataModule factory keeps the provider references it is handed, so every provider must
      // be assigned before it is passed on. Moving realmProvider below realmRepositoryProvider
      // would hand a null reference to the repository factory.
      this.realmProvider = DoubleCheck.provider(DataModule_ProvidesRealm$mobile_releaseFactory.create(dataModuleParam));
      this.realmRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRealmRepository$mobile_releaseFactory.create(dataModuleParam, realmProvider));
      // The error handler takes the bus and logger from the application component. Because it is
      // cached, this one instance is then passed to the API service, the DB service and several
      // SwitchingProvider cases.
      this.errorHandlingServiceProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandlingService$mobile_releaseFactory.create(dataModuleParam, getBusProvider, loggerProvider));
      // Receives realmProvider and errorHandlingServiceProvider, the same cached providers given
      // to the DB service on the next line. Both services therefore share one Realm and one error
      // handler per component.
      this.fennoTroApiServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroApiService$mobile_releaseFactory.create(dataModuleParam, retrofitProviderProvider, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      this.fennoTroDBServiceProvider = DoubleCheck.provider(DataModule_ProvidesFennoTroDBService$mobile_releaseFactory.create(dataModuleParam, asyncFactoryProvider, realmProvider, errorHandlingServiceProvider, loggerProvider, sharedPreferencesProvider));
      // Unlike the DataModule factories, SwitchingProvider reads the component's fields only
      // inside get, so these seventeen lines could be reordered. What matters is that each id
      // matches its case: for example, id 4 must reach the presenter case, which itself asks id 3
      // for the repository.
      this.activity$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(this, 0));
      this.providesFacebookService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(this, 1));
      this.providesUnauthenticatedFennoTroApiRestClient$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IUnauthenticatedFennoTroApiService>(this, 2));
      this.providesMyCampaignsRepository$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<INativeCampaignRepository>(this, 3));
      this.provideICampaignPageActivityPresenter$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ICampaignPageActivityPresenter>(this, 4));
      this.providesFaceBuilder$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IFaceBuilder>(this, 5));
      this.providesHeartService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IHeartService>(this, 6));
      this.providesTextMessagingService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TextMessageService>(this, 7));
      this.providesTwitterService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TwitterService>(this, 8));
      this.providesSnapchatService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SnapchatService>(this, 9));
      this.providesWhatsAppService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<WhatsAppService>(this, 10));
      this.providesTikTokService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TikTokService>(this, 11));
      this.providesIGFMPermissionsService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IGFMPermissionsService>(this, 12));
      this.providesExperimentsManager$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IExperimentsManager>(this, 13));
      this.providesShareSheetDelegate$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IShareSheetDelegate>(this, 14));
      this.providesShareShareCampaignBottomSheetService$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<IShareCampaignBottomSheetService>(this, 15));
      this.providesTeamLogger$mobile_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ITeamLogger>(this, 16));
    }

    /**
     * Returns the Activity from CampaignPageModule. The module is called on the first request
     * only, and the result is reused after that.
     */
    @Override
    public Activity activity() {
      return activity$mobile_releaseProvider.get();
    }

    /**
     * Requesting the presenter may cascade on first use. Id 4 asks id 3, which asks for the API
     * service, id 2, the DB service and the Realm. All of these are built on the calling thread
     * and then cached for the fragments.
     */
    @Override
    public void inject(CampaignPageActivity campaignPageActivity) {
      CampaignPageActivity_MembersInjector.injectLogger(campaignPageActivity, loggerProvider.get());
      CampaignPageActivity_MembersInjector.injectFacebookService(campaignPageActivity, providesFacebookService$mobile_releaseProvider.get());
      CampaignPageActivity_MembersInjector.injectCampaignPageActivityPresenter(campaignPageActivity, provideICampaignPageActivityPresenter$mobile_releaseProvider.get());
    }

    /**
     * The share bottom sheet service (id 15) asks for the share sheet delegate (id 14). On first
     * use, the delegate builds the text, Twitter, Snapchat, Facebook, WhatsApp, TikTok,
     * permissions and experiments services, and later fragments reuse them.
     */
    @Override
    public void inject(CampaignBaseFragment campaignBaseFragment) {
      CampaignBaseFragment_MembersInjector.injectLogger(campaignBaseFragment, loggerProvider.get());
      CampaignBaseFragment_MembersInjector.injectErrorHandlingService(campaignBaseFragment, errorHandlingServiceProvider.get());
      CampaignBaseFragment_MembersInjector.injectFennoTroApiService(campaignBaseFragment, fennoTroApiServiceProvider.get());
      CampaignBaseFragment_MembersInjector.injectRealmRepository(campaignBaseFragment, realmRepositoryProvider.get());
      CampaignBaseFragment_MembersInjector.injectFaceBuilder(campaignBaseFragment, providesFaceBuilder$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectHeartService(campaignBaseFragment, providesHeartService$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectShareCampaignBottomSheetService(campaignBaseFragment, providesShareShareCampaignBottomSheetService$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectNativeCampaignRepository(campaignBaseFragment, providesMyCampaignsRepository$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectTeamLogger(campaignBaseFragment, providesTeamLogger$mobile_releaseProvider.get());
    }

    /**
     * Uses CampaignFragment's own injector and is the only target here that receives the
     * unauthenticated API client. That client is the same cached instance the campaign repository
     * was built with.
     */
    @Override
    public void inject(CampaignFragment campaignFragment) {
      CampaignFragment_MembersInjector.injectHeartService(campaignFragment, providesHeartService$mobile_releaseProvider.get());
      CampaignFragment_MembersInjector.injectNativeCampaignRepository(campaignFragment, providesMyCampaignsRepository$mobile_releaseProvider.get());
      CampaignFragment_MembersInjector.injectRealmRepository(campaignFragment, realmRepositoryProvider.get());
      CampaignFragment_MembersInjector.injectLogger(campaignFragment, loggerProvider.get());
      CampaignFragment_MembersInjector.injectUnauthenticatedFennoTroApiService(campaignFragment, providesUnauthenticatedFennoTroApiRestClient$mobile_releaseProvider.get());
      CampaignFragment_MembersInjector.injectErrorHandlingService(campaignFragment, errorHandlingServiceProvider.get());
      CampaignFragment_MembersInjector.injectFaceBuilder(campaignFragment, providesFaceBuilder$mobile_releaseProvider.get());
      CampaignFragment_MembersInjector.injectTeamLogger(campaignFragment, providesTeamLogger$mobile_releaseProvider.get());
      CampaignFragment_MembersInjector.injectFennoTroApiService(campaignFragment, fennoTroApiServiceProvider.get());
      CampaignFragment_MembersInjector.injectShareCampaignBottomSheetService(campaignFragment, providesShareShareCampaignBottomSheetService$mobile_releaseProvider.get());
    }

    /**
     * Sets exactly the nine members of inject(CampaignBaseFragment), through
     * CampaignBaseFragment's injector, with the same cached instances.
     */
    @Override
    public void inject(CampaignManageFragment campaignManageFragment) {
      CampaignBaseFragment_MembersInjector.injectLogger(campaignManageFragment, loggerProvider.get());
      CampaignBaseFragment_MembersInjector.injectErrorHandlingService(campaignManageFragment, errorHandlingServiceProvider.get());
      CampaignBaseFragment_MembersInjector.injectFennoTroApiService(campaignManageFragment, fennoTroApiServiceProvider.get());
      CampaignBaseFragment_MembersInjector.injectRealmRepository(campaignManageFragment, realmRepositoryProvider.get());
      CampaignBaseFragment_MembersInjector.injectFaceBuilder(campaignManageFragment, providesFaceBuilder$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectHeartService(campaignManageFragment, providesHeartService$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectShareCampaignBottomSheetService(campaignManageFragment, providesShareShareCampaignBottomSheetService$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectNativeCampaignRepository(campaignManageFragment, providesMyCampaignsRepository$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectTeamLogger(campaignManageFragment, providesTeamLogger$mobile_releaseProvider.get());
    }

    /**
     * Sets the same nine members, with the same instances, as inject(CampaignBaseFragment),
     * through CampaignBaseFragment's injector.
     */
    @Override
    public void inject(NativeCampaignFragment nativeCampaignFragment) {
      CampaignBaseFragment_MembersInjector.injectLogger(nativeCampaignFragment, loggerProvider.get());
      CampaignBaseFragment_MembersInjector.injectErrorHandlingService(nativeCampaignFragment, errorHandlingServiceProvider.get());
      CampaignBaseFragment_MembersInjector.injectFennoTroApiService(nativeCampaignFragment, fennoTroApiServiceProvider.get());
      CampaignBaseFragment_MembersInjector.injectRealmRepository(nativeCampaignFragment, realmRepositoryProvider.get());
      CampaignBaseFragment_MembersInjector.injectFaceBuilder(nativeCampaignFragment, providesFaceBuilder$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectHeartService(nativeCampaignFragment, providesHeartService$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectShareCampaignBottomSheetService(nativeCampaignFragment, providesShareShareCampaignBottomSheetService$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectNativeCampaignRepository(nativeCampaignFragment, providesMyCampaignsRepository$mobile_releaseProvider.get());
      CampaignBaseFragment_MembersInjector.injectTeamLogger(nativeCampaignFragment, providesTeamLogger$mobile_releaseProvider.get());
    }

    /**
     * Calls the module methods that have no factory class of their own, picked by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back-reference used at get time to reach the modules and the other providers; it is read
       * and never reassigned.
       */
      private final CampaignPageComponentImpl c;

      /**
       * Chooses the case in get. initialize uses 0 to 16, and any other value throws
       * AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(CampaignPageComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      /**
       * Each case calls one module method with arguments taken from the component's providers, and
       * throws NullPointerException if the method returns null. Because every SwitchingProvider is
       * wrapped in DoubleCheck, a case runs once per component. If the module method throws,
       * nothing is cached and the next get tries again.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // Activity
          // Takes no arguments and returns whatever Activity the module holds; a null Activity
          // fails here.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignPageModule.activity$mobile_release());

          case 1: // FacebookService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesFacebookService$mobile_release(c.loggerProvider.get(), c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get(), c.sharedPreferencesProvider.get(), c.realmRepositoryProvider.get()));

          case 2: // IUnauthenticatedFennoTroApiService
          // The only binding that uses the search provider. It also takes the retrofit provider
          // and async factory straight from the application component.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignPageModule.providesUnauthenticatedFennoTroApiRestClient$mobile_release(c.retrofitProviderProvider.get(), c.asyncFactoryProvider.get(), c.realmProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.sharedPreferencesProvider.get(), c.algoliaSearchProviderProvider.get()));

          case 3: // INativeCampaignRepository
          // Gets the unauthenticated client through its cached provider (id 2), so this repository
          // and CampaignFragment share one client.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignPageModule.providesMyCampaignsRepository$mobile_release(c.fennoTroApiServiceProvider.get(), c.providesUnauthenticatedFennoTroApiRestClient$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.sharedPreferencesProvider.get(), c.fennoTroDBServiceProvider.get()));

          case 4: // ICampaignPageActivityPresenter
          // The repository comes from id 3, so the presenter and every fragment injected here hold
          // the same INativeCampaignRepository.
          return (T) Preconditions.checkNotNullFromProvides(c.campaignPageModule.provideICampaignPageActivityPresenter$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.errorHandlingServiceProvider.get(), c.providesMyCampaignsRepository$mobile_releaseProvider.get()));

          case 5: // IFaceBuilder
          return (T) Preconditions.checkNotNullFromProvides(c.campaignPageModule.providesFaceBuilder$mobile_release(c.loggerProvider.get()));

          case 6: // IHeartService
          return (T) Preconditions.checkNotNullFromProvides(c.campaignPageModule.providesHeartService$mobile_release(c.fennoTroApiServiceProvider.get(), c.realmRepositoryProvider.get(), c.loggerProvider.get(), c.errorHandlingServiceProvider.get()));

          case 7: // TextMessageService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTextMessagingService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 8: // TwitterService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTwitterService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 9: // SnapchatService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesSnapchatService$mobile_release(c.loggerProvider.get()));

          case 10: // WhatsAppService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesWhatsAppService$mobile_release(c.realmRepositoryProvider.get(), c.loggerProvider.get()));

          case 11: // TikTokService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesTikTokService$mobile_release(c.fennoTroApiServiceProvider.get(), c.errorHandlingServiceProvider.get()));

          case 12: // IGFMPermissionsService
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesIGFMPermissionsService$mobile_release(c.loggerProvider.get()));

          case 13: // IExperimentsManager
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesExperimentsManager$mobile_release(c.realmRepositoryProvider.get()));

          case 14: // IShareSheetDelegate
          // Takes twelve arguments. Six of them are the cached social services from ids 1 and 7 to
          // 11, so the delegate and CampaignPageActivity share one FacebookService.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesShareSheetDelegate$mobile_release(c.fennoTroApiServiceProvider.get(), c.providesTextMessagingService$mobile_releaseProvider.get(), c.providesTwitterService$mobile_releaseProvider.get(), c.providesSnapchatService$mobile_releaseProvider.get(), c.providesFacebookService$mobile_releaseProvider.get(), c.providesWhatsAppService$mobile_releaseProvider.get(), c.providesTikTokService$mobile_releaseProvider.get(), c.providesIGFMPermissionsService$mobile_releaseProvider.get(), c.errorHandlingServiceProvider.get(), c.loggerProvider.get(), c.providesExperimentsManager$mobile_releaseProvider.get(), c.realmRepositoryProvider.get()));

          case 15: // IShareCampaignBottomSheetService
          // Built from the delegate (id 14) and the experiments manager (id 13), so requesting
          // this binding first builds both of those.
          return (T) Preconditions.checkNotNullFromProvides(c.socialShareModule.providesShareShareCampaignBottomSheetService$mobile_release(c.providesShareSheetDelegate$mobile_releaseProvider.get(), c.loggerProvider.get(), c.providesExperimentsManager$mobile_releaseProvider.get(), c.realmRepositoryProvider.get()));

          case 16: // ITeamLogger
          return (T) Preconditions.checkNotNullFromProvides(c.campaignPageModule.providesTeamLogger$mobile_release(c.loggerProvider.get()));

          // Unreachable from initialize, which passes only 0 to 16.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Each get calls applicationComponent.logger() and throws NullPointerException if it returned
     * null. The five provider classes below follow the same pattern for their own accessors.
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

    /**
     * Read by the API and DB service factories and by SwitchingProvider cases 1 to 3.
     */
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
     * Only the error handling service factory reads the bus.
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
     * Feeds the API service factory and SwitchingProvider case 2.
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
     * Feeds the API service, the DB service and SwitchingProvider case 2.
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

    /**
     * Read only by SwitchingProvider case 2, for the unauthenticated API client.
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
