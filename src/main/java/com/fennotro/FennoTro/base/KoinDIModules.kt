package com.FennoTro.FennoTro.base

import Experiments.ExperimentFactory
import Experiments.IExperimentFactory
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.common.GFMSharedPreferences
import com.FennoTro.FennoTro.common.GetString
import com.FennoTro.FennoTro.controls.ITimeConverter
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.feature.donations.thanks.recipients.ThankDonationRecipientsAdapter
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.TeamLogger
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.TeamsService
import com.FennoTro.FennoTro.managers.AuthenticatedUserManager
import com.FennoTro.FennoTro.managers.CategoriesManager
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.FennoTro.managers.RatingManager
import com.FennoTro.FennoTro.managers.RecaptchaManager
import com.FennoTro.FennoTro.managers.UploadMediaManager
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
import com.FennoTro.FennoTro.services.bus.Event.ForceLogoutEvent
import com.FennoTro.FennoTro.services.bus.Event.ForceUpgradeEvent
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
import com.FennoTro.logging.CloudLogger
import com.FennoTro.logging.CrittercismLogger
import com.FennoTro.logging.MagritteLogger
import com.FennoTro.logging.magritte.IMagritteRetrofitProvider
import com.FennoTro.logging.magritte.MagritteApiRetrofitProvider
import com.FennoTro.search.AlgoliaSearchProvider
import com.FennoTro.search.IAlgoliaSearchProvider
import com.FennoTro.services.WrappedLocTranslator
import com.FennoTro.services.api.config.FennoTroApiRetrofitProvider
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.api.magritte.IMagritteService
import com.FennoTro.services.api.magritte.MagritteService
import com.FennoTro.services.async.AsyncFactory
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.error.ErrorHandlingService
import com.FennoTro.services.error.IErrorHandlingService
import com.facebook.CallbackManager
import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.common.api.GoogleApiClient
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.realm.Realm
import java.util.UUID
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module.module

val providerModules = module {
    // This is a factory, so each get returns a separate Loading instance for the given activity.
    factory { (activity: AppCompatActivity) -> Loading(activity) }
    // The cast decides the type the definition is registered under. Callers must ask for
    // IAsyncFactory, not AsyncFactory. The same rule applies to every other definition with "as".
    single { AsyncFactory() as IAsyncFactory }
    // The Realm is resolved once and then shared, so it stays bound to the thread that first
    // resolved it. Realm instances can only be used on the thread that opened them. Nothing here
    // closes it.
    single { Realm.getDefaultInstance() }
    single { RealmRepository(get()) }
    // This provider is a single, so every service resolving IRetrofitProvider shares one instance.
    single { retrofitProvider(androidApplication(), get()) as IRetrofitProvider }
    single { RxBus() }
    single { logger(get(), get(), androidApplication()) as BaseLogger }
    // This is the only SharedPreferences definition: every get() typed as SharedPreferences
    // receives the app's GFMSharedPreferences, including the one in ExperimentsManager.
    single { sharedPreferences(androidApplication()) }
    single { PricingService(context = get(), gfmAsyncFactory = get(), iRetrofitProvider = get()) as IPricingService }
    single { magritteRetrofitProvider(get(), androidApplication()) }
    single { magritteService(get(), get(), androidApplication()) as IMagritteService }
    single { errorHandlingService(get(), get(), androidContext()) as IErrorHandlingService }
    // sharedPreferences = get() resolves to the GFMSharedPreferences defined above.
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

val viewModelModules = module(override = true, definition = ViewModelModulesLambda)

val serviceModules = module(override = true, definition = ServiceModules)

/**
 * override = true allows these definitions to replace existing definitions of the same type.
 */
val managerModules = module(override = true) {
  // Factories given this module resolve their dependencies through its Koin context only when the
  // singleton is first built.
  single<AuthenticatedUserManager>(definition = AuthenticatedUserManagerFactory(this))
  single<LocaleManager>(definition = LocaleManagerFactory)
  single<CategoriesManager>(definition = CategoriesManagerFactory(this))
  // Being single, the instance is built from the parameters of the first request, and later
  // requests get that same instance.
  single<UploadMediaManager>(definition = UploadMediaManagerFactory)
  single<RatingManager>(definition = RatingManagerFactory(this))
  single<RecaptchaManager>(definition = RecaptchaManagerFactory(this))
}

  single { sharedPreferences(androidApplication()) }
  single { errorHandlingService(get(), get(), androidContext()) as IErrorHandlingService }
  single { magritteRetrofitProvider(get(), androidApplication()) }
  single { magritteService(get(), get(), androidApplication()) as IMagritteService }
  single { logger(get(), get(), androidApplication()) as BaseLogger }
}

