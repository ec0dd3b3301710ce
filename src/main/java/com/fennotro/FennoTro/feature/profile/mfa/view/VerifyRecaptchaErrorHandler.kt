/*
 * Logs only the exception's message through Timber, not its stack trace.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import timber.log.Timber

internal object VerifyRecaptchaErrorHandler :
    Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        Timber.e(it.message)
    }
}
