/*
 * Application subclass that starts the app's process-wide services once per process in onCreate:
 * Amplitude, Facebook, the Dagger and Koin dependency graphs, Google Analytics, the secured
 * preference store, Realm with its migration, Firebase, Braze push, notification channels, runtime
 * configuration and Optimizely. The order of calls matters: Dagger injection must run before
 * anything that reads sharedPreferences or logger, Realm.init must come before the migration, and
 * Koin must be started before the KoinJavaComponent lookups at the end. It also writes every
 * process lifecycle event to Crashlytics and turns connectivity callbacks into in-process local
 * broadcasts carrying a boolean availability extra.
 */
package com.FennoTro.FennoTro

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDexApplication
import com.FennoTro.FennoTro.base.RuntimeConfigurationManager
import com.FennoTro.FennoTro.base.appComponent
import com.FennoTro.FennoTro.common.GFMSharedPreferences
import com.FennoTro.FennoTro.injection.AppModule
import com.FennoTro.FennoTro.injection.ApplicationComponent
import com.FennoTro.FennoTro.injection.DaggerApplicationComponent
import com.FennoTro.FennoTro.services.braze.NotificationHelper
import com.FennoTro.FennoTro.services.braze.notifications.GFMNotificationFactory
import com.FennoTro.FennoTro.services.braze.notifications.PushNotificationType
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.FennoTro.services.optimizely.OptimizelyService
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.async.IAsyncFactory
import com.amplitude.api.Amplitude
import com.appboy.Appboy
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.facebook.FacebookSdk
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.twitter.sdk.android.core.TwitterAuthConfig
import devliving.online.securedpreferencestore.DefaultRecoveryHandler
import devliving.online.securedpreferencestore.SecuredPreferenceStore
import io.realm.Realm
import javax.inject.Inject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.startKoin
import org.koin.java.standalone.KoinJavaComponent
import timber.log.Timber

class FennoTroApplication : MultiDexApplication() {

    companion object {
        /**
         * Used both as the prefix of the Crashlytics log line and as the name of the custom key,
         * so the key always holds the latest event name.
         */
        const val LIFECYCLE_CURRENT_EVENT = "LifecycleData"
        /**
         * Action of the local broadcast sent by sendLocalBroadCast; receivers must register for
         * this exact string with LocalBroadcastManager.
         */
        val NETWORK_AVAILABLE_ACTION = "com.FennoTro.FennoTro.NetworkAvailable"
        /**
         * Intent extra key whose boolean value tells whether at least one network is available.
         */
        val IS_NETWORK_AVAILABLE = "isNetworkAvailable"
    }

    lateinit var sAnalytics: GoogleAnalytics
    /**
     * Replaced on every getDefaultTracker call, so it holds the most recently created tracker.
     */
    lateinit var sTracker: Tracker

    /**
     * Built in onCreate; nullable, so the injection call uses a safe call.
     */
    var component: ApplicationComponent? = null

    /**
     * These fields are filled by component?.inject(this); reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var logger: BaseLogger
    @Inject
    lateinit var retrofitProvider: IRetrofitProvider
    @Inject
    lateinit var rxBus: RxBus
    @Inject
    lateinit var asyncFactory: IAsyncFactory

    /**
     * Held in memory only, so it is false again in every new process.
     */
    var hasShownSuggestedUpgrade = false

    override fun onCreate() {
        super.onCreate()
        // Amplitude is set up first with its key from resources; foreground tracking hooks into
        // this Application.
        Amplitude.getInstance().initialize(
            this,
            this.getString(R.string.amplitude_key)
        ).enableForegroundTracking(this)
        // Both settings are applied before sdkInitialize, so they are in place when the SDK
        // starts.
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.setAdvertiserIDCollectionEnabled(false)

        FacebookSdk.sdkInitialize(applicationContext)

        // dagger initialize
        component = DaggerApplicationComponent.builder().appModule(AppModule(this)).build()
        // Must come before initializeTwitter, the Realm migration and bootStrapFonts, which all
        // read injected fields.
        component?.inject(this)
        try {
            // getKoin throws IllegalStateException when Koin has not been started; only then is it
            // started with appComponent, so it is never started twice.
            getKoin()
        } catch (ise: IllegalStateException) {
            startKoin(this, appComponent)
        }

        initializeTwitter()
        sAnalytics = GoogleAnalytics.getInstance(this)
        // Called for its side effect of setting sTracker; it needs sAnalytics, which is assigned
        // on the line above.
        getDefaultTracker()
        SecuredPreferenceStore.init(this, DefaultRecoveryHandler())
        Realm.init(this)
        // Needs Realm.init first; the cast throws ClassCastException if the injected preferences
        // are not a GFMSharedPreferences.
        RealmMigrationHelper(logger).doDatabaseMigration(this, sharedPreferences as GFMSharedPreferences)
        FirebaseApp.initializeApp(this)
        logger.info("facebook sdk application id: " + getString(R.string.facebook_app_id))
        val key = FacebookSdk.getApplicationSignature(applicationContext)
        logger.info("facebook signature $key")
        createNotificationChannel()
        bootStrapFonts()
        SingletonPersonContextManager.getInstance().setSharedPreferences(sharedPreferences)

        registerBrazePush()

        logger.info("GFMApplication start")
        registerNetworkStatusReceiver()
        setupLifecycleListener()
        NotificationHelper.createNotificationChannelOffline(this)
        (KoinJavaComponent.get(RuntimeConfigurationManager::class.java)).create(this)
        (KoinJavaComponent.get(OptimizelyService::class.java)).initialize(getString(R.string.optimizely_key))
    }

