package com.fennotro.mobile

import app.main.BaseApplication
import com.fennotro.network.notifications.PushNotificationService
import javax.inject.Inject

/**
 * The newer program's application; [BaseApplication] is its Hilt base.
 */
class FennoTroApp : BaseApplication() {
    @Inject
    lateinit var notificationService: PushNotificationService
}
