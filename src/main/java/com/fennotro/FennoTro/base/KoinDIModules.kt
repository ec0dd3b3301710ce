package com.FennoTro.FennoTro.base

import Experiments.ExperimentFactory
import Experiments.IExperimentFactory
import android.app.Activity
import android.content.Context
import com.FennoTro.FennoTro.common.GetString
import com.FennoTro.FennoTro.controls.ITimeConverter
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.TeamLogger
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.TeamsService
import com.FennoTro.FennoTro.services.AppReviewService
import com.FennoTro.FennoTro.services.EmailService
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.GFMAppUrlRouting
import com.FennoTro.FennoTro.services.GFMGPSAndLocationService
import com.FennoTro.FennoTro.services.GFMPermissionsService
import com.FennoTro.FennoTro.services.HeartService
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.InstagramService
import com.FennoTro.FennoTro.services.MuxService
import com.FennoTro.FennoTro.services.ShareConfigService
import com.FennoTro.FennoTro.services.ShareSheetDelegate
import com.FennoTro.FennoTro.services.SnapchatService
import com.FennoTro.FennoTro.services.TextMessageService
import com.FennoTro.FennoTro.services.TikTokService
import com.FennoTro.FennoTro.services.TwitterService
import com.FennoTro.FennoTro.services.WhatsAppService
import com.FennoTro.FennoTro.services.YouTubeService
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.FennoTro.services.experiments.ExperimentsManager
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager
import com.FennoTro.FennoTro.services.media_picker.IUpdateComposerMediaPickerActionSheetService
import com.FennoTro.FennoTro.services.media_picker.UpdateComposerMediaPickerActionSheetService
import com.FennoTro.FennoTro.services.optimizely.OptimizelyService
import com.FennoTro.FennoTro.services.pricing.IPricingService
import com.FennoTro.FennoTro.services.pricing.PricingService
import com.FennoTro.FennoTro.services.video.IPleaToShareService
import com.FennoTro.FennoTro.services.video.PleaToShareService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.magritte.IMagritteRetrofitProvider
import com.FennoTro.logging.magritte.MagritteRetrofitProvider
import com.FennoTro.search.AlgoliaSearchProvider
import com.FennoTro.search.IAlgoliaSearchProvider
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.api.config.RetrofitProvider
import com.FennoTro.services.api.magritte.provideMagritteService
import com.FennoTro.services.async.AsyncFactory
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.error.ErrorHandlingService
import com.FennoTro.services.error.IErrorHandlingService
import com.facebook.CallbackManager
import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.common.api.GoogleApiClient
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.realm.Realm
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module.module

