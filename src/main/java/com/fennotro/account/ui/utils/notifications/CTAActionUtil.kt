/*
 * Appends a modal=updates query parameter to a URL; any existing modal parameter stays, so it may
 * appear twice.
 */
package com.fennotro.account.ui.utils.notifications

import android.net.Uri

private const val QUERY_PARAM_KEY_MODAL = "modal"
private const val QUERY_PARAM_VALUE_UPDATES = "updates"

fun getUpdatesModalUrl(url: String): String = Uri.parse(url)
    .buildUpon()
    .appendQueryParameter(QUERY_PARAM_KEY_MODAL, QUERY_PARAM_VALUE_UPDATES)
    .toString()
