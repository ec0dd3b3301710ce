/*
 * Click handler, usable as a plain () -> Unit, that logs an analytics event first and then
 * navigates to the change-password route.
 */
package account2

import app.analytics2.AnalyticsLogger
import com.fennotro.common.navigation.destinations.AccountNavigationScreen

internal class ChangePasswordClick(
    private val navigate: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        AnalyticsLogger.logEvent("AccountSettingsScreenEditPasswordClicked")
        navigate(AccountNavigationScreen.ChangePasswordScreen.route)
    }
}
