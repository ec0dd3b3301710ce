/*
 * Hands the given person id straight to the push notification service's registerPersonId call,
 * with no checks, and returns nothing.
 */
package com.fennotro.domain.notifications

import com.fennotro.network.notifications.PushNotificationService
import javax.inject.Inject

class RegisterPersonIdUseCase @Inject constructor(
    private val service: PushNotificationService
) {
    operator fun invoke(personId: Long) {
        service.registerPersonId(personId)
    }
}
