// Stand-in for the Firebase Crashlytics `Firebase.crashlytics` extension.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
