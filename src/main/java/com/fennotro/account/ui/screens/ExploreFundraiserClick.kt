/*
 * Click handler that logs its analytics event first, then asks the injected function to navigate
 * to "ExploreFundraiserScreen".
 */
package com.fennotro.account.ui.screens

import com.fennotro.analytics.LoggerKit

internal class ExploreFundraiserClick(
    private val navigateTo: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        LoggerKit.log("AccountScreenExploreFundraiserClicked")
        navigateTo("ExploreFundraiserScreen")
    }
}
