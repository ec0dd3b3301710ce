/*
 * Turns a NavHostController into a one-argument callback. Kind 0 reads a Boolean and opens fund
 * settings editing. Any other kind reads a String URL and opens the in-app web view.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.navigation.manage.navigateToEditFundSettingsScreen
import com.fennotro.common.navigation.navigateToInAppWebViewScreenWithEncodedUrl

class InAppWebViewNavigator(
    private val navigator: NavHostController,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // The second argument is always -1 on this path; the cast throws on a null or
            // non-Boolean argument.
            0 -> navigator.navigateToEditFundSettingsScreen(p1 as Boolean, -1)
            else -> navigateWithUrl(p1 as String)
        }
    }

    private fun navigateWithUrl(url: String) {
        navigator.navigateToInAppWebViewScreenWithEncodedUrl(url)
    }
}
