/*
 * An error callback that logs the full exception through Timber and does nothing else.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import timber.log.Timber

internal object SetupViewErrorHandler :
    Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        Timber.e(it)
    }
}
