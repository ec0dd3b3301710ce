/*
 * Builds the app's Koin dependency graph: providerModules holds the core singletons and per-call
 * factories, the other four modules hold managers, services, view models and adapters, and
 * appComponent gathers all five in one list. The internal helpers below construct the objects
 * whose setup needs more than a constructor call: the API and Magritte Retrofit providers, the
 * wrapped SharedPreferences, the error-handling service and the logger. Both Retrofit helpers take
 * server addresses from the "fennotro.server" system property when it is set, and otherwise from
 * string resources. The stored "build_variant" flag is reset by sharedPreferences() and then read
 * by both Retrofit helpers.
 */
package com.FennoTro.FennoTro.base

import Experiments.IExperimentFactory
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.common.GFMSharedPreferences
import com.FennoTro.FennoTro.common.GetString
import com.FennoTro.FennoTro.controls.ITimeConverter
import com.FennoTro.FennoTro.feature.donations.thanks.recipients.ThankDonationRecipientsAdapter
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService
import com.FennoTro.FennoTro.managers.AuthenticatedUserManager
import com.FennoTro.FennoTro.managers.CategoriesManager
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.FennoTro.managers.RatingManager
import com.FennoTro.FennoTro.managers.RecaptchaManager
import com.FennoTro.FennoTro.managers.UploadMediaManager
import com.FennoTro.FennoTro.services.AppReviewService
import com.FennoTro.FennoTro.services.EmailService
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.InstagramService
import com.FennoTro.FennoTro.services.MuxService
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
import com.FennoTro.FennoTro.services.optimizely.OptimizelyService
import com.FennoTro.FennoTro.services.pricing.IPricingService
import com.FennoTro.FennoTro.services.video.IPleaToShareService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.CloudLogger
import com.FennoTro.logging.CrittercismLogger
import com.FennoTro.logging.MagritteLogger
import com.FennoTro.logging.magritte.IMagritteRetrofitProvider
import com.FennoTro.logging.magritte.MagritteApiRetrofitProvider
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
import com.google.android.gms.common.api.GoogleApiClient
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.realm.Realm
import java.util.UUID
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module.module

