package com.fennotro.mobile

import android.graphics.Color
import app.main.BaseApplication
import com.fennotro.common.R
import com.fennotro.network.model.PushNotificationModel
import com.fennotro.network.notifications.PushNotificationService
import javax.inject.Inject

/**
 * The newer program's application; [BaseApplication] is its Hilt base.
 */
class FennoTroApp : BaseApplication() {
    @Inject
    lateinit var notificationService: PushNotificationService

    override fun onCreate() {
        super.onCreate()
        // Braze is set up before MainActivityViewModel registers a stored session's person with it.
        notificationService.setNotificationLogger()
        notificationService.configureNotifications(
            this,
            PushNotificationModel(Color.GREEN, getString(R.string.app_name), getString(R.string.app_name), R.drawable.ic_gfm_logo_green)
        )
        registerActivityLifecycleCallbacks(notificationService.getNotificationLifecycleListener())
    }
}
