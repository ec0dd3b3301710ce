/*
 * Maps an integer id to a newly built object. get() switches on viewModelId and reads dependencies
 * from three places: appComponent, serviceComponent, and serviceComponent.appComponent. Some of
 * them are wrapped in small helper objects created on the spot, and all are passed by position to
 * the final constructor. Ids 0 through 57 each end in a constructor whose class name ends in
 * ViewModel, id 58 returns a configured ExoPlayer, and any other id throws AssertionError carrying
 * the id. Nothing is cached between calls, so every get() repeats all lookups and constructions of
 * its branch.
 */
package app.main

import account.AccountUseCase
import account.ActiveFundMapper
import account.GatewayServiceUseCase
import adapter.RepositoryAdapter
import androidx.media3.exoplayer.ExoPlayer
import api.ApiRepositoryUseCase
import auth.AuthHolder
import app.campaign.flows.ActiveFundRefresher
import app.campaign.flows.DeleteActiveFundUseCase
import checks.ProvidesChecks
import client.ApiClient
import context.ContextUtils
import app.data.FundraiserRepository
import app.data.MultiStateHolder
import app.fetch.DataFlowProvider
import app.donation.ui.DonationsStateHolder
import app.emailflow.DraftCampaignLoader
import app.emailflow.PersonFlowFactory
import app.experiments.ExperimentFlags
import fundraiser.FundraiserManager
import app.fundraiser3.GraphQlDataSource
import app.util.EmptyLifecycleHelper
import inject.InstanceProvider
import media.LifecycleCallbacks
import notifications.NotificationRouter
import person.PersonDetailsUseCase
import photo.PhotoStateHolder
import postupdate.PostUpdateRepositoryBridge
import profile.flows.ProfileRepositoryHolder
import profile.flows.ProfileRepositoryWrapper
import profilecards.ProfileCardsHelper
import service.ServiceHolder
import app.session2.FundraiserRepositoryBridge
import session.NotificationsApi
import app.session2.OptimizelyBridge
import app.facebook.FacebookUtils
import app.thanks.DonationThanksDataSource
import app.thanks.ThankYouSource
import thankyou.ThankYouRepositoryBridge
import uistate.MutableUiStateHolder
import app.updates.UpdateEditor
import app.usecase.RepositoryWrapper
import app.util2.TaggedHolder
import version.GatewayRepositoryHolder
import com.fennotro.accessmanagement.ui.zallenix.ZallenixFlowDoneViewModel
import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel
import com.fennotro.account.ui.viewmodels.EditAccountProfileImageViewModel
import com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel
import com.fennotro.account.ui.viewmodels.GetHelpViewModel
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel
import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import com.fennotro.account.ui.viewmodels.legacy.ChangeAccountPasswordViewModel
import com.fennotro.account.ui.viewmodels.legacy.EditEmailViewModel
import com.fennotro.account.ui.viewmodels.legacy.EditNameViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeBioBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeNameBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel
import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel
import com.fennotro.account.ui.viewmodels.settings.PersonalInformationWebViewViewModel
import com.fennotro.common.di.DispatcherModule_ProvidesIoDispatcherFactory
import com.fennotro.common.di.DispatcherModule_ProvidesMainDispatcherFactory
import com.fennotro.common.util.build.BuildConfigProvider
import com.fennotro.common.util.build.BuildVersionProvider
import com.fennotro.common.util.stringutil.HtmlUtil
import com.fennotro.common.util.stringutil.RichTextUtil
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel
import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import com.fennotro.dsm.media.VideoClipViewModel
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchedViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.fundexperience.ui.webcreateflow.CreateFlowWebViewModel
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.manage.ui.viewModels.ManageViewModel
import com.fennotro.mobile.MainActivityViewModel
import com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel
import com.fennotro.sharedfeature.viewModel.CountryCodeViewModel
import com.fennotro.sharedfeature.viewModel.EducationViewModel
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel
import com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel
import com.fennotro.sharedfeature.viewModel.NoFundraiserViewModel
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import com.fennotro.transfers.ui.viewmodels.TransfersViewModel
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import com.google.android.gms.internal.measurement.Z1_2

/**
 * Builds the instance registered under [viewModelId] from the dependencies held by
 * [appComponent] and [serviceComponent].
 */