val providerModules = module {
    // This is a factory, so each get returns a separate Loading instance for the given activity.
    factory<Loading>(definition = LoadingProvider)
    // The type argument decides the type the definition is registered under. Callers must ask for
    // IAsyncFactory, not AsyncFactory. The same rule applies to every other definition.
    single<IAsyncFactory>(definition = ProvideAsyncFactory)
    // A single is created on first get and then returned to every later caller in the same Koin
    // container, so all consumers share this one Realm object.
    single<Realm>(definition = RealmProvider)
    // Definitions built with (this) receive the module so they can resolve their own dependencies;
    // bare ones such as RealmProvider are used as the definition directly.
    single<RealmRepository>(definition = RealmRepositoryFactory(this))
    single<IRetrofitProvider>(definition = RetrofitProviderFactory(this))
    // Every component that resolves RxBus gets this same bus, so the force-upgrade and
    // force-logout events sent by errorHandlingService reach subscribers only when both sides
    // resolve it here.
    single<RxBus>(definition = RxBusFactory)
    // The logger stays a single, so each Koin container keeps one session id unless this
    // definition is called again.
    single<BaseLogger>(definition = LoggerProvider(this))
    // This is the only SharedPreferences definition: every get() typed as SharedPreferences
    // receives the app's GFMSharedPreferences, including the one in ExperimentsManager.
    single<SharedPreferences>(definition = SharedPreferencesProvider(this))
    single<IPricingService>(definition = PricingServiceProvider(this))
    single<IMagritteRetrofitProvider>(definition = MagritteRetrofitProviderFactory(this))
    single<IMagritteService>(definition = MagritteServiceFactory(this))
    single<IErrorHandlingService>(definition = ErrorHandlingServiceFactory(this))
    single<IExperimentsManager>(definition = ExperimentsManagerFactory(this))
    single<IAlgoliaSearchProvider>(definition = AlgoliaSearchProviderFactory(this))
    single<ITeamLogger>(definition = TeamLoggerFactory(this))
    single<IHeartService>(definition = HeartServiceFactory(this))
    single<OptimizelyService>(definition = ProvideOptimizelyService(this))
    // The activity and then the permissions service have to be supplied as parameters at get
    // time. All other arguments are resolved from this module on each call.
    factory<IShareSheetDelegate>(definition = ProvideShareSheetDelegate(this))
    factory<IGFMPermissionsService>(definition = ProvideGFMPermissionsService(this))
    // The share-service factories from here down return a fresh instance on every get and keep no
    // state between callers.
    factory<FacebookService>(definition = FacebookServiceProvider(this))
    factory<SnapchatService>(definition = SnapchatServiceProvider(this))
    factory<WhatsAppService>(definition = WhatsAppServiceProvider(this))
    factory<TwitterService>(definition = TwitterServiceProvider(this))
    factory<InstagramService>(definition = InstagramServiceProvider(this))
    factory<TextMessageService>(definition = TextMessageServiceProvider(this))
    factory<TikTokService>(definition = TikTokServiceProvider(this))
    factory<EmailService>(definition = EmailServiceProvider(this))
    factory<PhoneNumberUtil>(definition = PhoneNumberUtilProvider)
    factory<IGFMGPSAndLocationService>(definition = GFMGPSAndLocationServiceFactory(this))
    factory<ITeamsService>(definition = TeamsServiceFactory(this))
    factory<IShareConfigService>(definition = ShareConfigServiceFactory(this))
    factory<IUpdateComposerMediaPickerActionSheetService>(definition = UpdateComposerMediaPickerActionSheetServiceFactory(this))
    // As a factory, every get builds a new GoogleApiClient, so two callers never share a
    // connection.
    factory<GoogleApiClient>(definition = GoogleApiClientFactory(this))
    factory<IExperimentFactory>(definition = ExperimentFactoryProvider)
    factory<YouTubeService>(definition = YouTubeServiceFactory(this))
    factory<IPleaToShareService>(definition = PleaToShareServiceFactory(this))
    factory<IGFMAppUrlRouting>(definition = GFMAppUrlRoutingFactory(this))
    // These three are singles even though they sit among factories, so their instances outlive any
    // single caller.
    single<ITimeConverter>(definition = TimeConverterFactory(this))
    single<GetString>(definition = GetStringFactory(this))
    single<MuxService>(definition = MuxServiceFactory)
    factory<AppReviewService>(definition = AppReviewServiceFactory(this))
}

/**
 * With override = true, a definition in this module may replace an earlier one of the same type;
 * providerModules lacks the flag, so it cannot redeclare a type.
 */
val viewModelModules = module(override = true, definition = ViewModelModulesLambda)

val serviceModules = module(override = true, definition = ServiceModules)

val managerModules = module(override = true) {
  single<AuthenticatedUserManager>(definition = AuthenticatedUserManagerFactory(this))
  single<LocaleManager>(definition = LocaleManagerFactory)
  single<CategoriesManager>(definition = CategoriesManagerFactory(this))
  single<UploadMediaManager>(definition = UploadMediaManagerFactory)
  single<RatingManager>(definition = RatingManagerFactory(this))
  single<RecaptchaManager>(definition = RecaptchaManagerFactory(this))
}

val adapterModules = module(override = true) {
  // Takes no arguments, so each injection point receives its own empty adapter.
  factory { ThankDonationRecipientsAdapter() }
}

