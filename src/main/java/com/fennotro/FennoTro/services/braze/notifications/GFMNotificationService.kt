package com.FennoTro.FennoTro.services.braze.notifications

import android.app.Activity
import android.util.Log

import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.configuration.AppboyConfig
import com.appboy.support.AppboyLogger

class GFMNotificationService(val application: FennoTroApplication) : IGFMNotificationService {

    /**
     * Two levels, mapped to Android log priorities in setNotificationLoggingLevel.
     */
    enum class NotificationLevel {HIGH, LO}

    fun registerNotificationService(){

        // The listener's callbacks run for every activity in the application; registering it twice
        // would run each callback twice.
        application.registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener())
    }

    fun registerWithFirebase(){
        // The method returns before configure runs; nothing waits for this thread.
        Thread(Runnable {
            val appboyConfig = AppboyConfig.Builder()
                    .setHandlePushDeepLinksAutomatically(true)
                    .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                    .setFirebaseCloudMessagingSenderIdKey("YOUR FIREBASE SENDER ID HERE") // Configured from a background thread
                    .build()
            Appboy.configure(application, appboyConfig)
        }).start()
    }

    fun registerWithFirebase(activity: Activity){
        val appboyConfig = AppboyConfig.Builder()
                .setPushDeepLinkBackStackActivityEnabled(true) // Enable Braze's deep link back stack synthesis
                .setPushDeepLinkBackStackActivityClass(activity.javaClass) // Uses the given activity's class as the back stack activity
                .build()
        Appboy.configure(application, appboyConfig)
    }

    /**
     * Only Braze's own log output is affected, not the app logger.
     */
    fun setNotificationLoggingLevel(level: NotificationLevel) {
        if(level == NotificationLevel.HIGH)
            AppboyLogger.setLogLevel(Log.VERBOSE)

        else if(level == NotificationLevel.LO)
            AppboyLogger.setLogLevel(Log.INFO)
    }

    fun useCustomNotificationFactory() {
        // Braze push notifications are then built by GFMNotificationFactory instead of the default
        // factory.
        Appboy.setCustomAppboyNotificationFactory(GFMNotificationFactory())
    }

    fun configureNotificationBuilderAtRuntime(){
        // Each entry pairs a locale and an API key in one comma-separated string.
        val mLocaleToApiKeyMap = ArrayList<String>();
        mLocaleToApiKeyMap.add("customLocale, customApiKeyForThatLocale");
        mLocaleToApiKeyMap.add("fr_NC, anotherAPIKey");

        // Icons are given by resource entry name rather than id, so the R ids are resolved to
        // names here.
        var resources = application.getResources()
        val appboyConfig = AppboyConfig.Builder()
                .setApiKey("YOUR_BRAZE_API_KEY") // Sets the API key from code without using appboy.xml
                .setAdmMessagingRegistrationEnabled(false) // Changes "com_appboy_adm_messaging_registration_enabled" field in appboy.xml to false
                .setSessionTimeout(11) // Changes "com_appboy_session_timeout" field in appboy.xml to 11 seconds
                .setHandlePushDeepLinksAutomatically(true) // Changes "com_appboy_handle_push_deep_links_automatically" field in appboy.xml to true
                .setSmallNotificationIcon(resources.getResourceEntryName(R.drawable.ic_collapse_holo_light)) // Changes "com_appboy_push_small_notification_icon" field in appboy.xml to ic_collapse_holo_light
                .setLargeNotificationIcon(resources.getResourceEntryName(R.drawable.ic_collapse_holo_light)) // Changes "com_appboy_push_large_notification_icon" field in appboy.xml to ic_collapse_holo_light
                .setTriggerActionMinimumTimeIntervalSeconds(5) // Changes "com_appboy_trigger_action_minimum_time_interval_seconds" field in appboy.xml to 5 seconds
                .setNewsfeedVisualIndicatorOn(true) // Changes "com_appboy_newsfeed_visual_indicator_on" field in appboy.xml to true
                .setDefaultNotificationAccentColor(-836034) // Changes "com_appboy_default_notification_accent_color" in appboy.xml to 0xFFF33E3E
                .setLocaleToApiMapping(mLocaleToApiKeyMap) // sets the associated Appboy API keys per locale
                .setBadNetworkDataFlushInterval(120) // Changes "com_appboy_data_flush_interval_in_seconds_bad_network" field in appboy.xml to 120 seconds
                .setGoodNetworkDataFlushInterval(60) // Changes "com_appboy_data_flush_interval_in_seconds_good_network" field in appboy.xml to 60 seconds
                .setGreatNetworkDataFlushInterval(10) // Changes "com_appboy_data_flush_interval_in_seconds_great_network" field in appboy.xml to 10 seconds
                .build();

        Appboy.configure(application, appboyConfig)

    }
}