val adapterModules = module(override = true) {
  factory { ThankDonationRecipientsAdapter() }
}

private fun retrofitProvider(androidApplication: Application, sharedPreferences: SharedPreferences) =
    FennoTroApiRetrofitProvider(androidApplication, sharedPreferences).apply {
  // A saved preferred_base_url takes precedence over the base URL from resources.
  val preferredBaseUrl = sharedPreferences.getString("preferred_base_url_shared_pref_key", System.getProperty("fennotro.server") ?: androidApplication.getString(R.string.base_url_mobile_api))
  setBuildVariant(sharedPreferences.getBoolean("build_variant", false))
  setBaseUrl(preferredBaseUrl)
  setForgotPasswordBaseUrl(System.getProperty("fennotro.server") ?: androidApplication.getString(R.string.base_url_gfm_com))
  setCustomBaseUrl(System.getProperty("fennotro.server") ?: androidApplication.getString(R.string.base_url_custom))
  setBFFBaseUrl(System.getProperty("fennotro.server") ?: androidApplication.getString(R.string.bff_base_url))
}

private fun sharedPreferences(androidApplication: Application): SharedPreferences {
  val savedPreferences = PreferenceManager.getDefaultSharedPreferences(androidApplication)
      .apply {
    edit {
      // This runs each time this singleton is created, so both retrofit providers then read
      // build_variant as false unless something changes it later.
      putBoolean("build_variant", false)
    }
  }
  return GFMSharedPreferences(androidApplication, savedPreferences)
}

/**
 * Each lambda posts a new ForceUpgradeEvent or ForceLogoutEvent on the RxBus every time the
 * service calls it.
 */
private fun errorHandlingService(eventBus: RxBus, logger: BaseLogger, context: Context): IErrorHandlingService =
    ErrorHandlingService(context, logger, { eventBus.send(ForceUpgradeEvent()) }, WrappedLocTranslator(context, logger), { eventBus.send(ForceLogoutEvent()) })

private fun magritteRetrofitProvider(sharedPreferences: SharedPreferences, androidApplication: Application): IMagritteRetrofitProvider =
    MagritteApiRetrofitProvider(androidApplication, sharedPreferences).apply {
  setBaseUrl(System.getProperty("fennotro.server") ?: androidApplication.getString(R.string.magritte_base_url))
  setBuildVariant(sharedPreferences.getBoolean("build_variant", false))
}

private fun magritteService(provider: IMagritteRetrofitProvider, sharedPreferences: SharedPreferences,
    androidApplication: Application) = MagritteService(androidApplication, provider, sharedPreferences)

private fun logger(magritteService: IMagritteService, sharedPreferences: SharedPreferences,
    androidApplication: Application): BaseLogger {
  // A new session id is made for each logger singleton.
  val sessionId = UUID.randomUUID().toString()
  // commit = true writes synchronously, so session_id is stored before the logger tagged with it
  // is returned.
  sharedPreferences.edit(true) {
    putString("session_id", sessionId)
  }
  return CloudLogger(androidApplication, CrittercismLogger(androidApplication), MagritteLogger(androidApplication,
      androidApplication.getString(R.string.logging_table_name), magritteService, sessionId), null)
}

val appComponent = listOf(providerModules, serviceModules, managerModules, viewModelModules, adapterModules)

fun getAppComponent() = appComponent