val providerModules = module {
    // This is a factory, so each get returns a separate Loading instance.
    factory { Loading() }
    // The cast decides the type the definition is registered under. Callers must ask for
    // IAsyncFactory, not AsyncFactory. The same rule applies to every other definition with "as".
    single { AsyncFactory() as IAsyncFactory }
    // The Realm is resolved once and then shared, so it stays bound to the thread that first
    // resolved it. Realm instances can only be used on the thread that opened them. Nothing here
    // closes it.
    single { Realm.getDefaultInstance() }
    single { RealmRepository(gfmRealmInstance = get(), gfmAsyncFactory = get()) }
    // This provider is a single, so every service resolving IRetrofitProvider shares one instance.
    single { RetrofitProvider(currentContext = get(), gfmAsyncFactory = get()) as IRetrofitProvider }
    single { RxBus() }
    single { BaseLogger(context = get(), gfmErrorHandlingService = get()) }
    // This is the only SharedPreferences definition. Every get() typed as SharedPreferences
    // receives the "TEAM_HANDLING" file, including the one in ExperimentsManager.
    single { androidApplication().getSharedPreferences("TEAM_HANDLING", Context.MODE_PRIVATE) }
    single { PricingService(context = get(), gfmAsyncFactory = get(), iRetrofitProvider = get()) as IPricingService }
    single { MagritteRetrofitProvider(context = get(), iAsyncFactory = get()) as IMagritteRetrofitProvider }
    single { provideMagritteService(iMagritteRetrofitProvider = get()) }
    single { ErrorHandlingService(context = get()) as IErrorHandlingService }
    // sharedPreferences = get() resolves to the "TEAM_HANDLING" file defined above.
    single { ExperimentsManager(context = get(), iErrorHandlingService = get(), sharedPreferences = get(), rxBus = get()) as IExperimentsManager }
    single { AlgoliaSearchProvider(app = get()) as IAlgoliaSearchProvider }
    single { TeamLogger(iMagritteService = get(), iAsyncFactory = get(), iErrorHandlingService = get()) as ITeamLogger }
    single { HeartService(context = get(), errorHandlingService = get()) as IHeartService }
    single { OptimizelyService(context = get(), magritteService = get(), iErrorHandlingService = get()) }
    // The nullable CallbackManager has to be supplied as a parameter at get time. All other
    // arguments are resolved from this module on each call.
    factory { (callbackManager: CallbackManager?) -> ShareSheetDelegate(context = get(), twitterAuthClient = get(), callbackManager = callbackManager, reviewService = get(), appUrlRouting = get(), iErrorHandlingService = get(), heartService = get(), baseLogger = get(), iExperimentFactory = get(), rxBus = get(), muxService = get(), umpService = get()) as IShareSheetDelegate }
    // Activity-bound services are factories, so each caller gets a fresh instance tied to its own
    // host. A single would keep holding whichever activity resolved it first.
    factory { (host: Activity?) -> GFMPermissionsService(host = host) as IGFMPermissionsService }
    factory { (host: BaseActivity?) -> FacebookService(host = host, baseLogger = get()) }
    factory { (host: BaseActivity?) -> SnapchatService(context = host, errorHandlingService = get()) }
    factory { (host: BaseActivity?) -> WhatsAppService(context = host, errorHandlingService = get()) }
    factory { (host: BaseActivity?) -> TwitterService(context = host, twitterAuthClient = get(), errorHandlingService = get()) }
    factory { (host: BaseActivity?) -> InstagramService(context = host, errorHandlingService = get()) }
    factory { (host: BaseActivity?) -> TextMessageService(context = host, errorHandlingService = get()) }
    factory { (host: BaseActivity?) -> TikTokService(context = host, gfmErrorHandlingService = get()) }
    factory { (host: BaseActivity?) -> EmailService(context = host) }
    // A new PhoneNumberUtil is created with the caller-supplied Context on every get, so callers
    // that use it repeatedly should keep their instance.
    factory { (context: Context) -> PhoneNumberUtil.createInstance(context) }
    factory { (host: Activity?) -> GFMGPSAndLocationService(host = host) as IGFMGPSAndLocationService }
    factory { (host: Activity?) -> TeamsService(context = host, logger = get(), errorHandlingService = get()) as ITeamsService }
    factory { (host: Activity?) -> ShareConfigService(context = host, pleaToShareService = get(), reviewService = get(), facebookService = get(), twitterService = get(), instagramService = get(), snapChatService = get(), whatsAppService = get(), textMessageService = get(), tikTokService = get(), emailService = get(), logger = get()) as IShareConfigService }
    factory { (host: Activity?) -> UpdateComposerMediaPickerActionSheetService(host = host) as IUpdateComposerMediaPickerActionSheetService }
    // Each get builds a new client but does not connect it. Whoever takes it is responsible for
    // connecting and disconnecting.
    factory { GoogleApiClient.Builder(androidApplication()).addApi(AppIndex.API).build() }
    factory { ExperimentFactory() as IExperimentFactory }
    factory { (host: Activity?) -> YouTubeService(baseLogger = get(), activity = host) }
    factory { (host: BaseActivity?) -> PleaToShareService(context = host, errorHandlingService = get()) as IPleaToShareService }
    factory { (host: Activity?) -> GFMAppUrlRouting(currentActivity = host) as IGFMAppUrlRouting }
    // This is stateless to callers and shared, unlike the per-activity factories above.
    single { TimeConverter() as ITimeConverter }
    single { GetString(app = get()) }
    single { MuxService() }
    factory { (host: BaseActivity?) -> AppReviewService(context = host) }
}
