/*
 * Click handler that logs an analytics event, then navigates to the "AccountSettingsScreen" route
 * through the injected function.
 */
package com.fennotro.account.ui.screens

import com.fennotro.analytics.LoggerKit

internal class AccountSettingsClick(private val navigateTo: (String) -> Unit): () -> Unit {
    override fun invoke() {
        LoggerKit.log("AccountScreenAccountSettingsClicked")
        navigateTo("AccountSettingsScreen")
    }
}