class ViewModelFactory(
    val appComponent: AppComponent,
    val serviceComponent: ServiceComponent,
    val viewModelId: Int
) : InstanceProvider {

    /**
     * The return type is Any, so the caller must cast the result to the type it expects for the id
     * it registered. Each branch is a block whose last expression is the returned value; the
     * locals above it exist only to feed that final call. Arguments are positional, so their order
     * must match each constructor's parameter order exactly. Two calls with the same id give two
     * distinct top-level instances. Whether the objects fetched with .get() are shared depends on
     * the providers behind appComponent and serviceComponent.
     */
    override fun get(): Any =
        when (viewModelId) {
            // Id 0 assembles a NotificationsApi from two parts: the repository returned by
            // serviceComponent.apiRepositoryRepository() and an ActiveFundMapper over the person
            // repository. The profile photo and mutable app data objects come straight from
            // serviceComponent factory methods and follow the api as the second and third
            // arguments.
            0 -> {
                val repository = serviceComponent.apiRepositoryRepository()
                val personRepository = serviceComponent.appComponent.fennoTroPersonRepository.get()
                // ActiveFundMapper is built with 0 here and in id 25, with 1 in id 17 and with 3
                // in id 51; the integer is the only difference between these constructions.
                val activeFundMapper = ActiveFundMapper(personRepository, 0)
                val api = NotificationsApi(repository, activeFundMapper)

                val profilePhotoRepository = serviceComponent.profilePhotoUseCase()

                val dataFlowProvider = serviceComponent.mutableAppDataRepository()

                AccountSettingsViewModel(
                    api,
                    profilePhotoRepository,
                    dataFlowProvider,
                )
            }
            // Id 1 gathers eleven arguments, ending with the IO dispatcher. They include an
            // AccountUseCase assembled on the spot, session and data store objects, a person flow
            // factory, a GatewayServiceUseCase, two enablement use cases, the feature-flag use
            // case and the profile photo and app data pair.
            1 -> {
                val personRepository = serviceComponent.appComponent.fennoTroPersonRepository.get()
                val repository = serviceComponent.apiRepositoryRepository()
                // AccountUseCase receives five arguments in a fixed order. The first two are the
                // person repository and the api repository fetched above. The last three are
                // created on the spot by serviceComponent factory methods, so each AccountUseCase
                // gets whatever those methods return at this call.
                val accountUseCase =
                    AccountUseCase(
                        personRepository,
                        repository,
                        serviceComponent.createGatewayPushService(),
                        serviceComponent.createIoApiUseCase(),
                        serviceComponent.profileUseCase(),
                    )
                val sessionHelper = serviceComponent.authUseCase()
                val dataStoreManager = appComponent.dataStoreManager.get()
                val personFlowFactory = serviceComponent.createPersonRepositoryUseCase()
                val gatewayServiceRepository =
                    serviceComponent.appComponent.fennoTroGatewayServiceV1Repository.get()
                // GatewayServiceUseCase is built with 0 here and in id 43, and with 1 in id 42,
                // always over the gateway service repository.
                val gatewayServiceUseCase = GatewayServiceUseCase(gatewayServiceRepository, 0)
                val isZallenixEnabledUseCase = appComponent.isZallenixEnabledUseCase.get()
                val isCreateWebFlowEnabledUseCase = appComponent.isCreateWebFlowEnabledUseCase.get()
                val remoteConfigProvider = appComponent.createFeatureFlagUseCase()
                val profilePhotoRepository = serviceComponent.profilePhotoUseCase()
                val dataFlowProvider = serviceComponent.mutableAppDataRepository()

                AccountViewModel(
                    accountUseCase,
                    sessionHelper,
                    dataStoreManager,
                    personFlowFactory,
                    gatewayServiceUseCase,
                    isZallenixEnabledUseCase,
                    isCreateWebFlowEnabledUseCase,
                    remoteConfigProvider,
                    profilePhotoRepository,
                    dataFlowProvider,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 2 passes three objects in the order person details, user states, person flow
            // factory. The person flow factory comes from
            // serviceComponent.createPersonRepositoryUseCase() rather than from a direct
            // PersonFlowFactory construction.
            2 -> {
                val personDetailsUseCase = serviceComponent.personDetailsUseCase()
                val userStatesManager = appComponent.userStatesManager.get()
                val personFlowFactory = serviceComponent.createPersonRepositoryUseCase()

                BeneficiaryScreenViewModel(
                    personDetailsUseCase,
                    userStatesManager,
                    personFlowFactory,
                )
            }
            // Id 3 needs two arguments: the object from createGatewayPushService(), which id 48
            // also passes, and the feature-flag use case from appComponent.
            3 -> {
                val repository = serviceComponent.createGatewayPushService()
                val remoteConfigProvider = appComponent.createFeatureFlagUseCase()

                BottomNavigationAppBarViewModel(repository, remoteConfigProvider)
            }
            // DataFlowProvider is always built over the api repository. Ids 4 and 35 use 0, ids 20
            // and 47 use 2, and ids 14, 53 and 42 use 3, 4 and 5.
            4 -> {
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val dataFlowProvider = DataFlowProvider(apiRepository, 0)

                val personFlowFactory = serviceComponent.createPersonRepositoryUseCase()

                CategorySelectorViewModel(dataFlowProvider, personFlowFactory)
            }
            // Id 5 constructs its PersonDetailsUseCase here with 0 rather than taking
            // serviceComponent.personDetailsUseCase(). The authentication manager comes from
            // appComponent and is passed first.
            5 -> {
                val authenticationManager = appComponent.authenticationManager.get()
                val personRepository = serviceComponent.appComponent.fennoTroPersonRepository.get()
                val personDetailsUseCase = PersonDetailsUseCase(personRepository, 0)

                ChangeAccountPasswordViewModel(authenticationManager, personDetailsUseCase)
            }
            // Ids 6 and 7 have the same shape: a ProfileRepositoryWrapper with 1 over the profiles
            // GraphQL repository, followed by the IO dispatcher. Only the constructed class
            // differs, so a change to this wrapper setup has to be made in both branches to keep
            // them alike.
            6 -> {
                val profilesGraphQLRepository =
                    serviceComponent.appComponent.profilesGraphQLRepository.get()
                val profileRepositoryWrapper = ProfileRepositoryWrapper(profilesGraphQLRepository, 1)

                ChangeBioBottomSheetViewModel(
                    profileRepositoryWrapper,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            7 -> {
                val profilesGraphQLRepository =
                    serviceComponent.appComponent.profilesGraphQLRepository.get()
                val profileRepositoryWrapper = ProfileRepositoryWrapper(profilesGraphQLRepository, 1)

                ChangeNameBottomSheetViewModel(
                    profileRepositoryWrapper,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 8 reuses the id 6 wrapper and inserts a new EmptyLifecycleHelper as the middle
            // argument, between the wrapper and the IO dispatcher.
            8 -> {
                val profilesGraphQLRepository =
                    serviceComponent.appComponent.profilesGraphQLRepository.get()
                val profileRepositoryWrapper = ProfileRepositoryWrapper(profilesGraphQLRepository, 1)
                // Every branch that needs an EmptyLifecycleHelper constructs a new one on the
                // spot, so no helper instance is shared between objects built by this factory.
                val accountHandler = EmptyLifecycleHelper()

                ChangeVisibilityBottomSheetViewModel(
                    profileRepositoryWrapper,
                    accountHandler,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 9 passes three arguments in this order: the resources provider from appComponent,
            // the person flow factory from serviceComponent, then the IO dispatcher.
            9 -> {
                val resourcesProvider = appComponent.resourcesProvider.get()
                val personFlowFactory = serviceComponent.createPersonRepositoryUseCase()

                ConfirmNonProfitViewModel(
                    resourcesProvider,
                    personFlowFactory,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 10 has no repository dependencies; the constructor receives only the IO
            // dispatcher.
            10 -> {
                CountryCodeViewModel.Companion
                CountryCodeViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher())
            }
            // Id 11 passes six arguments in this order: the authentication manager and user states
            // manager from appComponent, then profileUseCase(), pushNotificationUseCase() and
            // pushServiceUseCase() from serviceComponent, then the feature-flag use case from
            // appComponent.
            11 -> {
                val authenticationManager = appComponent.authenticationManager.get()
                val userStatesManager = appComponent.userStatesManager.get()
                val optimizelySdkProvider = serviceComponent.profileUseCase()
                val gatewayRepositoryHolder = serviceComponent.pushNotificationUseCase()
                val repositoryAdapter = serviceComponent.pushServiceUseCase()
                val remoteConfigProvider = appComponent.createFeatureFlagUseCase()

                CreateFlowWebViewModel(
                    authenticationManager,
                    userStatesManager,
                    optimizelySdkProvider,
                    gatewayRepositoryHolder,
                    repositoryAdapter,
                    remoteConfigProvider,
                )
            }
            // Id 12 is the only branch that constructs a FundraiserRepository, and every part of
            // it is read through serviceComponent.appComponent. The repository takes seven
            // arguments. A FundraiserRepositoryBridge over the gateway service and app data
            // repositories goes sixth, and the push service use case goes seventh.
            12 -> {
                val fennoTroPersonRepository =
                    serviceComponent.appComponent.fennoTroPersonRepository.get()
                val dataStoreManager = serviceComponent.appComponent.dataStoreManager.get()
                val userStatesManager = serviceComponent.appComponent.userStatesManager.get()
                val authenticationManager = serviceComponent.appComponent.authenticationManager.get()
                val attributionIdProvider =
                    serviceComponent.appComponent.attributionIdProvider.get()
                val gatewayServiceRepository =
                    serviceComponent.appComponent.fennoTroGatewayServiceV1Repository.get()
                val appDataRepository = serviceComponent.appComponent.appDataRepository.get()
                val fundraiserSessionInitializer = FundraiserRepositoryBridge(
                    gatewayServiceRepository,
                    appDataRepository,
                )
                val repositoryAdapter = serviceComponent.pushServiceUseCase()

                val fundraiserRepository = FundraiserRepository(
                    fennoTroPersonRepository,
                    dataStoreManager,
                    userStatesManager,
                    authenticationManager,
                    attributionIdProvider,
                    fundraiserSessionInitializer,
                    repositoryAdapter,
                )
                // The person repository is fetched a second time for PersonFlowFactory with 1, the
                // same form ids 37 and 44 build. Id 16 uses 0, and ids 25 and 26 use 3.
                val personRepository = serviceComponent.appComponent.fennoTroPersonRepository.get()
                val personFlowFactory = PersonFlowFactory(personRepository, 1)
                val remoteConfigProvider = appComponent.createFeatureFlagUseCase()

                DeleteAccountViewModel(
                    fundraiserRepository,
                    personFlowFactory,
                    remoteConfigProvider,
                )
            }
            // Id 13 reads the optimizely repository twice, once for GatewayRepositoryHolder and
            // once for OptimizelyBridge. It then passes nine arguments, with the IO dispatcher
            // last.
            13 -> {
                val authenticationManager = appComponent.authenticationManager.get()
                GatewayRepositoryHolder.Companion
                val optimizelyRepository = serviceComponent.appComponent.optimizelyRepository.get()
                // The one-argument GatewayRepositoryHolder wraps different sources in different
                // branches. It takes the optimizely repository here, the profiles GraphQL
                // repository in id 19, the gateway service repository in ids 35 and 39, and a
                // BuildVersionProvider in id 50.
                val optimizelyProvider = GatewayRepositoryHolder(optimizelyRepository)
                val fundraiserAccountHolder = EmptyLifecycleHelper()
                val optimizelyRepository2 = serviceComponent.appComponent.optimizelyRepository.get()
                val optimizelyBridge = OptimizelyBridge(optimizelyRepository2)
                val optimizelySdkProvider = serviceComponent.profileUseCase()
                val gatewayRepositoryHolder = serviceComponent.pushNotificationUseCase()
                val repositoryAdapter = serviceComponent.pushServiceUseCase()
                val remoteConfigProvider = appComponent.createFeatureFlagUseCase()

                ZallenixFlowDoneViewModel(
                    authenticationManager,
                    optimizelyProvider,
                    fundraiserAccountHolder,
                    optimizelyBridge,
                    optimizelySdkProvider,
                    gatewayRepositoryHolder,
                    repositoryAdapter,
                    remoteConfigProvider,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 14 fetches the api repository four times, once per wrapper, and the wrappers
            // differ only in their class and integer. ApiRepositoryUseCase gets 2, the two
            // RepositoryWrapper objects get 1 and 2, and DataFlowProvider gets 3.
            // DonationsStateHolder takes no arguments, so each view model built here gets its own.
            14 -> {
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val apiRepositoryUseCase = ApiRepositoryUseCase(apiRepository, 2)
                val personDetailsUseCase = serviceComponent.createPersonService()
                val apiRepository2 = serviceComponent.appComponent.fennoTroApiRepository.get()
                val repositoryWrapper = RepositoryWrapper(apiRepository2, 1)
                val apiRepository3 = serviceComponent.appComponent.fennoTroApiRepository.get()
                val repositoryWrapper2 = RepositoryWrapper(apiRepository3, 2)
                val donationsStateHolder = DonationsStateHolder()
                val apiRepository4 = serviceComponent.appComponent.fennoTroApiRepository.get()
                val dataFlowProvider = DataFlowProvider(apiRepository4, 3)
                val graphQLRepository = serviceComponent.appComponent.fennoTroGraphQLRepository.get()
                // TaggedHolder wraps the GraphQL repository here and in ids 39 and 40; id 50 wraps
                // the gateway repository with it instead.
                val graphQlDataSource = TaggedHolder(graphQLRepository)
                val smartGoalsVariationProvider = appComponent.getSmartGoalsVariationUseCase.get()

                DonationsViewModel(
                    apiRepositoryUseCase,
                    personDetailsUseCase,
                    repositoryWrapper,
                    repositoryWrapper2,
                    donationsStateHolder,
                    dataFlowProvider,
                    graphQlDataSource,
                    smartGoalsVariationProvider,
                )
            }
            // Id 15 takes only the profile photo and mutable app data pair, the same two objects
            // id 0 passes after its NotificationsApi.
            15 -> {
                val profilePhotoRepository = serviceComponent.profilePhotoUseCase()
                val dataFlowProvider = serviceComponent.mutableAppDataRepository()

                EditAccountProfileImageViewModel(
                    profilePhotoRepository,
                    dataFlowProvider,
                )
            }
            // Id 16 wraps the person repository twice, in DraftCampaignLoader with 0 and
            // PersonFlowFactory with 0. Each wrapper gets its own .get() call.
            16 -> {
                val draftCampaignLoader =
                    DraftCampaignLoader(serviceComponent.appComponent.fennoTroPersonRepository.get(), 0)
                val emailFlowHolder =
                    PersonFlowFactory(serviceComponent.appComponent.fennoTroPersonRepository.get(), 0)

                EditEmailViewModel(
                    draftCampaignLoader,
                    emailFlowHolder,
                )
            }
            // Id 17 has the same shape as id 16: two wrappers over the person repository, here
            // ActiveFundMapper and PersonDetailsUseCase, both with 1.
            17 -> {
                val activeFundMapper =
                    ActiveFundMapper(serviceComponent.appComponent.fennoTroPersonRepository.get(), 1)
                val personDetailsUseCase =
                    PersonDetailsUseCase(serviceComponent.appComponent.fennoTroPersonRepository.get(), 1)

                EditNameViewModel(activeFundMapper, personDetailsUseCase)
            }
            // Id 18 uses the profiles GraphQL repository twice: once through RepositoryAdapter and
            // once through ProfileRepositoryWrapper with 0, where ids 6 to 8 pass 1.
            18 -> {
                val api = RepositoryAdapter(serviceComponent.appComponent.profilesGraphQLRepository.get())

                val profileRepositoryWrapper =
                    ProfileRepositoryWrapper(serviceComponent.appComponent.profilesGraphQLRepository.get(), 0)
                val accountHandler = EmptyLifecycleHelper()

                EditProfileCardsBottomSheetViewModel(
                    api,
                    profileRepositoryWrapper,
                    accountHandler,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 19 passes two holders over the profiles GraphQL repository, the object from
            // apiRepositoryRepository(), a ProfileCardsHelper and a fresh EmptyLifecycleHelper,
            // then the IO dispatcher last.
            19 -> {
                GatewayRepositoryHolder.Companion
                val profilesRepositoryHolder =
                    GatewayRepositoryHolder(serviceComponent.appComponent.profilesGraphQLRepository.get())
                val profileRepositoryHolder =
                    ProfileRepositoryHolder(serviceComponent.appComponent.profilesGraphQLRepository.get(), 0)
                val repository = serviceComponent.apiRepositoryRepository()

                val profilePhotoRepository = serviceComponent.profilePhotoUseCase()
                val dataFlowProvider = serviceComponent.mutableAppDataRepository()
                // ProfileCardsHelper is built from the same profile photo and mutable app data
                // pair that ids 0 and 15 pass directly; id 48 builds it the same way.
                val profileCardsHelper =
                    ProfileCardsHelper(profilePhotoRepository, dataFlowProvider)

                val accountHandler = EmptyLifecycleHelper()

                EditProfileScreenViewModel(
                    profilesRepositoryHolder,
                    profileRepositoryHolder,
                    repository,
                    profileCardsHelper,
                    accountHandler,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // In id 20, UpdateEditor receives the api repository twice, once directly and once
            // inside a DataFlowProvider with 2; id 47 builds PostUpdateRepositoryBridge from the
            // same two pieces. The person repository here is read from appComponent rather than
            // serviceComponent.appComponent, and the saved state handle comes from
            // serviceComponent.
            20 -> {
                val repository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val dataFlowProvider = DataFlowProvider(apiRepository, 2)
                val updateEditor = UpdateEditor(repository, dataFlowProvider)

                val personRepository = appComponent.fennoTroPersonRepository.get()

                EditUpdateViewModel(updateEditor, personRepository, serviceComponent.savedStateHandle)
            }
            // Id 21 passes the share use case and the build-config use case. Ids 40 and 50 pass
            // the same pair from the same factory methods.
            21 -> {
                val linkService = serviceComponent.createShareUseCase()
                val posterAssetFetcher = serviceComponent.createBuildConfigUseCase()

                EducationViewModel(linkService, posterAssetFetcher)
            }
            // Ids 22, 31, 33 and 46 each take one argument, the authentication manager from
            // appComponent.
            22 -> {
                val authenticationManager = appComponent.authenticationManager.get()

                ExploreFundraisersViewModel(authenticationManager)
            }
            // Id 23 pairs a DraftCampaignLoader built with 3 with the recaptcha manager from
            // appComponent.
            23 -> {
                val draftCampaignLoader =
                    DraftCampaignLoader(serviceComponent.appComponent.fennoTroPersonRepository.get(), 3)
                val recaptchaManager = appComponent.recaptchaManager.get()

                ForgotPasswordViewModel(
                    draftCampaignLoader,
                    recaptchaManager,
                )
            }
            // Id 24 creates a new RichTextUtil over a new HtmlUtil on every call, as ids 29 and 39
            // do. RepositoryWrapper is built with 0, the form ids 28 and 39 also use.
            24 -> {
                val personFlowFactory = serviceComponent.createPersonRepositoryUseCase()
                val personDetailsUseCase = serviceComponent.personDetailsUseCase()
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val repositoryWrapper = RepositoryWrapper(apiRepository, 0)
                val richTextUtil = RichTextUtil(HtmlUtil())
                val resourcesProvider = appComponent.resourcesProvider.get()

                val apiRepositoryUseCase = serviceComponent.createApiUseCase()

                FundraiserCreateStoryViewModel(
                    personFlowFactory,
                    personDetailsUseCase,
                    repositoryWrapper,
                    richTextUtil,
                    resourcesProvider,
                    apiRepositoryUseCase,
                )
            }
            // Id 25 builds three wrappers over the person repository, each with its own .get():
            // DraftCampaignLoader with 2, PersonFlowFactory with 3 and ActiveFundMapper with 0.
            // The person use case from serviceComponent goes last.
            25 -> {
                val draftCampaignLoader =
                    DraftCampaignLoader(serviceComponent.appComponent.fennoTroPersonRepository.get(), 2)

                val fundraiserEditHolder =
                    PersonFlowFactory(serviceComponent.appComponent.fennoTroPersonRepository.get(), 3)

                val activeFundMapper =
                    ActiveFundMapper(serviceComponent.appComponent.fennoTroPersonRepository.get(), 0)
                val personUseCase = serviceComponent.createPersonUseCase()
                FundraiserKYCViewModel(
                    draftCampaignLoader,
                    fundraiserEditHolder,
                    activeFundMapper,
                    personUseCase,
                )
            }
            // Id 26 first assembles a FundraiserManager from six arguments. Two of them are person
            // details objects obtained in different ways: one from
            // serviceComponent.personDetailsUseCase() and one constructed with 3. Only their
            // positions in the FundraiserManager call keep them apart. The view model then gets
            // that manager and a person flow factory.
            26 -> {
                val repository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val personDetailsUseCase = serviceComponent.personDetailsUseCase()
                val personDetailsUseCase2 =
                    PersonDetailsUseCase(serviceComponent.appComponent.fennoTroPersonRepository.get(), 3)
                val optimizelySdkProvider = serviceComponent.createOptimizelyProfileUseCase()
                val fundraiserEditHolder =
                    PersonFlowFactory(serviceComponent.appComponent.fennoTroPersonRepository.get(), 3)
                val fundraiserManager =
                    FundraiserManager(
                        repository,
                        personDetailsUseCase,
                        personDetailsUseCase2,
                        optimizelySdkProvider,
                        fundraiserEditHolder,
                        serviceComponent.appComponent.dataStoreManager.get(),
                    )

                val personFlowFactory = serviceComponent.createPersonRepositoryUseCase()

                FundraiserLaunchViewModel(fundraiserManager, personFlowFactory)
            }
            // Id 27 constructs PersonDetailsUseCase with 3, as id 26 does, and creates its own
            // FacebookUtils. The session service comes from
            // serviceComponent.createSessionService(), the same source ids 40 and 43 use.
            27 -> {
                val personDetailsUseCase =
                    PersonDetailsUseCase(serviceComponent.appComponent.fennoTroPersonRepository.get(), 3)
                val optimizelySdkProvider = serviceComponent.createOptimizelyProfileUseCase()
                val api = serviceComponent.createSessionService()
                val facebookUtils = FacebookUtils()

                FundraiserLaunchedViewModel(
                    personDetailsUseCase,
                    optimizelySdkProvider,
                    api,
                    facebookUtils,
                )
            }
            // Id 28 calls serviceComponent.personDetailsUseCase() twice. One result goes straight
            // to the view model as the second argument, and the other goes into PhotoStateHolder
            // together with the api repository. Whether the two results are one object depends on
            // serviceComponent.
            28 -> {
                val userStatesManager = appComponent.userStatesManager.get()
                val personDetailsUseCase = serviceComponent.personDetailsUseCase()
                val fundraiserEditHolder = serviceComponent.createPersonRepositoryUseCase()
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val fundraiserPhotoHolder = PhotoStateHolder(
                    apiRepository,
                    serviceComponent.personDetailsUseCase(),
                )
                val repositoryWrapper =
                    RepositoryWrapper(serviceComponent.appComponent.fennoTroApiRepository.get(), 0)
                val apiRepositoryUseCase = serviceComponent.createApiUseCase()

                FundraiserPhotoViewModel(
                    userStatesManager,
                    personDetailsUseCase,
                    fundraiserEditHolder,
                    fundraiserPhotoHolder,
                    repositoryWrapper,
                    apiRepositoryUseCase,
                )
            }
            // Id 29 mixes sources: the person flow holder and the repository come from
            // serviceComponent factory methods, while PersonDetailsUseCase is constructed here
            // with 1.
            29 -> {
                val fundraiserEditHolder = serviceComponent.createPersonRepositoryUseCase()
                val repository = serviceComponent.apiRepositoryRepository()
                val personDetailsUseCase =
                    PersonDetailsUseCase(serviceComponent.appComponent.fennoTroPersonRepository.get(), 1)
                val richTextUtil = RichTextUtil(HtmlUtil())

                FundraiserPreviewViewModel(
                    fundraiserEditHolder,
                    repository,
                    personDetailsUseCase,
                    richTextUtil,
                )
            }
            // Id 30 takes its fourth argument from serviceComponent.createActiveFundMapper()
            // rather than constructing ActiveFundMapper directly as ids 0, 17, 25 and 51 do. The
            // IO dispatcher goes sixth.
            30 -> {
                val apiClient = serviceComponent.createIoApiUseCase()
                val optimizelySdkProvider = serviceComponent.createOptimizelyProfileUseCase()
                val personFlowFactory = serviceComponent.createPersonRepositoryUseCase()
                val activeFundMapper = serviceComponent.createActiveFundMapper()
                val isCreateWebFlowEnabledUseCase = appComponent.isCreateWebFlowEnabledUseCase.get()

                FundraiserSelectViewModel(
                    apiClient,
                    optimizelySdkProvider,
                    personFlowFactory,
                    activeFundMapper,
                    isCreateWebFlowEnabledUseCase,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            31 -> {
                val authenticationManager = appComponent.authenticationManager.get()

                GetHelpViewModel(authenticationManager)
            }
            // Id 32 passes nine arguments. The authentication manager goes fourth, and an
            // AuthHolder built with 0 goes seventh; id 34 passes the same form as its second
            // argument.
            32 -> {
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val facebookUtils = FacebookUtils()
                // This FundraiserRepositoryBridge is built from the api repository and a new
                // FacebookUtils, while the one in id 12 takes the gateway service and app data
                // repositories.
                val fundraiserRepository =
                    FundraiserRepositoryBridge(apiRepository, facebookUtils)
                val fundraiserEditHolder = serviceComponent.createPersonRepositoryUseCase()
                val personDetailsUseCase = serviceComponent.personDetailsUseCase()
                val authenticationManager = appComponent.authenticationManager.get()
                val userStatesManager = appComponent.userStatesManager.get()
                val apiRepositoryUseCase = serviceComponent.createApiUseCase()
                // zallenixUseCase wraps an authentication manager read through
                // serviceComponent.appComponent, while authenticationManager above is read from
                // appComponent. These are two lookups, kept separate.
                val zallenixUseCase =
                    AuthHolder(serviceComponent.appComponent.authenticationManager.get(), 0)
                val isZallenixEnabledUseCase = appComponent.isZallenixEnabledUseCase.get()

                GoalSelectorViewModel(
                    fundraiserRepository,
                    fundraiserEditHolder,
                    personDetailsUseCase,
                    authenticationManager,
                    userStatesManager,
                    apiRepositoryUseCase,
                    zallenixUseCase,
                    isZallenixEnabledUseCase,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            33 -> {
                val authenticationManager = appComponent.authenticationManager.get()

                InAppWebViewViewModel(authenticationManager)
            }
            // Id 34 is one of four branches that pass serviceComponent.savedStateHandle, here as
            // the last argument after the IO dispatcher; the others are ids 20, 39 and 47.
            34 -> {
                val authHolder =
                    AuthHolder(serviceComponent.appComponent.authenticationManager.get(), 1)
                val zallenixSuccessHandler =
                    AuthHolder(serviceComponent.appComponent.authenticationManager.get(), 0)
                val isZallenixEnabledUseCase = appComponent.isZallenixEnabledUseCase.get()
                val accountHandler = EmptyLifecycleHelper()
                val isCreateWebFlowEnabledUseCase = appComponent.isCreateWebFlowEnabledUseCase.get()
                val optimizelyBridge =
                    OptimizelyBridge(serviceComponent.appComponent.optimizelyRepository.get())

                // authHolder (built with 1) and zallenixSuccessHandler (built with 0) are both
                // AuthHolder objects over the same authentication manager. Swapping their
                // positions still compiles, so the argument order is the only thing that keeps
                // them apart.
                IntroScreenViewModel(
                    authHolder,
                    zallenixSuccessHandler,
                    isZallenixEnabledUseCase,
                    accountHandler,
                    isCreateWebFlowEnabledUseCase,
                    optimizelyBridge,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                    serviceComponent.savedStateHandle,
                )
            }
            // Id 35 reads the app data repository, data store, user states and authentication
            // managers from appComponent. Its GatewayRepositoryHolder and its DataFlowProvider
            // with 0 are built from repositories read through serviceComponent.appComponent. The
            // person details object comes from createPersonService().
            35 -> {
                val appDataRepository = appComponent.appDataRepository.get()
                val dataStoreManager = appComponent.dataStoreManager.get()
                val userStatesManager = appComponent.userStatesManager.get()
                val personUseCase = serviceComponent.createPersonUseCase()
                GatewayRepositoryHolder.Companion
                val gatewayRepositoryHolder = GatewayRepositoryHolder(
                    serviceComponent.appComponent.fennoTroGatewayServiceV1Repository.get(),
                )

                val dataFlowProvider =
                    DataFlowProvider(serviceComponent.appComponent.fennoTroApiRepository.get(), 0)
                val personDetailsUseCase = serviceComponent.createPersonService()

                val authenticationManager = appComponent.authenticationManager.get()

                LocationSelectorViewModel(
                    appDataRepository,
                    dataStoreManager,
                    userStatesManager,
                    personUseCase,
                    gatewayRepositoryHolder,
                    dataFlowProvider,
                    personDetailsUseCase,
                    authenticationManager,
                )
            }
            // Id 36 builds a MultiStateHolder and an ApiClient before the view model. The
            // recaptcha manager is read twice: the one from serviceComponent.appComponent goes
            // into ApiClient, and the one from appComponent goes to the view model as the fifth
            // argument. Id 52 splits it the same way with ServiceHolder.
            36 -> {
                val personRepository = serviceComponent.appComponent.fennoTroPersonRepository.get()
                val gatewayUseCase = serviceComponent.createGatewayUseCase()
                val repositoryAdapter = serviceComponent.pushServiceUseCase()
                val multiStateHolder =
                    MultiStateHolder(
                        personRepository,
                        gatewayUseCase,
                        repositoryAdapter,
                    )
                val optimizelySdkProvider = serviceComponent.profileUseCase()
                val personRepository2 = serviceComponent.appComponent.fennoTroPersonRepository.get()
                val recaptchaManager = serviceComponent.appComponent.recaptchaManager.get()
                val apiClient = ApiClient(
                    personRepository2,
                    recaptchaManager,
                )
                val authenticationManager = appComponent.authenticationManager.get()
                val recaptchaManager2 = appComponent.recaptchaManager.get()
                val gatewayRepositoryHolder = serviceComponent.pushNotificationUseCase()
                val fundraiserAccountHolder = EmptyLifecycleHelper()
                val remoteConfigProvider = appComponent.createFeatureFlagUseCase()

                MFAViewModel(
                    multiStateHolder,
                    optimizelySdkProvider,
                    apiClient,
                    authenticationManager,
                    recaptchaManager2,
                    gatewayRepositoryHolder,
                    fundraiserAccountHolder,
                    remoteConfigProvider,
                )
            }
            // Id 37 passes sixteen arguments, ending with the IO dispatcher. RepositoryAdapter
            // wraps the app data repository here, while other branches wrap the profiles GraphQL,
            // GraphQL, gateway service or short URL repository with it.
            37 -> {
                val api = RepositoryAdapter(serviceComponent.appComponent.appDataRepository.get())
                val gatewayUseCase = serviceComponent.createGatewayUseCase()
                val sessionHelper = serviceComponent.authUseCase()
                val dataStoreManager = appComponent.dataStoreManager.get()
                val userStatesManager = appComponent.userStatesManager.get()
                val serviceHolder = serviceComponent.createReviewUseCase()
                val optimizelySdkProvider = serviceComponent.profileUseCase()
                val apiClient = serviceComponent.createIoApiUseCase()
                val personFlowFactory =
                    PersonFlowFactory(serviceComponent.appComponent.fennoTroPersonRepository.get(), 1)
                // NotificationRouter is built from createIoApiUseCase() and a PersonFlowFactory
                // with 1, the same pairing id 44 uses.
                val notificationRouter = NotificationRouter(apiClient, personFlowFactory)
                val gatewayRepositoryHolder = serviceComponent.pushNotificationUseCase()
                val authenticationManager = appComponent.authenticationManager.get()
                val mainNavigationState = appComponent.mainNavigationStateProvider.get()
                // ExperimentFlags is built from the optimizely repository, while
                // experimentProvider is a separate object from createOptimizelyProfileUseCase().
                // The two sit next to each other in the argument list, twelfth and thirteenth.
                val experimentFlags = ExperimentFlags(serviceComponent.appComponent.optimizelyRepository.get())

                val experimentProvider = serviceComponent.createOptimizelyProfileUseCase()
                val repositoryAdapter = serviceComponent.pushServiceUseCase()
                val remoteConfigProvider = appComponent.createFeatureFlagUseCase()

                MainActivityViewModel(
                    api,
                    gatewayUseCase,
                    sessionHelper,
                    dataStoreManager,
                    userStatesManager,
                    serviceHolder,
                    optimizelySdkProvider,
                    notificationRouter,
                    gatewayRepositoryHolder,
                    authenticationManager,
                    mainNavigationState,
                    experimentFlags,
                    experimentProvider,
                    repositoryAdapter,
                    remoteConfigProvider,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 38 is the only branch that constructs DeleteActiveFundUseCase, from the api and
            // person repositories; it is the second argument after createApiUseCase().
            38 -> {
                val apiRepositoryUseCase = serviceComponent.createApiUseCase()
                val deleteActiveFundUseCase =
                    DeleteActiveFundUseCase(
                        serviceComponent.appComponent.fennoTroApiRepository.get(),
                        serviceComponent.appComponent.fennoTroPersonRepository.get(),
                    )

                ManageEditSettingsViewModel(
                    apiRepositoryUseCase,
                    deleteActiveFundUseCase,
                )
            }
            // Id 39 passes thirteen arguments, several of them of the same class. There are two
            // RepositoryWrapper objects, built with 3 then 0, and two ApiRepositoryUseCase
            // objects, one from createApiUseCase() and one built with 1. The GraphQL repository is
            // fetched three times, for RepositoryAdapter, MutableUiStateHolder and TaggedHolder. A
            // RichTextUtil with its own HtmlUtil and a separate bare HtmlUtil are both passed.
            39 -> {
                val apiRepositoryUseCase = serviceComponent.createApiUseCase()
                val personDetailsUseCase = serviceComponent.createPersonService()
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val repositoryWrapper = RepositoryWrapper(apiRepository, 3)
                val repositoryWrapper2 =
                    RepositoryWrapper(serviceComponent.appComponent.fennoTroApiRepository.get(), 0)
                val apiRepositoryUseCase2 =
                    ApiRepositoryUseCase(serviceComponent.appComponent.fennoTroApiRepository.get(), 1)
                GatewayRepositoryHolder.Companion
                val gatewayRepositoryHolder =
                    GatewayRepositoryHolder(serviceComponent.appComponent.fennoTroGatewayServiceV1Repository.get())
                val richTextUtil = RichTextUtil(HtmlUtil())
                val htmlUtil = HtmlUtil()
                val smartGoalsVariationProvider = appComponent.getSmartGoalsVariationUseCase.get()
                val staffPickApi =
                    RepositoryAdapter(serviceComponent.appComponent.fennoTroGraphQLRepository.get())
                val sectionFilterRepository =
                    MutableUiStateHolder(serviceComponent.appComponent.fennoTroGraphQLRepository.get())
                val graphQlDataSource =
                    TaggedHolder(serviceComponent.appComponent.fennoTroGraphQLRepository.get())

                ManageEditViewModel(
                    apiRepositoryUseCase,
                    personDetailsUseCase,
                    repositoryWrapper,
                    repositoryWrapper2,
                    apiRepositoryUseCase2,
                    gatewayRepositoryHolder,
                    richTextUtil,
                    htmlUtil,
                    smartGoalsVariationProvider,
                    staffPickApi,
                    sectionFilterRepository,
                    graphQlDataSource,
                    serviceComponent.savedStateHandle,
                )
            }
            // Id 40 has the longest argument list here, eighteen. The api and gateway repositories
            // go in together as one Z1_2 object in first position. The two locals named as
            // optimizely SDK providers come from different factory methods,
            // createOptimizelyProfileUseCase() and profileUseCase(), and sit sixth and tenth.
            40 -> {
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val gatewayRepository = serviceComponent.appComponent.fennoTroGatewayRepository.get()
                val repositoryPair = Z1_2(apiRepository, gatewayRepository)

                val personDetailsUseCase = serviceComponent.createPersonService()
                val dataStoreManager = appComponent.dataStoreManager.get()
                // ThankYouSource is built with 1 here, with 0 in id 53 and with 2 in id 56, always
                // over the api repository.
                val thankYouSource = ThankYouSource(serviceComponent.appComponent.fennoTroApiRepository.get(), 1)
                val api = serviceComponent.createSessionService()
                val optimizelySdkProvider = serviceComponent.createOptimizelyProfileUseCase()
                val personUseCase = serviceComponent.createPersonUseCase()
                val activeFundMapper = serviceComponent.createActiveFundMapper()
                val sessionHelper = serviceComponent.authUseCase()
                val optimizelySdkProvider2 = serviceComponent.profileUseCase()
                val authenticationManager = appComponent.authenticationManager.get()
                // ActiveFundRefresher is constructed only in this branch, over the person
                // repository. It goes twelfth, after the authentication manager.
                val activeFundRefresher =
                    ActiveFundRefresher(serviceComponent.appComponent.fennoTroPersonRepository.get())
                val linkService = serviceComponent.createShareUseCase()
                val posterAssetFetcher = serviceComponent.createBuildConfigUseCase()
                val graphQlDataSource =
                    TaggedHolder(serviceComponent.appComponent.fennoTroGraphQLRepository.get())
                val smartGoalsVariationProvider = appComponent.getSmartGoalsVariationUseCase.get()
                val remoteConfigProvider = appComponent.createFeatureFlagUseCase()

                ManageViewModel(
                    repositoryPair,
                    personDetailsUseCase,
                    dataStoreManager,
                    thankYouSource,
                    api,
                    optimizelySdkProvider,
                    personUseCase,
                    activeFundMapper,
                    sessionHelper,
                    optimizelySdkProvider2,
                    authenticationManager,
                    activeFundRefresher,
                    linkService,
                    posterAssetFetcher,
                    graphQlDataSource,
                    smartGoalsVariationProvider,
                    remoteConfigProvider,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 41 takes only isCreateWebFlowEnabledUseCase from appComponent, the same object
            // ids 1, 30 and 34 pass among their other arguments.
            41 -> {
                val isCreateWebFlowEnabledUseCase = appComponent.isCreateWebFlowEnabledUseCase.get()

                NoFundraiserViewModel(isCreateWebFlowEnabledUseCase)
            }
            // Id 42 is the only branch that also passes the main dispatcher. It comes right after
            // the IO dispatcher, so the constructor receives IO fifth and main sixth.
            // DataFlowProvider uses 5 and GatewayServiceUseCase uses 1 here.
            42 -> {
                val fundraiserEditHolder = serviceComponent.createPersonRepositoryUseCase()
                val personDetailsUseCase = serviceComponent.personDetailsUseCase()

                val gatewayServiceUseCase =
                    GatewayServiceUseCase(
                        serviceComponent.appComponent.fennoTroGatewayServiceV1Repository.get(),
                        1,
                    )
                val dataFlowProvider =
                    DataFlowProvider(serviceComponent.appComponent.fennoTroApiRepository.get(), 5)

                NonProfitSearchViewModel(
                    fundraiserEditHolder,
                    personDetailsUseCase,
                    gatewayServiceUseCase,
                    dataFlowProvider,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                    DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(),
                )
            }
            // Id 43 fetches the gateway service repository three times and wraps each copy
            // differently: in RepositoryAdapter, in MutableUiStateHolder and in
            // GatewayServiceUseCase with 0.
            43 -> {
                val repository =
                    RepositoryAdapter(
                        serviceComponent.appComponent.fennoTroGatewayServiceV1Repository.get(),
                    )

                val repository2 = serviceComponent.appComponent.fennoTroGatewayServiceV1Repository.get()
                val sectionFilterRepository = MutableUiStateHolder(repository2)
                val api = serviceComponent.createSessionService()
                val repository3 = serviceComponent.appComponent.fennoTroGatewayServiceV1Repository.get()
                val gatewayServiceUseCase = GatewayServiceUseCase(repository3, 0)

                NotificationsViewModel(
                    repository,
                    sectionFilterRepository,
                    api,
                    gatewayServiceUseCase,
                )
            }
            44 -> {
                val apiClient = serviceComponent.createIoApiUseCase()
                val fundraiserEditHolder =
                    PersonFlowFactory(serviceComponent.appComponent.fennoTroPersonRepository.get(), 1)
                val router = NotificationRouter(apiClient, fundraiserEditHolder)

                val optimizelySdkProvider = serviceComponent.createOptimizelyProfileUseCase()

                // The fully qualified name is needed because NotificationsViewModel is already
                // imported from the account package for id 43. This id builds the class of the
                // same simple name from the sharedfeature notifications package.
                com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel(
                    router,
                    optimizelySdkProvider,
                )
            }
            // Id 45 uses the two-argument OptimizelyBridge, over the api and person repositories.
            // Ids 13 and 34 build OptimizelyBridge from the optimizely repository alone.
            45 -> {
                val apiRepositoryUseCase =
                    ApiRepositoryUseCase(serviceComponent.appComponent.fennoTroApiRepository.get(), 3)
                val optimizelyBridge = OptimizelyBridge(
                    serviceComponent.appComponent.fennoTroApiRepository.get(),
                    serviceComponent.appComponent.fennoTroPersonRepository.get(),
                )

                OfflineDonationViewModel(
                    apiRepositoryUseCase,
                    optimizelyBridge,
                )
            }
            46 -> {
                val authenticationManager = appComponent.authenticationManager.get()

                PersonalInformationWebViewViewModel(authenticationManager)
            }
            // Id 47 matches id 20: PostUpdateRepositoryBridge receives the api repository directly
            // and inside a DataFlowProvider with 2. The person repository comes from appComponent,
            // and the saved state handle comes last.
            47 -> {
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val apiRepository2 = serviceComponent.appComponent.fennoTroApiRepository.get()
                val dataFlowProvider = DataFlowProvider(apiRepository2, 2)
                val repository = PostUpdateRepositoryBridge(apiRepository, dataFlowProvider)

                val personRepository = appComponent.fennoTroPersonRepository.get()

                PostUpdateViewModel(repository, personRepository, serviceComponent.savedStateHandle)
            }
            // Id 48 passes eight arguments in this order: ProfileRepositoryHolder with 0, the
            // gateway push service, the apiRepositoryRepository() object, a ProfileCardsHelper, a
            // RepositoryAdapter over the short URL repository, a fresh helper, the feature-flag
            // use case and the IO dispatcher.
            48 -> {
                val profileRepositoryHolder =
                    ProfileRepositoryHolder(serviceComponent.appComponent.profilesGraphQLRepository.get(), 0)
                val repository = serviceComponent.createGatewayPushService()
                val apiRepositoryUseCase = serviceComponent.apiRepositoryRepository()
                val profilePhotoRepository = serviceComponent.profilePhotoUseCase()
                val dataFlowProvider = serviceComponent.mutableAppDataRepository()
                val profileCardsHelper =
                    ProfileCardsHelper(profilePhotoRepository, dataFlowProvider)
                val shortUrlRepository =
                    RepositoryAdapter(serviceComponent.appComponent.shortUrlRepository.get())
                val accountHandler = EmptyLifecycleHelper()
                val remoteConfigProvider = appComponent.createFeatureFlagUseCase()

                ProfileScreenViewModel(
                    profileRepositoryHolder,
                    repository,
                    apiRepositoryUseCase,
                    profileCardsHelper,
                    shortUrlRepository,
                    accountHandler,
                    remoteConfigProvider,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 49 uses DraftCampaignLoader with 1; ids 16, 25 and 23 use 0, 2 and 3.
            49 -> {
                val personDetailsUseCase = serviceComponent.personDetailsUseCase()
                val draftCampaignLoader =
                    DraftCampaignLoader(serviceComponent.appComponent.fennoTroPersonRepository.get(), 1)
                val fundraiserHolder = serviceComponent.createPersonRepositoryUseCase()

                SelectedNonProfitViewModel(
                    personDetailsUseCase,
                    draftCampaignLoader,
                    fundraiserHolder,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 50 passes eight arguments: a telemetry holder, a build version holder, the
            // feature flags, a GraphQlDataSource, the link service, the poster asset fetcher, the
            // video sharing variation use case and a new EmptyLifecycleHelper. Its
            // GatewayRepositoryHolder wraps a BuildVersionProvider created on the spot rather than
            // a repository.
            50 -> {
                val shareTelemetry = TaggedHolder(serviceComponent.appComponent.fennoTroGatewayRepository.get())
                GatewayRepositoryHolder.Companion
                val buildInfoProvider = BuildVersionProvider()
                val buildVersionProvider = GatewayRepositoryHolder(buildInfoProvider)
                val remoteConfigProvider = appComponent.createFeatureFlagUseCase()
                val shareDataSource =
                    GraphQlDataSource(serviceComponent.appComponent.fennoTroGraphQLRepository.get())
                val linkService = serviceComponent.createShareUseCase()
                val posterAssetFetcher = serviceComponent.createBuildConfigUseCase()
                val gvsvuc = appComponent.getVideoSharingVariationUseCase.get()
                EmptyLifecycleHelper.Companion
                BuildConfigProvider()
                val tracker = EmptyLifecycleHelper()

                ShareViewModel(
                    shareTelemetry,
                    buildVersionProvider,
                    remoteConfigProvider,
                    shareDataSource,
                    linkService,
                    posterAssetFetcher,
                    gvsvuc,
                    tracker,
                )
            }
            // Id 51 builds ActiveFundMapper with 3 and reads the recaptcha, user states and
            // authentication managers from appComponent. The session helper is the authUseCase()
            // object also passed in ids 1, 37 and 40.
            51 -> {
                val repository = serviceComponent.appComponent.fennoTroPersonRepository.get()
                val fundraiserEditHolder = ActiveFundMapper(repository, 3)
                val recaptchaManager = appComponent.recaptchaManager.get()
                val userStatesManager = appComponent.userStatesManager.get()
                val sessionHelper = serviceComponent.authUseCase()
                val authenticationManager = appComponent.authenticationManager.get()
                val fundraiserAccountHolder = EmptyLifecycleHelper()
                val featureFlagProvider = appComponent.createFeatureFlagUseCase()

                SignInViewModel(
                    fundraiserEditHolder,
                    recaptchaManager,
                    userStatesManager,
                    sessionHelper,
                    authenticationManager,
                    fundraiserAccountHolder,
                    featureFlagProvider,
                )
            }
            // Id 52 splits the recaptcha manager the same way as id 36. ServiceHolder gets the
            // person repository and a recaptcha manager read through
            // serviceComponent.appComponent. The view model gets a second recaptcha lookup, from
            // appComponent, as its third argument.
            52 -> {
                val personRepository = serviceComponent.appComponent.fennoTroPersonRepository.get()
                val recaptchaManager = serviceComponent.appComponent.recaptchaManager.get()
                val serviceHolder = ServiceHolder(personRepository, recaptchaManager)

                val authenticationManager = appComponent.authenticationManager.get()
                val recaptchaManager2 = appComponent.recaptchaManager.get()
                val userStatesManager = appComponent.userStatesManager.get()
                val accountHandler = EmptyLifecycleHelper()

                SignUpScreenViewModel(
                    serviceHolder,
                    authenticationManager,
                    recaptchaManager2,
                    userStatesManager,
                    accountHandler,
                )
            }
            // Id 53 builds two parallel trios from the api repository, the person repository and
            // createReviewUseCase(). One trio feeds DonationThanksDataSource and the other feeds
            // ThankYouRepositoryBridge. Each trio uses its own lookups, so whether they share
            // objects depends only on the providers. DataFlowProvider uses 4 and ThankYouSource
            // uses 0.
            53 -> {
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val dataFlowProvider = DataFlowProvider(apiRepository, 4)

                val apiRepository2 = serviceComponent.appComponent.fennoTroApiRepository.get()
                val thankYouSource = ThankYouSource(apiRepository2, 0)
                val apiRepository3 = serviceComponent.appComponent.fennoTroApiRepository.get()
                val personRepository = serviceComponent.appComponent.fennoTroPersonRepository.get()
                val serviceHolder = serviceComponent.createReviewUseCase()
                val donationThanksDataSource =
                    DonationThanksDataSource(
                        apiRepository3,
                        personRepository,
                        serviceHolder,
                    )

                val apiRepository4 = serviceComponent.appComponent.fennoTroApiRepository.get()
                val personRepository2 = serviceComponent.appComponent.fennoTroPersonRepository.get()
                val serviceHolder2 = serviceComponent.createReviewUseCase()
                val repository =
                    ThankYouRepositoryBridge(
                        apiRepository4,
                        personRepository2,
                        serviceHolder2,
                    )

                ThankYouViewModel(dataFlowProvider, thankYouSource, donationThanksDataSource, repository)
            }
            // Id 54 uses ProfileRepositoryHolder with 1, while ids 19 and 48 pass 0. A new helper
            // and the IO dispatcher follow.
            54 -> {
                val profileRepositoryHolder =
                    ProfileRepositoryHolder(serviceComponent.appComponent.profilesGraphQLRepository.get(), 1)
                val accountHandler = EmptyLifecycleHelper()

                TopCausesBottomSheetViewModel(
                    profileRepositoryHolder,
                    accountHandler,
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                )
            }
            // Id 55 passes the authentication manager first and the person service second, the
            // reverse of the order in which they are read.
            55 -> {
                val personDetailsUseCase = serviceComponent.createPersonService()
                val authenticationManager = appComponent.authenticationManager.get()
                TransfersViewModel(authenticationManager, personDetailsUseCase)
            }
            // Id 56 uses ThankYouSource with 2 and ApiRepositoryUseCase with 5, each over its own
            // api repository lookup, with the person service in between.
            56 -> {
                val apiRepository = serviceComponent.appComponent.fennoTroApiRepository.get()
                val thankYouSource = ThankYouSource(apiRepository, 2)
                val personDetailsUseCase = serviceComponent.createPersonService()
                val apiRepository2 = serviceComponent.appComponent.fennoTroApiRepository.get()
                val apiRepositoryUseCase = ApiRepositoryUseCase(apiRepository2, 5)
                UpdatesViewModel(thankYouSource, personDetailsUseCase, apiRepositoryUseCase)
            }
            // Id 57 takes its player from serviceComponent.exoPlayer instead of building one, so
            // which player instance the view model gets is decided by that provider.
            57 -> {
                val player = serviceComponent.exoPlayer.get()
                VideoClipViewModel(player)
            }
            58 -> {
                // Id 58 is the only branch whose result is not a view model constructor call; it
                // returns an ExoPlayer. The application comes from the application context module
                // and goes through ProvidesChecks.checkNotNull before it reaches
                // ExoPlayer.Builder.
                val application =
                    ContextUtils.getApplication(appComponent.applicationContextModule.applicationContext)
                ProvidesChecks.checkNotNull(application)
                // The player is built on the application context and gets a listener attached before it is handed out.
                val player = ExoPlayer.Builder(application).build()
                player.addListener(LifecycleCallbacks())
                // ExoPlayer keeps its playback resources until release() is called, so whoever
                // receives this instance must release it.
                player
            }
            else -> throw AssertionError(viewModelId)
        }
}
