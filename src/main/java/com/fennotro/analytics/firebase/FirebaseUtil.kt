/*
 * Internal wrapper that passes a user id or a log message straight to Firebase Crashlytics.
 */
package com.fennotro.analytics.firebase

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal object FirebaseUtil {
    internal fun setUserId(userId: String) {
        Firebase.crashlytics.setUserId(userId)
    }

    internal fun log(event: String) {
        Firebase.crashlytics.log(event)
    }
}
