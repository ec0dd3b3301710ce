/*
 * Function object taking one URL string and passing it, with a fixed true flag, to the shared
 * in-app web view navigation extension on the captured controller.
 */
package com.fennotro.fundexperience.navigation

import androidx.navigation.NavHostController
import com.fennotro.sharedfeature.navigation.navigateToInAppWebViewScreenWithEncodedUrl

internal class OpenWebViewAction7(
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(url: String) =
        navController.navigateToInAppWebViewScreenWithEncodedUrl(
            url,
            true,
        )
}