internal fun retrofitProvider(androidApplication: Application, sharedPreferences: SharedPreferences) =
    FennoTroApiRetrofitProvider(androidApplication, sharedPreferences).apply {
  // Precedence for the main base URL: a stored "preferred_base_url_shared_pref_key" wins, then the
  // "fennotro.server" property, then the resource. With no stored value and the property set to X,
  // this call and the three setters below all get X.
  val preferredBaseUrl = sharedPreferences.getString("preferred_base_url_shared_pref_key", System.getProperty("fennotro.server") ?: androidApplication.getString(R.string.base_url_mobile_api))
  // Reads the flag that sharedPreferences() resets to false on every call.
  setBuildVariant(sharedPreferences.getBoolean("build_variant", false))
  setBaseUrl(preferredBaseUrl)
  // The forgot-password, custom and BFF URLs ignore the stored preference and fall back only from
  // the system property to their own resources.
  setForgotPasswordBaseUrl(System.getProperty("fennotro.server") ?: androidApplication.getString(R.string.base_url_gfm_com))
  setCustomBaseUrl(System.getProperty("fennotro.server") ?: androidApplication.getString(R.string.base_url_custom))
  setBFFBaseUrl(System.getProperty("fennotro.server") ?: androidApplication.getString(R.string.bff_base_url))
}

internal fun sharedPreferences(androidApplication: Application): SharedPreferences {
  // Raw default preferences; callers only ever see them through the GFMSharedPreferences wrapper
  // returned below.
  val savedPreferences = PreferenceManager.getDefaultSharedPreferences(androidApplication)
      .apply {
    // core-ktx edit without commit = true uses apply(), which updates the in-memory map at once
    // and writes to disk in the background.
    edit {
      // Overwrites any stored value on each call, so a true flag saved in an earlier run does not
      // survive this function.
      putBoolean("build_variant", false)
    }
  }
  return GFMSharedPreferences(androidApplication, savedPreferences)
}

/**
 * ErrorHandlingService takes two callbacks in different positions: the third argument requests a
 * force upgrade and the fifth a force logout, so swapping them swaps the two behaviours. Each call
 * of a callback sends a new event object.
 */
internal fun errorHandlingService(eventBus: RxBus, logger: BaseLogger, context: Context): IErrorHandlingService =
    ErrorHandlingService(context, logger, { eventBus.send(ForceUpgradeEvent()) }, WrappedLocTranslator(context, logger), { eventBus.send(ForceLogoutEvent()) })

internal fun magritteRetrofitProvider(sharedPreferences: SharedPreferences, androidApplication: Application): IMagritteRetrofitProvider =
    MagritteApiRetrofitProvider(androidApplication, sharedPreferences).apply {
  // Unlike retrofitProvider, no stored preference can override this URL; only the system property
  // can replace the resource.
  setBaseUrl(System.getProperty("fennotro.server") ?: androidApplication.getString(R.string.magritte_base_url))
  setBuildVariant(sharedPreferences.getBoolean("build_variant", false))
}

/**
 * Parameters come in a different order than MagritteService's constructor takes them, so the body
 * reorders them.
 */
internal fun magritteService(provider: IMagritteRetrofitProvider, sharedPreferences: SharedPreferences,
    androidApplication: Application) = MagritteService(androidApplication, provider, sharedPreferences)

internal fun logger(magritteService: IMagritteService, sharedPreferences: SharedPreferences,
    androidApplication: Application): BaseLogger {
  // A new random id on every call to logger, which marks one logging session.
  val sessionId = UUID.randomUUID().toString()
  // edit(true) commits synchronously, so the stored "session_id" is on disk before the
  // MagritteLogger that carries the same id is created.
  sharedPreferences.edit(true) {
    putString("session_id", sessionId)
  }
  // CloudLogger wraps a CrittercismLogger and a MagritteLogger built around the same session id
  // written above.
  return CloudLogger(androidApplication, CrittercismLogger(androidApplication), MagritteLogger(androidApplication,
      androidApplication.getString(R.string.logging_table_name), magritteService, sessionId), null)
}

/**
 * providerModules comes first, so the modules loaded after it, all declared with override = true,
 * may replace its definitions of the same type.
 */
val appComponent = listOf(providerModules, serviceModules, managerModules, viewModelModules, adapterModules)
