/*
 * Logs the reCAPTCHA failure with its stack trace through Timber; nothing is retried.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import timber.log.Timber

internal object SetupViewRecaptchaErrorHandler :
    Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        Timber.e(it)
    }
}
