/*
 * Click handler that navigates to "NotificationsScreen" and logs nothing.
 */
package com.fennotro.account.ui.screens

internal class NavigateToNotifications(private val navigateTo: (String) -> Unit): () -> Unit {
    override fun invoke() {
        navigateTo("NotificationsScreen")
    }
}
