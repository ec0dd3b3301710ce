/*
 * Groups three callbacks, each defaulting to a no-op lambda.
 */
package com.fennotro.accessmanagement.ui.mfaScreen

import com.fennotro.common.Errors

internal data class MfaStateModel(
    val loading: () -> Unit = {},
    val success: () -> Unit = {},
    val error: (Errors) -> Unit = {},
)
