/*
 * Assembles use cases and helpers on demand from the providers held by an AppComponent, and builds
 * its view-model factories when it is constructed. Each create method reads what it needs through
 * get() on an appComponent provider and casts the result to the expected repository or service
 * type. It then wires that value into a new object, either through constructor arguments or by
 * assigning fields after a no-argument constructor. Larger factories such as createPersonUseCase
 * and createAuthUseCase call the smaller ones. Nothing is cached here: every create call
 * constructs new objects.
 */
package app.main

import core.AccountApi
import core.StateHolder
import app.api.ApiClient
import app.session2.FundraiserRepositoryBridge
import app.bridge.SessionUseCase
import app.fetch.DataFlowProvider
import app.featureflag.FeatureFlagApi
import app.state.FlowStateHolder
import account.ActiveFundMapper
import app.notifications.NotificationsApi
import app.account.password.PersonDataSource
import app.emailflow.PersonFlowFactory
import profilephoto.ProfilePhotoFlowSource
import app.profile.PhotoStateHolder
import profile.photo.ProfilePhotoRepositories
import app.version.GatewayRepositoryHolder
import app.review.AppReviewPolicySupplier
import app.session.SessionHelper
import app.share.video.PosterAssetFetcher
import app.share.video.ShareLinkService
import app.share.video.ShareVariantResolver
import app.support.ServiceHolder
import com.fennotro.common.di.DispatcherModule_ProvidesIoDispatcherFactory
import com.fennotro.common.util.build.BuildConfigProvider
import com.fennotro.common.util.share.ShareUrlBuilder
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.data.optimizely.GetVideoSharingVariationUseCase
import com.fennotro.data.optimizely.OptimizelyRepository
import com.fennotro.data.repository.AppDataRepository
import com.fennotro.data.repository.AppReviewRepository
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.data.repository.FennoTroGraphQLRepository
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.data.repository.FennoTroProfilePhotoRepository
import com.fennotro.data.repository.ShortUrlRepository
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.data.userStates.attribution.AttributionIdProvider
import com.fennotro.network.notifications.PushNotificationService
import com.google.android.gms.internal.measurement.Z1_2

