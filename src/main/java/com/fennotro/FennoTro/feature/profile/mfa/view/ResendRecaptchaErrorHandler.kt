/*
 * A failure callback that only logs the exception, including its stack trace, through Timber.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import timber.log.Timber

internal object ResendRecaptchaErrorHandler :
    Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        Timber.e(it)
    }
}
