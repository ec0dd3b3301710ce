/*
 * Turns a received value into a navigation call on navController, with kind choosing the target.
 * Kind 10 starts the create flow using a nullable Boolean, and kind 1 hands the String to r_2.v.
 * Kinds 0, 2, 3, 4, 5, 7 and 8 open the in-app web view with the String as an encoded URL, and
 * kind 6 does the same with an extra true argument.
 */
package app.intro

import app.createflow.navigateToCreateFlowStart
import app.navigation.navigateToIndex
import com.fennotro.common.navigation.navigateToInAppWebViewScreenWithEncodedUrl
import r3.F_2
import r3.r_2

// kind selects which navigation this callback performs with the received value
internal class WebViewNavigationAction(
    private val navController: F_2,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            10 -> navController.navigateToCreateFlowStart(value as Boolean?)
            0 -> navigateToInAppWebViewScreenWithEncodedUrl(navController, value as String)
            4 -> navigateToInAppWebViewScreenWithEncodedUrl(navController, value as String)
            5 -> navigateToInAppWebViewScreenWithEncodedUrl(navController, value as String)
            1 -> r_2.v(navController, value as String, null, 6)
            6 -> navigateToInAppWebViewScreenWithEncodedUrl(
                navController,
                value as String,
                true
            )
            8 -> navigateToInAppWebViewScreenWithEncodedUrl(navController, value as String)
            7 -> navigateToInAppWebViewScreenWithEncodedUrl(navController, value as String)
            2 -> navigateToInAppWebViewScreenWithEncodedUrl(navController, value as String)
            3 -> navigateToInAppWebViewScreenWithEncodedUrl(navController, value as String)
            else -> {
                // Any Number type is accepted here, and toInt truncates it, so 2.7 navigates to
                // index 2.
                val it = value as Number
                navigateToIndex(
                    it.toInt(),
                    navController,
                    true
                )
            }
        }
    }
}
