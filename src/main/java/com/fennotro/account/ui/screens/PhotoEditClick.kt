/*
 * Logs the photo edit event, then opens the same "AccountSettingsScreen" route as the settings
 * click.
 */
package com.fennotro.account.ui.screens

import com.fennotro.analytics.LoggerKit

internal class PhotoEditClick(private val navigateTo: (String) -> Unit): () -> Unit {
    override fun invoke() {
        LoggerKit.log("AccountScreenPhotoEditClicked")
        navigateTo("AccountSettingsScreen")
    }

}