/** View-model-scoped graph that builds use cases from the singleton [AppComponent]. */
class ServiceComponent(
  val appComponent: AppComponent,
  retainedComponent: ActivityRetainedComponent,
  val lifecycleOwner: androidx.lifecycle.S_2) : kd.f_2, nd.a_2 {

  /**
   * Each factory gets the shared appComponent, this component and its own index, from 0 to 58 with
   * none repeated. Because this is passed while the constructor is still running, any field
   * declared further down is still null when a factory receives the reference.
   */
  val factory0: ViewModelFactory =
    ViewModelFactory(appComponent, this, 0)

  val factory1: ViewModelFactory =
    ViewModelFactory(appComponent, this, 1)

  val factory2: ViewModelFactory =
    ViewModelFactory(appComponent, this, 2)

  val factory3: ViewModelFactory =
    ViewModelFactory(appComponent, this, 3)

  val factory4: ViewModelFactory =
    ViewModelFactory(appComponent, this, 4)

  val factory5: ViewModelFactory =
    ViewModelFactory(appComponent, this, 5)

  val factory6: ViewModelFactory =
    ViewModelFactory(appComponent, this, 6)

  val factory7: ViewModelFactory =
    ViewModelFactory(appComponent, this, 7)

  val factory8: ViewModelFactory =
    ViewModelFactory(appComponent, this, 8)

  val factory9: ViewModelFactory =
    ViewModelFactory(appComponent, this, 9)

  val factory10: ViewModelFactory =
    ViewModelFactory(appComponent, this, 10)

  val factory11: ViewModelFactory =
    ViewModelFactory(appComponent, this, 11)

  val factory12: ViewModelFactory =
    ViewModelFactory(appComponent, this, 12)

  val factory13: ViewModelFactory =
    ViewModelFactory(appComponent, this, 13)

  val factory14: ViewModelFactory =
    ViewModelFactory(appComponent, this, 14)

  val factory15: ViewModelFactory =
    ViewModelFactory(appComponent, this, 15)

  val factory16: ViewModelFactory =
    ViewModelFactory(appComponent, this, 16)

  val factory17: ViewModelFactory =
    ViewModelFactory(appComponent, this, 17)

  val factory18: ViewModelFactory =
    ViewModelFactory(appComponent, this, 18)

  val factory19: ViewModelFactory =
    ViewModelFactory(appComponent, this, 19)

  val factory20: ViewModelFactory =
    ViewModelFactory(appComponent, this, 20)

  val factory21: ViewModelFactory =
    ViewModelFactory(appComponent, this, 21)

  val factory22: ViewModelFactory =
    ViewModelFactory(appComponent, this, 22)

  val factory23: ViewModelFactory =
    ViewModelFactory(appComponent, this, 23)

  val factory24: ViewModelFactory =
    ViewModelFactory(appComponent, this, 24)

  val factory25: ViewModelFactory =
    ViewModelFactory(appComponent, this, 25)

  val factory26: ViewModelFactory =
    ViewModelFactory(appComponent, this, 26)

  val factory27: ViewModelFactory =
    ViewModelFactory(appComponent, this, 27)

  val factory28: ViewModelFactory =
    ViewModelFactory(appComponent, this, 28)

  val factory29: ViewModelFactory =
    ViewModelFactory(appComponent, this, 29)

  val factory30: ViewModelFactory =
    ViewModelFactory(appComponent, this, 30)

  val factory31: ViewModelFactory =
    ViewModelFactory(appComponent, this, 31)

  val factory32: ViewModelFactory =
    ViewModelFactory(appComponent, this, 32)

  val factory33: ViewModelFactory =
    ViewModelFactory(appComponent, this, 33)

  val factory34: ViewModelFactory =
    ViewModelFactory(appComponent, this, 34)

  val factory35: ViewModelFactory =
    ViewModelFactory(appComponent, this, 35)

  val factory36: ViewModelFactory =
    ViewModelFactory(appComponent, this, 36)

  val factory37: ViewModelFactory =
    ViewModelFactory(appComponent, this, 37)

  val factory38: ViewModelFactory =
    ViewModelFactory(appComponent, this, 38)

  val factory39: ViewModelFactory =
    ViewModelFactory(appComponent, this, 39)

  val factory40: ViewModelFactory =
    ViewModelFactory(appComponent, this, 40)

  val factory41: ViewModelFactory =
    ViewModelFactory(appComponent, this, 41)

  val factory42: ViewModelFactory =
    ViewModelFactory(appComponent, this, 42)

  val factory43: ViewModelFactory =
    ViewModelFactory(appComponent, this, 43)

  val factory44: ViewModelFactory =
    ViewModelFactory(appComponent, this, 44)

  val factory45: ViewModelFactory =
    ViewModelFactory(appComponent, this, 45)

  val factory46: ViewModelFactory =
    ViewModelFactory(appComponent, this, 46)

  val factory47: ViewModelFactory =
    ViewModelFactory(appComponent, this, 47)

  val factory48: ViewModelFactory =
    ViewModelFactory(appComponent, this, 48)

  val factory49: ViewModelFactory =
    ViewModelFactory(appComponent, this, 49)

  val factory50: ViewModelFactory =
    ViewModelFactory(appComponent, this, 50)

  val factory51: ViewModelFactory =
    ViewModelFactory(appComponent, this, 51)

  val factory52: ViewModelFactory =
    ViewModelFactory(appComponent, this, 52)

  val factory53: ViewModelFactory =
    ViewModelFactory(appComponent, this, 53)

  val factory54: ViewModelFactory =
    ViewModelFactory(appComponent, this, 54)

  val factory55: ViewModelFactory =
    ViewModelFactory(appComponent, this, 55)

  val factory56: ViewModelFactory =
    ViewModelFactory(appComponent, this, 56)

  /**
   * Unlike every other factory, index 58 is handed to od.b_2.a and exposed as Rd.a_2 rather than
   * as a ViewModelFactory. Being declared above factory57, it is initialized before it.
   */
  val factory58: Rd.a_2<*> =
    od.b_2.a(ViewModelFactory(appComponent, this, 58))

  val factory57: ViewModelFactory =
    ViewModelFactory(appComponent, this, 57)

  /**
   * Fetches the person repository and the data-store manager, then fills a new AccountApi through
   * its fields. Each cast throws ClassCastException if a provider yields another type.
   * createOptimizelyProfileUseCase assigns a PhotoStateHolder to the same dependency field, so
   * that field's type accepts both values.
   */
  fun createProfileUseCase(): AccountApi {
        val getPersonUseCase: FennoTroPersonRepository =
            this.appComponent.fennoTroPersonRepository.get() as FennoTroPersonRepository
        val dataStoreManager: DataStoreManager =
            this.appComponent.dataStoreManager.get() as DataStoreManager
        val profileUseCase = AccountApi()
        profileUseCase.getPersonRepository = getPersonUseCase
        profileUseCase.dependency = dataStoreManager
        return profileUseCase
    }

  /**
   * Builds AccountApi as createProfileUseCase does, except that its dependency is a
   * PhotoStateHolder wired to the Optimizely repository instead of the data-store manager.
   */
  fun createOptimizelyProfileUseCase(): AccountApi {
        val getPersonUseCase: FennoTroPersonRepository =
            this.appComponent.fennoTroPersonRepository.get() as FennoTroPersonRepository
        val optimizelyRepository: OptimizelyRepository =
            this.appComponent.optimizelyRepository.get() as OptimizelyRepository
        val updateProfilePhotoUseCase = PhotoStateHolder()
        updateProfilePhotoUseCase.optimizelyRepositoryProfile = optimizelyRepository
        // Both image fields of the holder receive the same Td.u_2.a value.
        updateProfilePhotoUseCase.imageUtil = Td.u_2.a
        updateProfilePhotoUseCase.getOptimizelyProfileImagePick = Td.u_2.a
        val optimizelyProfileUseCase = AccountApi()
        optimizelyProfileUseCase.getPersonRepository = getPersonUseCase
        optimizelyProfileUseCase.dependency = updateProfilePhotoUseCase
        return optimizelyProfileUseCase
    }

  /**
   * Pairs the API repository with the dispatcher from
   * DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), which is called directly
   * here and not read from appComponent.
   */
  fun createIoApiUseCase(): ApiClient =
        ApiClient(this.appComponent.fennoTroApiRepository.get() as FennoTroApiRepository,
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher())

  /**
   * Passes the person repository with the trailing number 2. createPersonUseCase reuses this
   * method for its first argument.
   */
  fun createPersonRepositoryUseCase(): PersonFlowFactory =
        PersonFlowFactory(this.appComponent.fennoTroPersonRepository.get() as FennoTroPersonRepository, 2)

  /**
   * ProfilePhotoFlowSource is also built by createApiUseCase from the same repository. The two
   * differ only in the trailing number: 0 here and 4 there.
   */
  fun createApiRepositoryUseCase(): ProfilePhotoFlowSource =
        ProfilePhotoFlowSource(this.appComponent.fennoTroApiRepository.get() as FennoTroApiRepository,
          0)

  /**
   * Reads three providers and passes them positionally to StateHolder in this order: gateway
   * repository, push notification service, app-data repository.
   */
  fun createGatewayUseCase(): StateHolder {
        val appComponent = this.appComponent
        val gatewayServiceV1RepositoryUseCase: FennoTroGatewayServiceV1Repository =
            appComponent.fennoTroGatewayServiceV1Repository.get() as FennoTroGatewayServiceV1Repository
        val notificationService: PushNotificationService =
            appComponent.pushNotificationService.get() as PushNotificationService
        val dataRepositoryUseCase: AppDataRepository =
            appComponent.appDataRepository.get() as AppDataRepository
        val gatewayUseCase =
            StateHolder(gatewayServiceV1RepositoryUseCase, notificationService, dataRepositoryUseCase)
        return gatewayUseCase
    }

  /**
   * Uses the same gateway and push providers as createGatewayUseCase, but fills the fields a and b
   * of a new Z1_2 instead of passing constructor arguments.
   */
  fun createGatewayPushService(): Z1_2 {
        val gatewayPushService: FennoTroGatewayServiceV1Repository =
            this.appComponent.fennoTroGatewayServiceV1Repository.get() as
            FennoTroGatewayServiceV1Repository
        val notificationService: PushNotificationService =
            this.appComponent.pushNotificationService.get() as PushNotificationService
        val gatewayUseCase = Z1_2()
        gatewayUseCase.a = gatewayPushService
        gatewayUseCase.b = notificationService
        return gatewayUseCase
    }

  /**
   * get() is called on appReviewRepository twice: once for ServiceHolder itself and once for the
   * AppReviewPolicySupplier it holds. Whether both calls return one shared object is decided by
   * that provider.
   */
  fun createReviewUseCase(): ServiceHolder {
        val getAppReviewRepository: AppReviewRepository =
            this.appComponent.appReviewRepository.get() as AppReviewRepository
        val policyAppReviewRepository: AppReviewRepository =
            this.appComponent.appReviewRepository.get() as AppReviewRepository
        val appReviewPolicySupplier = AppReviewPolicySupplier(policyAppReviewRepository)
        val reviewUseCase = ServiceHolder()
        reviewUseCase.appReviewRepository = getAppReviewRepository
        reviewUseCase.appReviewPolicySupplier = appReviewPolicySupplier
        return reviewUseCase
    }

  /**
   * Builds DataFlowProvider from the API repository with the trailing number 1.
   */
  fun createApiCacheUseCase(): DataFlowProvider =
        DataFlowProvider(this.appComponent.fennoTroApiRepository.get() as FennoTroApiRepository, 1)

  /**
   * createPersonUseCase also calls this method and passes the result as FlowStateHolder's second
   * argument.
   */
  fun createPersonCacheUseCase(): ActiveFundMapper =
        ActiveFundMapper(this.appComponent.fennoTroPersonRepository.get() as FennoTroPersonRepository,
          2)

  /**
   * ProfilePhotoRepositories takes the API repository first and the profile-photo repository
   * second.
   */
  fun createProfilePhotoUseCase(): ProfilePhotoRepositories {
        val getApiRepository: FennoTroApiRepository =
            this.appComponent.fennoTroApiRepository.get() as FennoTroApiRepository
        val getProfilePhotoRepository: FennoTroProfilePhotoRepository =
            this.appComponent.fennoTroProfilePhotoRepository.get() as
            FennoTroProfilePhotoRepository
        val profilePhotoUseCase =
            ProfilePhotoRepositories(getApiRepository, getProfilePhotoRepository)
        return profilePhotoUseCase
    }

  /**
   * Wraps the push notification service in NotificationsApi. createAuthUseCase calls this method,
   * so each SessionHelper gets its own NotificationsApi.
   */
  fun createPushService(): NotificationsApi =
        NotificationsApi(this.appComponent.pushNotificationService.get() as
            PushNotificationService)

  /**
   * Three methods build PersonDataSource from the same person repository and differ only in the
   * trailing number: 4 here, 3 inside createPersonUseCase and 2 in createPersonService.
   */
  fun createPersonDetailsUseCase(): PersonDataSource =
        PersonDataSource(this.appComponent.fennoTroPersonRepository.get() as FennoTroPersonRepository,
          4)

  companion object {
    @JvmStatic
    fun ServiceComponent.createApiUseCase(): ProfilePhotoFlowSource =
            ProfilePhotoFlowSource(this.appComponent.fennoTroApiRepository.get() as FennoTroApiRepository,
              4)

    // Combines four person objects into one FlowStateHolder: the results of
    // createPersonRepositoryUseCase, createPersonCacheUseCase and createPersonDetailsUseCase, then
    // a PersonDataSource with trailing number 3. Each step reads the person repository again, so
    // one call makes four get() calls on that provider and constructs four new objects.
    @JvmStatic
    fun ServiceComponent.createPersonUseCase(): FlowStateHolder {
            val personRepositoryUseCase: PersonFlowFactory = this.createPersonRepositoryUseCase()
            val personCacheUseCase: ActiveFundMapper = this.createPersonCacheUseCase()
            val personDetailsUseCase: PersonDataSource = this.createPersonDetailsUseCase()
            val personUseCase = PersonDataSource(this.appComponent.fennoTroPersonRepository.get()
                as FennoTroPersonRepository, 3)
            return FlowStateHolder(personRepositoryUseCase, personCacheUseCase, personDetailsUseCase,
              personUseCase)
        }

    @JvmStatic
    fun ServiceComponent.createPersonService(): PersonDataSource =
            PersonDataSource(this.appComponent.fennoTroPersonRepository.get() as
              FennoTroPersonRepository, 2)

    // SessionUseCase takes the API repository and then the data-store manager.
    @JvmStatic
    fun ServiceComponent.createSessionService(): SessionUseCase =
            SessionUseCase(this.appComponent.fennoTroApiRepository.get() as FennoTroApiRepository,
              this.appComponent.dataStoreManager.get() as DataStoreManager)

    // A new BuildConfigProvider is built with its no-argument constructor on each call and passed
    // ahead of the API repository.
    @JvmStatic
    fun ServiceComponent.createBuildConfigUseCase(): PosterAssetFetcher =
            PosterAssetFetcher(BuildConfigProvider(),
              this.appComponent.fennoTroApiRepository.get() as FennoTroApiRepository)

    // Gathers eight collaborators and passes them positionally to ShareLinkService. The feature
    // flag API comes from appComponent.createFeatureFlagUseCase(), which reads the Optimizely
    // repository. BuildConfigProvider and ShareUrlBuilder are constructed fresh on each call.
    @JvmStatic
    fun ServiceComponent.createShareUseCase(): ShareLinkService {
            val appComponent = this.appComponent
            val shortUrlRepositoryUseCase: ShortUrlRepository =
                appComponent.shortUrlRepository.get() as ShortUrlRepository
            val attributionIdProviderUseCase: AttributionIdProvider =
                appComponent.attributionIdProvider.get() as AttributionIdProvider
            val fennoTroGraphQLRepositoryUseCase: FennoTroGraphQLRepository =
                appComponent.fennoTroGraphQLRepository.get() as FennoTroGraphQLRepository
            val featureFlagUseCase: FeatureFlagApi = appComponent.createFeatureFlagUseCase()
            val getVideoSharingVariationUseCase: GetVideoSharingVariationUseCase =
                appComponent.getVideoSharingVariationUseCase.get() as GetVideoSharingVariationUseCase
            val buildConfigUseCaseUseCase: BuildConfigProvider = BuildConfigProvider()
            val builderUseCase: ShareUrlBuilder = ShareUrlBuilder()
            // getVideoSharingVariationUseCase is read a second time here. One result goes straight
            // to ShareLinkService, and the other is wrapped in ShareVariantResolver.
            val featureFlagSupplierUseCase: ShareVariantResolver =
                ShareVariantResolver(appComponent.getVideoSharingVariationUseCase.get() as
                GetVideoSharingVariationUseCase)
            return ShareLinkService(shortUrlRepositoryUseCase, attributionIdProviderUseCase,
              fennoTroGraphQLRepositoryUseCase, featureFlagUseCase, getVideoSharingVariationUseCase,
              buildConfigUseCaseUseCase, builderUseCase, featureFlagSupplierUseCase)
        }

    // GatewayRepositoryHolder wraps only the push notification service.
    @JvmStatic
    fun ServiceComponent.createPushNotificationUseCase(): GatewayRepositoryHolder =
            GatewayRepositoryHolder(this.appComponent.pushNotificationService.get() as
              PushNotificationService)

    // Builds a SessionHelper from seven collaborators. The gateway and app-data repositories are
    // first combined into a FundraiserRepositoryBridge, and the NotificationsApi comes from
    // createPushService. The other five are read from appComponent providers and cast.
    @JvmStatic
    fun ServiceComponent.createAuthUseCase(): SessionHelper {
            val appComponent = this.appComponent
            val fundraiserRepositoryPortUseCase: FennoTroGatewayServiceV1Repository =
                appComponent.fennoTroGatewayServiceV1Repository.get() as FennoTroGatewayServiceV1Repository
            val dataRepositoryUseCase: AppDataRepository =
                appComponent.appDataRepository.get() as AppDataRepository
            val bridgeUseCase = FundraiserRepositoryBridge(fundraiserRepositoryPortUseCase,
              dataRepositoryUseCase)
            val personRepositoryUseCase: FennoTroPersonRepository =
                appComponent.fennoTroPersonRepository.get() as FennoTroPersonRepository
            val authenticationManagerUseCase: AuthenticationManager =
                appComponent.authenticationManager.get() as AuthenticationManager
            val dataStoreManagerUseCase: DataStoreManager =
                appComponent.dataStoreManager.get() as DataStoreManager
            val attributionIdProviderUseCase: AttributionIdProvider =
                appComponent.attributionIdProvider.get() as AttributionIdProvider
            val userStatesManagerUseCase: UserStatesManager =
                appComponent.userStatesManager.get() as UserStatesManager
            val pushService: NotificationsApi = this.createPushService()
            // SessionHelper is created empty and filled field by field. All seven fields are
            // assigned before it is returned, so callers of this method never receive a partly
            // wired instance.
            val authUseCase = SessionHelper()
            authUseCase.fundraiserRepositoryPortUseCase = bridgeUseCase
            authUseCase.personRepositoryUseCase = personRepositoryUseCase
            authUseCase.authenticationManagerUseCase = authenticationManagerUseCase
            authUseCase.dataStoreManagerUseCase = dataStoreManagerUseCase
            authUseCase.attributionIdProviderUseCase = attributionIdProviderUseCase
            authUseCase.userStatesManagerUseCase = userStatesManagerUseCase
            // The byteChannel field receives the NotificationsApi built by createPushService
            // above.
            authUseCase.byteChannel = pushService
            return authUseCase
        }
  }
}