    /**
     * The observer lives as long as the process, so every process-level lifecycle event reaches
     * Crashlytics.
     */
    private fun setupLifecycleListener() {
        ProcessLifecycleOwner.get().lifecycle
            .addObserver(LifecycleEventObserver { _, event ->
                updateCrashlyticsKeyForLifecycleEvent(event)
            })
    }

    /**
     * Any Throwable is swallowed so that a logging failure inside a lifecycle callback cannot
     * crash the app.
     */
    private fun updateCrashlyticsKeyForLifecycleEvent(event: Lifecycle.Event) {
        try {
            CrashlyticsLogger.log("$LIFECYCLE_CURRENT_EVENT: ${event.name}")
            CrashlyticsLogger.setCustomKey(LIFECYCLE_CURRENT_EVENT, event.name)
        } catch (_: Throwable) {
            // Shouldn't crash the app if this fails in any way.
        }
    }

    private fun registerBrazePush() {
        BrazeLogger.logLevel = Log.VERBOSE

        // Register BrazeActivityLifecycleCallbackListener
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())

        // Braze notifications are built by GFMNotificationFactory instead of the default factory.
        Appboy.setCustomBrazeNotificationFactory(GFMNotificationFactory())

        // Session timeout is 60 seconds; Firebase Cloud Messaging registration uses the sender id
        // from resources, and Braze opens push deep links itself.
        val config = BrazeConfig.Builder()
            .setApiKey(getString(R.string.com_braze_api_key))
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(getString(R.string.pw_app_gcm_id))
            .setCustomEndpoint(getString(R.string.com_braze_custom_endpoint))
            .setSessionTimeout(60)
            .setHandlePushDeepLinksAutomatically(true)
            .setGreatNetworkDataFlushInterval(10)
            .build()

        Braze.configure(this, config)
    }

    /**
     * Registers the FontAwesome icon set with Iconify; a failure is only logged, so startup goes
     * on.
     */
    private fun bootStrapFonts() {
        try {
            Iconify.with(FontAwesomeModule())
        } catch (e: Exception) {
            logger.error("could not initialize taplytics", e)
        }
    }

    private fun initializeTwitter() {
        // Both values fall back to an empty string when the keys are absent.
        val key = sharedPreferences.getString("twitter_key", "")
        val secret = sharedPreferences.getString("twitter_secret_key", "")
        TwitterAuthConfig(key, secret)
        Timber.d("twitter sdk application key: $key")
    }

    /**
     * Synchronized on the application instance; each call builds a new tracker from the
     * global_tracker XML instead of reusing one.
     */
    @Synchronized
    fun getDefaultTracker(): Tracker {
        val t = sAnalytics.newTracker(R.xml.global_tracker)
        sTracker = t
        return sTracker
    }

    private fun createNotificationChannel() {
        // NotificationChannels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // delete the old notification channel
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Removes the channel whose id is the package name plus ".content", so it no longer
            // shows in the system settings.
            notificationManager.deleteNotificationChannel(applicationContext.packageName + ".content")

            // Maps each supported push type to its user-visible channel name; a type with no
            // branch below gets no channel. For example, "comment" yields a channel with id
            // "<packageName>.comment" named by push_type_comment.
            val notificationChannelsMap = HashMap<String, String>()
            PushNotificationType.supportedTypes.forEach { notificationType ->
                when (notificationType) {
                    "major_event" ->
                        notificationChannelsMap[notificationType] = applicationContext.getString(R.string.push_type_major_event)
                    "remind_to_share" ->
                        notificationChannelsMap[notificationType] = applicationContext.getString(R.string.push_type_remind_to_share)
                    "comment" ->
                        notificationChannelsMap[notificationType] = applicationContext.getString(R.string.push_type_comment)
                    "donation" ->
                        notificationChannelsMap[notificationType] = applicationContext.getString(R.string.push_type_donation)
                    "thank_you_to_donor" ->
                        notificationChannelsMap[notificationType] = applicationContext.getString(R.string.push_type_thank_you_to_donor)
                }
            }
            // The generic channel is added whatever supportedTypes holds.
            notificationChannelsMap["generic"] = applicationContext.getString(R.string.generic)

            // create new channel
            notificationChannelsMap.forEach {
                // Creating a channel whose id already exists updates its name, so running this on
                // every launch keeps the names in sync with resources.
                val channel = NotificationChannel(
                    "${applicationContext.packageName}.${it.key}",
                    it.value,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                (applicationContext.getSystemService(NotificationManager::class.java))!!
                    .createNotificationChannel(channel)
            }
        }
    }

    /*
     * This method initializes Network status receivers with ConnectivityManager.NetworkCallback
     *
     */
    private fun registerNetworkStatusReceiver() {
        // An empty request uses the default capabilities. The callback fires once per matching
        // network, so false is broadcast only once no matching network is left.
        val request = NetworkRequest.Builder()
            .build()
        val connectivityManager: ConnectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            // Holds the networks currently reported available; with Wi-Fi and cellular both up,
            // losing Wi-Fi still broadcasts true because cellular stays in the set.
            private val availableNetworks = HashSet<Network>()

            // Every matching network that comes up broadcasts true again, even when another
            // network is already available.
            override fun onAvailable(network: Network) {
                availableNetworks.add(network)
                sendLocalBroadCast(true)
            }

            override fun onLost(network: Network) {
                availableNetworks.remove(network)
                sendLocalBroadCast(availableNetworks.isNotEmpty())
            }
        })
    }

    /*
     * This method broadcasts the network connect state change
     *
     */
    private fun sendLocalBroadCast(b: Boolean) {
        // LocalBroadcastManager delivers only to receivers in this process that are registered for
        // this action.
        val intent = Intent(NETWORK_AVAILABLE_ACTION)
        intent.putExtra(IS_NETWORK_AVAILABLE, b)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
